/*
 * Whole reading review: paragraph, evaluation type, score, version and a nullable list of line
 * reviews.
 */
package com.ixleria.newglish.bean.room

/**
 * Only id and paragraph can be reassigned.
 */
data class ReadingReviewRoom(var id: String?,
                        var paragraph: String?,
                        val EvalType: String?,
                        val score: Float,
                        val version: String?,
                        val lines: List<ReadingLineReviewRoom>?)
