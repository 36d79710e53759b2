/*
 * One answer choice: text, audio and image names, and whether it is right.
 */
package com.ixleria.newglish.bean.room

import java.io.Serializable

data class Option(
        var option: String? = "",
        var optionAudioName: String? = "",
        var optionImageName: String?,
        var right: Boolean) : Serializable
