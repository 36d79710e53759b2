package com.ixleria.newglish.bean

/**
 * Both the list and its elements may be null, so callers must check each entry.
 */
data class QuestionModel(
    val quesList: List<Ques?>?,
    val sectionQuestion: SectionQuestion?
)
