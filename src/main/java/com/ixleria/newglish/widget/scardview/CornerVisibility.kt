/*
 * Defines seven distinct integer codes naming which card corners skip rounding. The IntDef
 * annotation limits annotated ints to these codes; they are separate values, not combinable flags.
 */
package com.ixleria.newglish.widget.scardview

import androidx.annotation.IntDef

const val NONE = 7
const val NOLEFTCORNER = 0x00000001
const val NORIGHTCORNER = 0x00000002
const val NOTOPCORNER = 0x00000003
const val NOBOTTOMCORNER = 0x00000004
const val NOLT_RBCORNER = 0x00000005
const val NORT_LBCORNER = 0x00000006

/**
 * 指定哪里是没有圆角的
 * CornerVisibility.NONE 就是四个角都有
 */
@IntDef(NONE, NOLEFTCORNER, NORIGHTCORNER, NOTOPCORNER, NOBOTTOMCORNER, NOLT_RBCORNER, NORT_LBCORNER)
@Retention(AnnotationRetention.SOURCE)
annotation class CornerVisibility
