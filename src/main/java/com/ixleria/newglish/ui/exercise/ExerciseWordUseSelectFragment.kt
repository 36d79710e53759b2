/*
 * Runs a word-selection exercise screen with two flex-wrapped lists, one for the title and one for
 * the answer choices, filled from the view model. The view model's click handlers get both
 * adapters, so a tap in either list can change the other. Tapping the submit view stops the timer,
 * has the view model check and record the answer, then plays the right-answer audio or goes
 * straight to the next exercise. When the audio player finishes and the answer-audio flag is set,
 * the screen waits briefly and advances.
 */
package com.ixleria.newglish.ui.exercise

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.AnswerBaseFragment
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.databinding.ExerciseWordUseSelectBinding
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM
import kotlinx.coroutines.delay
import androidx.lifecycle.ViewModelProviders

class ExerciseWordUseSelectFragment :
    AnswerBaseFragment<ExerciseWordUseSelectBinding, ExerciseWordUseSelectVM>() {

    lateinit var answerAdapter: MultiTypeAdapter
    lateinit var answerLayouManger: FlexboxLayoutManager
    lateinit var titleAdapter: MultiTypeAdapter
    lateinit var titleLayouManger: FlexboxLayoutManager

    override fun getBindingVariable(): Int = 47

    override fun getContentViewLayoutID(): Int = R.layout.exercise_word_use_select

    override fun getViewModel(): ExerciseWordUseSelectVM {
        return ViewModelProviders.of(
            this,
            ExerciseWordUseSelectVM.ExerciseWordUseSelectFactory(shareVM)
        ).get(
            ExerciseWordUseSelectVM::class.java
        )
    }

    /**
     * The view model state is reset before the lists are built. initLayoutManager must run before
     * both list setups, because they read its lateinit managers and would throw if those were
     * unset.
     */
    override fun initView() {
        showTime = true
        super.initView()


        mViewModel.initState()

        initLayoutManager()
        initTitleReyclerview()
        initAnswerRecyclerview()
    }

    /**
     * Uses the adapters created in initView, and a null title list becomes an empty list.
     */
    override fun initData() {
        super.initData()
        titleAdapter.setDatas(
            mViewModel.getTitleDatas(titleAdapter).value ?: arrayListOf()
        )
        answerAdapter.setDatas(
            mViewModel.getAnswerDatas(answerAdapter).value!!
        )
    }

    override fun initListener() {
        super.initListener()
        mViewModel.titleItemClickListener(titleAdapter, answerAdapter)
        mViewModel.answerItemClickListener(titleAdapter, answerAdapter)
        mViewDataBinding.exerciseWordUseSelectAnswersSub.setOnClickListener {
            // The timer is stopped with an empty callback, and the submit view's animation is
            // cleared before the answer is checked.
            timerStop {
            }
            mViewDataBinding.exerciseWordUseSelectAnswersSub.clearAnimation()
            mViewModel.showAnswer(titleAdapter, answerAdapter, it) {
                mViewModel.addAnswerToList()
                // type 257 moves on directly instead of playing the right-answer audio
                if (mViewModel.type.value != 257) {
                    mViewModel.playRightAudio()

                } else {
                    if (fragmentIsShow) {
                        foward(null)
                    }
                }
            }

        }
        // The player callback advances only while playAnswerAudio is set, so other playback does
        // not move the screen on.
        mViewModel.initPlayerListener {
            if (mViewModel.playAnswerAudio) {
                rightAnswerJump()
            }
        }
    }

    /**
     * On returning to the screen, the right-answer audio plays again if the flag still marks it
     * pending, except for type 257.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.playAnswerAudio) {
            if (mViewModel.type.value != 257) {
                mViewModel.playRightAudio()

            }
        }
    }

    /**
     * The wait runs in the view model's coroutine scope. fragmentIsShow is checked after the
     * delay, so a fragment hidden during the wait does not move on.
     */
    fun rightAnswerJump() {
        mViewModel.launchUI {
            delay(Constant.DELAY_TIME)
            if (fragmentIsShow) {
                foward(null)
            }
        }

    }

    private fun initTitleReyclerview() {
        titleAdapter = MultiTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.exercise_word_use_select_title).apply {
            adapter = titleAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.exercise_word_use_select_title).layoutManager = titleLayouManger

    }

    private fun initAnswerRecyclerview() {
        answerAdapter = MultiTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.exercise_word_use_select_answers).apply {
            adapter = answerAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.exercise_word_use_select_answers).layoutManager = answerLayouManger


    }

    /**
     * Both managers use the same settings: items run in rows, wrap onto new lines, start at the
     * leading edge and stretch to the line height.
     */
    private fun initLayoutManager() {
        titleLayouManger = FlexboxLayoutManager(activity)
        titleLayouManger.flexWrap = FlexWrap.WRAP
        titleLayouManger.flexDirection = FlexDirection.ROW
        titleLayouManger.alignItems = AlignItems.STRETCH
        titleLayouManger.justifyContent = JustifyContent.FLEX_START;
        answerLayouManger = FlexboxLayoutManager(activity)
        answerLayouManger.flexWrap = FlexWrap.WRAP
        answerLayouManger.flexDirection = FlexDirection.ROW
        answerLayouManger.alignItems = AlignItems.STRETCH
        answerLayouManger.justifyContent = JustifyContent.FLEX_START
    }
}
