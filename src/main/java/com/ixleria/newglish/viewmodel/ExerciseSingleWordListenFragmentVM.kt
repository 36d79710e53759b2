/*
 * Drives a single-word listening exercise. initData reads the current question from the shared
 * ExerciseFragmentVM, publishes its image and title, then plays the title audio and switches the
 * bottom bar into its playing look. Once initPlayerListener has set the listener, preparing the
 * audio starts it. When the audio completes, resetPlay ends the playing state and shows the
 * forward button one second later. initState hides that button first, so it stays hidden until the
 * audio has played through. The nested factory builds this view model around the shared parent.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer

import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.AnwerPlayer

import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseSingleWordListenFragmentVM(val baseViewModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseViewModel) {

    var imageHeadImage = ExerciseHeadImage()
    var title = MutableLiveData<String>()
    init {
        val companion = LogUtils.Companion
    }

    override fun initState() {
        super.initState()
        // Hidden here and set visible again only by resetPlay, which runs when the title audio
        // completes.
        bottomVM.fowardBtnShowFlag.value = false

    }

    fun initData() {
        bean = baseVM.everyQuestionBean
        // When the question has no title image name, a fixed name is passed to getRealResFile
        // instead of null.
        val imageFile = JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName ?: "aaa", baseViewModel)
        imageHeadImage.iamgeUrl.value = imageFile
        title.value = bean.sectionQuestion.title
        playAudio()
    }

    fun playAudio() {
        // titleAudio stays null when the question has no audio name, and that null is still handed
        // to play.
        val titleAudio = bean.sectionQuestion.titleAudioName?.let { JsonToImageUrl.getRealResStr(it, baseViewModel) }
        answerPlayer.play(titleAudio)
        bottomVM.singleExpanRingShow.value = true//底部播放动画显示
        bottomVM.singleShow.value = true//底部播放按钮显示
        bottomVM.singleImageType.value = 768//底部播放按钮图片类型
        bottomVM.singleEndImageType.value = 768//底部播放按钮动画图片类型
        bottomVM.singleRingShow.value = true //底部播放按钮边框显示
        bottomVM.singleStartPlay.value = true//底部播放按钮进入播放状态
    }

    fun initPlayerListener() {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(player: MediaPlayer) {
                answerPlayer.start()
            }

            // Completion is the only callback that leads to the forward button being shown.
            override fun onCompletion(mp: MediaPlayer) {
                resetPlay()
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {


            }
        })
    }

    fun resetPlay(){
        bottomVM.singleStartPlay.value = false//底部播放按钮结束播放状态
        bottomVM.singleExpanRingShow.value = false//底部播放动画隐藏
        // The forward button is shown inside launchUI after a one-second delay, while the play
        // state above is cleared at once.
        launchUI {
            delay(1000)
            bottomVM.fowardBtnShowFlag.value = true
        }
    }

    class ExerciseSingleWordListenFragmentFactory(val baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExerciseSingleWordListenFragmentVM(baseViewModel) as T
        }
    }
}
