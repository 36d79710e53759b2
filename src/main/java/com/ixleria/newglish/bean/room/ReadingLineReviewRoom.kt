/*
 * Review of one reading line: begin and end values, fluency, integrity, pronunciation and overall
 * scores, speed, texts, and per-word results that may be null.
 */
package com.ixleria.newglish.bean.room

data class ReadingLineReviewRoom(
        var id: Long,
        var subjectid: String?,
        var begin: Float,
        var end: Float,
        var fluency: Float,
        var integrity: Float,
        var pronunciation: Float,
        var sample: String?,
        var score: Float,
        var usertext: String?,
        var voiceSpeed: Float,
        var words: List<ReadingWordReviewRoom>?
)
