/*
 * A picture-choice exercise screen that lists its options vertically and leaves the rules for
 * answers and audio to its view model, which is built with shareVM. initView creates
 * exerciseAdapter, and both initListener and initData read it, so initView has to run before them.
 * Clicking an item stops the timer and records the answer. It then either moves straight to the
 * next exercise or plays the answer audio first. In the second case, the player callback waits
 * DELAY_TIME and then moves on. initData keeps the adapter filled from a LiveData that the view
 * model returns.
 */
package com.ixleria.newglish.ui.exercise

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.databinding.ExercisePicSelectBinding
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExercisePicSelectVM
import kotlinx.android.synthetic.main.exercise_pic_select.*
import kotlinx.coroutines.delay
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ExercisePicSelectFragment :
    AnswerBaseFragment<ExercisePicSelectBinding, ExercisePicSelectVM>() {
    override fun getContentViewLayoutID(): Int = R.layout.exercise_pic_select

    override fun getViewModel(): ExercisePicSelectVM {
        // The view model is scoped to this fragment, and its factory receives shareVM.
        return ViewModelProviders.of(this, ExercisePicSelectVM.ExercisePicSelectFactory(shareVM))
            .get(ExercisePicSelectVM::class.java)
    }

    override fun getBindingVariable(): Int = 16

    /**
     * This is assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exerciseAdapter: MultiTypeAdapter

    override fun initView() {
        // showTime is cleared before super.initView() so the base setup runs with the timer
        // display off for this exercise.
        showTime = false
        super.initView()
        val linearLayoutManager =
            LinearLayoutManager(activity ?: throw NullPointerException())
        exerciseAdapter = MultiTypeAdapter()
        exercise_pic_select.adapter = exerciseAdapter
        exercise_pic_select.layoutManager = linearLayoutManager
        exercise_pic_select.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                    .sizeResId(R.dimen.y28)
                    .marginResId(R.dimen.x16)
                    .build()
        )

        // The animation is posted so that it runs after layout. The null check skips it if the
        // view is gone by the time the runnable runs.
        exercise_pic_select.post {
            if (exercise_pic_select != null) {
                AnimationTools.getInstance().showAnimation(exercise_pic_select, {
                    AnimationTools.getInstance().getAnimation()
                })
            }
        }
        mViewModel.initState()
    }

    override fun initListener() {
        super.initListener()
        // In this callback the countdown starts only when timeShow is false. Both reads use !!, so
        // a null timeShow throws.
        mViewModel.initPlayerListener {
            shareVM.titleModel.timeShow.value!!
            if (shareVM.titleModel.timeShow.value!!.not())
                startCountDown()
            // After the delay, the screen moves on only if the fragment is still shown, so a
            // hidden fragment does not advance.
            if (mViewModel.playAnswerAudio) (mViewModel as ExercisePicSelectVM).launchUI {
                delay(Constant.DELAY_TIME)
                if (fragmentIsShow)
                    foward(null)
            }
        }
        // Before choosing the next step, the click handler stops the timer and stores the chosen
        // answer.
        mViewModel.setItemClick(mViewDataBinding, exerciseAdapter) {
            timerStop { }
            mViewModel.addAnswerToList()
            // If type is 257, the screen moves on at once, or does nothing when it is not shown.
            // Any other type plays the answer audio, and the player callback above then moves on.
            if ((mViewModel as ExercisePicSelectVM).type.value == 257)
                if (fragmentIsShow)
                    foward(null)
                else return@setItemClick
            else mViewModel.playAnswerAudio()
        }
        (mViewModel as ExercisePicSelectVM).onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_pic_select_suona -> {
                        mViewModel.playRecord()
                    }
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.initData()
        // This replaces the adapter's items on every emission. A null list throws instead of
        // clearing the list.
        mViewModel.getAdapterDatas(exerciseAdapter).observe(this, Observer {
            exerciseAdapter.setDatas(
                it ?: throw NullPointerException()
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // On resume the answer audio plays again, except when type is 257, since that path never
        // plays it.
        if (mViewModel.playAnswerAudio && ((mViewModel as ExercisePicSelectVM).type.value != 257))
            mViewModel.playAnswerAudio()
    }

    override fun onPause() {
        // After the base pause runs, suonaPlay is set to false.
        super.onPause()
        (mViewModel as ExercisePicSelectVM).suonaPlay.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The answer player is released only when the fragment is not marked as shown.
        if (fragmentIsShow.not())
            mViewModel.answerPlayer.release()
    }
}
