/*
 * Shows a teacher certification form with name, mail and school fields and submits them through
 * the view model. initView sets up the title bar and requests the school list, whose success
 * callback builds the school picker. initData fills the form from fragment arguments, and
 * initListener wires clicks and text watchers that track which fields are filled and set
 * submitChange once all three are. A successful submit updates the identity type to 2, stores it
 * in preferences, and shows a notice dialog whose confirm button navigates to myClass.
 */
package com.ixleria.newglish.ui.classmanage

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.bean.SchoolListItem
import com.ixleria.newglish.bean.TeacherInfoBean
import com.ixleria.newglish.databinding.TeacherCertificationLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.hideKeyboard
import com.ixleria.newglish.utils.updataIdentifyType
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.classmanage.TeacherCertificationViewModel
import com.ixleria.newglish.widget.ClassOptionsPickerBuilder
import com.ixleria.newglish.widget.ClassOptionsPickerView
import com.ixleria.newglish.widget.TextDialog

import androidx.navigation.fragment.NavHostFragment

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.OnOptionsSelectListener
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

/**
 * The type parameters bind the layout binding and view model used as mViewDataBinding and
 * mViewModel throughout.
 */
class TeacherCertification : BaseClassFragment<TeacherCertificationLayoutBinding, TeacherCertificationViewModel>() {

    /**
     * A single TextDialog instance, configured and shown by showNotice after each successful
     * submission.
     */
    val dialog = TextDialog()
    /**
     * Stays uninitialized until setSchoolChose runs, so every access must be guarded with
     * ::custom.isInitialized, as the school icon click does.
     */
    private lateinit var custom: ClassOptionsPickerView<String>
    override fun getContentViewLayoutID(): Int {
        return R.layout.teacher_certification_layout
    }

