/*
 * Runs a fill-in-the-blank word exercise in which the question title is split into word slots,
 * some of them blanks ("_"), and the user fills blanks by tapping shuffled answer options. Tapping
 * a filled slot sends its word back to the option list. transferData and cursor are shared by the
 * two click listeners and tie each filled slot to the option it came from. Submitting colours the
 * filled slots and plays the answer animations; the shake listener then either reveals the answer
 * or rebuilds the exercise for one retry. initState must run first, because the audio and list
 * builders read the bean it assigns.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.ExerciseWordSelectAnswerItemBean
import com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean
import com.ixleria.newglish.common.Constant
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseWordSelectTitle
import com.ixleria.newglish.viewmodel.item.ExerviseWordSelectAnswer
import com.ixleria.newglish.widget.AnwerPlayer

import java.util.Collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay

/**
 * Built through ExerciseWordSelectFactory so that each instance gets the ExerciseFragmentVM whose
 * question bean, class type and wrong-attempt counter it reads and updates.
 */
class ExerciseWordSelectVM(val baseViewModel: ExerciseFragmentVM) : BaseExerciseViewModel(baseViewModel) {

    var type = MutableLiveData<Int>()         //作业类型

    /**
     * The key is the word with the title slot index appended, so "cat" placed in slot 3 is stored
     * as "cat3" and maps to the position of the option it came from.
     */
    var transferData = mutableMapOf<String, Int>()  //单词+题目位置 -> 备选答案位置
    /**
     * Title slot that the next tapped option fills; getTitleBeans sets it to the first "_" slot
     * and keeps the previous value when the title has no blank.
     */
    var cursor: Int = 2                             //用户尝试答题的题目游标
    var titleDatas = MutableLiveData<List<MultiTypeAdapter.IItem>>()              //标题数据
    var answerDatas = MutableLiveData<List<MultiTypeAdapter.IItem>>()             //备选答案数据
    var titleItemClickListener = MutableLiveData<ItemOnClickListener>()           //标题点击事件
    var answerItemClickListener = MutableLiveData<ItemOnClickListener>()          //答案点击事件
    var answerArray = MutableLiveData<Array<String>>()                          //用来存放用户答题答案
    var submitClickListener = MutableLiveData<BaseOnClickListener>()              //提交点击监听
    var answerClickable = MutableLiveData<Boolean>()                             //答案条目是否可以点击
    var showAnswerRecy = MutableLiveData<Boolean>()                               //是否显示答案
    var showSubmitBtn = MutableLiveData<Boolean>()                                //是否显示提交按钮
    var answerRecyAniam = MutableLiveData<Boolean>()                                //答案按钮是否带有动画
    var startAnimation = MutableLiveData<Boolean>()                               //是否开始入场动画
    var moveAnimation = MutableLiveData<Float>()
    var shakeAnimListener = MutableLiveData<Animation.AnimationListener>()                            //抖动动画监听
    var shakeAnimStart = MutableLiveData<Boolean>()                               //抖动动画开始
    var startAnswerRecyAniamtion = MutableLiveData<Boolean>()
    var realAnswerString = MutableLiveData<String>()                              //实际答案
    var headImage = ExerciseHeadImage()                                     //音标图
    var suonaPlay = MutableLiveData<Boolean>()                                    //小喇叭播放状态
    var suonaEndType = MutableLiveData<Int>()                                 //小喇叭播放完毕类型
    /**
     * bean is assigned before startPlayAudio, which reads bean.sectionQuestion for the audio name.
     * wrongTimeIndex goes back to 0 so that the first wrong submit allows one retry.
     */
    override fun initState() {
        super.initState()
        showAnswerRecy.value = true
        showSubmitBtn.value = false
        answerRecyAniam.value = false
        headImage.move.value = 68f
        baseViewModel.wrongTimeIndex = 0
        startAnswerRecyAniamtion.value = true
        bean = baseViewModel.everyQuestionBean
        type.value = baseViewModel.classTypeInfo
        // This literal is replaced by answerDescription whenever getAnswerBeans runs.
        realAnswerString.value = "imntpatie"
        answerClickable.value = true
        // Marks the coming playback as the prompt audio; playRightAudio sets the flag to true for
        // the answer playback.
        playAnswerAudio = false
        startPlayAudio()
        headImage.iamgeUrl.value = JsonToImageUrl.getRealResFile(bean.sectionQuestion.titleImageName ?: "",baseViewModel)
    }

