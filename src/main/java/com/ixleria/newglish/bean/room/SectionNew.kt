/*
 * Defines the Room table for course sections, keyed by a caller-supplied sectionId, with display
 * names, pictures, resource info and topic and unit numbers.
 */
package com.ixleria.newglish.bean.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SectionNew(
    var audioResourceId: String? = "",
    var content: String? = "",
    var createTime: Long? = 0,
    var resourcePath: String? = "",
    var resourceSize: String? = "",
    var rolePics: String? = "",
    var sectionChineseName: String? = "",
    var sectionEnglishName: String? = "",
    var sectionHomePic: String? = "",
    @PrimaryKey
    var sectionId: Int = 0,
    var sectionMainPic: String? = "",
    var sectionNum: Int? = 0,
    var sectionStatus: Int? = 0,
    var sectionType: Int? = 0,
    var topic: String? = "",
    var topicSectionCount: Int? = 0,
    var topicSectionNum: Int? = 0,
    var unitId: Int? = 0,
    var vocTotalNum: Int? = 0
)
