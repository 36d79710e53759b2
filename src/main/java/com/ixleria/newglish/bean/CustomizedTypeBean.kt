package com.ixleria.newglish.bean

/**
 * The `object` field needs backticks because it is a keyword; both fields may be null.
 */
data class CustomizedTypeBean(
    val meta: Meta?,
    val `object`: TypeData?
)
