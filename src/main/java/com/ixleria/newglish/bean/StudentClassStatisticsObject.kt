package com.ixleria.newglish.bean

/**
 * Rates are doubles as sent by the server; their scale is not fixed here.
 */
data class StudentClassStatisticsObject(
    // 班级id
    val classId: Long,
    // 正确率
    val correctRate: Double,
    // 创建日期
    val createDate: Long,
    // 准时率
    val punctualRate: Double,
    // 分享率
    val shareRate: Double
)
