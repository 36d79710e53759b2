/*
 * Runs a text-choice exercise for the current question held by the shared ExerciseFragmentVM.
 * initState loads the question and parses its answer into an int. It sets the header image and,
 * depending on pageType, either plays the title audio or shows the title text and starts the
 * caller's countdown. getListDatas turns the question's options into shuffled list items, and
 * getCorrectAnswer reads back the positions of the items marked right. When audio ends, the player
 * listener stops the speaker icon and calls the caller's callback. The click listener replays the
 * title audio, and resetState restores the page for another try.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import android.view.View

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.adapter.MultiTypeAdapter.IItem
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.room.Option
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseTextSelectItem
import com.ixleria.newglish.widget.AnwerPlayer

import java.util.Collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseTextSelectVM(val baseViewModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseViewModel) {

    var reset = MutableLiveData<Boolean>()
    var showMask = MutableLiveData<Boolean>()
    var clickPosition = MutableLiveData<Int>()

    var datas = MutableLiveData<List<IItem>>()
    var itemOnClickListener = MutableLiveData<ItemOnClickListener>()
    var headImage = ExerciseHeadImage()//题目图片

    var titleText = MutableLiveData<String>()
    var titleShow = MutableLiveData<Boolean>()//题目显示
    var suonaShow = MutableLiveData<Boolean>()//题目前面喇叭显示隐藏
    var suonaPlay = MutableLiveData<Boolean>()//题目前面喇叭播放状态
    var suonaType = MutableLiveData<Int>()//题目前面喇叭状态
    var answer = 0
    var textTitleHeight = 0
    fun initState(startCountDown: () -> Unit) {
        bean = baseViewModel.everyQuestionBean
        // Each new question starts with the parent's wrongTimeIndex back at 0.
        baseViewModel.wrongTimeIndex = 0
        showMask.value = false
        reset.value = true
        clickPosition.value = -1
        // A null or empty answer gives 0. Any other text goes through Integer.parseInt, so "2"
        // gives 2, and text that is not a whole number throws NumberFormatException.
        answer =
            if (bean.sectionQuestion.answer == null || bean.sectionQuestion.answer!!.isEmpty()) 0 else Integer.parseInt(
                bean.sectionQuestion.answer
            )
        val imageUrl =
            JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName ?: "111", baseViewModel)
        headImage.iamgeUrl.value = imageUrl


        // pageType 12 plays the title audio at once, and 19 shows the written title and starts the
        // countdown. Any other value does neither.
        if (baseViewModel.pageType == 12) {
            playAudio()
        } else if (baseViewModel.pageType == 19) {
            titleText.value = bean.sectionQuestion.title
            titleShow.value = true

            startCountDown()
        }
        // The parameterless initState inherited from the base class runs after the page-specific
        // setup above.
        initState()
        headImage.headImageShow.value = true
        headImage.headPagerShow.value = false
    }

    /**
     * 音频播放监听
     */
    fun initPlayerListener(playEndListen: () -> Unit) {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(player: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                // On completion the speaker stops its playing state before the caller's
                // playEndListen runs.
                suonaPlay.value = false
                suonaType.value = 771
                playEndListen()
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }
        })
        // Clicking replays the title audio through onCheckDoubleClick.
        onClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                playAudio()
            }
        }
    }

    fun playAudio() {
        suonaShow.value = true
        suonaPlay.value = true
        suonaType.value = 771
        var titleAudio = JsonToImageUrl.getRealResStr(bean.sectionQuestion.titleAudioName ?: "aa", baseViewModel)
        answerPlayer.play(titleAudio)
    }

    fun playAnswerAudio() {
        // Sets the inherited playAnswerAudio flag, then plays the question's answer audio through
        // the same player as the title.
        playAnswerAudio = true
        var answerAudio = JsonToImageUrl.getRealResStr(bean.sectionQuestion.answerAudioName ?: "aa", baseViewModel)
        answerPlayer.play(answerAudio)
    }

    fun getListDatas(adapter: MultiTypeAdapter): MutableLiveData<List<IItem>> {
        val listItems = ArrayList<IItem>()
        for (s in getListBean()) {
            val title = s.option ?: "aaa"
            listItems.add(ExerciseTextSelectItem(adapter, title, this,s.right))
        }
        datas.value = listItems
        // The list is shuffled in place after it is assigned, so the item order can differ on each
        // call. This relies on the value being the mutable ArrayList built above.
        Collections.shuffle(datas.value!!)

        return datas
    }

    fun getListBean(): List<Option> = bean.sectionQuestion.optionList

    fun resetState() {
        showMask.value = false
        reset.value = true
        clickPosition.value = -1
        // Only pageType 12 replays the title audio on reset. pageFirstInit goes up by one on every
        // reset.
        if (baseViewModel.pageType == 12)
            playAudio()
        pageFirstInit++
    }

    fun stopPlayTitle(){
        // Stops the title audio by releasing the player, not pausing it, and clears the speaker's
        // playing state.
        answerPlayer.release()
        suonaPlay.value = false
    }

    class ExerciseTextSelectFactory(val baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExerciseTextSelectVM(baseViewModel) as T
        }

    }

    fun getCorrectAnswer(adapter: MultiTypeAdapter):MutableMap<Int,String>{
        var map = mutableMapOf<Int,String>()
        // Keys are item positions in the adapter's current, shuffled order, so if the right option
        // sits third the map holds 2 mapped to its text. Every item must be an
        // ExerciseTextSelectItem, or the cast throws ClassCastException.
        for(i in adapter.datas){
            val item = i as ExerciseTextSelectItem
            if(item.answer){
                map[adapter.datas.indexOf(i)] = item.text
            }
        }
        return map
    }
}
