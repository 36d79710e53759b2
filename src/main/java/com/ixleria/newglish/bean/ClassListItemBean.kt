/*
 * Immutable data class for one class-list entry. Its equals, hashCode and copy use all fourteen
 * constructor properties, including level.
 */
package com.ixleria.newglish.bean

data class ClassListItemBean(
    val classBeginTime: Long,
    val classCode: String,
    val classEndTime: Long,
    val className: String,
    val currentSum: Int,
    val id: Long,
    val joinType: Int,
    val level: classItemLevel,
    val levelId: Int,
    val phaseId: Int,
    val teacherId: Int,
    val totalCount: Int,
    val type: Int,
    val url: String
)