    /**
     * suonaPlay goes true here and back to false in onCompletion of the listener from
     * initPlayerListener.
     */
    fun startPlayAudio() {
        suonaPlay.value = true
        suonaEndType.value = 771
        answerPlayer.play(JsonToImageUrl.getRealResStr(bean.sectionQuestion.answerAudioName ?: "",baseViewModel))
    }

    fun playRightAudio() {
        playAnswerAudio = true
        answerPlayer.play(JsonToImageUrl.getRealResStr(bean.sectionQuestion.answerAudioName ?: "", baseViewModel))
    }

    /**
     * onPrepared starts playback, so play only has to set the source. onCompletion releases the
     * player before it calls playAudioEnd.
     */
    fun initPlayerListener(playAudioEnd: (() -> Unit)) {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(mp: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                suonaPlay.value = false
                answerPlayer.release()
                playAudioEnd()
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {

            }

        })
    }

    /**
     * After a shake, waits 500 ms and then decides. With type 256, or once a wrong attempt is
     * already counted, it reveals the answer and jumps. Otherwise it counts the attempt and
     * rebuilds the lists. Example: first wrong submit raises wrongTimeIndex from 0 to 1 and
     * resets; the second wrong submit sees 1 > 0 and reveals.
     */
    fun initShakeListener(titleAdapter: MultiTypeAdapter,answerAdapter: MultiTypeAdapter,jump : () -> Unit) {
        shakeAnimListener.value = object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                launchUI {
                    delay(500)
                    if (type.value == 256 || baseViewModel.wrongTimeIndex > 0) {
                        rightAnswer(titleAdapter,jump)
                    } else {
                        baseViewModel.wrongTimeIndex ++
                        resetState(titleAdapter,answerAdapter)
                    }
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        }
    }

    /**
     * A slot with no transferData entry, such as a fixed word or an empty blank, returns early. A
     * filled slot shows its word again on the recorded option, turns back into "_", hides submit
     * and makes the options clickable again.
     */
    fun initTitleItemClickListener(titleAdapter: MultiTypeAdapter,answerAdapter: MultiTypeAdapter){
        titleItemClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                val key = "${(titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value?.word}$position"
                val index = transferData[key]?: return
                (answerAdapter.datas[index] as ExerviseWordSelectAnswer).bean.value = ExerciseWordSelectAnswerItemBean((titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value?.word
                        ?: "", true)
                (answerAdapter.datas[index] as ExerviseWordSelectAnswer).showText.value = true
                answerAdapter.notifyItemChanged(index)

                (titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value = ExerciseWordSelectTitleItemBean("_", title = true)
                titleAdapter.notifyItemChanged(position)

                showSubmitBtn.value = false

                answerClickable.value = true

                // Pulls the cursor back only to an earlier slot, so the next pick fills the
                // earliest emptied blank. With cursor 5, tapping slot 3 sets it to 3, while
                // tapping slot 7 leaves it at 5.
                if (position <= cursor) {
                    cursor = position

                    answerAdapter.notifyDataSetChanged()
                }
            }

        }

    }

    /**
     * Writes the tapped option into the cursor slot with colour 512 and title false. That flag is
     * how rightAnswer and wrongAnswer recognise user-filled slots. The option's text is then
     * hidden and the mapping is recorded in transferData.
     */
    fun initAnswerItemClickListener(titleAdapter: MultiTypeAdapter,answerAdapter: MultiTypeAdapter) {
        answerItemClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                val word = (answerAdapter.datas[position] as ExerviseWordSelectAnswer).bean.value?.word ?: ""
                (titleAdapter.datas[cursor] as ExerciseWordSelectTitle).bean.value = ExerciseWordSelectTitleItemBean(word, 512, false)
                titleAdapter.notifyItemChanged(cursor)

                (answerAdapter.datas[position] as ExerviseWordSelectAnswer).bean.value = ExerciseWordSelectAnswerItemBean(word, false)
                (answerAdapter.datas[position] as ExerviseWordSelectAnswer).showText.value = false
                answerAdapter.notifyItemChanged(position)

                transferData["${(answerAdapter.datas[position] as ExerviseWordSelectAnswer).bean.value!!.word}$cursor"] = position
                // 游标移到下一个空位；没有空位时显示提交按钮
                while (true) {
                    if ("_" == (titleAdapter.datas[cursor] as ExerciseWordSelectTitle).bean.value?.word) {
                        return
                    }
                    if (cursor >= titleAdapter.datas.size - 1) {
                        break
                    }
                    cursor++
                }
                showSubmitBtn.value = true
                answerClickable.value = false

                answerAdapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Rebuilds both lists from the bean. getTitleBeans resets cursor and answerArray, and
     * getAnswerLiveDatas reshuffles the options. The prompt audio then plays again.
     */
    fun resetState(titleAdapter: MultiTypeAdapter,answerAdapter: MultiTypeAdapter) {
        pageFirstInit ++
        answerClickable.value = true
        answerRecyAniam.value = true
        showSubmitBtn.value = false
        titleAdapter.setDatas(getTitleLiveDatas(titleAdapter).value!!)
        titleAdapter.notifyDataSetChanged()
        answerAdapter.setDatas(getAnswerLiveDatas(answerAdapter).value!!)
        answerAdapter.notifyDataSetChanged()
        startAnswerRecyAniamtion.value = true
        startPlayAudio()
    }

    /**
     * Stops any playing audio and compares realAnswerString with the joined answerArray. For type
     * 257 it gives no right or wrong feedback: it whitens the title and jumps at once.
     */
    fun subClickListener(titleAdapter: MultiTypeAdapter,jump : () -> Unit) {
        submitClickListener.value = object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                answerPlayer.release()
                val isRight = realAnswerString.value == getAnswer()

                updateAnswerState(isRight)

                if (type.value == 257) {
                    showAnswerRecy.value = false
                    showSubmitBtn.value = false
                    changeTitleWihte(titleAdapter)
                    jump?.let { jump() }
                    return
                }
                if (isRight) {
                    AnwerPlayer.playAnswerRight {

                    }
                    rightAnswer(titleAdapter,jump)
                } else {
                    wrongAnswer(titleAdapter)
                }
            }
        }
    }

    /**
     * Each user-filled slot gets the character of realAnswerString at its own slot index, clamped
     * to the last character. For "cat", slot 1 gets 'a' and slot 5 gets 't'. Slots are coloured
     * 513, the options and submit are hidden, and after Constant.DELAY_TIME the title is whitened,
     * the head image animates and jump runs.
     */
    private fun rightAnswer(titleAdapter: MultiTypeAdapter,jump : () -> Unit) {
        launchUI {
            for (title in titleAdapter.datas) {
                val item = title as ExerciseWordSelectTitle
                val value = item.bean.value
                if (value?.title == false) {
                    val bean = item.bean.value!!
                    val position = titleAdapter.findPosition(item)
                    bean.word = "${realAnswerString.value!![if (position < realAnswerString.value!!.length) position else realAnswerString.value!!.length - 1]}"
                    bean.textColor = 513
                    (titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value = bean
                }
            }
            titleAdapter.notifyDataSetChanged()
            showAnswerRecy.value = false
            showSubmitBtn.value = false
            delay(Constant.DELAY_TIME)
            changeTitleWihte(titleAdapter)
            headImage.startAnim.value = true
            jump?.let { jump() }
        }
    }

    /**
     * Colours the user-filled slots 514 and starts the shake; the shake listener from
     * initShakeListener decides between reveal and retry.
     */
    private fun wrongAnswer(titleAdapter: MultiTypeAdapter) {
        for (title in titleAdapter.datas) {
            val item = title as ExerciseWordSelectTitle
            val value = item.bean.value
            if (value?.title == false) {
                val bean = item.bean.value
                bean?.textColor = 514
                val position = titleAdapter.findPosition(item)
                (titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value = bean
            }
        }
        titleAdapter.notifyDataSetChanged()
        shakeAnimStart.value = true
        AnwerPlayer.playAnwerWrong { }
    }

    /**
     * Sets title true and colour 515 on every slot, so filled slots are no longer marked as user
     * entries.
     */
    fun changeTitleWihte(titleAdapter: MultiTypeAdapter) {
        for (title in titleAdapter.datas) {
            val bean = (title as ExerciseWordSelectTitle).bean.value
            val position = titleAdapter.findPosition(title)
            bean?.title = true
            bean?.textColor = 515
            (titleAdapter.datas[position] as ExerciseWordSelectTitle).bean.value = bean
        }
        titleAdapter.notifyDataSetChanged()
    }

    /**
     * Joins the answerArray entries in order with no separator; ["a","_"] gives "a_".
     */
    fun getAnswer(): String {
        val buffer = StringBuilder()
        for (s in answerArray.value!!) {
            buffer.append(s)
        }
        return buffer.toString()
    }

    /**
     * Stores the new list in titleDatas and returns that same LiveData, which resetState reads
     * right away.
     */
    fun getTitleLiveDatas(adapter: MultiTypeAdapter): MutableLiveData<List<MultiTypeAdapter.IItem>> {
        titleDatas.value = getTitleDatas(adapter)
        return titleDatas
    }

    /**
     * Each slot gets its own LiveData bean, so the listeners can replace one slot's bean and
     * refresh only that position.
     */
    fun getTitleDatas(adapter: MultiTypeAdapter): List<MultiTypeAdapter.IItem> {
        val list = mutableListOf<MultiTypeAdapter.IItem>()
        for (bean in getTitleBeans()) {
            val beanLive = MutableLiveData<ExerciseWordSelectTitleItemBean>()
            beanLive.value = bean
            list.add(ExerciseWordSelectTitle(adapter, beanLive, this))
        }
        return list
    }

    /**
     * Splits the title on single spaces. A token containing "@" becomes one slot with "@" turned
     * into spaces, so "ice@cream" shows as "ice cream". answerArray is reset to one "_" per slot.
     */
    fun getTitleBeans(): List<ExerciseWordSelectTitleItemBean> {
        val list = mutableListOf<ExerciseWordSelectTitleItemBean>()
        var flag = 0
        for ((i, word) in (bean.sectionQuestion.title ?: "").split(" ").withIndex()) {
            if (word.contains("@")) {
                val wordStr = word.replace("@", " ")
                list.add(ExerciseWordSelectTitleItemBean(wordStr, title = true))
            } else {
                if (word == "_" && flag == 0) {
                    cursor = i
                    flag ++
                }
                list.add(ExerciseWordSelectTitleItemBean(word, title = true))
            }
        }
        answerArray.value = Array(list.size,{"_"})
        return list
    }

    /**
     * Shuffles the options in place, which works because getAnswerDatas returns a mutable list;
     * the shuffle also sets their on-screen positions stored in transferData.
     */
    fun getAnswerLiveDatas(adapter: MultiTypeAdapter): MutableLiveData<List<MultiTypeAdapter.IItem>> {
        answerDatas.value = getAnswerDatas(adapter)
        answerDatas.value?.let { Collections.shuffle(it) }
        return answerDatas
    }

    /**
     * Wraps each option bean in its own LiveData, as the title builder does, so single options can
     * be updated and refreshed.
     */
    fun getAnswerDatas(adapter: MultiTypeAdapter): List<MultiTypeAdapter.IItem> {
        val list = mutableListOf<MultiTypeAdapter.IItem>()
        for (bean in getAnswerBeans()) {
            val beanLive = MutableLiveData<ExerciseWordSelectAnswerItemBean>()
            beanLive.value = bean
            list.add(ExerviseWordSelectAnswer(adapter, beanLive, this))
        }
        return list
    }

    /**
     * Splits answerString on "_", so "am_is_are" yields three options; a null answerString yields
     * none. realAnswerString becomes answerDescription, or "" when that is null.
     */
    fun getAnswerBeans(): List<ExerciseWordSelectAnswerItemBean> {
        val list = mutableListOf<ExerciseWordSelectAnswerItemBean>()
        val answerStr = bean.sectionQuestion.answerString
        realAnswerString.value = bean.sectionQuestion.answerDescription ?: ""
        answerStr?.split("_")?.forEach {
            list.add(ExerciseWordSelectAnswerItemBean(it))
        }
        return list
    }

    /**
     * Lets ViewModelProvider build this ViewModel with its ExerciseFragmentVM argument, which the
     * default no-argument factory cannot supply.
     */
    class ExerciseWordSelectFactory(val baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseWordSelectVM(baseViewModel) as T
        }
    }
}
