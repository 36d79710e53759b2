package com.ixleria.newglish.utils.itemdecoration

/**
 * Builds a Y_Divider side by side. Each setter takes: whether the line is drawn, its colour
 * (0 leaves only the space), its thickness, and the insets from its start and end, in dp.
 */
class Y_DividerBuilder {
    /**
     * A side that is never set stays null and gets neither space nor a line.
     */
    private var leftSideLine: Y_SideLine? = null
    private var topSideLine: Y_SideLine? = null
    private var rightSideLine: Y_SideLine? = null
    private var bottomSideLine: Y_SideLine? = null

    /**
     * Calling a setter again replaces that side. isHave false takes no space, whatever the width.
     */
    fun setLeftSideLine(isHave: Boolean, color: Int, widthDp: Float, startPaddingDp: Float, endPaddingDp: Float): Y_DividerBuilder {
        leftSideLine = Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp)
        return this
    }

    fun setTopSideLine(isHave: Boolean, color: Int, widthDp: Float, startPaddingDp: Float, endPaddingDp: Float): Y_DividerBuilder {
        topSideLine = Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp)
        return this
    }

    fun setRightSideLine(isHave: Boolean, color: Int, widthDp: Float, startPaddingDp: Float, endPaddingDp: Float): Y_DividerBuilder {
        rightSideLine = Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp)
        return this
    }

    fun setBottomSideLine(isHave: Boolean, color: Int, widthDp: Float, startPaddingDp: Float, endPaddingDp: Float): Y_DividerBuilder {
        bottomSideLine = Y_SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp)
        return this
    }

    /**
     * Setters replace the builder's fields and never change a line already handed out, so later
     * calls leave this divider as it is. The builder can then be reused.
     */
    fun create(): Y_Divider {
        return Y_Divider(leftSideLine, topSideLine, rightSideLine, bottomSideLine)
    }
}
