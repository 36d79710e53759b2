/*
 * Runs a follow-and-repeat exercise page. Its view model receives the exercise database instance
 * and the shared view model. The fragment gives the view model a permission-request callback and
 * initialises it in initView and initData. Bottom-bar clicks are routed to forward, back or the
 * single button. Pausing stops playback and recording, hides the ring indicators and cancels any
 * running jobs.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseFollowNoticeRepeatBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM
import androidx.lifecycle.ViewModelProviders

class ExerciseFollowNoticeRepeatFragment: AnswerBaseFragment<ExerciseFollowNoticeRepeatBinding, ExerciseFollowNoticeRepeatVM>() {


    override fun getViewModel(): ExerciseFollowNoticeRepeatVM {
            return ViewModelProviders.of(this , ExerciseFollowNoticeRepeatVM.ExerciseFollowNoticeRepeatFactory(
                ExerciseDataBase.getIntance(activity!!) , shareVM)).get(ExerciseFollowNoticeRepeatVM::class.java)
    }

    override fun getBindingVariable(): Int = 56

    override fun getContentViewLayoutID(): Int = R.layout.exercise_follow_notice_repeat

    override fun initResume() {
        super.initResume()
        mViewModel.firstInitAndAnswer = true
    }
    override fun initView() {
        super.initView()
        // The view model requests permissions through this lambda, which calls the fragment's
        // requestPermissions.
        mViewModel.dealPermissionFun = {requestPermissions()}
        mViewModel.initState()
    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
    }

    override fun initListener() {
        super.initListener()
        mViewModel.bottomVM.onClickListener.value = object : BaseOnClickListener(){
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id){
                    R.id.exercise_foward_group->{
                        mViewModel.addAnswerToList()
                        // The answer is always added, but navigation happens only while
                        // fragmentIsShow is true.
                        if (fragmentIsShow){
                            foward(null)
                        }
                    }
                    R.id.exercise_back_group ->{
                        back()
                    }
                    R.id.exercise_bottom_single_gourp ->{
                        mViewModel.singleBtnClick()
                    }
                    // A null view gives a null id, and that click is ignored.
                    null->{}
                }
            }
        }
    }


    override fun onResume() {
        // resetState runs before super.onResume, so the base resume logic sees the reset state.
        if (mViewModel.backFlag){
            mViewModel.resetState()
        }
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
        mViewModel.bottomVM.singleShrinkRingShow.value = false
        mViewModel.bottomVM.singleExpanRingShow.value = false
        mViewModel.bottomVM.singleRingShow.value = false
        mViewModel.stopPlayer()
        // The safe calls skip null jobs, and the isActive checks mean only jobs that are still
        // running get cancelled.
        if (mViewModel.viewModelJob?.isActive==true){
            mViewModel.viewModelJob?.cancel()
        }
        if (mViewModel.initViewModeJob?.isActive ==true){
            mViewModel.initViewModeJob?.cancel()
        }
        mViewModel.oestools.cancelRecord()
    }

}
