/*
 * Runs one picture-choice exercise: it plays the question audio, builds shuffled option items for
 * a list adapter, and reacts when an option is tapped. A tap stops the title audio, records the
 * answer, then branches on the class type in type. For 257 it jumps straight on. A right answer
 * plays a sound and moves the chosen picture onto the answer image. A wrong answer shakes the
 * item, then either reveals the right option or, once per question, reshuffles and replays. The
 * shared ExerciseFragmentVM supplies the question bean and keeps wrongTimeIndex across taps.
 */
package com.ixleria.newglish.viewmodel

import android.graphics.Rect
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.adapter.MultiTypeAdapter.IItem
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.room.Option
import com.ixleria.newglish.databinding.ExercisePicSelectBinding
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM
import com.ixleria.newglish.widget.AnwerPlayer
import java.io.File
import java.util.Collections
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExercisePicSelectVM(val baseViewModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseViewModel) {


    var type = MutableLiveData<Int>()
    var listVisible = MutableLiveData<Boolean>()
    var listDatas = MutableLiveData<List<IItem>>()
    var itemListener = MutableLiveData<ItemOnClickListener>()
    var reset = MutableLiveData<Boolean>()
    var showMask = MutableLiveData<Boolean>()
    var clickPosition = MutableLiveData<Int>()
    var imageType = MutableLiveData<Int>()
    var suonaPlay = MutableLiveData<Boolean>()
    var selectImageFile = MutableLiveData<File>()
    var textContent = MutableLiveData<String>()
    var textShow = MutableLiveData<Boolean>()
    var suonaShow = MutableLiveData<Boolean>()

    /**
     * Sets up each new question. wrongTimeIndex starts at 0, so in the default branch the first
     * wrong tap reshuffles instead of revealing the answer. A clickPosition of -1 means no option
     * is selected.
     */
    override fun initState() {
        super.initState()
        baseViewModel.wrongTimeIndex = 0
        listVisible.value = true
        showMask.value = false
        reset.value = true
        textShow.value = false
        suonaShow.value = true
        playAnswerAudio = false
        type.value = baseViewModel.classTypeInfo
        clickPosition.value = -1
    }

    /**
     * The parent must already hold everyQuestionBean. playRecord and listBean both read bean, so
     * this must run before getAdapterDatas.
     */
    fun initData() {
        bean = baseViewModel.everyQuestionBean
        textContent.value = bean.sectionQuestion.answerDescription
        playRecord()
    }

    fun playRecord() {
        // suonaPlay stays true until onCompletion or stopPlayTitle clears it.
        imageType.value = 771
        suonaPlay.value = true
        val titleAudioName = bean.sectionQuestion.titleAudioName
        // A null title audio name falls back to a fixed literal before the resource string is
        // resolved.
        val realResStr = JsonToImageUrl.getRealResStr(titleAudioName ?: "aaa", baseViewModel)
        answerPlayer.play(realResStr)
    }

    fun playAnswerAudio() {
        // Marks that the current playback is the answer audio; initState clears it.
        playAnswerAudio = true
        val answerAudioName = bean.sectionQuestion.answerAudioName
        val realResStr = JsonToImageUrl.getRealResStr(answerAudioName ?: "aaa", baseViewModel)
        answerPlayer.play(realResStr)
    }

    fun initPlayerListener(playEndListen: () -> Unit) {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            // Fires for title and answer audio alike: it clears suonaPlay and then runs the
            // caller's callback.
            override fun onCompletion(p0: MediaPlayer) {
                suonaPlay.value = false
                playEndListen()
            }

            // Playback begins only here, once the player reports it is prepared.
            override fun onPrepared(p0: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onError(p0: MediaPlayer, p1: Int, p2: Int) {
            }
        })
    }

    /**
     * Each option is wrapped in an item VM tied to this VM and the adapter, and the list is
     * published and then shuffled in place. The returned LiveData value and the adapter data share
     * that order, e.g. options A,B,C may come out as C,A,B.
     */
    fun getAdapterDatas(adapter: MultiTypeAdapter): MutableLiveData<List<IItem>> {
        val list = mutableListOf<IItem>()
        listBean.forEach {
            list.add(ExercisePicSelectItemVM(it, this, adapter))
        }
        listDatas.value = list
        Collections.shuffle(listDatas.value!!)
        return listDatas
    }

    /**
     * Each access builds a new mutable copy of optionList, so shuffling the items never reorders
     * the bean's own list.
     */
    val listBean: List<Option>
        get() = bean.sectionQuestion.optionList.toMutableList()

    fun setItemClick(
        mViewDataBinding: ExercisePicSelectBinding,
        adapter: MultiTypeAdapter,
        jump: () -> Unit
    ) {
        itemListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                stopPlayTitle()
                // The answer is recorded before the type check, so type 257 records it too before
                // jumping.
                updateAnswerState(answer)
                when (type.value) {
                    257 -> {
                        jump()
                    }
                    else -> {
                        launchUI {

                            if (answer) {
                                AnwerPlayer.playAnswerRight({})
                                // Waits 500 ms inside the UI coroutine, then starts the move
                                // animation for the tapped option.
                                delay(500L)
                                rightAnswerAni(mViewDataBinding, position, adapter, jump)
                            } else {
                                // The adapter position is used directly as the child index of the
                                // list view.
                                val childAt = mViewDataBinding.exercisePicSelect.getChildAt(position)
                                wrongAnimate(childAt, position)
                                adapter.notifyDataSetChanged()
                                delay(500L)
                                when (type.value) {
                                    256 -> {
                                        // For type 256 a single wrong tap moves the correct
                                        // option, found by getAnswerIndex, at once.
                                        rightAnswerAni(mViewDataBinding, adapter.getAnswerIndex(), adapter, jump)
                                    }
                                    else -> {
                                        // wrongTimeIndex counts earlier wrong tries on this
                                        // question. At 0 the options are reshuffled, the audio
                                        // replays and the count becomes 1. A second wrong tap, at
                                        // 1, reveals the right option.
                                        if (baseViewModel.wrongTimeIndex > 0) {
                                            rightAnswerAni(mViewDataBinding, adapter.getAnswerIndex(), adapter, jump)
                                        } else {
                                            baseViewModel.wrongTimeIndex ++
                                            adapter.setDatas(getAdapterDatas(adapter).value!!)
                                            resetState()
                                            AnimationTools.getInstance().getChildView(mViewDataBinding.exercisePicSelect)
                                            adapter.notifyDataSetChanged()
                                            // A 100 ms pause separates the data refresh from the
                                            // entry animation.
                                            delay(100L)
                                            AnimationTools.getInstance().showAnimation(mViewDataBinding.exercisePicSelect,{AnimationTools.getInstance().getAnimation()})
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Increments pageFirstInit, clears the mask and the selection, and replays the title audio.
     */
    fun resetState() {
        pageFirstInit+=1
        showMask.value = false
        reset.value = true
        clickPosition.value = -1
        playRecord()
    }


    fun stopPlayTitle() {
        suonaPlay.value = false
        // The player is released, not paused. Later audio goes through answerPlayer.play again.
        answerPlayer.release()
    }

    /**
     * 答题正确动画
     */
    fun rightAnswerAni(
        mViewDataBinding: ExercisePicSelectBinding,
        position: Int,
        adapter: MultiTypeAdapter,
        jump: () -> Unit
    ) {
        val location = IntArray(2)
        val location1 = IntArray(2)
        mViewDataBinding.exercisePicSelect.getLocationInWindow(location)
        mViewDataBinding.exercisePicSelectAll.getLocationInWindow(location1)
        location[0] = location1[1]
        // The list is hidden before the move starts, but the picture view is still taken from its
        // child at position.
        mViewDataBinding.exercisePicSelect.visibility = View.GONE
        val get = adapter.datas.get(position) as ExercisePicSelectItemVM
        // The chosen item's image file feeds selectImageFile for the answer image.
        selectImageFile.value = get.imageFile.value
        AnimationTools.getInstance()
            .picSelectMove(
                mViewDataBinding.exercisePicSelect.getChildAt(position)
                    .findViewById(R.id.exercise_pic_select_pic_round),
                mViewDataBinding.exercisePicSelectAnswerImage
            ) {
                // Only callback value 3 shows the answer text, hides the audio icon and calls
                // jump.
                if (it == 3) {
                    val rect = Rect()
                    textShow.value = true
                    suonaShow.value = false
                    mViewDataBinding.exercisePicSelectAnswerImage.getGlobalVisibleRect(rect)
                    LogUtils.d("mViewDataBinding", "${rect.top}")
                    jump()
                }
            }
    }


    /**
     * The wrong sound starts first, then a sideways shake of strength 2F runs on the tapped view.
     * The listener only logs the start.
     */
    fun wrongAnimate(view: View, position: Int) {
        val shakeAnim = AnimationTools.getInstance().shakeBroadwiseAnimation(2F)
        shakeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationStart(p0: Animation?) {
                Log.d("why", "抖动动画开始")
            }
        })
        AnwerPlayer.playAnwerWrong({})
        view.startAnimation(shakeAnim)
    }

    /**
     * Returns the index of the last item whose opt.right is true, or 0 if none is. Example: flags
     * [false,true,false] give 1. It reads adapter.datas, so the index matches the shuffled order.
     */
    fun MultiTypeAdapter.getAnswerIndex(): Int {
        var i = 0
        var index = 0
        this.datas.forEach {
            if ((it as ExercisePicSelectItemVM).opt.right) {
                index = i
            }
            i += 1
        }
        return index
    }

    /**
     * Returns a new ExercisePicSelectVM with the shared baseViewModel for whatever class is
     * requested, through an unchecked cast.
     */
    class ExercisePicSelectFactory(val baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(expectedType: Class<T>): T {
            return ExercisePicSelectVM(baseViewModel) as T
        }
    }


}
