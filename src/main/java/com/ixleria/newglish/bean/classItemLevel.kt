/*
 * Holds one level's record as an immutable value: Int counts and ids, nullable text and URL
 * fields, a Long createTime, and Int status and type codes.
 */
package com.ixleria.newglish.bean

data class classItemLevel(
    val actualNum: Int,
    val baseNum: Int,
    val cefr: String?,
    val createTime: Long,
    val diplomaDescCn: String?,
    val diplomaDescEn: String?,
    val goalBasic: String?,
    val goalListening: String?,
    val goalSpeaking: String?,
    val levelDesc: String?,
    val levelId: Int,
    val levelName: String?,
    val levelQrcodeUrl: String?,
    val medalUrl: String?,
    val status: Int,
    val type: Int
)
