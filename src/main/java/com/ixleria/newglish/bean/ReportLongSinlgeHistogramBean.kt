package com.ixleria.newglish.bean

import androidx.lifecycle.MutableLiveData

/**
 * Each field is a nullable MutableLiveData, so observers must check for null before subscribing.
 */
data class ReportLongSinlgeHistogramBean(
    var progress : MutableLiveData<Int>?,
    var total : MutableLiveData<Int>?,
    var name : MutableLiveData<String>?
)
