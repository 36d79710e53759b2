/*
 * Holds nullable name, text and audio strings, while headUrl is a nullable File rather than a
 * string.
 */
package com.ixleria.newglish.bean

import java.io.File

data class EexerciseSituationalDialogueAdapterBean(
  var headUrl: File?,
  var name: String?,
  var text: String?,
  var audio: String?
)
