/*
 * Groups classDataID, partVo and answerPart with an optional sectionNew, quizId and
 * userAnswerList, plus nullable Int status fields that default to 0 when omitted.
 */
package com.ixleria.newglish.bean.room

data class Object(
    var classDataID: Int,
    var partVo: List<PartVo>,
    var sectionNew: SectionNew?=null,
    var quizId:Int?=0,
    val userAnswerList: List<UserAnswer>?,
    var answerPart: Int,
    var clickStatus: Int?=0,
    var shareStatus: Int? = 0,
    var finishStatus: Int? = 0
)
