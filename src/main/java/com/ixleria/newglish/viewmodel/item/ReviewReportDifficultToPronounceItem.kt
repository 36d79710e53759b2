/*
 * Row for a passage that was hard to pronounce. On construction it starts observing the stored
 * review row for bean.id. When that row arrives, the observer keeps it, hides the item at high
 * scores, builds the recording path and word list, and redraws this row. If no row exists, it
 * shows the plain title instead. The left button plays the original sound and the right one the
 * user's recording through the parent's player. The observer stays registered until onCleared
 * removes it.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import androidx.lifecycle.LiveData
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.ReviewReportDiffcultToPronounceBean
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.viewmodel.ReviewReportPageVM
import java.io.File
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ReviewReportDifficultToPronounceItem(
        var database: ExerciseDataBase,
        var adapter: MultiTypeAdapter,
        var parent: ReviewReportPageVM,
        var bean: ReviewReportDiffcultToPronounceBean
) : ItemViewModel() {

    override fun getLayout(): Int =R.layout.review_report_difficult_to_pronounce_item

    var leftVfoice: MutableLiveData<Boolean> = MutableLiveData()
    var leftVoiceAnim: MutableLiveData<Int> = MutableLiveData()
    var rightVoice: MutableLiveData<Boolean> = MutableLiveData()
    var rightVoiceAnim: MutableLiveData<Int> = MutableLiveData()

    var leftText: MutableLiveData<String?> = MutableLiveData()
    var rightText: MutableLiveData<String?> = MutableLiveData()
    var audioPath = MutableLiveData<String>()
    var textBeanList = MutableLiveData<MutableList<ReadingWordReviewRoom>>()
    var showWhiteText = MutableLiveData<Boolean>()
    var whiteText = MutableLiveData<String?>()
    var realAnswer = MutableLiveData<String?>()
    var itemShow = MutableLiveData<Boolean>()
    lateinit var dataBaseBean: ReadingReviewRoom
    /**
     * Declared before the init block, so it already holds the DAO's LiveData when observeForever
     * is called.
     */
    private val row = getData()
    private lateinit var rowObserver: Observer<ReadingReviewRoom>

    init {
        leftVfoice.value = false
        leftVoiceAnim.value = 769
        rightVoice.value = false
        rightVoiceAnim.value = 770
        leftText.value = "原"
        rightText.value = "录"
        showWhiteText.value = false
        realAnswer.value = bean.title
        itemShow.value = true
        rowObserver = Observer {
            if (null != it) {
                dataBaseBean = it
                // A score of 85 keeps the item visible; 90 or more hides it.
                itemShow.value = dataBaseBean.score < 90
                initAudioPath()
                initTextFraction()
            } else {
                showWhiteText.value = true
                whiteText.value = bean.title
            }
            // Runs after either branch so the bound layout picks up the new values; `this` here is
            // the item, not the Observer.
            adapter.notifyItemChanged(adapter.findPosition(this))
        }
        // Not tied to any lifecycle, so updates keep arriving until onCleared.
        row.observeForever(rowObserver)
    }

    /**
     * Stops following the row; the report page calls it when its list is rebuilt or it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        row.removeObserver(rowObserver)
    }

    /**
     * The side number is passed on with the row's position; the parent decides what to play.
     */
    fun playClick(view: View, leftOrRight: Int) {
        parent.pronClickListener.value?.onClick(view, adapter.findPosition(this), leftOrRight)
    }

    // 1 = left (original sound), 2 = right (recording), anything else = both
    fun stopPlayAnima(leftOrRight: Int = -1) {
        when (leftOrRight) {
            1 -> {
                leftVfoice.value = false
                leftVoiceAnim.value = 769
            }
            2 -> {
                rightVoice.value = false
                rightVoiceAnim.value = 770
            }
            else -> {
                leftVfoice.value = false
                leftVoiceAnim.value = 769
                rightVoice.value = false
                rightVoiceAnim.value = 770
            }

        }
    }

    /**
     * Side 2 plays audioPath, which is only set once the stored row has been observed.
     */
    fun startPlayAnima(leftOrRight: Int) {
        when (leftOrRight) {
            1 -> {
                parent.answerPlayer.play(bean.originalSound)
                leftVfoice.value = true
                leftVoiceAnim.value = 769
            }
            2 -> {
                parent.answerPlayer.play(audioPath.value)
                rightVoice.value = true
                rightVoiceAnim.value = 770
            }
            else -> {
                stopPlayAnima()
            }

        }
    }

    fun getData(): LiveData<ReadingReviewRoom> = database.readingReviewDao().getReadingReview(bean.id.toString())

    fun initAudioPath() {
        if (dataBaseBean.paragraph != null) {
            // For id 12 and paragraph 3, the file is "123.mp3" under parent.baseFile; without a
            // paragraph, it is "12.mp3".
            audioPath.value = File(parent.baseFile, "${dataBaseBean.id}${dataBaseBean.paragraph}.mp3").absolutePath
        } else {
            audioPath.value = File(parent.baseFile, "${dataBaseBean.id}.mp3").absolutePath
        }
    }

    fun initTextFraction() {
        // Only the first line's words are used; null lines or words, or an empty lines list, throw
        // here.
        textBeanList.value = dataBaseBean.lines!![0].words!!.toMutableList()
    }
}
