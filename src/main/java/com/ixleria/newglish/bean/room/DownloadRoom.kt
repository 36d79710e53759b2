/*
 * Pairs a nullable url with a Long progree value.
 */
package com.ixleria.newglish.bean.room

data class DownloadRoom(
    val url: String?,
    val progree: Long
)
