package com.ixleria.newglish.bean

/**
 * 描述：词汇练习答案选项实体
 */
data class ExerciseWordSelectAnswerItemBean(var word: String?, var state: Boolean = true)
