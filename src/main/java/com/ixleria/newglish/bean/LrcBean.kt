/*
 * Mutable holder of four nullable strings: ar, pic, time and text.
 */
package com.ixleria.newglish.bean

data class LrcBean(
    var ar: String?,
    var pic: String?,
    var time: String?,
    var text: String?
)
