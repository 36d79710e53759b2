/*
 * Long report header that holds progress values and names for hearing, vocabulary and expression,
 * a total that starts at 10, and an image index picked at random once at construction.
 */
package com.ixleria.newglish.viewmodel.item

import com.ixleria.newglish.R
import java.util.Random
import androidx.lifecycle.MutableLiveData

class ReviewReportLongHeadItem : ItemViewModel() {
    override fun getLayout(): Int =R.layout.review_report_long_head
    var show = MutableLiveData<Boolean>()
    var imageIndex = MutableLiveData<Int>()
    private val random = Random()

    // Hearing
    var hearingProgress = MutableLiveData<Int>()
    var hearingName = MutableLiveData<String>()
    // Vocabulary
    var vocabularyProgress = MutableLiveData<Int>()
    var vocabularyName = MutableLiveData<String>()
    // Expression
    var expressionProgress = MutableLiveData<Int>()
    var expressionName = MutableLiveData<String>()
    // Total
    var total = MutableLiveData<Int>()

    init {
        imageIndex.value = rand(0,3)
        total.value = 10
    }
    /**
     * The result lies in from..to-1, so rand(0, 3) gives 0, 1 or 2; nextInt throws if to is not
     * greater than from.
     */
    fun rand(from:Int,to:Int):Int = random.nextInt(to - from) + from
}
