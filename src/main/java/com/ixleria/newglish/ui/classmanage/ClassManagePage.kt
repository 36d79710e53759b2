/*
 * Shows one teacher class's management screen and routes its taps to related screens. initView
 * reads the class id from the fragment arguments and builds the options picker. initData then
 * loads the class info, and only a successful info load goes on to request the statistics. Each
 * result is copied from the view model into the bound views, and the info bean and join type are
 * also put on the parent's ClassHomeViewModel. Taps either open the picker or navigate to ranking,
 * invitation or edit screens with a Bundle built from the loaded bean.
 */
package com.ixleria.newglish.ui.classmanage

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseClassFragment
import com.ixleria.newglish.databinding.ClassManagePageBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.manager.GlideManager
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.TransformUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel
import com.ixleria.newglish.viewmodel.classmanage.ClassManageViewModel
import com.ixleria.newglish.widget.ClassOptionsPickerBuilder
import com.ixleria.newglish.widget.ClassOptionsPickerView
import com.ixleria.newglish.widget.ClassTimePickerBuilder
import androidx.core.content.res.ResourcesCompat
import unnamed.OnOptionsSelectListener
import unnamed.OnTimeSelectListener
import androidx.lifecycle.ViewModelProviders
import java.util.Date
import com.ixleria.newglish.utils.MODIFY_CLASS_INFO

