package com.ixleria.newglish.bean

/**
 * 描述：词汇练习题目选项实体
 */
data class ExerciseWordSelectTitleItemBean(
    var word: String?, var textColor: Int = 0x203,
    var title: Boolean = false, var answerPosition: Int = -1
)
