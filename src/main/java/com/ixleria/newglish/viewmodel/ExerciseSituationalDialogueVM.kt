/*
 * Runs a two-step speaking exercise. It builds the prompt item for the list, cycles dots after the
 * question text, and plays two audio clips in sequence. It then records the learner through
 * OralEvalSDKTools and reacts to the returned score. All bottom-bar state lives in bottomVM's
 * LiveData, and singleImageType doubles as a mode flag that recordFun reads to choose between
 * recording and resetting. initData, initSecondItem, initRecord and setAudioPlayListener should
 * run before the first record tap, because recordFun, startRecord and the result callbacks read
 * bean, secondItem, oestools and answerPlayer.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.ExerciseSituationalDialogueLeftBean
import com.ixleria.newglish.bean.ExerciseSituationalDialogueRightBean
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.coroutine.CoroutineUtils
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem
import com.ixleria.newglish.widget.AnwerPlayer
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Created through the nested factory so the Room database and the parent fragment view model can
 * be injected; questionType copies classTypeInfo once, at construction.
 */
class ExerciseSituationalDialogueVM(val database: ExerciseDataBase,val baseViewModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseViewModel) {
    /**
     * Set only in dealResult; reading it before the first evaluation result throws, as it is
     * lateinit.
     */
    lateinit var recordBean : ReadingReviewRoom
    var showStatement: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set by initSecondItem; showSecondItem and the 258 result branch both need it.
     */
    lateinit var secondItem : MultiTypeAdapter.IItem
    var secondItemAnimaFun: (() -> Unit)? = null
    var showSecond: Boolean = false
    var firstItemSuonaClick: (() -> Unit)? = null
    var firstItemSuonaUnclick: (() -> Unit)? = null
    /**
     * Best whole-number score saved so far; 0 means nothing has been saved yet.
     */
    var lastScore: Int = 0
    var dealPermission: (() -> Unit)? = null
    /**
     * Count of failed rounds, capped at 2, that picks the notice text; a score of 80 or more
     * resets it to 0.
     */
    var numberOfExercises = 0
    var statement: MutableLiveData<String> = MutableLiveData()
    var liveDatas: MutableLiveData<List<MultiTypeAdapter.IItem>> = MutableLiveData()
    /**
     * Parent job of the dots loop; cycleText replaces it and onCleared cancels it.
     */
    var scope: Job = Job()
    var questionType = baseViewModel.classTypeInfo

    override fun initState() {
        super.initState()
        showStatement.value = true
        showSecond = false
        // Restarting at 0 makes the next audio sequence begin with the recorded-file clip.
        playAnswerIndex = 0
        lastScore = 0
        cycleText()

        bottomVM.run {
            fowardBtnShowFlag.value = false
            backBtnShowFlag.value = false
            singleShow.value = false
            singleImageType.value= 773
            singleEndImageType.value= 773
        }
    }

    fun initData() {
        bean = baseViewModel.everyQuestionBean
    }

