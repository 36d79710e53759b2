/*
 * Holds one student's class record; only headUrl and nickName may be null.
 */
package com.ixleria.newglish.bean

data class StudentClassInfoObject(
    val classId: Int,
    val headUrl: String?,
    val id: Int,
    val nickName: String?,
    val userId: Int,
    val updateType: Int
)
