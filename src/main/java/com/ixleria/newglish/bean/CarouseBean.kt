/*
 * Parcelable pair of a nullable timestamp string and a file; @Parcelize generates the parceling
 * code.
 */
package com.ixleria.newglish.bean

import android.os.Parcelable

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarouseBean(
    var timeStamp:String?,
    var pic: File?): Parcelable
