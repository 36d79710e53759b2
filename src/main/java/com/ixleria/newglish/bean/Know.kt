/*
 * Holds one record tied to a handout by handoutId; exampleList, knowAudio, knowImage and knowTitle
 * may be null.
 */
package com.ixleria.newglish.bean

data class Know(
	val exampleList: List<Example>?,
	val handoutId: Int,
	val knowAudio: String?,
	val knowId: Int,
	val knowImage: String?,
	val knowTitle: String?,
	val orderSeq: Int,
	val updateTime: Long
)
