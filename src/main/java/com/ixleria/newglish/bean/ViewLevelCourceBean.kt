/*
 * Pairs a nullable level and name with an optional list of lesson entries, as an immutable value.
 */
package com.ixleria.newglish.bean

data class ViewLevelCourceBean(
    val unitLevel: String?,
    val unitName: String?,
    val lession: List<ViewLevelCourceItemLession>?
)
