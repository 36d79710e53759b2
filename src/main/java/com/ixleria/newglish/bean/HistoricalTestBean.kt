package com.ixleria.newglish.bean

/**
 * Backticks let the property use the Kotlin keyword object as its name.
 */
data class HistoricalTestBean(
	val `object`: HistoricalTestObject,
	val meta: Meta
)
