/*
 * Builds the data behind a review report page: initNetData fetches a ClassReviewResultBean through
 * KooService, stores it in data and then fills the header items and visibility flags according to
 * type. getLiveData turns that result into adapter rows for two lists, words and pronunciation.
 * Only pronunciation questions whose ids also appear in dataBaseBeanList become rows. The flags
 * are LiveData, so later calls can hide a header or list after initState has shown it. initNetData
 * must succeed before getLiveData, because data is lateinit. dataBaseBeanList must also be set
 * before a PRON request. One AnwerPlayer plays audio for every row.
 */
package com.ixleria.newglish.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.adapter.MultiTypeAdapter.IItem
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ClassReviewResultAbilityAnalysis
import com.ixleria.newglish.bean.ClassReviewResultBean
import com.ixleria.newglish.bean.DifficultWordsBean
import com.ixleria.newglish.bean.ReviewReportDiffcultToPronounceBean
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.inteface.ItemOnClickListener
import com.ixleria.newglish.inteface.ReviewItemPlayListener
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.getRealDownloadUrl
import com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem
import com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem
import com.ixleria.newglish.viewmodel.item.ReviewReportItemName
import com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem
import com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem
import com.ixleria.newglish.widget.AnwerPlayer
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

//单元复习报告单
class ReviewReportPageVM(var database: ExerciseDataBase) : BaseViewModel() {

    /**
     * Sent as request parameters by initNetData; sectionID also names the audio cache folder.
     */
    var isPreview = 0
    var sectionID = 0
    var userBuyId = 0L

    /**
     * Assigned only when a request succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ClassReviewResultBean
    /**
     * Has to be assigned by the caller before getLiveData(PRON); it filters which pronunciation
     * rows are kept.
     */
    lateinit var dataBaseBeanList: List<ReadingReviewRoom>
    lateinit var baseFile: File
    var wordliveDatas = MutableLiveData<List<IItem>>()
    var pronliveDatas = MutableLiveData<List<IItem>>()

    var longHead = ReviewReportLongHeadItem()
    var shortHead = ReviewReportShortHeadItem()
    var wordItem = MutableLiveData<ReviewReportItemName>()
    var pronounceItem = MutableLiveData<ReviewReportItemName>()
    var showLongOrShort = MutableLiveData<Boolean?>()
    /**
     * Selects the layout: 256 shows the long head and both lists, 258 shows the short head, and
     * anything else, including null, shows neither head.
     */
    var type = MutableLiveData<Int?>()
    var firstListShow = MutableLiveData<Boolean>()
    var secondListShow = MutableLiveData<Boolean>()

    var answerPlayer = AnwerPlayer()

    var wordClickListener = MutableLiveData<ItemOnClickListener?>()
    var pronClickListener = MutableLiveData<ReviewItemPlayListener?>()

    /**
     * Passed to the callback given to initPlayListener when playback ends or fails; -1 means
     * nothing is playing.
     */
    var playingWordIndex = -1
    var playingPronIndex = -1
    var playingLeftOrRight = -1
    var currentPlay = -1


    /**
     * This runs while type is still null, so the word header gets the default texts and no head is
     * shown until initState runs again after a fetch.
     */
    init {
        initState()
    }

    fun initYunDataBase(): LiveData<List<ReadingReviewRoom>> {
        // The 90 goes straight to the DAO query.
        return database.readingReviewDao().getReadingReviewList(90)

    }

    /**
     * Suspends until the callback fires and returns true only for a response with meta code "0".
     * The success or faile lambda runs before the coroutine resumes.
     */
    suspend fun initNetData(success: () -> Unit, faile: (String) -> Unit): Boolean {
        return suspendCancellableCoroutine { cont ->

            val parms = mutableMapOf<String, String>()
            parms["sectionId"] = sectionID.toString()
            parms["isPreview"] = isPreview.toString()
            // A userBuyId of 0 is sent as an empty string, so 0 gives "" and 42 gives "42".
            var userid = if (userBuyId == 0L) "" else userBuyId
            parms["userBuyId"] = userid.toString()
            baseFile = File(CacheConfig.getAudioPath(sectionID.toString()))
            KooService.getClassReviewResult(parms, object : CallbackObserver<ClassReviewResultBean>(this) {
                override fun onError(e: Throwable) {
                    cont.resume(false)
                    faile(OmeletteApplication.getInstance().getString(R.string.net_request_error))
                }

                override fun onNext(t: ClassReviewResultBean) {
                    if (t.meta.code == "0") {
                        // data has to be set before initData, because initHeadHistogram reads it.
                        data = t
                        initData()
                        initState()
                        success()
                        cont.resume(true)
                    } else {
                        cont.resume(false)
                        // A null server message reaches faile as an empty string.
                        faile(t.meta.message ?: "")
                    }
                }
            })
        }
    }

    /**
     * Rebuilds both header name items on every call. Show flags are only set to true here, so a
     * flag that is already on stays on.
     */
    fun initState() {
        showLongOrShort.value = true
        firstListShow.value = true
        wordItem.value = ReviewReportItemName(MutableLiveData<String>().apply {
            value = when (type?.value) {
                256 -> "词汇难点"
                else -> "今日已掌握"
            }
        }, MutableLiveData<String>().apply {
            value = when (type?.value) {
                256 -> "这些口语知识点还需要记牢"
                else -> "坚持学习，流利表达指日可待"
            }
        })
        pronounceItem.value = ReviewReportItemName(MutableLiveData<String>().apply {
            value = "发音难点"
        }, MutableLiveData<String>().apply {
            value = "这些句子还要多听原声多对比"
        })
        // The word header always starts visible; getLiveData hides it if the word list comes out
        // empty.
        wordItem.value?.show?.value = true
        // 256 shows the long head with the pronounce list, 258 the short head
        when (type?.value) {
            256 -> {
                longHead.show.value = true
                pronounceItem.value?.show?.value = true
                secondListShow.value = true
            }
            258 -> {
                shortHead.show.value = true
            }
        }
    }

