/*
 * Holds two integer icon values, a nullable title and subtitle, and a clickability flag.
 */
package com.ixleria.newglish.bean

/**
 * Callers that leave out clickAble get false.
 */
data class CourseMainBean(
  var icon: Int,
  var unIcon: Int,
  var title: String?,
  var subtitle: String?,
  var clickAble: Boolean = false
)