    override fun getViewModel(): TeacherCertificationViewModel {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the form state
        // lives as long as the fragment rather than the activity.
        return ViewModelProviders.of(this).get(TeacherCertificationViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 12
    }

    override fun initView() {
        // Title bar wiring runs before initTile sets its text, and the school list request starts
        // last.
        super.initView()
        initTitlebar()
        initTile()
        getSchoolList()
    }

    override fun initData() {
        super.initData()
        // With no arguments, none of the fields are prefilled.
        arguments?.let {
            mViewModel.teacherName.value = it.getString("name")
            mViewModel.teacherMail.value = it.getString("mail")
            mViewModel.schoolName.value = it.getString("schoole")
            // A prefilled non-empty mail sets updateAble to false; a null or empty mail leaves
            // updateAble at whatever value the view model already holds.
            if (mViewModel.teacherMail.value.isNullOrEmpty()) {
            } else {
                mViewModel.updateAble.value = false
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.setClick(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(view: View?) {
                // view!! throws if the listener is ever called with a null view.
                when (view!!.id) {
                    R.id.certification_submit_btn -> {
                        teacherCertification()
                    }
                    R.id.teacher_certification_school_icon -> {
                        // Hides the keyboard, then opens the picker only if setSchoolChose has
                        // already built it.
                        hideKeyboard(context!!, view)
                        if (::custom.isInitialized) custom.show()
                    }
                }
            }
        })
        mViewDataBinding.teacherCertificationMailValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher marks its field number in itemCompleted while the field has text
                // (mail 2, name 1, school 3) and removes it when the field is emptied. distinct()
                // counts each number once, so submitChange is true only when all three fields are
                // non-empty. For example, name and mail filled with school empty gives size 2 and
                // false.
                if (mViewDataBinding.teacherCertificationMailValue.text.length > 0) {
                    mViewModel.itemCompleted.add(2)
                } else {
                    mViewModel.itemCompleted.remove(2)
                }
                mViewModel.submitChange.value = mViewModel.itemCompleted.distinct().size == 3
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mViewDataBinding.teacherCertificationNameValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mViewDataBinding.teacherCertificationNameValue.text.length > 0) {
                    mViewModel.itemCompleted.add(1)
                } else {
                    mViewModel.itemCompleted.remove(1)
                }
                mViewModel.submitChange.value = mViewModel.itemCompleted.distinct().size == 3
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mViewDataBinding.teacherCertificationSchoolValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mViewDataBinding.teacherCertificationSchoolValue.text.length > 0) {
                    mViewModel.itemCompleted.add(3)
                } else {
                    mViewModel.itemCompleted.remove(3)
                }
                mViewModel.submitChange.value = mViewModel.itemCompleted.distinct().size == 3
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mViewDataBinding.teacherCertificationMailValue.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (!mViewDataBinding.teacherCertificationMailValue.text.endsWith("@company.example", true)) {
                    ToastUtil.getInstance().toastInCenter(context, "邮箱无效，请输入有效的远航员工邮箱")
                }
            }
        }

    }

    fun teacherCertification() {
        // A school that was never picked yields an empty string id.
        val schoolID = mViewModel.shcoolID.value?.toString() ?: ""
        val mail = mViewDataBinding.teacherCertificationMailValue.text.toString()
        val name = mViewDataBinding.teacherCertificationNameValue.text.toString()
        var infoBean = TeacherInfoBean(schoolID, mail, name)
        // The first lambda runs on success and moves on to the identity update with type 2. The
        // second shows the error's toString as a centered toast.
        mViewModel.submitEggTeacher(infoBean, {
            updataIdentifyType(2)
        }, {
            ToastUtil.getInstance().toastInCenter(context!!, it.toString())
        })
    }

    fun updataIdentifyType(type: Int) {
        context?.apply {
            // Inside apply, this is the Context, so the call resolves to the imported Context
            // extension rather than recursing into this method. On success the type is saved
            // through PreferencesUtil before the notice dialog is shown; failures are ignored.
            this.updataIdentifyType(type, {
                PreferencesUtil.setIdentitytype(type)
                showNotice()
            }, { i: String, msg: String ->

            })
        }
    }

    fun getSchoolList() {
        // The failure callback is empty, so a failed request leaves custom unbuilt and the school
        // icon does nothing.
        mViewModel.getSchoolList({
            setSchoolChose(mViewModel.listDatas)
        }, {

        })
    }

    fun setSchoolChose(listDatas: List<SchoolListItem>) {
        // Only the first-column index is used: picking row 2 copies schoolName and schoolId of
        // listDatas[2] into the view model.
        val listener = OnOptionsSelectListener { options1, option2, options3, v ->
            mViewModel.schoolName.value = listDatas.get(options1).schoolName
            mViewModel.shcoolID.value = listDatas.get(options1).schoolId
        }
        // custom is assigned only here, after the school list loads; tapping the school icon
        // before that does nothing.
        val builder = ClassOptionsPickerBuilder(context!!, listener)
        builder.setTitleText("请选择所属远航学校")
        builder.setTitleSize(13)
        builder.setTitleColor(ContextCompat.getColor(context!!, R.color.course_main_subtitle))
        builder.setContentTextSize(20)
        builder.setSubmitText("完成")
        builder.setSubmitColor(ContextCompat.getColor(context!!, R.color.dialog_cancel_blue)) //确定按钮文字颜色
        builder.setSubCalSize(13)
        builder.setDividerColor(Color.GRAY)
        builder.setTextColorCenter(ContextCompat.getColor(context!!, R.color.course_main_title)) //设置选中项文字颜色
        builder.setTextColorOut(ContextCompat.getColor(context!!, R.color.unchose_text_color)) //设置没有被选中项文字的颜色
        // Preselects the first school when the picker opens.
        builder.setSelectOptions(0)
        builder.setTypeface(ResourcesCompat.getFont(context!!, R.font.fzy3jw))

        custom = builder.build()

        // Picker rows follow listDatas order, so a row index maps straight back into listDatas; a
        // null schoolName shows as an empty row.
        val list = ArrayList<String>()
        listDatas.forEach {
            list.add(it.schoolName ?: "")
        }
        custom.setPicker(list as MutableList<String>?)
    }

    fun showNotice() {
        dialog.setSingleText("确认")
        dialog.setTitle("认证信息已提交")
        // backDismiss is set false before showing. The confirm button dismisses the dialog and
        // navigates to myClass with the shared AnimationTools options.
        dialog.backDismiss = false
        dialog.textStr = "我们将在3个工作日内完成信息确认，请您耐心等待。"
        dialog.setSingleClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                dialog.dismiss()
                val options = AnimationTools.options
                NavHostFragment.findNavController(this@TeacherCertification)
                    .navigate(R.id.myClass, null, options)
            }
        })
        // fragmentManager!! throws if the fragment is no longer attached when the submission
        // succeeds.
        dialog.show(fragmentManager!!, "certification_notice")
    }

    override fun initTitlebar() {
        // Hands the bound title bar and status bar placeholder to the base class fields, then
        // forwards single and double taps to onTitleSingleClick and onTitleDoubleClick.
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        mViewDataBinding.baseTitle.titleBarView.setOnClickListener(object : MultiClickListener() {
            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }

        })
        mViewDataBinding.baseTitle.titleBarView.setOnTitleBarClickListener(onTitleClickListener)
    }

    fun initTile() {
        mViewDataBinding.baseTitle.titleBarView.setTitleText("教师身份认证")
        // activity!! throws if called while the fragment is detached. The following lines set the
        // left-aligned title mode and the back icon.
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!, R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
