/*
 * Shows a student's details within one class. The class id comes from the fragment arguments and
 * is stored in the view model's classId. It then drives a chained load: the student's class info
 * request fills the nickname on success, starts the statistics request and may show a name-update
 * toast. The statistics fill a created date and three progress circles. Taps on the edit card and
 * the leaderboard card navigate onward, passing the same class id.
 */
package com.ixleria.newglish.ui.classmanage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.StudentClassInfoLayoutBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.TransformUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.widget.TitleBar

class StudentClassInfoPage : BaseClassFragment<StudentClassInfoLayoutBinding,StudentInfoModifyViewModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.student_class_info_layout

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so its classId is not
     * shared with the pages it opens and must travel in the navigation bundle.
     */
    override fun getViewModel(): StudentInfoModifyViewModel = ViewModelProviders.of(this).get(StudentInfoModifyViewModel::class.java)

    // data binding variable id of the view model
    override fun getBindingVariable(): Int = 23

    override fun initView() {
        super.initView()
        // The title bar fields are assigned here before initTile sets the title text, colour, mode
        // and left icon.
        initTitlebar()
        initTile()
    }

    override fun initData() {
        super.initData()
        // If arguments is null the value is null and the !! on the next line throws; if only the
        // key is absent, Bundle.getLong yields 0, and 0 is then requested as the class id.
        mViewModel.classId.value = arguments?.getLong("classid")
        getStudentClassInfo(mViewModel.classId.value!!)
    }

    /**
     * 获取学生在班级内的个人信息
     */
    fun getStudentClassInfo(classId:Long){
        // Statistics are fetched only after this request succeeds; the failure callback is empty,
        // so on error the page keeps its layout defaults and no statistics are requested.
        mViewModel.getStudentClassInfo(classId, success = {
            mViewDataBinding.classNameValue.text = mViewModel.studentClassInfoBean.nickName
            getClassStatistics(classId)
            mViewModel.showNotice.value = (it.`object`?.updateType ?: 0) == 0
            if(mViewModel.showNotice.value == true){
                // showNotice is true when updateType is 0 or missing, for example a null object
                // gives 0 and so shows the toast; the Chinese text is only a fallback for when
                // context is null.
                ToastUtil.getInstance().toastInCenter(context,this@StudentClassInfoPage.context?.getString(R.string.student_name_update_notice)?:"请修改个人信息为真实姓名")
            }
        }, failed = {
        })
    }

    /**
     * 获取班级统计数据
     */
    fun getClassStatistics(classId:Long){
        // Each rate is converted with toInt(), which drops any fraction, and used both as the
        // circle's progress and its label; the failure callback is empty, so the circles keep
        // their defaults.
        mViewModel.getClassStatistics(classId,success = {
            if(mViewModel.studentClassStatisticsObject.createDate == 0L){
                // A createDate of 0 is treated as having no data instead of being formatted as a
                // timestamp.
                mViewDataBinding.classDaydataValue.setText(R.string.empty_data)
            }else{
                mViewDataBinding.classDaydataValue.text = TransformUtils.TimeLong2DateString(mViewModel.studentClassStatisticsObject.createDate)
            }
            mViewDataBinding.classCircle1.progress = mViewModel.studentClassStatisticsObject.correctRate.toInt()
            mViewDataBinding.classCircle1.text = mViewModel.studentClassStatisticsObject.correctRate.toInt().toString()
            mViewDataBinding.classCircle2.progress = mViewModel.studentClassStatisticsObject.punctualRate.toInt()
            mViewDataBinding.classCircle2.text = mViewModel.studentClassStatisticsObject.punctualRate.toInt().toString()
            mViewDataBinding.classCircle3.progress = mViewModel.studentClassStatisticsObject.shareRate.toInt()
            mViewDataBinding.classCircle3.text = mViewModel.studentClassStatisticsObject.shareRate.toInt().toString()
        }, failed = {

        })
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // The bundle is built before the view id is checked, so any click throws here if
                // classId was never set.
                val bundle = Bundle()
                bundle.putLong("classid", mViewModel.classId.value!!)
                // A null view returns without navigating, and ids other than the two cards below
                // do nothing.
                when (v?.id ?: return) {
                    R.id.modification_of_personal_information -> {
                        // Both destinations receive the same class id bundle and the shared
                        // AnimationTools transition options.
                        NavHostFragment.findNavController(this@StudentClassInfoPage).navigate(R.id.studentInfoModify, bundle, AnimationTools.options)
                    }
                    R.id.class_leaderborad_card -> {
                        NavHostFragment.findNavController(this@StudentClassInfoPage).navigate(R.id.classRanking, bundle, AnimationTools.options)
                    }
                }
            }
        }
    }

    override fun initTitlebar() {
        titleBar = mViewDataBinding.baseTitle.titleBarView
        mStatusBarViewPlaceHolder = mViewDataBinding.baseTitle.statusbarPlaceholder
        // MultiClickListener splits taps on the title bar into single and double clicks, which are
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
        mViewDataBinding.baseTitle.titleBarView.setTitleText(resources.getString(R.string.class_info_text))
        // activity!! throws if the fragment is not attached when this runs.
        mViewDataBinding.baseTitle.titleBarView.setTitleTextColor(ContextCompat.getColor(activity!!,R.color.c_494949))
        setTitleMode(TitleBar.MODE_LEFT)
        setTitleLeftIcon(R.drawable.icon_left_callback)
    }
}
