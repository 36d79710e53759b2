package com.ixleria.newglish.bean

import unnamed.LiveData2

/**
 * Each field is a nullable LiveData2, so observers must check for null before subscribing.
 */
data class ReportLongSinlgeHistogramBean(
    var progress : LiveData2<Int>?,
    var total : LiveData2<Int>?,
    var name : LiveData2<String>?
)
