/*
 * Mutable data class that groups answer fields with a list of Detail entries; every property can
 * be reassigned after it is built.
 */
package com.ixleria.newglish.bean

data class ClassAnswerBean(
    var isPreview: Int,
    var listDetail: List<Detail>,
    var oralEvalNum: Int,
    var partNum: Int,
    var sectionId: Int,
    var studyId: Long,
    var studySecond: Int,
    var userBuyId: Long,
    var sectionType: Int,
    var quiz: Int
)