    fun initListener(parentList: RecyclerView, jump: () -> Unit) {
        bottomVM.onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                when (v?.id) {
                    R.id.exercise_foward_group -> {
                        jump()
                    }
                    R.id.exercise_bottom_single_gourp -> {
                        // The callback is stored before dealPermission runs so a granted
                        // permission leads to recordFun; if dealPermission is null the tap does
                        // nothing.
                        baseViewModel.permissionSuccess = {
                           recordFun()
                        }
                        dealPermission?.let {
                            requestForAccessBack = true
                            it()
                        }
                    }
                }
            }
        }
    }

    fun recordFun(){
        firstItemSuonaUnclick?.invoke()
        //重试
        when (bottomVM.singleImageType.value) {
            // 777 is set when a recording stops or a failed sequence ends, 784 when the score
            // reaches 80, so a tap in either state resets the second item instead of recording.
            777,784 -> {
                resetSecond()
                return
            }
            else -> startRecord()
        }
        // Both flags toggle together: from null or false the first tap turns them on, the next tap
        // turns them off.
        bottomVM.singleShrinkRingShow.value = !(bottomVM.singleShrinkRingShow.value ?: false)
        bottomVM.singleStartPlay.value = !(bottomVM.singleStartPlay.value ?: false)
        // For type 257 the else branch runs even when stopping, keeping 773; that type's result
        // handler hides the bar afterwards.
        if (bottomVM.singleShrinkRingShow.value == false&&questionType!=257) {
            bottomVM.singleImageType.value = 777
            bottomVM.bottomSingleNotice.value = ""
            bottomVM.singleShow.value = false
        }else{
            //开始录音，点击后停止录音
            bottomVM.singleImageType.value= 773
            bottomVM.bottomSingleNotice.value = "点击停止"
        }
    }

    fun initSecondItem(adapter: MultiTypeAdapter) {
        secondItem = getSecondItem(adapter)
    }

    //题干后循环显示省略号
    fun cycleText(){
        // Cancelling the old job first keeps only one loop writing statement.
        scope.cancel()
        scope = Job()
        CoroutineUtils.intance.launchUI(scope) {
            var index = 0
            delay(200L)
            // Runs until scope is cancelled; every 200 ms it shows one, two or three dots plus
            // padding, e.g. index 4 gives 4 % 3 = 1, so two dots and two spaces. Each variant is
            // four characters long.
            while (true) {
                val content = bean.sectionQuestion?.content
                when (index % 3) {
                    0 -> {
                        statement.value = content + ".\u00a0\u00a0\u00a0"
                    }
                    1 -> {
                        statement.value= content + "..\u00a0\u00a0"
                    }
                    2 -> {
                        statement.value = content + "...\u00a0"
                    }
                }
                index++
                delay(200L)
            }
        }
    }

    /**
     * onCompletion calls playAnswerAudio, so each finished clip starts the next step of the
     * sequence.
     */
    fun setAudioPlayListener() {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(mp:MediaPlayer) {
                answerPlayer.start()
            }
            override fun onCompletion(mp:MediaPlayer) {
                playAnswerAudio()
            }
            override fun onError(mp:MediaPlayer, what: Int, extra: Int) {

            }
        })
    }

    var playAnswerIndex = 0

    /**
     * Small state machine on playAnswerIndex. Step 0 plays questionId.mp3 from the class audio
     * cache, the same name startRecord gives the recording. Step 1 plays answerAudioName, falling
     * back to titleAudioName. Any later step closes the sequence.
     */
    fun playAnswerAudio() {
        playAnswerAudio = true
        when (playAnswerIndex) {
            0 -> {
                val filePath = "${CacheConfig.getAudioPath(baseViewModel.classID.value.toString())}"
                val file = File(filePath, "${bean.sectionQuestion?.questionId}.mp3")
                var absolutePath = file.absolutePath
                answerPlayer.play(absolutePath)
                playAnswerIndex++
            }
            1 -> {
                var fileName = bean.sectionQuestion?.answerAudioName
                fileName = fileName ?: bean.sectionQuestion?.titleAudioName
                val absolutePath = JsonToImageUrl.getRealResStr(fileName ?: "aaa", baseViewModel)
                answerPlayer.play(absolutePath)
                playAnswerIndex++
            }
            else -> {
                // Skipped when the bar is already shown: after a pass, changeResetBtnNotice has
                // set singleShow to true, so the failure notice never appears.
                if (bottomVM.singleShow.value != true) {
                    bottomVM.singleShow.value = true
                    bottomVM.singleImageType.value = 777
                    bottomVM.bottomSingleNoticeShow.value = true
                    // 0, 1 and 2 or more failures each get their own text; because the counter
                    // stops at 2, every failure from the third on also shows the 788 skip button.
                    bottomVM.bottomSingleNotice.value = when (numberOfExercises) {
                        0 -> {
                            "未达到80分"
                        }
                        1 -> {
                            "请再多读一次"
                        }
                        else -> {
                            "分数偏低，建议多多练习"
                        }
                    }
                    if (numberOfExercises >= 2) {
                        //显示跳过按钮
                        bottomVM.fowardBtnShowFlag.value = true
                        bottomVM.fowardBtnImageType.value = 788
                    }
                    if (numberOfExercises < 2) {
                        //用户没有达到80 重试次数加 1
                        numberOfExercises++
                    }
                    firstItemSuonaClick?.run {
                        this()
                    }
                }
                // Cleared only when the sequence ends, not after each clip.
                playAnswerAudio = false
            }
        }
    }

    fun getListDatas(adapter: MultiTypeAdapter): MutableLiveData<List<MultiTypeAdapter.IItem>>{
        liveDatas.value = getListItem(adapter)
        return liveDatas
    }

    /**
     * Holds only the prompt item; the answer item is appended later by showSecondItem. Missing
     * image or audio names resolve from an empty name.
     */
    fun getListItem(adapter: MultiTypeAdapter): MutableList<MultiTypeAdapter.IItem> {
        var list = mutableListOf<MultiTypeAdapter.IItem>()
        val titleImageName = bean.sectionQuestion?.titleImageName
        val titleAudioName = bean.sectionQuestion?.titleAudioName
        val title = bean.sectionQuestion?.title ?: ""

        val leftBean = ExerciseSituationalDialogueLeftBean(JsonToImageUrl.getRealResFile(titleImageName ?: "",baseViewModel), title,
            JsonToImageUrl.getRealResFile(titleAudioName ?: "",baseViewModel)
        )
        val leftItem = ExerciseSituationalDialogueLeftItem(adapter, leftBean,this)
        list.add(leftItem)
        return list
    }

    fun getSecondItem(adapter: MultiTypeAdapter): MultiTypeAdapter.IItem {
        // The two options are used only when at least two exist; otherwise both are blank.
        val startOne = if(bean.sectionQuestion.optionList.size>=2) (bean.sectionQuestion.optionList[0]).option else ""
        val startTwo = if(bean.sectionQuestion.optionList.size>=2) (bean.sectionQuestion.optionList[1]).option else ""

        val answerDescription = bean.sectionQuestion?.answerDescription
        val answerAudioName = bean.sectionQuestion?.answerAudioName
        val headImage = PreferencesUtil.getUserHeadImage()
        val rightBean =
            ExerciseSituationalDialogueRightBean(headImage,startOne ?: "", startTwo ?: "",
                answerDescription ?: "", File(""),
                JsonToImageUrl.getRealResFile(answerAudioName ?: "",baseViewModel)
            )
        return ExerciseSituationalDialogueRightItem(adapter, rightBean)
    }

    /**
     * Each call appends secondItem again. After 20 ms, position 1, the item right after the single
     * prompt, is refreshed.
     */
    fun showSecondItem(adapter: MultiTypeAdapter) {
        showSecond = true
        adapter.addData(secondItem)
        bottomVM.singleShow.value = true
        bottomVM.bottomSingleNoticeShow.value = true
        bottomVM.bottomSingleNotice.value = "点击录音"
        launchUI {
            delay(20L)
            adapter.notifyItemChanged(1)
        }
    }


    /**
     * Stops the dots loop and, if the record tool was set up, cancels any recording in progress.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
        if(getRecordInit())oestools.cancelRecord()
    }

    /**
     * Returns the bar to its pre-recording state (773, hidden, no ring) and stops the player. It
     * also resets playAnswerIndex so the next result replays from step 0.
     */
    fun resetSecond() {
        showSecond = true
        launchUI {
            secondItemAnimaFun?.run { this() }
        }
        answerPlayer.stopAndRelease()
        bottomVM.bottomSingleNoticeShow.value = false
        bottomVM.bottomSingleNotice.value = "点击录音"
        bottomVM.fowardBtnShowFlag.value = false
        bottomVM.singleShrinkRingShow.value = false
        bottomVM.singleRingShow.value = false
        bottomVM.singleImageType.value = 773
        bottomVM.singleStartPlay.value = false
        bottomVM.singleShow.value = false
        playAnswerIndex = 0
        firstItemSuonaClick?.run {
            this()
        }
    }


    /**
     * The threshold is inclusive: 80.0 passes, 79.9 takes the else branch. There the bar is hidden
     * until playAnswerAudio's sequence ends and shows the failure notice.
     */
    fun changeResetBtnNotice(score: Float) {
        if (score >= 80) {
            //正确时音频播放
            AnwerPlayer.playAnswerRight {
            }
            bottomVM.singleImageType.value= 784
            bottomVM.bottomSingleNoticeShow.value = false
            bottomVM.fowardBtnShowFlag.value = true
            bottomVM.fowardBtnImageType.value = 787
            bottomVM.singleShow.value = true
            firstItemSuonaClick?.invoke()
            numberOfExercises = 0
        } else {
            bottomVM.singleShow.value = false
            bottomVM.bottomSingleNoticeShow.value = false
        }
        playAnswerAudio()
    }

    /**
     * Type 258 scores the attempt, updates the bar and shows the score in the second item. Type
     * 257 disables clicks and, after 500 ms, hides the bar and offers the forward button without
     * showing a score.
     */
    fun initRecord(testID:Int,adapter: MultiTypeAdapter){
        oestools = object : OralEvalSDKTools(testID) {
            override fun dealResult(resultJson: String) {
                super.dealResult(resultJson)
                // Runs before the branches so recordBean already holds this result when they read
                // its score.
                this@ExerciseSituationalDialogueVM.dealResult(resultJson)
                bottomVM.singleShrinkRingShow.postValue(false)
                bottomVM.singleStartPlay.postValue(false)
                if(questionType == 258){
                    launchUI {
                        changeResetBtnNotice(recordBean.score)
                        bottomVM.singleClickable.value = true
                        (secondItem as ExerciseSituationalDialogueRightItem).showAnswer(recordBean.score.toString(),adapter)
                    }
                }else if(questionType == 257){
                    launchUI {
                        bottomVM.singleClickable.postValue(false)
                        delay(500L)
                        bottomVM.singleShow.value=false
                        bottomVM.bottomSingleNoticeShow.value = false
                        bottomVM.fowardBtnShowFlag.value = true
                    }
                }
            }

            // Clicks are enabled only once recording has actually started, so a stop tap has
            // something to stop.
            override fun startRecordListener(sdk: IOralEvalSDK?,audioId:Int) {
                super.startRecordListener(sdk,audioId)
                //开始录音调用
                bottomVM.singleClickable.postValue(true)
            }

            override fun onError(
                sdk: IOralEvalSDK?,
                error: SDKError?,
                offlineError: IOralEvalSDK.OfflineSDKError?
            ) {
                // Puts the bar back to 773 with the record prompt so the learner can try again.
                super.onError(sdk, error, offlineError)
                launchUI {
                    bottomVM.singleImageType.value= 773
                    bottomVM.singleEndImageType.value= 773
                    bottomVM.singleShow.value = true
                    bottomVM.bottomSingleNoticeShow.value = true
                    bottomVM.bottomSingleNotice.value = "点击录音"
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"录音解析失败，请重试")
                }
            }
        }
    }

    fun startRecord(){
        // Naming the recording questionId.mp3 matches the path that step 0 of playAnswerAudio
        // plays.
        oestools.audioName = "${bean.sectionQuestion?.questionId}.mp3"
        val answerDescription = bean.sectionQuestion?.answerDescription
        oestools.startRecord(answerDescription ?: "aaa",OmeletteApplication.getInstance())
    }

    /**
     * Decides whether to save this attempt. For example, with lastScore 0 any score is recorded
     * and saved. With lastScore 70, a score of 85 updates the state and is saved, while 60 returns
     * early unless firstInitAndAnswer is still true.
     */
    fun dealResult(resultJson: String){
        recordBean = Gson().fromJson(resultJson, ReadingReviewRoom::class.java)
        recordBean.id = bean.sectionQuestion.questionId.toString()
        if(lastScore == 0||recordBean.score.toInt()>lastScore)
            updateAnswerState(recordBean.score,true)
        if(lastScore != 0){
            if(recordBean.score.toInt()<=lastScore&&!firstInitAndAnswer)return
        }
        dealAudioName(recordBean.score)
        firstInitAndAnswer = false
    }

    fun dealAudioName(fraction: Float) {
        // toInt truncates, so 79.6 is kept as 79.
        lastScore = fraction.toInt()
        oestools.changeAudioFileName()
        launchUI {
            // The Room insert runs on the IO dispatcher, off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                database.readingReviewDao().insert(recordBean)
            }
        }
    }

    /**
     * Lets ViewModelProvider build this view model with constructor arguments; the cast is
     * unchecked because create returns whatever T the caller requested.
     */
    class ExerciseSituationalDialogueFactory(val database: ExerciseDataBase,val baseViewModel: ExerciseFragmentVM) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseSituationalDialogueVM(database, baseViewModel) as T
        }
    }
}
