/*
 * Bundles seven mutable, nullable string fields about a class, so any of them may be null.
 */
package com.ixleria.newglish.bean

data class ConfirmClassBean(
  var headPath: String?,
  var className: String?,
  var classLevel: String?,
  var classStart: String?,
  var classEnd: String?,
  var classMember: String?,
  var defaultHead: String?
)
