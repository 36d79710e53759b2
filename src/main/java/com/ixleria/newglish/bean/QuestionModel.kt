package com.ixleria.newglish.bean

/**
 * The resource list may be null; every question model carries its question content.
 */
data class QuestionModel(
    val quesList: List<Ques>?,
    val sectionQuestion: SectionQuestion
)
