/*
 * Pairs a question id with an integer isRight value; both are mutable.
 */
package com.ixleria.newglish.bean

data class Detail(
  var isRight: Int,
  var questionId: Int
)