    /**
     * For 258 this repeats what initState also does for that type.
     */
    fun initData() {
        when (type?.value) {
            256 -> initHeadHistogram()
            258 -> {
                shortHead.show.value = true
            }
        }
    }

    //初始化长条形的柱状图
    fun initHeadHistogram() {
        // Each bar is found by its capability_type (5, 2 or 7), not by its position. Every line
        // does its own linear scan.
        val abilityAnalysisBean = data.`object`.abilityAnalysisList
        try {
            longHead.hearingName.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 5)].name
            longHead.hearingProgress.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 5)].score
            longHead.vocabularyName.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 2)].name
            longHead.vocabularyProgress.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 2)].score
            longHead.expressionName.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 7)].name
            longHead.expressionProgress.value = abilityAnalysisBean[getAbilityBean(abilityAnalysisBean, 7)].score
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first index whose capability_type matches, or -1. For types [2, 5, 7] and type
     * 5, the result is 1.
     */
    fun getAbilityBean(list: List<ClassReviewResultAbilityAnalysis>, type: Int): Int {
        list.forEachIndexed { index, bean ->
            if (bean.capability_type == type) {
                return index
            }
        }
        return -1
    }


    //填充listadapter
    fun getLiveData(adapter: MultiTypeAdapter, listType: Int): MutableLiveData<List<IItem>> {
        // An empty result turns off both the header and the list flag. An unknown listType returns
        // wordliveDatas untouched.
        when (listType) {
            WORD -> {
                wordliveDatas.value = getWordListItem(adapter)
                if ((wordliveDatas.value?.size ?: 0) <= 0) {
                    wordItem.value?.show?.value = false
                    firstListShow.value = false
                }
                return wordliveDatas
            }
            PRON -> {
                // The previous pronunciation rows are released before being replaced, so they stop
                // following database rows.
                clearPronItems()
                pronliveDatas.value = getPronounceListItem(adapter)
                if ((pronliveDatas.value?.size ?: 0) <= 0) {
                    pronounceItem.value?.show?.value = false
                    secondListShow.value = false
                }
                return pronliveDatas
            }
            else -> return wordliveDatas
        }
    }

    /** The pronunciation rows follow database rows until they are cleared. */
    private fun clearPronItems() {
        pronliveDatas.value?.forEach { (it as? ReviewReportDifficultToPronounceItem)?.onCleared() }
    }

    /**
     * Releases the pronunciation rows when the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        clearPronItems()
    }

    fun getWordListItem(adapter: MultiTypeAdapter): List<IItem> {
        val items = mutableListOf<IItem>()
        val wordBean = data.`object`.knows
        val url = PreferencesUtil.getBaseResourcedomain()
        // A null or empty knows list gives an empty result. Each audio URL is the resource domain
        // with knowAudio appended.
        wordBean?.takeIf { it.isNotEmpty() }?.forEach {
            items.add(ReviewReportDiffcultWordsItem(adapter, this, (DifficultWordsBean(url + it.knowAudio, it.knowTitle, ""))))
        } ?: return arrayListOf()
        return items
    }

    fun getPronounceListItem(adapter: MultiTypeAdapter): List<IItem> {
        val items = mutableListOf<IItem>()
        val pronBean = data.`object`.questionModelList
        val url = PreferencesUtil.getBaseResourcedomain()
        pronBean?.forEach {
            val bean = ReviewReportDiffcultToPronounceBean(
                    (it.sectionQuestion.titleImageName ?: "").getRealDownloadUrl(url, it.quesList ?: listOf()),
                    (it.sectionQuestion.titleAudioName ?: it.sectionQuestion.answerAudioName ?: "").getRealDownloadUrl(url, it.quesList ?: listOf()),
                    it.sectionQuestion.title,
                    it.sectionQuestion.questionId
            )
            // Only whether a match exists matters; the index itself is not used beyond the check.
            // A row with a null id throws at element.id!!.
            var isContainer = -1
            dataBaseBeanList.forEachIndexed { index, element ->
                if (it.sectionQuestion.questionId == element.id!!.toInt()) {
                    isContainer = index
                }
            }
            if (isContainer != -1) {
                items.add(ReviewReportDifficultToPronounceItem(database, adapter, this, bean))
            }
        }
        return items
    }

    fun playAudio(audioPath: String) {
        answerPlayer.play(audioPath)
    }

    /**
     * Playback starts only from onPrepared. Completion and error both release the player and
     * report playingWordIndex.
     */
    fun initPlayListener(complete: (position: Int) -> Unit) {
        answerPlayer.setListener(object : AnwerPlayer.PlayerListner {
            override fun onCompletion(mp: MediaPlayer) {
                answerPlayer.release()
                complete.invoke(playingWordIndex)
            }

            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
                answerPlayer.release()
                complete.invoke(playingWordIndex)
            }

            override fun onPrepared(mp: MediaPlayer) {
                answerPlayer.start()
            }
        })
    }

    /**
     * The ViewModel takes a constructor argument, so this factory is how a provider supplies the
     * database. The cast to T is unchecked.
     */
    class ReviewReportPageFactory(var database: ExerciseDataBase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return ReviewReportPageVM(database) as T
        }
    }

    companion object {
        /**
         * Values for getLiveData's listType.
         */
        const val WORD = 512
        const val PRON = 513

    }
}
