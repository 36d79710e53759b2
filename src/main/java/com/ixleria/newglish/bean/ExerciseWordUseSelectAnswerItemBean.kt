package com.ixleria.newglish.bean

/**
 * 描述：词汇使用练习答案选项实体
 */
data class ExerciseWordUseSelectAnswerItemBean(var text: String?, var status: Boolean = true)
