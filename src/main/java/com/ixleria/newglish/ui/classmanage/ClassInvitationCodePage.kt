/*
 * A fragment that shows a class's invitation code and lets the user share it. initData copies the
 * class name, teacher head image path, teacher name and class code from the arguments into the
 * view model. It then formats the code with dealCodeStyle and shows the result in invitationCode.
 * Behind the guard against rapid repeat taps, the share button builds a page link from those same
 * view model values and hands it to WxShareUtil.sharePageUrl. This means initData must have run
 * before a share tap.
 */
package com.ixleria.newglish.ui.classmanage

import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ClassInvitationCodeLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.protocol.APIProtocol
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.WxShareUtil
import com.ixleria.newglish.viewmodel.classmanage.ClassInvitaionViewModel

import androidx.core.content.ContextCompat
import com.ixleria.newglish.widget.TitleBar

class ClassInvitationCodePage : BaseClassFragment<ClassInvitationCodeLayoutBinding, ClassInvitaionViewModel>(){
    override fun getContentViewLayoutID(): Int  = R.layout.class_invitation_code_layout

    override fun getViewModel(): ClassInvitaionViewModel =
            ViewModelProviders.of(this).get(ClassInvitaionViewModel::class.java)

    override fun getBindingVariable(): Int = 13

    override fun initView() {
        super.initView()
        initTitlebar()
        initTile()
    }

    override fun initData() {
        super.initData()
        // The ?: "" fallback keeps each field non-null when the arguments or a key is missing. The
        // shared link then carries empty parameters instead of failing.
        mViewModel.className = arguments?.getString("classname")?:""
        mViewModel.teacherHead = arguments?.getString("teacherhead")?:""
        mViewModel.teacherName = arguments?.getString("teachername")?:""
        mViewModel.classCode = arguments?.getString("classcode")?:""

        // The formatted code is stored in LiveData and also written straight into the view, so the
        // view shows it even if nothing observes the LiveData.
        mViewModel.classCodeStyle.value = mViewModel.dealCodeStyle(mViewModel.classCode)
        mViewDataBinding.invitationCode.setText(mViewModel.classCodeStyle.value)

    }

    override fun initListener() {
        super.initListener()
        // The layout receives this listener through the binding's click variable. Any tap that
        // comes within Constant.CLICK_DELAY_TIME of the previous one is dropped before it reaches
        // the when below.
        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view returns at once, and ids other than share_code_btn fall through with
                // no effect.
                when (v?.id ?: return) {
                    // The link adds name, code, className and img query parameters to
                    // APIProtocol.SERVER_M. Both img and the last argument join the resource
                    // domain from PreferencesUtil with the teacher head path; for example, a
                    // domain D and a path p give Dp with nothing inserted between them.
                    R.id.share_code_btn ->
                        WxShareUtil.sharePageUrl(
                                "${APIProtocol.SERVER_M}?name=${mViewModel.teacherName}&code=${mViewModel.classCode}&className=${mViewModel.className}&img=${PreferencesUtil.getBaseResourcedomain()}${mViewModel.teacherHead}",
                                1,
                                    mViewModel.teacherName,
                                "${PreferencesUtil.getBaseResourcedomain()}${mViewModel.teacherHead}"
                                )
                }
            }
        }
    }


    /**
     * Wired the same way as the class home page: the title bar and placeholder go to the base
     * fragment, and taps are split into single and double handlers.
     */
    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener(){
            override fun onSingleClick() {
                this@ClassInvitationCodePage.onTitleSingleClick()
            }

            override fun onDoubleClick() {
                this@ClassInvitationCodePage.onTitleDoubleClick()
            }
        })
        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)

    }
    fun initTile() {
        mViewDataBinding.baseTitle.titleBarView.setTitleText(resources.getString(R.string.invitation_title))
        // activity!! throws if this runs while the fragment is not attached to an activity.
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }


}
