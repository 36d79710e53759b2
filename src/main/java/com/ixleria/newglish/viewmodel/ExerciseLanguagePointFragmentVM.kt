/*
 * Drives a read-aloud exercise: it plays the question's audio, records the learner reading the
 * question title, scores the recording through the oral evaluation SDK and stores the best result.
 * initState pulls the question from the parent ExerciseFragmentVM, fills the title, image and
 * bottom controls, then starts playback. The player listener from initPlayerListener enables the
 * controls once playback ends. initRecord assigns the oestools that startRecord uses. Each
 * evaluation result goes to dealResult, which compares it with lastScore, then updates the answer
 * state, renames the audio file and inserts a Room row.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The database is used only to save evaluation results, and the parent view model supplies the
 * current question and resolves resource files.
 */
class ExerciseLanguagePointFragmentVM(val database: ExerciseDataBase, val baseViewModel: ExerciseFragmentVM) :
    BaseExerciseViewModel(baseViewModel) {
    /**
     * Set from each evaluation result, so reading it before the first result throws.
     */
    lateinit var recordBean: ReadingReviewRoom
    /**
     * Best integer score so far for this question, where 0 means no result yet, so the first
     * result always counts as an improvement.
     */
    var lastScore = 0//上一次分数
    var showContent: MutableLiveData<Boolean> = MutableLiveData()
    var fractionShow: MutableLiveData<Boolean> = MutableLiveData()
    var originalContent: MutableLiveData<String> = MutableLiveData()
    var headImage: ExerciseHeadImage = ExerciseHeadImage()
    var openOrCloseVM: OpenOrCloseVM = OpenOrCloseVM()
    /**
     * lastScore is reset here so a new question is never compared against the previous question's
     * best score.
     */
    override fun initState() {
        super.initState()
        bean = baseViewModel.everyQuestionBean
        lastScore = 0
        val file: File =
            JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName ?: "aaa", baseViewModel)
        headImage.iamgeUrl.value = file
        originalContent.value = bean.sectionQuestion.title
        initView()
        initData()
    }

    /**
     * Starts with the left, playback side active and the right, recording ring hidden, so the
     * learner cannot record while the question audio plays.
     */
    fun initView() {
        bottomVM.run {
            rightRingShow.value = false
            leftRingShow.value = true
            rightExpanRingShow.value = false
            leftShrinkRingShow.value = true
            rightImageType.value = 773
            rightEndImageType.value = 773
            leftImageType.value = 768
            leftEndImageType.value = 768
            leftStartPlay.value = true
            rightStartPlay.value = false
            backBtnShowFlag.value = false
            doubleShow.value = true
        }
        openOrCloseVM.showContent.value = true
        openOrCloseVM.show.value = false
        showContent.value = false
        fractionShow.value = false
    }

    fun initData() {
        playAudio()
    }

    fun playAudio() {
        bottomVM.changeLeftClick()
        answerPlayer.play(JsonToImageUrl.getRealResStr(bean.sectionQuestion.titleAudioName ?: "aaa", baseViewModel))
    }

    /**
     * When playback completes, the left rings stop, all controls become clickable and the forward
     * button appears only after Constant.DELAY_TIME.
     */
    fun initPlayerListener() {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(mp: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                bottomVM.run {
                    leftStartPlay.value = false
                    leftShrinkRingShow.value = false
                    leftRingShow.value = false
                    changeAllClick()
                    launchUI {
                        delay(Constant.DELAY_TIME)
                        fowardBtnShowFlag.value = true
                    }
                }
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }
        })
    }

    /**
     * The score arrives as text and is parsed with toInt, so for example "85" plays the
     * right-answer sound while "79" does not.
     */
    fun recordAudio(fraction: String) {
        bottomVM.recordFraction.value = fraction
        if (fraction.toInt() >= 80) {
            AnwerPlayer.playAnswerRight {

            }
        }
    }

    /**
     * The toggles use !!, so the right-side values must be non-null; initView sets them to false,
     * so the first click shows the ring and starts the recording animation.
     */
    fun clickRingBottomBtn() {
        bottomVM.run {
            rightBtnClickable.value = false
            rightAnimationClick.value = false
            rightRingShow.value = !rightRingShow.value!!
            rightExpanRingShow.value = !rightExpanRingShow.value!!
            rightStartPlay.value = !rightStartPlay.value!!
        }
        startRecord()
    }

    /**
     * Recording is cancelled only when the recorder was assigned, because a view model whose
     * initRecord never ran has no oestools.
     */
    override fun onCleared() {
        super.onCleared()
        if (oestoolsISInit())
            oestools.cancelRecord()
    }


    /**
     * On a result or an error, the right-side controls return to idle. The right button is
     * re-enabled after the delay; an error also shows the forward button and a toast.
     */
    fun initRecord(testID: Int) {
        oestools = object : OralEvalSDKTools(testID) {
            override fun dealResult(resultJson: String) {
                super.dealResult(resultJson)
                launchUI {
                    bottomVM.run {
                        rightRingShow.value = false
                        rightExpanRingShow.value = false
                        rightStartPlay.value = false
                        rightImageType.value = 773
                        delay(Constant.DELAY_TIME)
                        changeRightClick()
                    }
                }
                // Runs at once, without waiting for the UI coroutine above, so scoring proceeds
                // while the delay runs.
                this@ExerciseLanguagePointFragmentVM.dealResult(resultJson)
            }

            override fun startRecordListener(sdk: IOralEvalSDK?, audioId: Int) {
                super.startRecordListener(sdk, audioId)
                // postValue is used because this listener may be called off the main thread.
                bottomVM.singleClickable.postValue(true)
                launchUI {
                    bottomVM.changeRightClick()
                }
            }

            override fun onError(
                sdk: IOralEvalSDK?,
                error: SDKError?,
                offlineError: IOralEvalSDK.OfflineSDKError?
            ) {
                super.onError(sdk, error, offlineError)
                launchUI {
                    bottomVM.run {
                        rightRingShow.value = false
                        rightExpanRingShow.value = false
                        rightStartPlay.value = false
                        rightImageType.value = 773
                        delay(Constant.DELAY_TIME)
                        fowardBtnShowFlag.value = true
                        changeRightClick()
                    }
                    ToastUtil.getInstance()
                        .toastInCenter(OmeletteApplication.getInstance(), "录音解析失败，请重试")
                }
            }
        }
    }

    fun startRecord() {
        // The recording file is named after the question, so questionId 42 gives "42.mp3", and the
        // title is the text the SDK scores against.
        oestools.audioName = bean.sectionQuestion.questionId.toString() + ".mp3"
        oestools.startRecord((bean.sectionQuestion.title ?: "aaa"), OmeletteApplication.getInstance())
    }


    /**
     * Example: with lastScore 70, a score of 65.4 truncates to 65, so nothing is saved unless
     * firstInitAndAnswer is set, while 82.9 truncates to 82, beats 70, updates the answer state
     * and is saved.
     */
    fun dealResult(resultJson: String) {
        recordBean = Gson().fromJson(resultJson, ReadingReviewRoom::class.java)
        recordBean.id = bean.sectionQuestion.questionId.toString()
        if (lastScore == 0 || recordBean.score.toInt() > lastScore) {
            updateAnswerState(recordBean.score, true)
        }
        // firstInitAndAnswer lets the first answer after initialisation be saved even when it does
        // not beat lastScore, and clearing it limits that to one result.
        if (lastScore == 0 || recordBean.score.toInt() > lastScore || firstInitAndAnswer) {
            dealAudioName(recordBean.score)
            firstInitAndAnswer = false
        }
        LogUtils.d("--fraction--", recordBean.score.toString())
        launchUI {
            bottomVM.changeAllClick()
            recordAudio(recordBean.score.toInt().toString())
        }
    }

    /**
     * The score is truncated, so 82.9 is stored as 82, and the Room insert runs on the IO
     * dispatcher so the database is not touched on the main thread.
     */
    fun dealAudioName(fraction: Float) {
        lastScore = fraction.toInt()
        oestools.changeAudioFileName()
        launchUI {
            GlobalScope.launch(Dispatchers.IO) {
                database.readingReviewDao().insert(recordBean)
            }
        }
    }


    /**
     * Builds the view model with its database and parent view model, since the default factory
     * cannot pass constructor arguments.
     */
    class ExerciseLanguagePointFragmentFactory(val database: ExerciseDataBase, val baseViewModel: ExerciseFragmentVM) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseLanguagePointFragmentVM(database, baseViewModel) as T
        }
    }
}
