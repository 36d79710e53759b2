/*
 * Runs a two-option listen-and-choose exercise: it reads the current question from the shared
 * ExerciseFragmentVM, exposes button, mask, background and text state as LiveData, and drives
 * answerPlayer through a fixed audio sequence. initData resets that state and calls startPlay,
 * which plays the title audio. The listener from initPlayListener then moves playIndex from 0 to 1
 * to 2 on each completion, revealing and playing option A, then option B, and at 2 releasing the
 * player and calling the caller's end callback. viewClickDeal handles a tap, records correctness,
 * and either jumps on, marks the other option, or replays the question once in practice mode.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.room.Option
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.utils.coroutine.CoroutineUtils
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseListenSelectFragmentVM(val baseViewModel:ExerciseFragmentVM):BaseExerciseViewModel(baseViewModel){
    /**
     * Holds the coroutines that play the options after a delay. startPlay cancels and replaces it,
     * so steps left pending from an earlier run never fire into a new one; initData assigns it
     * before startPlay reads it.
     */
    lateinit var job: Job
    /**
     * Step selector for onCompletion: 0 after the title audio, 1 after option A, 2 after option B
     * or the answer audio.
     */
    var playIndex:Int=0
    /**
     * While true, onPrepared starts only the answer audio and option B is not revealed.
     */
    var isChoose=false
    var headImage=ExerciseHeadImage()
    var suonaStartPlay=MutableLiveData<Boolean>()//音乐播放
    var suonaType=MutableLiveData<Int>()//音乐类型
    var btnAShow=MutableLiveData<Boolean>()//按钮
    var btnAback=MutableLiveData<Int>()//按钮背景
    var btnAShowMask=MutableLiveData<Boolean>()//按钮遮罩
    var btnBShow=MutableLiveData<Boolean>()//按钮
    var btnBback=MutableLiveData<Int>()//按钮背景
    var btnBShowMask=MutableLiveData<Boolean>()//按钮遮罩
    var titleContent=MutableLiveData<String>()//题干文本
    var contentShow=MutableLiveData<Boolean>()//题干文本显示
    var suonaShow=MutableLiveData<Boolean>()//音乐按钮
    var audioAOptionAudio=MutableLiveData<String>()//选项A的音频
    var audioBOptionAudio=MutableLiveData<String>()//选项B的音频
    /**
     * Read once at construction. viewClickDeal tests this copy against 257, but the wrong-answer
     * animation reads baseViewModel.classTypeInfo live.
     */
    var type:Int=baseViewModel.classTypeInfo

    /**
     * Puts every view flag back to hidden, unmasked and normal colour, so the buttons appear only
     * as their audio is reached. It then resolves all audio paths and ends with startPlay, so the
     * audio always starts after the state is ready.
     */
    fun initData() {
        playIndex=0
        job=Job()
        bean=baseViewModel.everyQuestionBean
        btnAShow.value=false
        btnBShow.value=false
        contentShow.value=false
        suonaShow.value = true//先写死显示
        playAnswerAudio=false
        isChoose=false
        btnAShowMask.value=false
        btnBShowMask.value=false
        btnAback.value=R.color.exercise_word_select_answer_normal
        btnBback.value=R.color.exercise_word_select_answer_normal
        titleContent.value= bean.sectionQuestion.answerDescription

        //图片加载
       headImage.iamgeUrl.value = JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName?:"aaa", baseViewModel)
        //音乐加载
        suonaType.value= 771
        // optionList is indexed only when it holds at least two entries; a null optionAudioName
        // falls back through ?:.
        audioAOptionAudio.value= JsonToImageUrl.getRealResStr((if (bean.sectionQuestion.optionList.size>=2) bean.sectionQuestion.optionList[0].optionAudioName else "")?:"aaa" ,baseViewModel)
        audioBOptionAudio.value= JsonToImageUrl.getRealResStr((if (bean.sectionQuestion.optionList.size>=2) bean.sectionQuestion.optionList[1].optionAudioName else "")?:"aaa" ,baseViewModel)
        startPlay()
    }

    /**
     * Pausing and releasing the player and cancelling the job stop audio and delayed steps from a
     * previous run. Resetting playIndex to 0 sends the next completion into the option-A branch.
     */
    fun startPlay(){
        answerPlayer.pause()
        answerPlayer.release()
        job.cancel(null)
        job= Job()
        suonaStartPlay.value=true
        playIndex=0
        answerPlayer.play(JsonToImageUrl.getRealResStr( bean.sectionQuestion.titleAudioName?:"aaa", baseViewModel))
        LogUtils.d("view click:0000")
    }

    /**
     * Setting playIndex to 2 makes this clip's completion release the player and call the end
     * callback. playAnswerAudio lets onPrepared start it even after a choice.
     */
    fun playRightAnswer(){
        playAnswerAudio=true
        playIndex=2
        answerPlayer.play(JsonToImageUrl.getRealResStr( bean.sectionQuestion.answerAudioName?:"aaa", baseViewModel))
    }



    fun initPlayListener(playEndListen: () -> Unit){
        answerPlayer.setListener(object :AnwerPlayer.PlayerListner{
            override fun onPrepared(mp: MediaPlayer) {
                if (!isChoose||playAnswerAudio){ //已经选择后就不在播放题干，只播放答案音频
                    answerPlayer.start()
                }
            }
            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
                // The player reports a completion after any error, so that completion moves the
                // sequence on to the next step.
            }

            override fun onCompletion(mp: MediaPlayer) {
                suonaStartPlay.value=false
                LogUtils.d("playIndex + $playIndex")
                when(playIndex){
                    0->{
                        // After the title audio, option A is shown and played once
                        // Constant.DELAY_TIME has passed. playIndex is incremented at once,
                        // outside the coroutine.
                        CoroutineUtils.intance.launchUI(job){
                            delay(Constant.DELAY_TIME)
                            btnAShow.value = true
                            answerPlayer.play(audioAOptionAudio.value)
                        }
                        playIndex++
                        LogUtils.d("onCompletion +++")
                    }
                    1->{
                        // Here playIndex grows only inside the delayed coroutine, so it stays 1 if
                        // the job is cancelled first. If a choice was made during the delay,
                        // option B stays hidden but the index still reaches 2.
                        CoroutineUtils.intance.launchUI(job){
                            delay(Constant.DELAY_TIME)
                            if (!isChoose) {
                                LogUtils.d("onCompletion ------")
                                btnBShow.value = true
                                answerPlayer.play(audioBOptionAudio.value)
                            }
                            playIndex++
                        }
                    }
                    2->{
                        answerPlayer.release()
                        playEndListen()
                        LogUtils.d("onCompletion []]]]")
                    }
                }
                LogUtils.d("onCompletion end")
            }

        })
    }

    fun viewClickDeal(view:View,index: Int,jump:(Int)->Unit){
        // Releasing first stops any option audio still playing when the user taps.
        answerPlayer.release()
        val isRight=(bean.sectionQuestion.optionList[index] as Option).right
        updateAnswerState(isRight)
        if (type== 257){//分析模式下无需音频播放选择对错
            if (index == 0) {
                btnBShowMask.value = true
            } else {
                btnAShowMask.value = true
            }
            jump(-1)
            return
        }


        if (isRight) {
            if (type != 257) {//分析模式下无需音频播放答案
                AnwerPlayer.playAnswerRight(){}
            }
            jump(index)
        } else {//答案错误变色并且抖动界面
            if (index == 0) {
                btnAback.value = R.color.exercise_word_select_answer_wrong
            } else {
                btnBback.value = R.color.exercise_word_select_answer_wrong
            }
            val shakeAnimation = AnimationTools.getInstance().shakeBroadwiseAnimation(7f, 200)
            shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (baseViewModel.classTypeInfo == 256) {//考试模式，错误后直接进行下一题
                        // With two options, size-1-index gives the other option's index: a wrong
                        // tap on 0 jumps with 1, and a wrong tap on 1 jumps with 0.
                        jump(bean.sectionQuestion.optionList.size-1-index)
                    } else {//练习模式 错一次反馈错误音频后，立即重做，如果再错就直接下一题
                        // wrongTimeIndex lives in the shared view model. The first miss (value 0
                        // or less) increments it and replays the question through resetState; any
                        // later miss jumps on.
                        if (baseViewModel.wrongTimeIndex<=0) {
                            baseViewModel.wrongTimeIndex += 1
                            resetState()
                        }else{
                            jump(bean.sectionQuestion.optionList.size-1-index)
                        }
                    }

                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            AnwerPlayer.playAnwerWrong {  }
            // The shake starts one second after the wrong-answer sound is triggered.
            launchUI {//延时一秒
                delay(1000)
                view.startAnimation(shakeAnimation)
            }
        }

    }


    /**
    重置view状态
     */
    fun resetState(){
        pageFirstInit++
        isChoose = false //重置选择状态
        // initData rebuilds the state and restarts the title audio, so the whole listen sequence
        // runs again.
        initData()
    }

    class ExerciseListenSelectFragmentFactory(val baseViewModel:ExerciseFragmentVM): ViewModelProvider.NewInstanceFactory(){
        /**
         * Each new instance gets the same shared baseViewModel; the unchecked cast holds only when
         * c is this view model's class.
         */
        override fun<T: ViewModel> create(c: Class<T>): T {
            return ExerciseListenSelectFragmentVM(baseViewModel) as T
        }
    }

}
