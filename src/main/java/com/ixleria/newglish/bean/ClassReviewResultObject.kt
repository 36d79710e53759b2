package com.ixleria.newglish.bean

/**
 * The knows and questionModelList lists are nullable, so callers must handle null separately from
 * an empty list.
 */
data class ClassReviewResultObject(
    val abilityAnalysisList: List<ClassReviewResultAbilityAnalysis>,
    val knows: List<Know>?,
    val questionModelList: List<QuestionModel>?
)
