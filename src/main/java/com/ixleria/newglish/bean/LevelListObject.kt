/*
 * Plain data for one level entry with the same fields as LevelBean, but it is not parcelable. Here
 * createTime is Any? rather than Long, so it needs a type check before numeric use.
 */
package com.ixleria.newglish.bean

data class LevelListObject(
    val actualNum: Int,
    val baseNum: Int,
    val cefr: String?,
    val createTime: Any?,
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
