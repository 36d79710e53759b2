package com.ixleria.newglish.bean

/**
 * Ability map payload; lists and level may be null, while testDate and customized always hold a
 * value.
 */
data class AbilityMapObject(
    val abilityAnalysisList: List<AbilityAnalysis>?,//分析
    val abilityList: List<RadarBean>?,//能力列表
    val level: AbilityMapLevel?,//等级

    //测试日期
    val testDate: Long,
    val customized: Boolean
)
