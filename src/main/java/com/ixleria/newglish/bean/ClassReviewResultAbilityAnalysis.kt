/*
 * Immutable data class holding one entry: a capability_type code, a name and an integer score.
 */
package com.ixleria.newglish.bean

data class ClassReviewResultAbilityAnalysis(
    val capability_type: Int,
    val name: String,
    val score: Int
)
