/*
 * Reserves space after each item of a linear RecyclerView and draws a divider there, below items
 * when vertical and to their right when horizontal. Builder collects the settings, and build()
 * passes them to the private constructor, whose init resolves the drawable, height, optional fill
 * paint and four side offsets once. getItemOffsets reserves the divider height plus two offsets
 * along the orientation. onDraw then calls drawVertical or drawHorizontal, which start at each
 * visible child's far edge and paint the drawable, the paint rectangle or both.
 */
package com.ixleria.newglish.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

/**
 * Recyclerview item 之间的分割线
 * 使用
 * Builder(this).setDivider(R.drawable.divider)
 */
class RecyclerviewDivider private constructor(builder: RecyclerviewDivider.Builder) : RecyclerView.ItemDecoration() {
    /**
     * 自定义分隔线高度
     */
    private var mDividerHeight = 2
    /**
     * 分隔线颜色
     */
    private var mPaint: Paint? = null
    /**
     * Starts as the theme's listDivider drawable and is replaced when the Builder names a drawable
     * resource; it is drawn whenever non-null, independently of mPaint.
     */
    private var mDivider: Drawable? = null
    /**
     * RecyclerView的排列方向
     * 默认是纵向
     */
    private var mOrientation = LinearLayoutManager.VERTICAL

    /**
     * Read only inside init to resolve the theme attribute, the drawable and the color.
     */
    private var mContext: Context? = null

    /**
     * Fixed at construction; a non-zero Builder.offSet replaces all four side values.
     */
    private val offSetLeft: Int
    private val offSetTop: Int
    private val offSetRight: Int
    private val offSetBottom: Int
    private var offSet: Int = 0

    /**
     * Order matters: theme drawable first, then a resource drawable replaces it and supplies its
     * intrinsic height, then a non-zero Builder height overrides that height. For example, a
     * drawable 1 pixel high with the default Builder height 2 ends with mDividerHeight 2.
     */
    init {
        this.mContext = builder.mContext
        this.mOrientation = builder.mOrientation
        // 首先取系统自带分隔线
        val a = mContext!!.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        // The TypedArray must be recycled once index 0 has been read.
        a.recycle()
        if (builder.mDivider != 0) {
            mDivider = ContextCompat.getDrawable(mContext!!, builder.mDivider)
            mDividerHeight = mDivider!!.intrinsicHeight
        }
        if (builder.mDividerHeight != 0) {
            mDividerHeight = builder.mDividerHeight
            // The Builder height defaults to 2, so the paint is created unless the caller
            // explicitly sets the height to 0.
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint!!.color = ContextCompat.getColor(mContext!!, builder.mDividerColor)
            mPaint!!.style = Paint.Style.FILL
        }
        // A non-zero offSet wins; otherwise each side takes its own Builder value, which is zero
        // when unset.
        if (builder.offSet == 0) {
            if (builder.offSetLeft != 0) {
                offSetLeft = builder.offSetLeft
            } else {
                offSetLeft = 0
            }
            if (builder.offSetTop != 0) {
                offSetTop = builder.offSetTop
            } else {
                offSetTop = 0
            }
            if (builder.offSetRight != 0) {
                offSetRight = builder.offSetRight
            } else {
                offSetRight = 0
            }
            if (builder.offSetBottom != 0) {
                offSetBottom = builder.offSetBottom
            } else {
                offSetBottom = 0
            }
        } else {
            offSetLeft = builder.offSet
            offSetTop = builder.offSet
            offSetRight = builder.offSet
            offSetBottom = builder.offSet
        }
    }

