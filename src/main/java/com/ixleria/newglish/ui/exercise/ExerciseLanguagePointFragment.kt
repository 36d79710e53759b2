/*
 * Drives a language-point exercise page by attaching click and visibility handlers to a view model
 * that the layout binds to. initListener sets these handlers on the view model's bottom-bar and
 * open/close sub-models. Speaker clicks play audio, mic clicks go through a permission request,
 * and the forward group saves the answer and then moves on. initView prepares the header and the
 * state, and onStop re-enables both bottom buttons.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseLanguagePointFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ClickShutDown
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.viewmodel.ExerciseLanguagePointFragmentVM
import com.ixleria.newglish.widget.AnimationGroup
import com.ixleria.newglish.R
import com.makeramen.roundedimageview.RoundedImageView

class ExerciseLanguagePointFragment :
    AnswerBaseFragment<ExerciseLanguagePointFragmentBinding, ExerciseLanguagePointFragmentVM>() {


    override fun getBindingVariable(): Int = 7

    override fun getViewModel(): ExerciseLanguagePointFragmentVM {
            // The factory hands the exercise database and the shared view model to the view model;
            // activity!! throws if the fragment is detached.
            val vm = ViewModelProviders.of(
                this,
                ExerciseLanguagePointFragmentVM.ExerciseLanguagePointFragmentFactory(
                    ExerciseDataBase.getIntance(activity!!),
                    shareVM
                )
            )
                .get(ExerciseLanguagePointFragmentVM::class.java)
            return vm
    }

    override fun getContentViewLayoutID(): Int = R.layout.exercise_language_point_fragment


    override fun initListener() {
        super.initListener()
        // Player listeners are set up before the click handlers that start playback.
        mViewModel.initPlayerListener()

        mViewModel.bottomVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_bottom_suona -> {
                        // The three left-ring flags are raised before playback, and the shutdown
                        // handler below reads leftRingShow.
                        mViewModel.bottomVM.leftRingShow.value = true
                        mViewModel.bottomVM.leftShrinkRingShow.value=true
                        mViewModel.bottomVM.leftStartPlay.value=true
                        mViewModel.playAudio()
                    }
                    R.id.exercise_bottom_mic -> {
                        // The record action is stored on shareVM, not run directly, so it only
                        // runs through the permission-success callback.
                        shareVM.permissionSuccess = {
                            mViewModel.clickRingBottomBtn()
                        }
                        requestPermissions()
                    }
                    R.id.exercise_foward_group -> {
                        // The current answer is added to the list before foward(null) leaves the
                        // page, so it is not lost.
                        mViewModel.addAnswerToList()
                        foward(null)
                    }
                    else -> return
                }
            }

        }

        mViewModel.bottomVM.shutdown.value = object : ClickShutDown {
            // Reports whether the matching ring is showing; an unset value counts as false, and
            // any other view gives false.
            override fun shutDown(view: View): Boolean {
                when (view.id) {
                    R.id.exercise_bottom_left_ring -> {
                        return mViewModel.bottomVM.leftRingShow.value ?: false
                    }
                    R.id.exercise_bottom_right_ring -> {
                        return mViewModel.bottomVM.rightRingShow.value ?: false
                    }
                    else -> return false
                }
            }

        }
        mViewModel.openOrCloseVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {

                    R.id.exercise_language_point_show -> {

                        // show.value!! throws if show was never set; show and showContent are
                        // always flipped together, so they stay equal.
                        if (mViewModel.openOrCloseVM.show.value!!) {
                            mViewModel.openOrCloseVM.show.value = false

                            mViewModel.showContent.value = false


                        } else {
                            mViewModel.openOrCloseVM.show.value = true
                            mViewModel.showContent.value = true


                        }
                    }
                    else -> return
                }
            }

        }
    }

    override fun initView() {
        super.initView()
        // view!! requires the fragment's view to exist at this point.
        view!!.findViewById<RoundedImageView>(R.id.exercise_head_image).visibility=View.VISIBLE
        //本页带图
        view!!.findViewById<AnimationGroup>(R.id.exercise_bottom_single_gourp).visibility= View.GONE
        mViewModel.initState()
        // A missing class ID falls back to 0.
        mViewModel.initRecord(shareVM.classID.value?:0)
    }




    override fun onStop() {
        super.onStop()
        // Both buttons are made clickable again so the page is usable when it returns.
        mViewModel.bottomVM.leftBtnClickable.value = true
        mViewModel.bottomVM.rightBtnClickable.value = true

    }

}
