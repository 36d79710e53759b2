/*
 * Draws per-item lines in a RecyclerView. A subclass chooses a Y_Divider for each adapter
 * position; getItemOffsets turns each drawn side's thickness into space beside the item, and
 * onDraw paints a rectangle of the line's colour into that space. Both passes call getDivider
 * again for the same position, so it must give the same answer both times, or the space and the
 * paint no longer line up. Every dp value goes through Dp2Px with the constructor's context.
 */
package com.ixleria.newglish.utils.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * Item decoration whose lines are chosen per adapter position by getDivider: each drawn side
 * takes its thickness as space next to the item and is painted in its colour along that edge,
 * inset at both ends.
 */
abstract class Y_DividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * One Paint is shared by all rectangles; only its colour is changed before each draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Returning null gives that item no space and no lines.
     */
    abstract fun getDivider(itemPosition: Int): Y_Divider?

    private fun px(dp: Float): Int = Dp2Px.convert(context, dp)

    /**
     * The colour is not checked here, so a side with isHave true and colour 0 still reserves its
     * thickness as blank space.
     */
    private fun width(line: Y_SideLine?): Int = if (line != null && line.isHave) px(line.widthDp) else 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views whose adapter position is unknown, such as an item being removed, get no offsets.
        val divider = if (position == RecyclerView.NO_POSITION) null else getDivider(position)
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine),
                width(divider.rightSideLine), width(divider.bottomSideLine))
    }

    /**
     * The rectangles sit in the offset space outside each child's bounds.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val divider = getDivider(position) ?: continue
            val left = child.left
            val top = child.top
            val right = child.right
            val bottom = child.bottom
            divider.leftSideLine?.let {
                if (it.isHave && it.color != 0)
                    // Example: widthDp 1, startPaddingDp 4, endPaddingDp 0 at density 2 paints x
                    // from left−2 to left and y from top+8 to bottom.
                    draw(c, it, left - px(it.widthDp), top + px(it.startPaddingDp), left, bottom - px(it.endPaddingDp))
            }
            divider.topSideLine?.let {
                if (it.isHave && it.color != 0)
                    draw(c, it, left + px(it.startPaddingDp), top - px(it.widthDp), right - px(it.endPaddingDp), top)
            }
            divider.rightSideLine?.let {
                if (it.isHave && it.color != 0)
                    draw(c, it, right, top + px(it.startPaddingDp), right + px(it.widthDp), bottom - px(it.endPaddingDp))
            }
            divider.bottomSideLine?.let {
                if (it.isHave && it.color != 0)
                    draw(c, it, left + px(it.startPaddingDp), bottom, right - px(it.endPaddingDp), bottom + px(it.widthDp))
            }
        }
    }

    /**
     * The colour is set on every call because the shared paint may still hold the previous side's
     * colour.
     */
    private fun draw(c: Canvas, line: Y_SideLine, left: Int, top: Int, right: Int, bottom: Int) {
        paint.color = line.color
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }
}
