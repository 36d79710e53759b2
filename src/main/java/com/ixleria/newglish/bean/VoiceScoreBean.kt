/*
 * A mutable pair of nullable strings; because both fields are var, the hash code changes after
 * reassignment.
 */
package com.ixleria.newglish.bean

data class VoiceScoreBean(
    var word: String?,
    var fraction: String?
)
