/*
 * Status pair in which both code and message may be null.
 */
package com.ixleria.newglish.bean

data class Meta(
    val code: String?,
    val message: String?
)
