/*
 * Lets a student join a class by entering a code in a verification-code input, which can be
 * prefilled from the "classcode" argument. In the view model, intputCode holds the code and
 * clickStatue tracks whether a complete code is present. A confirm click first sets the user's
 * identity type to 1; only if that succeeds is the type stored and the join request sent. On
 * success the page pops itself and opens the student class screen. If either step answers with
 * code "1001", the user is sent to LoginActivity with the join-code flag set, and other failures
 * show the message as a toast.
 */
package com.ixleria.newglish.ui.classmanage

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.JoinClassLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.login.LoginActivity
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.updataIdentifyType
import com.ixleria.newglish.viewmodel.classmanage.JoinClassViewModel
import com.ixleria.newglish.widget.TitleBar
import com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder
import com.ixleria.newglish.widget.verification.VerificationCodeInputView

class JoinClassPage : BaseClassFragment<JoinClassLayoutBinding, JoinClassViewModel>() {


    override fun getContentViewLayoutID(): Int = R.layout.join_class_layout

    override fun getViewModel(): JoinClassViewModel = ViewModelProviders.of(this).get(JoinClassViewModel::class.java)

    override fun getBindingVariable(): Int = 9

    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
        LoginActivity.loginActivity?.finish()

    }

    override fun initData() {
        super.initData()
        if (arguments != null) {
            val code = arguments?.getString("classcode")
            // A non-empty code fills the input boxes and marks the code complete, as if the user
            // had typed it. A null or empty code leaves both untouched.
            if (!code.isNullOrEmpty()) {
                mViewModel.intputCode.value = arguments?.getString("classcode")
                mViewDataBinding.joinClassVicvCode.initCode(mViewModel.intputCode.value as String)
                mViewModel.clickStatue.value = true
            }

        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.joinClassVicvCode.setOnInputListener(object :VerificationCodeInputView.OnInputListener{
            override fun onInput() {
                // Any edit clears clickStatue until the input reports a complete code again
                // through onComplete.
                mViewModel.clickStatue.value = false
            }

            override fun onComplete(code: String) {
                mViewModel.intputCode.value = code
                mViewModel.clickStatue.value = true
            }

        })
        mViewDataBinding.setClick(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // Joining always goes through updataIdentify with type 1, and the join request
                // itself is sent from its success callback.
                updataIdentify(1)
            }
        })

    }

    /**
     * The identity type is saved to preferences only after updataIdentifyType reports success. The
     * join then uses whatever code is in intputCode at that moment; if it is null, toString sends
     * the text "null".
     */
    fun updataIdentify(type: Int) {
        context!!.updataIdentifyType(type,  {
            PreferencesUtil.setIdentitytype(type)
            studentJoinClass(mViewModel.intputCode.value.toString())

        }, { message, code->
            if(code == "1001"){
                // For code "1001", the from-join-code flag is written to preferences before
                // LoginActivity is started.
                val intent = Intent(context,LoginActivity::class.java)
                PreferencesUtil.setIsFormJoinCode(true)
                startActivity(intent)
            }else{
                // Other failures show the message centred, and only while the fragment still has a
                // context.
                context?.let { ToastUtil.getInstance().toastInCenter(it, message.toString()) }

            }
        })

    }

    /**
     * 学生加入班级
     */
    fun studentJoinClass(classCode:String) {
        // The success toast uses context!!, so the fragment must still be attached.
        mViewModel.joinClass(classCode, {
            ToastUtil.getInstance().ConfirmSuccessToast(context!!,  R.string.join_class_success)
            // The join page is popped before navigating, so the student class screen takes its
            // place on the back stack.
            NavHostFragment.findNavController(this).popBackStack()
            NavHostFragment.findNavController(this)
                    .navigate(R.id.studentClass, null, AnimationTools.options)

        }, { message, code->
            if (code == "1001") {
                // Same "1001" handling as in updataIdentify: the flag is set first, then login
                // opens.
                val intent = Intent(context, LoginActivity::class.java)
                PreferencesUtil.setIsFormJoinCode(true)
                startActivity(intent)
            } else {
                if (context != null) {
                    ToastUtil.getInstance().toastInCenter(context!!, message.toString())
                }
            }
        })
    }


    /**
     * Same title-bar wiring as the ranking page: the base fields are stored, then single and
     * double taps are routed to the base handlers.
     */
    override fun initTitlebar() {
        val titleBar:TitleBar = mViewDataBinding.baseTitle.titleBarView
        val statusPlaceholde : StatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        this.titleBar = titleBar
        this.mStatusBarViewPlaceHolder = statusPlaceholde
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        titleBar.setOnTitleBarClickListener(onTitleClickListener)

    }

    /**
     * Sets the join-class title, colour, left mode and back icon. activity!! requires an attached
     * activity.
     */
    fun initTile(){
        mViewDataBinding.baseTitle.titleBarView.titleText = resources.getString(R.string.join_class_text)
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
