/*
 * Pairs a nullable Meta with a nullable teacher record; the backticks let the Kotlin keyword
 * object serve as a property name.
 */
package com.ixleria.newglish.bean

data class TeacherInfoBeanX(
    val meta: Meta?,
    val `object`: TeacherInfoBeanObject?
)
