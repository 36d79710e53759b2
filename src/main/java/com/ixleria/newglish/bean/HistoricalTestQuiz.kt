/*
 * Holds one past test's record; its cefr and levelName may be null.
 */
package com.ixleria.newglish.bean

data class HistoricalTestQuiz(
	val cefr: String?,
	val createTime: Long,
	val isCompleted: Int,
	val levelId: Int,
	val levelName: String?,
	val quizId: Int,
	val userId: Int
)
