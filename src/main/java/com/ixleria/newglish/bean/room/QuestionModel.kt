package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * The resource list may be null; every question model carries its question content.
 */
data class QuestionModel(
    var quesList: List<Ques>?, //问题集合
    var sectionQuestion: SectionQuestion //问题内容
) : Serializable
