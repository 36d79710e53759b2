package com.ixleria.newglish.bean

/**
 * levelQrcodeUrl is typed Any?, so callers must check its type before use; the descriptions may
 * be null.
 */
data class Level(
	val actualNum: Int,
	val baseNum: Int,
	val cefr: String,
	val createTime: Long,
	val diplomaDescCn: String?,
	val diplomaDescEn: String?,
	val goalBasic: String?,
	val goalListening: String?,
	val goalSpeaking: String?,
	val levelDesc: String?,
	val levelId: Int,
	val levelName: String,
	val levelQrcodeUrl: Any?,
	val status: Int,
	val type: Int,
	val medalUrl: String
)
