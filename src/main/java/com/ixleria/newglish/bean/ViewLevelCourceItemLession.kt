/*
 * An immutable pair of nullable strings for one lesson entry, compared by both fields.
 */
package com.ixleria.newglish.bean

data class ViewLevelCourceItemLession(
    val lessionName: String?,
    val synopsis: String?
)
