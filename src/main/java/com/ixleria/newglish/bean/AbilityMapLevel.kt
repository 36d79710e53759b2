package com.ixleria.newglish.bean

/**
 * Level details for the ability map; the descriptions and the QR code URL may be null, and
 * medalUrl is mutable after parsing.
 */
data class AbilityMapLevel(
    val actualNum: Int,
    val baseNum: Int,
    val cefr: String,
    val diplomaDescCn: String?,
    val diplomaDescEn: String?,
    val goalBasic: String?,
    //听力
    val goalListening: String?,
    //口语
    val goalSpeaking: String?,
    //能力描述
    val levelDesc: String?,
    val levelId: Int,
    //等级名称
    val levelName: String,
    val levelQrcodeUrl: Any?,
    //等级勋章图片
    var medalUrl: String
)
