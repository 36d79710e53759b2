package com.ixleria.newglish.bean

import java.io.File

/**
 * 情景对话左侧适配器数据类 头像必为漫画小人
 */
data class ExerciseSituationalDialogueLeftBean(
    var head: File?,
    var content: String?,
    var recording: File?
)
