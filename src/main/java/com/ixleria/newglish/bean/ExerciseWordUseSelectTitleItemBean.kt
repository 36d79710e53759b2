package com.ixleria.newglish.bean

/**
 * 描述：词汇使用练习题目选项实体
 */
data class ExerciseWordUseSelectTitleItemBean(var text: String?,var textColor:Int = 0,var title: Boolean = true)
