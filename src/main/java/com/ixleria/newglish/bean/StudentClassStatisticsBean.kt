package com.ixleria.newglish.bean

//我的班级统计数据的Bean
data class StudentClassStatisticsBean(
    val meta: Meta?,
    val `object`: StudentClassStatisticsObject?
)
