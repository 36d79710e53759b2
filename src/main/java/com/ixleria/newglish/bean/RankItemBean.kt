/*
 * One ranking row per user in a class; only headUrl and userName may be null.
 */
package com.ixleria.newglish.bean

data class RankItemBean(
    val classId: Int,
    val headUrl: String?,
    val id: Int,
    val oralEvalNum: Int,
    val rateProgress: Int,
    val studyDate: Long,
    val studySecond: Int,
    val sumProgress: Int,
    val userId: Int,
    val userName: String?
)
