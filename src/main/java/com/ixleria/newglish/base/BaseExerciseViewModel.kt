/*
 * Holds the state of one exercise question for exercise view models. It takes the question from
 * the shared ExerciseFragmentVM and builds a Detail answer record for it. It also holds a
 * bottom-bar view model and an answer player. updateAnswerState writes correctness into the
 * record, and addAnswerToList appends the record to the shared answer list.
 */
package com.ixleria.newglish.base

import com.ixleria.newglish.bean.Detail
import com.ixleria.newglish.bean.room.QuestionModel
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.include.ExerciseBottomVM
import com.ixleria.newglish.widget.AnwerPlayer

open class BaseExerciseViewModel(val baseVM: ExerciseFragmentVM) : BaseViewModel() {

    var backFlag = false

    lateinit var oestools: OralEvalSDKTools

    var playAnswerAudio = false

    fun oestoolsISInit(): Boolean = this::oestools.isInitialized

    var requestForAccessBack: Boolean = false

    var pageFirstInit = -1

    var bean: QuestionModel = baseVM.everyQuestionBean

    /**
     * Built once from the question id when the object is made, so reassigning bean later does not
     * change this record.
     */
    var answerBean = Detail(0, bean.sectionQuestion.questionId)

    var bottomVM = ExerciseBottomVM()

    var firstInitAndAnswer = true

    var answerPlayer = AnwerPlayer()

    fun getRecordInit(): Boolean = this::oestools.isInitialized

    open fun initState() {

    }

    // A score of 80 or more counts as right; only the first attempt is recorded unless repeat is set.
    fun updateAnswerState(fraction: Float, repeat: Boolean = false) {
        if (repeat || pageFirstInit == 0) {
            answerBean.isRight = if (fraction >= 80f) 1 else 0
        }
    }


    /**
     * Writes only while pageFirstInit is exactly 0. Its initial value of -1 blocks any write until
     * it is set to 0.
     */
    fun updateAnswerState(isRight: Boolean) {
        if (pageFirstInit == 0) {
            answerBean.isRight = if (isRight) 1 else 0
        }
    }

    /**
     * Each call appends the same Detail instance, so two calls list it twice.
     */
    fun addAnswerToList() {
        baseVM.listAnswer.add(answerBean)
    }

}
