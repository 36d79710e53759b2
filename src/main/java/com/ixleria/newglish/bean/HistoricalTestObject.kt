package com.ixleria.newglish.bean

/**
 * The tests of this month (count of sumNum allowed), the level of the last test and every test.
 */
data class HistoricalTestObject(
	val count: Int,
	val level: Level,
	val quizList: List<HistoricalTestQuiz>,
	val sumNum: Int
)
