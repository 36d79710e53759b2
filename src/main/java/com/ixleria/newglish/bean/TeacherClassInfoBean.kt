/*
 * Pairs a nullable Meta with a nullable TeacherClassInfoObject payload.
 */
package com.ixleria.newglish.bean

data class TeacherClassInfoBean(
    val meta: Meta?,
    val `object`: TeacherClassInfoObject?
)
