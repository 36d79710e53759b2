package com.ixleria.newglish.bean

/**
 * The `object` field needs backticks because it is a keyword.
 */
data class CustomizedTypeBean(
    val meta: Meta,
    val `object`: TypeData
)
