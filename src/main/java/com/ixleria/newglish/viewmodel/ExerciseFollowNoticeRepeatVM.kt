/*
 * Runs one speaking exercise page: it plays a prompt, records and scores the learner's speech
 * through an OralEvalSDKTools recorder, then plays back audio and updates the bottom bar.
 * initState resets the flags for the current pageType and builds a new recorder, and initData
 * loads the question and starts the prompt, so initState must run first. When the prompt finishes,
 * the player listener calls dealPlayComplete, which starts recording. The recorder's result goes
 * to dealResult, which saves better attempts to Room and calls dealRecord on the UI thread.
 * playAnswerIndex is shared state that decides whether a finished playback starts a recording or
 * continues answer playback.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.OralEvalSDKTools
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.coroutine.CoroutineUtils
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import java.io.File
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor needs the database and the parent page model, so instances are built through
 * ExerciseFollowNoticeRepeatFactory.
 */
class ExerciseFollowNoticeRepeatVM(private val database: ExerciseDataBase, val baseModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseModel) {

    var text=MutableLiveData<String>()
    /**
     * initState resets this text, and dealRecord later sets it from the evaluated score converted
     * with toInt().
     */
    var fraction= MutableLiveData<String>()//分数
    /**
     * Copied once from baseModel.classTypeInfo; the value 257 makes dealRecord skip the score
     * display and show only the forward button.
     */
    var type: Int
    // The best score kept on this page; initState leaves it, so a retry never saves a worse one.
    var lastScore = 0
    var title= MutableLiveData<String>()
    var notice = MutableLiveData<String>()
    var currentPlayType = 0//0是跟读播放，1是跟读录音
    /**
     * Holds the job of the delayed start-record coroutine that dealPlayComplete launches.
     */
    var viewModelJob: Job?=null
    /**
     * Holds the job of the delayed recording that initHollowingState schedules for page type 22.
     */
    var initViewModeJob: Job?=null

    var showNotice= MutableLiveData<Boolean>()
    var showFraction= MutableLiveData<Boolean>()
    var showNormal = MutableLiveData<Boolean>()
    /**
     * Word-level results taken from the first line of the evaluation result.
     */
    var textFraction= MutableLiveData<List<ReadingWordReviewRoom>>()
    var answerStr= MutableLiveData<String>()

    var bottomSingleBtn = MutableLiveData<Boolean>()

    /**
     * Called by startRecord to ask for permission; if it is null, neither permission callback
     * fires and no recording starts.
     */
    var dealPermissionFun:(()->Unit)? = null


    /**
     * Selects the per-page branches (21, 22, 23 or 15); any other value gets only the common reset
     * and data loading.
     */
    var pageType: Int
    /**
     * At 0, a finished playback starts recording. After a score, each playAnswerAudio call raises
     * it: 0 plays the learner's recording, 1 plays the reference audio, and 2 or more shows the
     * bottom notice.
     */
    var playAnswerIndex = 0
    /**
     * Counts low-score notices. It stops rising at 2 and is reset to 0 by a score above 80.
     */
    private var numberOfExercises = 0
    var headImageVM =ExerciseHeadImage()

