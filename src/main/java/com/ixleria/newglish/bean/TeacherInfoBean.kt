/*
 * Immutable holder for a teacher's name, mail and school id; the id is a string here, and every
 * field may be null.
 */
package com.ixleria.newglish.bean

data class TeacherInfoBean(
    val schoolId: String?,
    val teacherMail: String?,
    val teacherName: String?
)
