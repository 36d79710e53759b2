package com.ixleria.newglish.bean

//能力分析 解读
data class AbilityAnalysis(
    val analysis: String?,
    val name: String?,
    val score: Int
)
