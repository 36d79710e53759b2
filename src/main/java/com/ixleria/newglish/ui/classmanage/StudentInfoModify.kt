/*
 * Lets a student change their nickname within one class. During initView the class id is read from
 * the arguments into the view model. A text watcher keeps the view model's submit state true only
 * while the name field is non-empty, and the submit click sends the class id and the field text to
 * the view model. On success the page navigates up to the previous destination. The failure
 * callback is empty, so on error the page stays open with the entered text.
 */
package com.ixleria.newglish.ui.classmanage

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.StudentInfoModifyLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

/**
 * @Describe:学生修改班级内个人信息
 */
class StudentInfoModify : BaseClassFragment<StudentInfoModifyLayoutBinding,StudentInfoModifyViewModel>() {

    override fun getContentViewLayoutID(): Int  = R.layout.student_info_modify_layout

    /**
     * The view model is scoped to this fragment, so the class id has to arrive through the
     * arguments rather than from the page that opened it.
     */
    override fun getViewModel(): StudentInfoModifyViewModel =  ViewModelProviders.of(this).get(StudentInfoModifyViewModel::class.java)

    // data binding variable id of the view model
    override fun getBindingVariable(): Int =  21

    override fun initView() {
        super.initView()
        // getLong returns 0 when the key is missing, while null arguments leave classId null,
        // which makes the later submit click throw on its !!.
        mViewModel.classId.value = arguments?.getLong("classid")
        initTitlebar()
        initTile()
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.studentModifyNameItemValue.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is tested: typing "a" sets btnClickStatue to true, clearing back
                // to "" sets it to false, and spaces alone count as content.
                mViewModel.btnClickStatue.value = mViewDataBinding.studentModifyNameItemValue.text.length != 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id ?: return) {
                    R.id.student_modify_submit ->{
                        // The raw field text is sent as it is, without trimming, and classId must
                        // be non-null here or the !! throws.
                        modifyUserName(mViewModel.classId.value!!,mViewDataBinding.studentModifyNameItemValue.text.toString())
                    }
                }
            }
        }
    }

    /**
     * 班级内修改学生昵称
     */
    fun modifyUserName(classId:Long,userName:String){
        // Leaving the page happens only on success; navigateUp pops back to whichever destination
        // opened this one.
        mViewModel.modifyUserName(classId,userName,success = {
            NavHostFragment.findNavController(this@StudentInfoModify).navigateUp()
        }, failed = {

        })
    }

    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        // Single and double taps on the title bar are separated by MultiClickListener and
        // forwarded to the inherited handlers.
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

    fun initTile(){
        mViewDataBinding.baseTitle.titleBarView.setTitleText(resources.getString(R.string.modify_personal_info))
        // activity!! throws if the fragment is not attached when this runs.
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!,R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
