/*
 * Runs a fill-in-the-blank word exercise: the question title is split into word items whose "____"
 * tokens are blanks, and the answer words become a shuffled second list. Tapping an answer writes
 * it into the blank at cursor, and tapping a title item clears it and shows its answer again.
 * getTitleDatas must run before getAnswerDatas, because it sets answerCountTime and cursor, which
 * the answer list and the click handlers read. On submit, showAnswer compares the filled blanks
 * with realAnswer, then moves on directly, or goes through wrongDeal, resetState or resultAnima.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import android.view.View

import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.ExerciseWordUseSelectAnswerItemBean
import com.ixleria.newglish.bean.ExerciseWordUseSelectTitleItemBean
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer
import com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectTitle
import com.ixleria.newglish.widget.AnwerPlayer

import kotlinx.coroutines.delay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseWordUseSelectVM(var baseViewModel: ExerciseFragmentVM) :
    BaseExerciseViewModel(baseViewModel) {

    /**
     * Copied from classTypeInfo in initState; showAnswer and wrongDeal branch on its values 257
     * and 256.
     */
    var type = MutableLiveData<Int>()
    /**
     * Count of blank tokens in the title, set by getTitleListBean; getAnswerListBean takes that
     * many leading answer tokens as the correct words.
     */
    var answerCountTime: Int = 0
    /**
     * Key is a title position as a string and value is the answer adapter position that filled it;
     * entries are overwritten on refill.
     */
    val transMap = mutableMapOf<String, Int>()

    /**
     * Title index the next tapped answer fills; getTitleListBean moves it to the first blank.
     */
    var cursor = 2
    /**
     * Number of entries written into tempAnswer so far; only resetState sets it back to 0.
     */
    var answerCount: Int = 0

    var answerClickable = MutableLiveData<Boolean>()
    var showAnswerList = MutableLiveData<Boolean>()
    var showSubmitBtn = MutableLiveData<Boolean>()
    var showAnswerAnimation = MutableLiveData<Boolean>()

    /**
     * Correct words in blank order, rebuilt on every getAnswerListBean call.
     */
    private val realAnswer = mutableListOf<String>()
    /**
     * Title positions of filled blanks in first-fill order, one slot per correct word; showAnswer
     * sorts it so slot i lines up with realAnswer[i].
     */
    lateinit var tempAnswer: IntArray

    var titleItemOnClickListener = MutableLiveData<ItemOnClickListener>()
    var answerItemOnClickListener = MutableLiveData<ItemOnClickListener>()
    var titleListDatas = MutableLiveData<MutableList<MultiTypeAdapter.IItem>>()
    var answerListDatas = MutableLiveData<MutableList<MultiTypeAdapter.IItem>>()

    var headImage = ExerciseHeadImage()

    /**
     * Resets the display flags and head image, and takes the current question bean and type from
     * the parent view model; wrongTimeIndex 0 gives this question a fresh retry.
     */
    override fun initState() {
        super.initState()
        showAnswerAnimation.value = true
        answerClickable.value = true
        baseViewModel.wrongTimeIndex = 0
        bean = baseViewModel.everyQuestionBean
        type.value = baseViewModel.classTypeInfo
        showSubmitBtn.value = false
        showAnswerList.value = true
        playAnswerAudio = false
        headImage.startAnim.value = false
        headImage.headImageShow.value = true
        headImage.headPagerShow.value = true
        headImage.move.value = 150f
        // A null titleImageName is passed on as an empty name.
        val resName =
            JsonToImageUrl.getResName(bean.sectionQuestion.titleImageName ?: "")
        val realResFile =
            JsonToImageUrl.getRealResFile(resName, baseViewModel)
        headImage.iamgeUrl.value = realResFile

    }

    fun getTitleDatas(adapter: MultiTypeAdapter):
            MutableLiveData<MutableList<MultiTypeAdapter.IItem>> {
        // Each title bean gets its own MutableLiveData, so items can be replaced or edited one at
        // a time.
        titleListDatas.value = getTitleListBean().map {
            ExerciseWordUseSelectTitle(adapter,
                MutableLiveData<ExerciseWordUseSelectTitleItemBean>().apply {
                    value = it
                }, this)
        }.toMutableList()
        return titleListDatas
    }

    fun getTitleListBean(): List<ExerciseWordUseSelectTitleItemBean> {

        // Each "_" becomes "____" before splitting on spaces, e.g. "I _ to _ ." gives
        // ["I","____","to","____","."], so answerCountTime is 2 and cursor is 1; a run like "__"
        // becomes eight underscores and is not counted as a blank.
        val title = bean.sectionQuestion.title.let { it ?: "" }
            .replace("_", "____")
            .split(" ").let {
                val list = mutableListOf<ExerciseWordUseSelectTitleItemBean>()
                answerCountTime = 0
                it.forEachIndexed { index, s ->
                    if ("____" == s) {
                        answerCountTime++
                    }
                    if ("____" == s && answerCountTime == 1) {
                        //光标定位到第一个空格
                        cursor = index
                    }
                    list.add(ExerciseWordUseSelectTitleItemBean(s))
                }
                list
            }

        return title
    }

    fun getAnswerDatas(adapter: MultiTypeAdapter):
            MutableLiveData<MutableList<MultiTypeAdapter.IItem>> {

        // The wrapped items are shuffled again after getAnswerListBean has already shuffled the
        // beans.
        answerListDatas.value = getAnswerListBean().map {
            ExerciseWordUseSelectAnswer(adapter,
                MutableLiveData<ExerciseWordUseSelectAnswerItemBean>().apply { value = it },
                this)
        }.toMutableList()
        answerListDatas.value?.shuffle()

        return answerListDatas
    }

    fun getAnswerListBean(): List<ExerciseWordUseSelectAnswerItemBean> {
        // answerString is split on "_"; e.g. "go_went_goes" with answerCountTime 2 gives
        // realAnswer [go, went] and three answer items including "goes"; a null answerString gives
        // an empty list and a zero-size tempAnswer.
        return bean.sectionQuestion.answerString.let { array ->
            val list = mutableListOf<ExerciseWordUseSelectAnswerItemBean>()
            realAnswer.clear()
            array?.split("_")?.let {

                it.forEachIndexed { index, s ->
                    if (index < answerCountTime) {
                        realAnswer.add(s)
                    }
                    list.add(ExerciseWordUseSelectAnswerItemBean(s))
                }
            }
            // Reallocated with zeros on every call, so a reset also forgets earlier fills.
            tempAnswer = IntArray(realAnswer.size)
            list.shuffle()
            list
        }
    }

    /**
     * A tapped title item is turned back into an empty blank, and cursor moves back to it if it
     * lies before cursor, so the next answer fills the earliest cleared blank; tempAnswer and
     * answerCount are left as they are, so the position stays recorded.
     */
    fun titleItemClickListener(titleAdapter: MultiTypeAdapter, answerAdapter: MultiTypeAdapter) {
        titleItemOnClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                // Finds the answer item that filled this blank and makes it visible again. A blank
                // missing from transMap falls back to answer position 0.
                val integer = transMap[(if (position < 0) 0 else position).toString()]
                (answerAdapter.datas[integer?:0] as ExerciseWordUseSelectAnswer
                        ).textShow.value = true
                // The whole list is refreshed because the restored item's position comes from
                // transMap rather than from the tap.
                answerAdapter.notifyDataSetChanged()
                (titleAdapter.datas[position] as ExerciseWordUseSelectTitle
                        ).bean.value!!.text = "____"
                (titleAdapter.datas[position] as ExerciseWordUseSelectTitle
                        ).bean.value!!.title = true
                titleAdapter.notifyItemChanged(position)
                answerClickable.value = true
                showSubmitBtn.value = false
                if (position < cursor) {
                    cursor = position
                }
            }
        }
    }

    /**
     * The tapped answer fills the blank at cursor and is hidden, then cursor advances to the next
     * empty blank.
     */
    fun answerItemClickListener(titleAdapter: MultiTypeAdapter, answerAdapter: MultiTypeAdapter) {
        answerItemOnClickListener.value = object : ItemOnClickListener {
            override fun onClick(view: View, position: Int, answer: Boolean) {
                // Remembers which answer position filled each blank, so that tapping the blank in
                // the title can show that answer item again.
                transMap[cursor.toString()] = position
                (titleAdapter.datas[cursor] as  ExerciseWordUseSelectTitle
                        ).bean.value!!.text = (answerAdapter.datas[position] as ExerciseWordUseSelectAnswer
                        ).bean.value!!.text
                (titleAdapter.datas[cursor] as ExerciseWordUseSelectTitle
                        ).bean.value!!.title = false
                titleAdapter.notifyItemChanged(cursor)
                (answerAdapter.datas[position] as ExerciseWordUseSelectAnswer
                        ).textShow.value = false
                answerAdapter.notifyItemChanged(position)

                // A title position is recorded only once and only while slots remain, so refilling
                // a cleared blank adds no second entry.
                if (!tempAnswer.contains(cursor)
                    && answerCount < tempAnswer.size
                ) {
                    tempAnswer[answerCount++] = cursor
                }

                // Scans forward from cursor for an empty blank and returns as soon as one is
                // found, leaving the answers clickable; e.g. blanks at 1 and 3: filling 1 stops at
                // 3, and filling 3 scans 3 and 4, reaches the end and breaks.
                while (true) {
                    if ("____" == (titleAdapter.datas[cursor] as ExerciseWordUseSelectTitle
                            ).bean.value!!.text
                    ) {
                        return
                    }
                    if (cursor < titleAdapter.datas.size - 1) {
                        cursor++
                    } else {
                        break
                    }
                }

                // Reached only when no empty blank remains from cursor to the end, which leaves
                // cursor on the last index.
                showSubmitBtn.value = true
                answerClickable.value = false
                answerAdapter.notifyDataSetChanged()
            }
        }
    }

    fun playRightAudio() {
        playAnswerAudio = true
        // When answerAudioName is null, the literal name "aaa" is resolved instead.
        val answer = bean.sectionQuestion.answerAudioName ?: "aaa"
        val url = JsonToImageUrl.getRealResStr(answer, baseViewModel)
        answerPlayer.play(url)
    }

    /**
     * Playback starts once the player is prepared, completion calls the given callback, and errors
     * are ignored.
     */
    fun initPlayerListener(playEndListen: () -> Unit) {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onPrepared(mp: MediaPlayer) {
                answerPlayer.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                playEndListen.invoke()
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
            }
        })
    }

    /**
     * Checks each filled blank against realAnswer, rebuilds those title items with a result state
     * and counts mismatches in needReset.
     */
    fun showAnswer(
        titleAdapter: MultiTypeAdapter, answerAdapter: MultiTypeAdapter, view: View,
        jump: () -> Unit
    ) {
        var needReset = 0
        // Sorting by title position makes the i-th leftmost filled blank pair with the i-th
        // correct word.
        tempAnswer.sort()
        val realSize = realAnswer.size
        for (i in 0 until realSize) {
            when (type.value) {
                // For type 257 each filled blank keeps the user's text with state 1 and flag true,
                // so right and wrong blanks look the same; only the count differs.
                257 -> {
                    titleAdapter.datas[tempAnswer[i]] =
                        ExerciseWordUseSelectTitle(titleAdapter,
                            MutableLiveData<ExerciseWordUseSelectTitleItemBean>().apply {
                                value =
                                    ExerciseWordUseSelectTitleItemBean(
                                        (titleAdapter.datas[tempAnswer[i]] as ExerciseWordUseSelectTitle
                                                ).bean.value!!.text, 1, true)
                            }, this)

                    if (realAnswer[i] != ((titleAdapter.datas[tempAnswer[i]] as ExerciseWordUseSelectTitle
                                ).bean.value!!).text
                    ) {
                        needReset++
                    }
                }
                else -> {

                    // Otherwise a correct blank is rewritten with the right word and state 1, and
                    // a wrong one keeps the user's text with state 2.
                    if (realAnswer[i] == ((titleAdapter.datas[tempAnswer[i]] as ExerciseWordUseSelectTitle
                                ).bean.value!!).text
                    ) {
                        titleAdapter.datas[tempAnswer[i]] =
                            ExerciseWordUseSelectTitle(titleAdapter,
                                MutableLiveData<ExerciseWordUseSelectTitleItemBean>().apply {
                                    value =
                                        ExerciseWordUseSelectTitleItemBean(realAnswer[i], 1, false)
                                }, this)

                    } else {
                        titleAdapter.datas[tempAnswer[i]] =
                            ExerciseWordUseSelectTitle(titleAdapter,
                                MutableLiveData<ExerciseWordUseSelectTitleItemBean>().apply {
                                    value =
                                        ExerciseWordUseSelectTitleItemBean(
                                            (titleAdapter.datas[tempAnswer[i]] as ExerciseWordUseSelectTitle
                                                    ).bean.value!!.text, 2, false)
                                }, this)
                        needReset++
                    }
                }
            }
            titleAdapter.notifyItemChanged(tempAnswer[i])
        }
        // The result handling runs in a coroutine launched by launchUI after the answer list is
        // hidden.
        showAnswerList.value = false
        launchUI {
            view.clearAnimation()
            showSubmitBtn.value = false
            // Passes true only when every blank matched.
            updateAnswerState(needReset <= 0)
            when (type.value) {
                257 -> {
                    // Type 257 moves on with no sound or retry, whatever the result.
                    jump.invoke()
                }
                else -> {
                    if (needReset <= 0) {
                        AnwerPlayer.playAnswerRight {
                            resultAnima(jump)
                        }
                    } else {
                        wrongDeal(titleAdapter, answerAdapter, jump)
                    }
                }
            }
        }
    }

    //处理练习做错了后
    fun wrongDeal(
        titleAdapter: MultiTypeAdapter,
        answerAdapter: MultiTypeAdapter,
        jump: () -> Unit
    ) {
        // Retry rule: the first wrong attempt, when type is not 256, resets the board after 1 s;
        // otherwise, or on a later attempt, the correct words are written into the blanks before
        // the result animation.
        launchUI {
            AnwerPlayer.playAnwerWrong {}
            if (type.value != 256 && baseViewModel.wrongTimeIndex <= 0) {
                // initState sets this back to 0, so each question allows at most one retry.
                baseViewModel.wrongTimeIndex++
                delay(1000)
                resetState(titleAdapter, answerAdapter)
            } else {
                delay(1000)
                for (i in 0 until realAnswer.size) {
                    titleAdapter.datas[tempAnswer[i]] =
                        ExerciseWordUseSelectTitle(titleAdapter,
                            MutableLiveData<ExerciseWordUseSelectTitleItemBean>().apply {
                                value =
                                    ExerciseWordUseSelectTitleItemBean(realAnswer[i], 1, false)
                            }, this@ExerciseWordUseSelectVM)

                    titleAdapter.notifyItemChanged(tempAnswer[i])
                }
                delay(500)
                resultAnima(jump)
            }
        }
    }

    /**
     * Rebuilds both lists from the same bean; title first, so answerCountTime and cursor are ready
     * when the answer list and tempAnswer are rebuilt.
     */
    fun resetState(titleAdapter: MultiTypeAdapter, answerAdapter: MultiTypeAdapter) {
        pageFirstInit++
        answerClickable.value = true
        showSubmitBtn.value = false
        answerCount = 0
        showAnswerList.value = true
        titleAdapter.setDatas(getTitleDatas(titleAdapter).value!!)
        titleAdapter.notifyDataSetChanged()
        answerAdapter.setDatas(getAnswerDatas(answerAdapter).value!!)
        answerAdapter.notifyDataSetChanged()
        showAnswerAnimation.value = true
    }

    /**
     * Starts the head image animation, then calls jump 500 ms later.
     */
    fun resultAnima(jump: () -> Unit) {
        headImage.move.value = 150f
        headImage.startAnim.value = true
        launchUI {
            delay(500)
            jump.invoke()
        }
    }

    /**
     * Passes the parent ExerciseFragmentVM into the constructor; create returns an
     * ExerciseWordUseSelectVM whatever class is requested.
     */
    class ExerciseWordUseSelectFactory(var baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseWordUseSelectVM(baseViewModel) as T
        }
    }
}
