/*
 * Rank list payload pairing a Long date with a nullable list of RankItemBean entries.
 */
package com.ixleria.newglish.bean

data class ClasRankListObject(
    val date: Long,
    val list: List<RankItemBean>?
)
