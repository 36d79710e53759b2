package com.ixleria.newglish.bean

/**
 * Ability map payload: the analyses, the radar scores, the level, the test date and whether a
 * plan was already made.
 */
data class AbilityMapObject(
    val abilityAnalysisList: List<AbilityAnalysis>,//分析
    val abilityList: List<RadarBean>,//能力列表
    val level: AbilityMapLevel,//等级

    //测试日期
    val testDate: Long,
    val customized: Boolean
)
