/*
 * Row for one difficult word in a review report, bound to the difficult words layout. A tap plays
 * the word's recording through the parent page, sets the parent's current play, and reports this
 * row's adapter position to the parent's word click listener. Two LiveData fields hold the playing
 * flag and end type that the layout observes.
 */
package com.ixleria.newglish.viewmodel.item

import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter
import com.ixleria.newglish.bean.DifficultWordsBean
import com.ixleria.newglish.viewmodel.ReviewReportPageVM
import androidx.lifecycle.MutableLiveData

class ReviewReportDiffcultWordsItem(
        var adapter: MultiTypeAdapter,
        var parent: ReviewReportPageVM,
        var bean: DifficultWordsBean
) : ItemViewModel() {

    override fun getLayout(): Int =R.layout.review_report_difficult_words_item
    var fisrtSuonaPlay: MutableLiveData<Boolean> = MutableLiveData()
    var fisrtEndType: MutableLiveData<Int> = MutableLiveData()

    init {
        fisrtSuonaPlay.value = false
        fisrtEndType.value = 769
    }

    override fun itemClickListener(view: View) {
        // Super only gates itemClickCheckListener, so the three calls below run on every tap.
        super.itemClickListener(view)
        // A missing record is passed on as an empty path.
        parent.playAudio(bean.record ?: "")
        parent.currentPlay = 512
        parent.wordClickListener.value?.onClick(view, adapter.findPosition(this), false)
    }

    fun changePlayAnima() {
        // Only a false value starts the animation; true, or a cleared null, stops it.
        if (fisrtSuonaPlay.value == false) {
            startPlayAnima()
        } else {
            stopPlayAnima()
        }
    }

    fun stopPlayAnima() {
        fisrtSuonaPlay.value = false
        fisrtEndType.value = 769
    }

    fun startPlayAnima() {
        fisrtEndType.value = 769
        fisrtSuonaPlay.value = true
    }

}
