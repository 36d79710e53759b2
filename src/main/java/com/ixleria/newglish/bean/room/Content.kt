/*
 * Serializable value of five nullable strings, so any of them may be absent.
 */
package com.ixleria.newglish.bean.room

import java.io.Serializable

data class Content(
    val ar: String?,
    val content: String?,
    val pic: String?,
    val time: String?,
    val audio: String?
) : Serializable
