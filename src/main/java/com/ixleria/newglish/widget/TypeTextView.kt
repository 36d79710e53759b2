/*
 * A text view that picks one of two bundled fonts from a styled attribute.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ixleria.newglish.R

import androidx.core.content.res.ResourcesCompat

open class TypeTextView: TextView {
    private val FZY3JW: Int = 0
    private val FZY4JW: Int = 1
    private val DEFAULT: Int = -1

    constructor(context: Context) : this(context, null) {initialize(null)}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {initialize(attrs)}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    /**
     * With no attribute set, mode defaults to 1 and the fzy4jw font is used; any value other than
     * 0 or 1, such as DEFAULT, keeps the inherited typeface.
     */
    private fun initialize(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TypeTextView)
        val mode = array.getInteger(0, 1)
        array.recycle()
        when {
            mode == FZY3JW -> typeface = ResourcesCompat.getFont(context, R.font.fzy3jw)
            mode == FZY4JW -> typeface = ResourcesCompat.getFont(context, R.font.fzy4jw)
            else -> {}
        }
    }
}
