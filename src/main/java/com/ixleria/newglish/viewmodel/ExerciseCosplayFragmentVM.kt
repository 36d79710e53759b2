/*
 * Runs a role-play dialogue exercise. It turns the question's content rows into left and right
 * chat items and steps through them one at a time. For other speakers it plays their audio; for
 * lines of the chosen speaker it hands the item to a permission callback. initData must run before
 * getAdapterData, and that list is then walked by changeItem through currentItemIndex. Recording
 * goes recordAudio → startRecord, and each result comes back through dealResult, which saves a
 * ReadingReviewRoom row and adds to totalScore and scoredCount until changeItem stores the average
 * and raises backChoose.
 */
package com.ixleria.newglish.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.base.BaseExerciseViewModel
import com.ixleria.newglish.bean.EexerciseSituationalDialogueAdapterBean
import com.ixleria.newglish.bean.room.Content
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.manager.TopSmoothScroller
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity
import com.ixleria.newglish.utils.DeviceInfoUtil
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExerciseCosplayFragmentVM(val database: ExerciseDataBase, val baseViewModel: ExerciseFragmentVM) :
    BaseExerciseViewModel(baseViewModel) {


    /**
     * Must run before getAdapterData or dealDatas, since both read bean; it also resets the score
     * totals so a new pass starts its average from zero.
     */
    fun initData() {
        bean = baseViewModel.everyQuestionBean
        totalScore = 0f
        scoredCount = 0
    }


    /**
     * Position of the next item changeItem will reveal; it is incremented only after that item is
     * played and scrolled to.
     */
    var currentItemIndex = 0

    var miniHeight = MutableLiveData<Int>()
    /**
     * Set by dealRecyItemHeight to the screen space left below one item.
     */
    var offsetHeight = MutableLiveData<Int>()

    var showRecy = MutableLiveData<Boolean>()

    var choseName = MutableLiveData<String>()
    /**
     * Content rows whose ar equals this value are built as right-side items, so it must be set
     * before getAdapterData.
     */
    var rightName = MutableLiveData<String>()

    var chooseValue = MutableLiveData<String>()
    /**
     * Used as the key under which the average score is stored in the parent's cosplayFraction.
     */
    var chooseIndex = MutableLiveData<Int>()


    var itemChangeFlag = MutableLiveData<Int>()


    /**
     * Set to true once changeItem finds the dialogue finished.
     */
    var backChoose = MutableLiveData<Boolean>()

    /**
     * Starting state for the shared bottom controls: both image types get the same value, playback
     * is off and the single button is shown.
     */
    init {
        miniHeight.value = 0
        offsetHeight.value = 0
        itemChangeFlag.value = -1
        backChoose.value = false
        bottomVM.singleImageType.value =
            773
        bottomVM.singleEndImageType.value =
            773
        bottomVM.singleStartPlay.value = false
        bottomVM.singleShow.value = true
        showRecy.value = true
    }

    private val datas: MutableLiveData<MutableList<MultiTypeAdapter.IItem>> by lazy {
        MutableLiveData<MutableList<MultiTypeAdapter.IItem>>()
    }
    private val listDatas: MutableList<Content> by lazy { arrayListOf<Content>() }
    /**
     * Appends one extra left item with no bean after the content rows, so totalProgress is the
     * list size minus one. For example, 4 rows give 5 items and a totalProgress of 4.
     */
    fun getAdapterData(adapter: MultiTypeAdapter): LiveData<MutableList<MultiTypeAdapter.IItem>> {
        listDatas.clear()
        listDatas.addAll(dealDatas())
        val tempList = arrayListOf<MultiTypeAdapter.IItem>()
        dealDatas().forEach {
            val bean = EexerciseSituationalDialogueAdapterBean(
                JsonToImageUrl.getRealResFile(JsonToImageUrl.getResName(it.pic ?: ""), baseViewModel),
                it.ar,
                it.content,
                JsonToImageUrl.getRealResStr(JsonToImageUrl.getResName(it.audio ?: ""), baseViewModel)
            )
            if (it.ar == rightName.value) {
                tempList.add(ExerciseCosplayListRightVM(bean, adapter, this))
            } else {
                tempList.add(ExerciseCosplayListLeftVM(bean, adapter, this))
            }
        }
        tempList.add(ExerciseCosplayListLeftVM(null, adapter, this, true))
        datas.value = tempList
        // The !! cannot fail here because datas was assigned just above.
        baseViewModel.titleModel.totalProgress.value = datas.value!!.size - 1
        return datas
    }


    fun dealDatas(): MutableList<Content> {
        val listContent = bean.sectionQuestion.listContent
        return listContent.toMutableList()
    }


    /**
     * 记录句子数量
     */
    var paragraphIndex = 0

    /**
     * 总分数
     */
    var totalScore = 0f

    /**
     * 已评分句子数量
     */
    private var scoredCount = 0

    var resumeBack = false

    /**
     * Offset is screen height minus item, title and bottom heights. For example, a 2000 px screen
     * with those three summing to 500 px gives 1500. The cast means this only works when hosted by
     * ExerciseFragmentActivity.
     */
    fun dealRecyItemHeight(activity: FragmentActivity) {
        val itemHeight = activity.resources.getDimension(R.dimen.y161)
        val titleHight = (activity as ExerciseFragmentActivity).titleHight()
        val bottomHeight = activity.resources.getDimension(R.dimen.y25)
        val offHeight = DeviceInfoUtil.getScreenHeight() - itemHeight - titleHight - bottomHeight
        offsetHeight.value = offHeight.toInt()
    }

    var currnetItemAnswerStr: String = ""
    fun changeItem(
        scoller: TopSmoothScroller,
        lm: LinearLayoutManager,
        adapter: MultiTypeAdapter,
        permissionRequest: (MultiTypeAdapter.IItem) -> Unit
    ) {
        scoller.targetPosition = currentItemIndex
        // Progress is currentItemIndex + 1, capped at size - 1. With 5 items, index 3 gives 4, and
        // index 4 also gives 4.
        baseViewModel.titleModel.progress.value = if (currentItemIndex + 1 > datas.value!!.size - 1) {
            datas.value!!.size - 1
        } else {
            currentItemIndex + 1
        }

        // Continues while the first visible position plus one is not the index of the last adapter
        // item. With 5 items, the else branch runs once the first visible position is 3.
        if (lm.findFirstVisibleItemPosition() + 1 != adapter.itemCount - 1) {
            val item = adapter.datas[currentItemIndex]
            if (item is ExerciseCosplayListLeftVM) {
                item.textPlay.value = true
                // Lines of other speakers are played automatically and hide the bottom button;
                // lines matching choseName go to permissionRequest so the learner can record them.
                if (item.bean?.name != choseName.value) {
                    item.textPlay.value = true
                    item.suonaPlay.value = true
                    item.suonaShow.value = true
                    item.playAudio()
                    bottomVM.singleShow.value = false
                } else {
                    permissionRequest(item)
                }
            } else if (item is ExerciseCosplayListRightVM) {
                item.textPlay.value = true
                if (item.bean.name != choseName.value) {
                    item.textPlay.value = true
                    item.suonaPlay.value = true
                    item.suonaShow.value = true
                    item.playAudio()
                } else {
                    permissionRequest(item)
                }
            }

            if (currentItemIndex != 0) {
                // Collapses the item shown before this one so only the current line stays
                // highlighted.
                openBeforItem(adapter.datas[currentItemIndex - 1])
            }
            adapter.notifyDataSetChanged()
            lm.startSmoothScroll(scoller)
            currentItemIndex++
        } else {
            // Average of all scored lines, keyed by chooseIndex, falling back to key 0 when
            // chooseIndex has no value.
            baseViewModel.cosplayFraction.value?.put(
                chooseIndex.value ?: 0,
                totalScore / scoredCount
            )
            backChoose.value = true
        }
    }


    fun openBeforItem(beforeItem: MultiTypeAdapter.IItem) {
        if (beforeItem is ExerciseCosplayListLeftVM) {
            beforeItem.textPlay.value = false
            if (beforeItem.bean?.name != choseName.value) {
                beforeItem.suonaPlay.value = false
                beforeItem.suonaShow.value = false
            }
        } else if (beforeItem is ExerciseCosplayListRightVM) {
            beforeItem.textPlay.value = false
            if (beforeItem.bean.name != choseName.value) {
                beforeItem.suonaPlay.value = false
                beforeItem.suonaShow.value = false
            }
        }
    }


    /**
     * Updates the bottom controls into recording mode before starting. paragraphIndex is
     * incremented first, so the file name and paragraph key use the new count.
     */
    fun recordAudio(answer: String) {
        bottomVM.singleClickable.value = false //熄灭所有按钮
        bottomVM.singleShow.value = true
        bottomVM.singleRingShow.value = true
        bottomVM.singleShrinkRingShow.value = true
        bottomVM.singleStartPlay.value = true
        bottomVM.singleClickable.value = false //熄灭所有按钮
        paragraphIndex++
        startRecord(answer)
    }

    /**
     * Acts as a toggle: if singleStartPlay reports a recording in progress it stops it, otherwise
     * it starts one for currnetItemAnswerStr.
     */
    fun stopAudio() {
        if (bottomVM.singleStartPlay.value ?: false) {
            bottomVM.singleShow.value = false
            bottomVM.singleRingShow.value = false
            bottomVM.singleStartPlay.value = false
            bottomVM.singleShrinkRingShow.value = false
            oestools.stopRecord()
        } else {
            recordAudio(currnetItemAnswerStr)
        }
    }

    /**
     * Unlike stopAudio, this leaves singleShow unchanged and calls cancelRecord instead of
     * stopRecord.
     */
    fun cancleAudio() {
        bottomVM.singleRingShow.value = false
        bottomVM.singleStartPlay.value = false
        bottomVM.singleShrinkRingShow.value = false
        oestools.cancelRecord()
    }

    lateinit var recordBean: ReadingReviewRoom
    //#region 录音

    override fun onCleared() {
        super.onCleared()
        // cancelRecord is called only when oestoolsISInit reports true.
        if (oestoolsISInit()) oestools.cancelRecord()
    }

    fun initRecord() {
    }

    fun startRecord(answer: String) {
        // Name is questionId followed by paragraphIndex. For example, question 12 on its third
        // recording gives "123.mp3".
        oestools.audioName = bean.sectionQuestion.questionId.toString() + paragraphIndex + ".mp3"
        val instance = OmeletteApplication.getInstance()
        oestools.startRecord(answer, instance)
    }

    /**
     * Parses the scoring result, tags it with the question id and with choseName plus
     * paragraphIndex (e.g. "A" and 3 give "A3"), then saves it and adds its score to the running
     * totals used by changeItem.
     */
    fun dealResult(resultJson: String) {
        recordBean = Gson().fromJson(resultJson, ReadingReviewRoom::class.java)
        recordBean.id = bean.sectionQuestion.questionId.toString()
        recordBean.paragraph = choseName.value + paragraphIndex
        dealAudioName(recordBean.score)
        totalScore += recordBean.score
        scoredCount++
    }

    //#endregion
    var lastScore = 0

    /**
     * Keeps the score truncated to an int, calls changeAudioFileName, then inserts recordBean on
     * the IO dispatcher so the database write stays off the main thread.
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
     * Hands the database and parent view model to each new instance. create ignores the requested
     * class and always returns ExerciseCosplayFragmentVM, cast unchecked to T.
     */
    class ExerciseCosplayFragmentFactory(
        val database: ExerciseDataBase,
        val baseViewModel: ExerciseFragmentVM
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ExerciseCosplayFragmentVM(database, baseViewModel) as T
        }
    }
}
