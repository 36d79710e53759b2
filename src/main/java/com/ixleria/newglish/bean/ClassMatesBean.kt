/*
 * Pairs a Meta with a list of ClassMatesItemBean entries; object needs backquotes because it is a
 * Kotlin keyword.
 */
package com.ixleria.newglish.bean

data class ClassMatesBean(
    val meta: Meta,
    val `object`: List<ClassMatesItemBean>
)
