package com.ixleria.newglish.bean

/**
 * The payload field is named `object`, a Kotlin keyword, so backticks are needed.
 */
data class ClassReviewResultBean(
    val `object`: ClassReviewResultObject,
    val meta: Meta
)
