/*
 * Pairs a Meta with a single ClasRankListObject, not a list; object needs backquotes because it is
 * a Kotlin keyword.
 */
package com.ixleria.newglish.bean

data class ClassRankListBean (
    val meta: Meta,
    val `object`: ClasRankListObject
)
