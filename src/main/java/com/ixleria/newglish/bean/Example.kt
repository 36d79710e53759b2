/*
 * Holds an example's text with optional audio and image strings, all read-only.
 */
package com.ixleria.newglish.bean

data class Example(
    val example: String?,
    val exampleAudio: String?,
    val exampleImage: String?
)
