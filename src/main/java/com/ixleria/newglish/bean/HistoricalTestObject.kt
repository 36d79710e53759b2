package com.ixleria.newglish.bean

/**
 * Nullable level and quizList mean callers must handle a missing level or list.
 */
data class HistoricalTestObject(
	val count: Int,
	val level: Level?,
	val quizList: List<HistoricalTestQuiz>?,
	val sumNum: Int
)
