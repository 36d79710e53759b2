/*
 * Holds three mutable, nullable strings: record, word and pronouce.
 */
package com.ixleria.newglish.bean

data class DifficultWordsBean(
  var record: String?,
  var word: String?,
  var pronouce: String?
)