    /**
     * Every item gets this space, including the last one. For example, vertical with height 2,
     * offSetTop 4 and offSetBottom 6 gives a bottom inset of 12.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight + offSetBottom + offSetTop)
        } else {
            outRect.set(0, 0, mDividerHeight + offSetRight + offSetLeft, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    /**
     * 绘制垂直方向列表的分隔线
     * @param canvas 画布
     * @param parent 所在的RecyclerView
     */
    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The divider spans the parent's content width inside its horizontal padding.
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts at the child's bottom edge plus its bottom margin, inside the gap that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDividerHeight
            if (mDivider != null) {
                // The drawable's bottom is extended by twice offSetBottom: top 100, height 2 and
                // offSetBottom 6 give bounds from 100 to 114.
                mDivider!!.setBounds(left, top, right, bottom + offSetBottom * 2)
                mDivider!!.draw(canvas)
            }
            if (null != mPaint) {
                // 绘制分隔线
                canvas.drawRect(
                        (left + offSetLeft).toFloat(),
                        (top + offSetTop).toFloat(),
                        (right - offSetRight).toFloat(),
                        bottom.toFloat(),
                        mPaint!!
                )
            }
        }
    }

    /**
     * 绘制水平方向列表的分隔线
     * @param canvas 画布
     * @param parent 所在的RecyclerView
     */
    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // The divider spans the parent's content height inside its vertical padding.
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts at the child's right edge plus its right margin.
            val left = child.right + params.rightMargin
            val right = left + mDividerHeight
            if (mDivider != null) {
                // The drawable is inset on all four sides by the offsets.
                mDivider!!.setBounds(left + offSetLeft, top + offSetTop, right - offSetRight, bottom - offSetBottom)
                mDivider!!.draw(canvas)
            }
            if (null != mPaint) {
                // The paint rectangle ignores the offsets and fills the whole strip.
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint!!)
            }
        }
    }

    /**
     * Mutable settings holder. Each setter returns the same Builder for chaining, and every
     * build() call creates a new divider from the current values.
     */
    class Builder(
            var mContext: Context) {
        /**
         * Height in pixels. Zero turns off the paint, and any non-zero value overrides a
         * drawable's intrinsic height.
         */
        var mDividerHeight = 2
        /**
         * This is a color resource id, resolved to an ARGB value when the paint is created.
         */
        var mDividerColor = android.R.color.white
        /**
         * Drawable resource id; 0 keeps the theme's listDivider.
         */
        var mDivider: Int = 0
        var mPaint: Paint? = null
        //默认是纵向
        var mOrientation = LinearLayoutManager.VERTICAL

        var offSetLeft: Int = 0

        var offSetTop: Int = 0

        var offSetRight: Int = 0

        var offSetBottom: Int = 0

        /**
         * A non-zero value applies to all four sides and overrides the per-side setters.
         */
        var offSet: Int = 0


        fun setPaint(paint: Paint): Builder {
            this.mPaint = paint
            return this
        }

        fun setDivider(divider: Int): Builder {
            this.mDivider = divider
            return this
        }

        fun setDividerHeight(dividerHeight: Int): Builder {
            this.mDividerHeight = dividerHeight
            return this
        }

        fun setDividerColor(dividerColor: Int): Builder {
            this.mDividerColor = dividerColor
            return this
        }

        /**
         * Any value other than LinearLayoutManager.VERTICAL is treated as horizontal.
         */
        fun setOrientation(orientation: Int): Builder {
            this.mOrientation = orientation
            return this
        }

        fun setOffSetLeft(offSetLeft: Int): Builder {
            this.offSetLeft = offSetLeft
            return this
        }

        fun setOffSetTop(offSetTop: Int): Builder {
            this.offSetTop = offSetTop
            return this
        }

        fun setOffSetRight(offSetRight: Int): Builder {
            this.offSetRight = offSetRight
            return this
        }

        fun setOffSetBottom(offSetBottom: Int): Builder {
            this.offSetBottom = offSetBottom
            return this
        }

        fun setOffSet(offSet: Int): Builder {
            this.offSet = offSet
            return this
        }

        fun build(): RecyclerviewDivider {
            return RecyclerviewDivider(this)
        }
    }

    /**
     * Holds a single attribute, so init reads listDivider at index 0.
     */
    companion object {
        /**
         * 系统自带的分隔线样式
         */
        val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
