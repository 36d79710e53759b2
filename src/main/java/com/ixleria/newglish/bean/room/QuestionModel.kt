package com.ixleria.newglish.bean.room

import java.io.Serializable

/**
 * Both fields are nullable, so a model may lack its resource list or its question content.
 */
data class QuestionModel(
    var quesList: List<Ques>?, //问题集合
    var sectionQuestion: SectionQuestion? //问题内容
) : Serializable