    /**
     * The cast is unchecked, so this VM is returned whatever class is requested.
     */
    class ExerciseFollowNoticeRepeatFactory(private val database: ExerciseDataBase,
                                            val baseModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseFollowNoticeRepeatVM(database, baseModel) as T
        }
    }
    /**
     * Both values are read once here, so later changes in baseModel do not reach this VM.
     */
    init {
        type = baseModel.classTypeInfo
        pageType = baseModel.pageType
    }

    /**
     * Puts playAnswerIndex back to 0, so the next finished prompt leads to recording again. Each
     * call ends by building a new recorder for the class.
     */
    override fun initState() {
        super.initState()
        fraction.value = "65"
        currentPlayType = 0
        bottomSingleBtn.value = true
        showFraction.value = false
        //播放答案音频的index
        playAnswerIndex = 0
        //是否正在播放答案音频的标志
        playAnswerAudio =false
        bottomVM.fowardBtnShowFlag.value = false //进入页面之后先看点按钮不显示
        bottomVM.singleShow.value = false //进入页面之后先看点按钮不显示
        bottomVM.singleRingShow.value = false
        bottomVM.singleStartPlay.value = false
        bottomVM.bottomSingleNoticeShow.value = false
        bottomVM.singleExpanRingShow.value = false
        bottomVM.singleShrinkRingShow.value = false
        bottomVM.singleRingShow.value = false
        bottomVM.bottomSingleNotice.value = "这是底部提示"
        showNormal.value = true
        headImageVM.headPagerShow.value = false
        headImageVM.headImageShow.value = true
        // Sets up the bottom bar for each page type; page type 22 also schedules its own recording
        // here.
        when (pageType) {
            21->{
                initFollowUpState()
            }
            22->{
                initHollowingState()

            }
            23->{
                initRepeatState()
            }
            15->{
                initListenToMeaningState()
            }
        }
        // classID.value!! throws if the class ID has not been set.
        initRecord(baseModel.classID.value!!)//初始化OralEvalSDKTools，录音解析SDK初始化
    }


    /**
     * Must run after initState. For page type 22 nothing is played here, because
     * initHollowingState already schedules the recording.
     */
    fun initData() {
        bean = baseModel.everyQuestionBean
        //设置标题
        if (bean.sectionQuestion.titleImageName!=null){
            // The null check and !! are both needed because the property is mutable and cannot be
            // smart-cast.
            headImageVM.iamgeUrl.value = JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName!!, baseModel)
        }
        title.value = bean.sectionQuestion.title

        when (pageType) {
            21->{
                answerStr.value = bean.sectionQuestion.title
                initFollowUp()
            }

            22->{
                answerStr.value = bean.sectionQuestion.answerDescription
            }

            23->{
                //重复朗读界面，题干是空，需要将答案朗读标题英文描述下
                title.value = ""
                answerStr.value = bean.sectionQuestion.title
                initFollowUp()

            }
            15 ->{
                initListenToMeaning()
            }

        }
    }




    fun initRepeatState(){
        this.run {
            notice.value = "请复述听到的句子"
            showNotice.value = true
            //设置底部按钮的显示状态
            bottomVM.singleShow.value = true
            bottomVM.singleImageType.value = 768
            bottomVM.singleEndImageType.value = 773
            bottomVM.singleStartPlay.value = true
            bottomVM.singleExpanRingShow.value = true
            bottomVM.singleRingShow.value = true
        }
    }
    /**
     * Skips the prompt: after Constant.DELAY_TIME the recording starts directly. bean is set by
     * initData, which runs before the delay ends.
     */
    fun initHollowingState(){
        notice.value = "请朗读出完整句子"
        currentPlayType = 1//停顿朗读挖空状态直接上传录音的，
        showNotice.value = true
        initViewModeJob = Job()
        CoroutineUtils.intance.launchUI(initViewModeJob!!){
            delay(Constant.DELAY_TIME)
            initHollowing()
        }

    }

    /**
     * playRecord() with no file plays nothing; it only installs the player listener so that later
     * answer playback is chained correctly.
     */
    fun initHollowing(){
        if (bean.sectionQuestion.answerDescription!=null){
            startRecord(bean.sectionQuestion.answerDescription!!)
            playRecord()

        }else{
            startRecord("aaa")
            playRecord()
        }
    }
    /**
     * Leaves the button idle at type 768 with the notice hidden; recording does not start on page
     * type 15.
     */
    fun initListenToMeaningState(){
        this.run {
            //设置底部按钮的显示状态
            bottomVM.bottomSingleNoticeShow.value = false
            bottomVM.singleShow.value = true
            bottomVM.singleStartPlay.value = true
            bottomVM.singleImageType.value = 768
            bottomVM.singleEndImageType.value = 768
            bottomVM.singleExpanRingShow.value = true
            bottomVM.backBtnImageType.value = 786
            bottomVM.backBtnShowFlag.value = false
            bottomVM.fowardBtnShowFlag.value = false
            bottomVM.singleClickable.value = true
            notice.value = "请根据提示说出句子"
            showNotice.value = false
        }
    }
    fun initFollowUpState(){
        this.run {
            notice.value = "请模仿跟读"
            showNotice.value = true
            //设置底部按钮的显示状态
            bottomVM.singleShow.value = true
            bottomVM.singleImageType.value = 768
            bottomVM.singleEndImageType.value = 773
            bottomVM.singleStartPlay.value = true
            bottomVM.singleExpanRingShow.value = true
            bottomVM.singleRingShow.value = true
        }
    }

    /**
     * Prefers the title audio and falls back to the answer audio. Since playAnswerIndex is 0 at
     * this point, the end of this playback calls dealPlayComplete.
     */
    fun initFollowUp(){
        bottomVM.singleRingShow.value = true
        bottomVM.singleStartPlay.value = true
        bottomVM.singleExpanRingShow.value = true
        if (bean.sectionQuestion.titleAudioName!=null){
            playRecord(JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleAudioName!!, baseModel))
        }else{
            playRecord(JsonToImageUrl.getRealResFile(bean.sectionQuestion.answerAudioName ?: "aaa",baseModel))
        }

    }
    /**
     * Requires a non-empty title audio; without one, the single button is hidden and the forward
     * button is shown instead.
     */
    fun initListenToMeaning(){
        //如果这个题目不全没有音频
        if (bean.sectionQuestion.titleAudioName!=null&&bean.sectionQuestion.titleAudioName!!.isNotEmpty()){
            bottomVM.singleRingShow.value = true
            bottomVM.singleStartPlay.value = true
            bottomVM.singleExpanRingShow.value = true
            playRecord(JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleAudioName!!, baseModel))
        }else{
            bottomVM.singleShow.value = false
            bottomVM.singleRingShow.value = false
            bottomVM.singleStartPlay.value = false
            bottomVM.singleExpanRingShow.value = false
            bottomVM.fowardBtnShowFlag.value = true
        }

    }

    /**
     * 底部按钮点击回调
     */
    fun singleBtnClick() {
        // 777 and 784 are the types dealRecord sets after a score, so a click on the result button
        // restarts the page. The player is stopped first so that its listener cannot start a new
        // recording during the reset.
        if (bottomVM.singleImageType.value == 777||bottomVM.singleImageType.value == 784){
            stopPlayer()
            //播放重试音频的时候，先把一些按钮的状态隐藏
            pageFirstInit++
            initState()
            initData()
        }else{
            when(pageType){
                21,22,23->{
                    // 768 is the type set before recording, so a click replays the prompt.
                    if(bottomVM.singleImageType.value == 768){
                        initFollowUp()
                    }else{
                        // Otherwise the button shows 773. If a recording is running, the click
                        // stops it and the result arrives through dealResult; if not, the click
                        // starts recording through dealPlayComplete.
                        if (bottomVM.singleStartPlay.value == true){
                            oestools.stopRecord()
                            bottomVM.singleShrinkRingShow.value =false
                            bottomVM.singleShow.value = false
                            bottomVM.singleRingShow.value = false
                            bottomVM.singleStartPlay.value = false
                        } else {
                            dealPlayComplete()
                        }
                        "singleStartPlay@@@${bottomVM.singleStartPlay.value}"
                    }

                }
                15 ->{
                    // Page type 15 replays the prompt instead of recording.
                    initListenToMeaning()
                }
            }

        }
    }

    /**
     * Restarts the page like the retry click but does not stop the player.
     */
    fun resetState() {
        pageFirstInit++
        initState()
        initData()
    }

    /**
     * Runs on the UI thread, called from dealResult.
     */
    fun dealRecord(audioRoom:ReadingReviewRoom){
        when (pageType) {
            21,22,23->{

                //该课程类型下不展示评分结果，只显示前进按钮
                if (type == 257){
                    bottomVM.singleShow.value = false
                    bottomVM.singleRingShow.value = false
                    bottomVM.singleShrinkRingShow.value = false
                    bottomVM.singleExpanRingShow.value = false
                    bottomVM.fowardBtnShowFlag.value = true
                    bottomVM.bottomSingleNoticeShow.value = false

                    return
                }
                // Throws if the result has no lines or the first line has no words.
                textFraction.value = audioRoom.lines!![0].words!!.toMutableList()
                showNormal.value = false
                fraction.value = audioRoom.score.toInt().toString()
                showFraction.value = true

                // The check is strict, so a score of exactly 80 takes the low-score branch and
                // sets type 777.
                if (audioRoom.score>80){

                    AnwerPlayer.playAnswerRight {}
                    bottomVM.singleShow.value = true
                    bottomVM.singleImageType.value = 784
                    bottomVM.fowardBtnShowFlag.value = true
                    bottomVM.fowardBtnImageType.value = 787
                    bottomVM.singleRingShow.value = false
                    bottomVM.singleShrinkRingShow.value = false
                    bottomVM.singleExpanRingShow.value = false
                    bottomVM.bottomSingleNoticeShow.value = false
                    numberOfExercises = 0

                }else{
                    bottomVM.singleShow.value = false
                    bottomVM.singleRingShow.value = false
                    bottomVM.singleShrinkRingShow.value = false
                    bottomVM.singleExpanRingShow.value = false
                    // The button stays hidden here; the last step of playAnswerAudio shows it
                    // again together with the notice.
                    bottomVM.singleImageType.value = 777
                }

                // Starts the playback chain. Index 0 plays the learner's file, and each later
                // completion calls back here through the playRecord listener because the index is
                // then above 0.
                playAnswerAudio()
            }


        }

    }

    /**
     * Hides the button, waits Constant.DELAY_TIME, then records. For page type 15 it shows the
     * forward button instead.
     */
    fun dealPlayComplete(){
        when(pageType){
            21,22,23->{

                viewModelJob = Job()
                CoroutineUtils.intance.launchUI(viewModelJob!!) {
                    bottomVM.singleExpanRingShow.value = false
                    bottomVM.singleShrinkRingShow.value = false
                    bottomVM.singleStartPlay.value = false
                    bottomVM.singleRingShow.value = false
                    bottomVM.singleShow.value = false
                    currentPlayType = 1
                    delay(Constant.DELAY_TIME)
                    // Page type 22 is evaluated against answerDescription and the other types
                    // against title, matching what initData puts in answerStr.
                    if (pageType==22){
                        startRecord(bean.sectionQuestion.answerDescription ?: "aaa")
                    }else {
                        startRecord(bean.sectionQuestion.title ?: "aaa")
                    }

                }

            }
            15 ->{
                bottomVM.singleExpanRingShow.value = false
                bottomVM.singleStartPlay.value = false
                bottomVM.singleImageType.value = 768
                bottomVM.singleEndImageType.value = 768
                bottomVM.fowardBtnImageType.value = 787
                bottomVM.fowardBtnShowFlag.value = true

            }
        }
    }

    /**
     * postValue and launchUI let these callbacks update LiveData from any thread.
     */
    fun initRecord(testID:Int){
        oestools = object : OralEvalSDKTools(testID) {
            override fun onStart(sdk: IOralEvalSDK?, audioId: Int) {
                super.onStart(sdk, audioId)
                bottomVM.singleClickable.postValue(true)
                // When showIndex is 0, the recording is cancelled as soon as it starts.
                if (this@ExerciseFollowNoticeRepeatVM.showIndex==0){
                    oestools.cancelRecord()
                }
            }

            // Sets the button back to 773 and unlocks it, so the next click goes down the record
            // path.
            override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
                super.onError(p0, p1, p2)
                launchUI {
                    bottomVM.singleImageType.value = 773
                    bottomVM.singleEndImageType.value = 773
                    bottomVM.singleClickable.value = true
                    bottomVM.singleShow.value = true
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "录音解析失败，请重试")
                }
            }

            override fun startRecordListener(p0: IOralEvalSDK?, p1: Int) {
                super.startRecordListener(p0, p1)
                bottomVM.singleClickable.postValue(true)
            }

            // The parent's handling runs first, then this VM parses and shows the result.
            override fun dealResult(resultJson: String) {
                super.dealResult(resultJson)
                this@ExerciseFollowNoticeRepeatVM.dealResult(resultJson)
                bottomVM.singleClickable.postValue(true)
            }

        }
    }

    /**
     * Parses the SDK JSON and tags it with the question ID. dealRecord always runs, so the screen
     * shows the latest attempt even when it is not saved.
     */
    fun dealResult(resultJson:String){
        val gson = Gson()
        val audioRoom = gson.fromJson<ReadingReviewRoom>(resultJson, ReadingReviewRoom::class.java)
        audioRoom.id = bean.sectionQuestion.questionId.toString()
        // Example: with lastScore 70, a score of 65 is neither recorded nor saved, while 75 is
        // both. A saved score of 0 keeps lastScore at 0, so the next attempt again counts as the
        // first.
        if (lastScore == 0 || audioRoom.score.toInt() > lastScore) {
            updateAnswerState(audioRoom.score,true)
            //如果得分大于之前的分数就更新，
        }
        // firstInitAndAnswer also forces one save; the flag is cleared so that this happens only
        // once.
        if (lastScore == 0 || audioRoom.score.toInt() > lastScore||firstInitAndAnswer) {
            //如果第一遍录音过来直接解析了，需要将音频状态下来，但是不计入作答记录
            dealAudioName(audioRoom)
            firstInitAndAnswer = false
        }
        launchUI{
            dealRecord(audioRoom)
        }

    }
    /**
     * Records the new best score, renames the recorder's audio file, and inserts the result on the
     * IO dispatcher.
     */
    fun dealAudioName(audioRoom:ReadingReviewRoom){
        lastScore = audioRoom.score.toInt()
        oestools.changeAudioFileName()
        launchUI {
            // The insert runs in GlobalScope, so it is not cancelled when this ViewModel is
            // cleared.
            GlobalScope.launch(Dispatchers.IO) {
                database.readingReviewDao().insert(audioRoom)
            }
        }
    }

    /**
     * Queries the stored review by the class ID as a string.
     */
    fun checkDB():LiveData<ReadingReviewRoom>{
        return database.readingReviewDao().getReadingReview(baseModel.classID.value.toString())
    }


    fun playAnswerAudio(){
        playAnswerAudio = true
        when (playAnswerIndex) {
            0 -> {
                // Builds the path from the class's audio cache plus questionId.mp3, the same name
                // startRecord gives the recorder.
                val audioPath = File(CacheConfig.getAudioPath(baseModel.classID.value.toString())).absolutePath
                answerPlayer.play(File(audioPath, bean.sectionQuestion.questionId.toString() + ".mp3").absolutePath)
                playAnswerIndex += 1
            }
            1 -> {
                // Uses the answer audio when it exists, otherwise the title audio.
                var audioName:String?
                if (bean.sectionQuestion.answerAudioName!=null){
                    audioName = bean.sectionQuestion.answerAudioName
                }else{
                    audioName = bean.sectionQuestion.titleAudioName
                }
                var url = JsonToImageUrl.getRealResStr(audioName ?: "aaa", baseModel)
                answerPlayer.play(url)
                playAnswerIndex += 1
            }
            else -> {

                // Acts only while the button is hidden, which happens after a low score. After a
                // score above 80 the button is already visible, so nothing changes and
                // playAnswerAudio stays true.
                if (bottomVM.singleShow.value!=true){
                    bottomVM.singleShow.value = true
                    bottomVM.bottomSingleNoticeShow.value = true
                    // Worked sequence of low scores: the first shows message 0 and raises the
                    // count to 1, the second shows message 1 and raises it to 2, and from the
                    // third on the last message appears.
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
                    // So the forward button, type 788, appears from the third low score onward.
                    if (numberOfExercises >= 2){
                        bottomVM.fowardBtnShowFlag.value = true
                        bottomVM.fowardBtnImageType.value = 788
                    }
                    if (numberOfExercises < 2) {//提示次数最多累计到2
                        numberOfExercises += 1
                    }
                    playAnswerAudio = false
                }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // oestools is set only by initRecord, so it is checked before it is used.
        if (oestoolsISInit()){
            oestools.cancelRecord()
        }

    }



    /**
     * The button switches to the 773 recording look and is locked. The real start happens only in
     * permissionSuccess, which unlocks the button again through the recorder callbacks or the
     * catch.
     */
    fun startRecord(answer:String) {
        bottomVM.singleImageType.value = 773 //开启录音动画
        bottomVM.singleShow.value = true
        bottomVM.singleClickable.value = false //防止快速点击
        bottomVM.singleEndImageType.value = 773
        baseModel.permissionSuccess ={
            try{
                oestools.audioName = bean.sectionQuestion.questionId.toString()+".mp3"
                oestools.startRecord(answer, OmeletteApplication.getInstance())
                bottomVM.singleExpanRingShow.value = false
                bottomVM.singleShrinkRingShow.value = true
                bottomVM.singleStartPlay.value = true
                bottomVM.singleRingShow.value = true
            } catch (e:Exception){
                CrashReport.postCatchedException(e)
                bottomVM.singleClickable.value = true
            }
        }
        baseModel.permissionFailed ={
            bottomVM.singleClickable.value = true
        }
        // requestForAccessBack is set before the permission request runs.
        dealPermissionFun?.let{
            requestForAccessBack = true
            it()
        }
    }

    /**
     * The listener decides what follows playback: continue the answer chain when playAnswerIndex
     * is above 0, or start recording otherwise. With a null file it only replaces the listener.
     */
    fun playRecord(file: File? = null) {
        answerPlayer.setListener(object :AnwerPlayer.PlayerListner{
            override fun onPrepared(mp: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                if (playAnswerIndex>0){
                    playAnswerAudio()
                }else {
                    dealPlayComplete()
                }
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }

        })
        file?.run {
            answerPlayer.play(this.absolutePath)
        }

    }


    /**
     * Pauses the player, then releases it.
     */
    fun stopPlayer(){
        answerPlayer.pause()
        answerPlayer.release()
    }

}