class ClassManagePage : BaseClassFragment<ClassManagePageBinding, ClassManageViewModel>() {
    // The class home page's view model, shared through its fragment, so a page the fragment manager
    // re-creates finds it too.
    val homeVM: ClassHomeViewModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(ClassHomeViewModel::class.java)
    }

    /**
     * Set by initCustomPicker during initView and shown by the button tap, so a tap before
     * initView would hit an uninitialised lateinit and throw.
     */
    private lateinit var custom: ClassOptionsPickerView<String>

    override fun getContentViewLayoutID(): Int {
        return R.layout.class_manage_page
    }

    override fun getViewModel(): ClassManageViewModel {
        return ViewModelProviders.of(this).get(ClassManageViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 29
    }

    override fun initView() {
        super.initView()
        // Throws only when the fragment has no arguments Bundle; a Bundle without "classid" gives
        // Bundle.getLong's default 0L instead.
        mViewModel.classId = arguments?.getLong("classid") ?: throw NullPointerException()
        initCustomPicker()
    }

    override fun initData() {
        super.initData()
        // Uses the classId stored in initView, so it depends on initView having run first.
        getTeacherClassInfo(mViewModel.classId)
    }

    fun getTeacherClassInfo(classId: Long) {
        // The failure lambda is empty, so a failed request leaves every view unchanged and no
        // statistics are requested.
        mViewModel.getTeacherClassInfo(classId, {

            // The bean and joinType are pushed to the parent's view model before any view is
            // filled, so the home page sees the new class data even if a later step fails.
            homeVM.teacherclassInfoBean=mViewModel.teacherclassInfoBean
            homeVM.joinType.value=mViewModel.teacherclassInfoBean.joinType
            // Statistics are chained here rather than requested from initData, so they load only
            // after the class info succeeds.
            getTeacherClassStatistics(classId)


            // The stored url is relative: it is appended to the base resource domain to form the
            // image address.
            GlideManager.loadCircleImg(
                PreferencesUtil.getBaseResourcedomain() + mViewModel.teacherclassInfoBean.url,
                mViewDataBinding.classHeadImageValue
            )
            mViewDataBinding.classNameValue.text = mViewModel.teacherclassInfoBean.className
            // Joins the level name and CEFR value, e.g. levelName "A" and cefr "B1" give "A — TS
            // B1".
            mViewDataBinding.classLevelValue.text =
                mViewModel.teacherclassInfoBean.level.levelName + " — TS " + mViewModel.teacherclassInfoBean.level.cefr

            //转成日期
            val start = TransformUtils.TimeLong2DateString(mViewModel.teacherclassInfoBean.classBeginTime)
            val end = TransformUtils.TimeLong2DateString(mViewModel.teacherclassInfoBean.classEndTime)

            mViewDataBinding.classTimeValue.text = start + " 至 " + end
            // Shows enrolled against capacity, e.g. currentSum 12 and totalCount 30 give "12/30".
            mViewDataBinding.classNumberValue.text = mViewModel.teacherclassInfoBean.currentSum.toString() + "/" + mViewModel.teacherclassInfoBean.totalCount.toString()
            mViewDataBinding.classInvitationValue.text =
                mViewModel.teacherclassInfoBean.classCode
        }, {
        })
    }

    fun getTeacherClassStatistics(classId: Long) {
        mViewModel.getClassStatistics(classId, {
            //转成日期
            if (mViewModel.teacherClassStatisticsObject.createDate != 0L) {
                val date =
                    TransformUtils.TimeLong2DateString(mViewModel.teacherClassStatisticsObject.createDate)

                mViewDataBinding.classDaydataValue.text = date
            } else {
                //没有报表时候
                mViewDataBinding.classDaydataValue.text = resources.getString(R.string.empty_data)
            }

            // toInt truncates the rate, e.g. 87.9 becomes 87 for both the ring's progress and its
            // label; the same holds for the other two rings.
            mViewDataBinding.classCircle1.progress =
                mViewModel.teacherClassStatisticsObject.correctRate.toInt()
            mViewDataBinding.classCircle1.text = mViewModel.teacherClassStatisticsObject.correctRate.toInt().toString() + ""

            mViewDataBinding.classCircle2.progress =
                mViewModel.teacherClassStatisticsObject.punctualRate.toInt()
            mViewDataBinding.classCircle2.text = mViewModel.teacherClassStatisticsObject.punctualRate.toInt().toString() + ""

            mViewDataBinding.classCircle3.progress =
                mViewModel.teacherClassStatisticsObject.shareRate.toInt()
            mViewDataBinding.classCircle3.text = mViewModel.teacherClassStatisticsObject.shareRate.toInt().toString() + ""

        }, {
        })
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.click = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                // A null view matches no branch, so nothing happens.
                when (v?.id) {
                    R.id.button -> {
                        //弹出列表框
                        custom.show()
                    }
                    R.id.class_leaderborad_card -> {
                        val bundle = Bundle()
                        // Passes the id under the same "classid" key this page reads in initView.
                        bundle.putLong("classid", mViewModel.classId)
                        NavHostFragment.findNavController(this@ClassManagePage)
                            .navigate(
                                R.id.classRanking,
                                bundle,
                                AnimationTools.options
                            )
                    }
                    R.id.class_invitation_card -> {
                        val bundle = Bundle()
                        // These values are read from the bean at tap time, so they reflect
                        // whatever the last successful info load stored.
                        bundle.putString("classcode", mViewModel.teacherclassInfoBean.classCode)
                        bundle.putString("teacherhead", mViewModel.teacherclassInfoBean.url)
                        bundle.putString("teachername", mViewModel.teacherclassInfoBean.teacherName)
                        bundle.putString("classname", mViewModel.teacherclassInfoBean.className)

                        NavHostFragment.findNavController(this@ClassManagePage)
                            .navigate(
                                R.id.classInvitation,
                                bundle,
                                AnimationTools.options
                            )
                    }
                    R.id.teacher_modify_info -> {
                        val bundle = Bundle()
                        // The flag value MODIFY_CLASS_INFO and the bean are passed together so the create-class
                        // screen opens with this class's data.
                        bundle.putInt("create_class_page_flag", MODIFY_CLASS_INFO)
                        bundle.putParcelable(
                            "teacherinfobean",
                            mViewModel.teacherclassInfoBean as Parcelable
                        )
                        NavHostFragment.findNavController(this@ClassManagePage)
                            .navigate(
                                R.id.createClass,
                                bundle,
                                AnimationTools.options
                            )

                    }
                }
            }

        }


    }

    //选择器
    private fun initCustomPicker() {
        val mOptions: MutableList<String> = mutableListOf()
        mOptions.add("aa")
        mOptions.add("bb")
        mOptions.add("ab")
        mOptions.add("ac")
        mOptions.add("我的")

        // The select listener has an empty body, so choosing an option changes nothing on this
        // page; a null context throws.
        val builder = ClassOptionsPickerBuilder(context
            ?: throw NullPointerException(),
            OnOptionsSelectListener { _, _, _, _ -> })
        builder.setTitleText("请选择开课级别")
        builder.setContentTextSize(20)
        builder.setDividerColor(Color.GRAY)
        // Starts the wheel on index 0, the first entry of mOptions.
        builder.setSelectOptions(0)
        builder.setBgColor(Color.BLACK)
        builder.setTypeface(ResourcesCompat.getFont(context ?: throw NullPointerException(), R.font.fzy3jw))
        custom = builder.build()
        // Rows appear in the order the strings were added to mOptions.
        custom.setPicker(mOptions)
    }

    /**
     * Builds a new date picker on every call and shows it at once; the time-change and cancel
     * listeners only log.
     */
    private fun initPicker() {
        //时间选择器
        val pvTime = ClassTimePickerBuilder(context
            ?: throw  NullPointerException(),
            OnTimeSelectListener { date: Date?, v: View? -> })
            .setTimeSelectChangeListener(fun(date: Date?) {
                LogUtils.i("pvTime", "onTimeSelectChanged")
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setTitleText("请选择开课时间")
            .addOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    LogUtils.i("pvTime", "onCancelClickListener")
                }
            })
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .build()

        val mDialog = pvTime.dialog
        // The dialog exists only in dialog mode, as set by isDialog(true), so both it and its
        // window are null-checked before use.
        if (mDialog != null) {
            // Full width with zero side margins and bottom gravity anchors the picker content
            // along the bottom of the dialog.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //Modify Enter and Exit animations
                dialogWindow.setGravity(Gravity.BOTTOM)
                // Dims the screen behind the dialog by 0.3 on a scale where 0 is no dimming and 1
                // is fully dark.
                dialogWindow.setDimAmount(0.3f)
            }
        }

        pvTime.show()

    }
}
