/*
 * Defines a Room table of per-word reading scores and timings, with at most one row per
 * text-and-type pair.
 */
package com.ixleria.newglish.bean.room

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices= [Index(value= ["text", "type"], unique= true)])
data class ReadingWordReviewRoom(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var StressOfWord: Float,
    var begin: Float,
    var end: Float,
    var phonetic: String?,
    var score: Float,
    var text: String?,
    var type: Int,
    var volume: Float
)
