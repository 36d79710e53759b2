/*
 * Holds one teacher record with numeric school and user ids, a numeric status, and nullable text
 * fields.
 */
package com.ixleria.newglish.bean

data class TeacherInfoBeanObject(
    val schoolId: Int,
    val schoolName: String?,
    val status: Int,
    val teacherMail: String?,
    val teacherName: String?,
    val userId: Int
)
