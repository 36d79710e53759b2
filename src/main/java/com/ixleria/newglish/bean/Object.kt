/*
 * Plain value holder whose generated equals compares all four fields.
 */
package com.ixleria.newglish.bean

data class Object(
    val proceed: Int,
    val level: Long,
    val firstSub: Int,
    val firstShare: Int
)
