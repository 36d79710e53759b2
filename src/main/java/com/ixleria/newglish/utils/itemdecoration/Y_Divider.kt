package com.ixleria.newglish.utils.itemdecoration

/**
 * One side's line of an item: whether it is drawn, its colour, thickness and the insets at its
 * two ends, all in dp.
 */
class Y_SideLine(val isHave: Boolean, val color: Int, val widthDp: Float, val startPaddingDp: Float, val endPaddingDp: Float)

/**
 * The lines around one item, made by Y_DividerBuilder; a missing side has no line and no space.
 */
class Y_Divider(val leftSideLine: Y_SideLine?, val topSideLine: Y_SideLine?, val rightSideLine: Y_SideLine?, val bottomSideLine: Y_SideLine?)
