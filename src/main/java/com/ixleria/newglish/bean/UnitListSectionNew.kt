/*
 * Holds one section's data as an immutable value. All twenty-six fields are read-only constructor
 * properties, so the generated equals, hashCode, copy and toString use every one of them.
 */
package com.ixleria.newglish.bean

/**
 * Four fields are typed Any?, so readers must check or cast their runtime type. The String? fields
 * can be null.
 */
data class UnitListSectionNew(
    val audioResourceId: Any?,
    val buyStatus: Int,
    val content: String?,
    val courseId: Int,
    val createTime: Long,
    val resourcePath: String?,
    val resourceSize: Any?,
    val rolePics: String?,
    val sectionChineseName: String?,
    val sectionEnglishName: String?,
    val sectionHomePic: String?,
    val sectionId: Int,
    val sectionMainPic: String?,
    val sectionNum: Int,
    val sectionStatus: Int,
    val sectionType: Int,
    val status: Int,
    val studyId: Long,
    val testId: Int,
    val todayStatus: Int,
    val topic: Any?,
    val topicSectionCount: Int,
    val topicSectionNum: Any?,
    val unitId: Int,
    val userBuyId: Long,
    val vocTotalNum: Int
)
