package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import java.util.Random
import unnamed.LiveData2
import unnamed.ObservableValue

class ReviewReportLongHeadItem : ItemViewModel() {
    override fun getLayout(): Int =R.layout.review_report_long_head
    var show = ObservableValue<Boolean>()
    var imageIndex = ObservableValue<Int>()
    private val random = Random()

    // Hearing
    var hearingProgress = ObservableValue<Int>()
    var hearingName = ObservableValue<String>()
    // Vocabulary
    var vocabularyProgress = ObservableValue<Int>()
    var vocabularyName = ObservableValue<String>()
    // Expression
    var expressionProgress = ObservableValue<Int>()
    var expressionName = ObservableValue<String>()
    // Total
    var total = LiveData2<Int>()

    init {
        // rand(0,3) yields 0, 1 or 2.
        imageIndex.value = rand(0,3)
        total.value = 10
    }
    /**
     * Returns a value in the range from until to, excluding to. If to is not greater than from,
     * nextInt throws.
     */
    fun rand(from:Int,to:Int):Int = random.nextInt(to - from) + from
}
