package com.ixleria.newglish.bean

import java.io.File

/**
 * 情景对话右侧部分数据类 头像必为男生或者女生的形象
 */
data class ExerciseSituationalDialogueRightBean(
    var head: String?,
    var content: String?,
    var prompt: String?,
    var answer: String?,
    var userAudio: File?,
    var answerAudio: File?
)
