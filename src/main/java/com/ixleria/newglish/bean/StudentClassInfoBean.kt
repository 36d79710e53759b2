/*
 * Pairs a nullable Meta with a nullable StudentClassInfoObject payload.
 */
package com.ixleria.newglish.bean

data class StudentClassInfoBean(
    val meta: Meta?,
    val `object`: StudentClassInfoObject?
)
