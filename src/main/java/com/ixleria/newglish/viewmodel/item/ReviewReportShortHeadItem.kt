/*
 * Short report header with a show flag and an image index picked once at construction; rand(0, 3)
 * gives 0, 1 or 2 because nextInt's bound is exclusive.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import java.util.Random
import androidx.lifecycle.MutableLiveData

class ReviewReportShortHeadItem : ItemViewModel() {
    override fun getLayout(): Int = R.layout.review_report_short_head_item
    var show = MutableLiveData<Boolean>()
    var imageIndex = MutableLiveData<Int>()
    private val random = Random()

    init {
        imageIndex.value = rand(0,3)
    }
    fun rand(from:Int,to:Int):Int = random.nextInt(to - from) + from
}
