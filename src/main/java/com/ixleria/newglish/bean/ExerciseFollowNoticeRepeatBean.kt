package com.ixleria.newglish.bean

/**
 * 描述：监听跟读进度的类
 */
data class ExerciseFollowNoticeRepeatBean(var text: String?)
