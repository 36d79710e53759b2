/*
 * Pairs a nullable level string with a non-null integer id.
 */
package com.ixleria.newglish.bean

data class CourceListBean(
    val level: String?,
    val id:Int
)
