/*
 * Named score entry with all fields mutable; the score is held as text.
 */
package com.ixleria.newglish.bean

data class RadarBean(
    var name : String,
    var score : String,
    // 能力类型
    var capability_type : Int
)
