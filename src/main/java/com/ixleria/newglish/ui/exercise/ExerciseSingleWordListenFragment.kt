/*
 * A single-word listening exercise screen that hands its state, audio and bottom-bar behaviour to
 * a view model built with shareVM. initView and initData only pass on to the view model's
 * initState and initData. initListener connects the player, the bottom bar's click handler and its
 * shutdown callback.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.ixleria.newglish.R
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.databinding.ExerciseSingleWordListenFragmentBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ClickShutDown
import com.ixleria.newglish.viewmodel.ExerciseSingleWordListenFragmentVM

class ExerciseSingleWordListenFragment :
    AnswerBaseFragment<ExerciseSingleWordListenFragmentBinding, ExerciseSingleWordListenFragmentVM>() {
    /**
     * The view model is scoped to the activity, so other fragments in the same activity that
     * request this class get the same instance. With no attached activity this throws
     * NullPointerException.
     */
    override fun getViewModel(): ExerciseSingleWordListenFragmentVM =
        ViewModelProviders.of(
            activity ?: throw NullPointerException(),
            ExerciseSingleWordListenFragmentVM.ExerciseSingleWordListenFragmentFactory(shareVM)
        ).get(ExerciseSingleWordListenFragmentVM::class.java)

    override fun getBindingVariable(): Int = 42

    override fun getContentViewLayoutID(): Int = R.layout.exercise_single_word_listen_fragment

    override fun initView() {
        super.initView()
        mViewModel.initState()
    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
    }

    override fun initListener() {
        super.initListener()
        mViewModel.initPlayerListener()
        // Only the forward group and the audio view are handled. Any other id is ignored.
        mViewModel.bottomVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_foward_group -> {
                        foward(null)
                    }
                    R.id.exercise_single_word_listen_audio -> {
                        mViewModel.playAudio()
                    }
                }
            }
        }
        mViewModel.bottomVM.shutdown.value = object : ClickShutDown {
            // For each ring this returns whether that ring is currently shown, and a missing value
            // counts as false. Any other view returns false.
            override fun shutDown(view:View): Boolean = when (view.id) {
                R.id.exercise_bottom_left_ring -> {
                    mViewModel.bottomVM.leftRingShow.value?:false

                }
                R.id.exercise_bottom_right_ring -> {
                    mViewModel.bottomVM.rightRingShow.value?:false
                }
                else -> false
            }

        }
    }
}
