/*
 * Wraps a rounded relative layout that plays a short press animation: touch-down loads the
 * animateIn resource, and touch-up or cancel loads animateOut. Both are shortened to 80 ms and
 * held after they end. Attributes read once in initialize choose the animations, whether they run,
 * and two corner radii that are passed to mRoundViewDelegate.
 */
package com.ixleria.newglish.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import com.ixleria.newglish.R
import com.ixleria.newglish.widget.round.RoundRelativeLayout

/**
 * 一些提示动画
 */
class AnimationGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : RoundRelativeLayout(context, attrs, defStyle) {


    private var animateIn: Int = 0
    private var animateOut: Int = 0
    private var conerRadius: Float = 0f

    private var conerRadiusDimen: Float = 0f
    private var listener: TouchListener? = null
    private var mInvalidat: Boolean = false
    private var clickAnimate = true

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRectF = RectF()
    private var mShadowColor = -0x1
    private var mShadowRadius = 4.0f
    private var mShadowDx = 2.0f
    private var mShadowDy = 2.0f
    private var mShadowSide = ALL

    init {
        initialize(context, attrs)

    }


    /**
     * Runs from init with the constructor's attrs. The plain-float radius defaults to 10 and the
     * dimension radius to 0, and both are passed on together.
     */
    fun initialize(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AnimationGroup)

        clickAnimate = array.getBoolean(R.styleable.AnimationGroup_clickAnimate, true)

        animateIn = array.getResourceId(R.styleable.AnimationGroup_animateIn, R.anim.view_out)
        animateOut = array.getResourceId(R.styleable.AnimationGroup_animateOut, R.anim.view_in)

        conerRadius = array.getFloat(R.styleable.AnimationGroup_corner_radius, 10f)
        conerRadiusDimen = array.getDimension(R.styleable.AnimationGroup_corner_radius_dimen, 0f)

        array.recycle()

        mRoundViewDelegate.setRectAdius(conerRadius, conerRadiusDimen)


    }

    /**
     * Adds half a pixel so a caller that truncates gets the nearest pixel: 3 dp at density 2.75
     * gives 8.75, which truncates to 8.
     */
    private fun dip2px(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }


    /**
     * Shifts saturation up and brightness down by 0.1 in HSV space, so HSV (200, 0.5, 0.8) becomes
     * (200, 0.6, 0.7).
     */
    fun getDarkerColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] += 0.1f // increase saturation
        hsv[2] -= 0.1f // decrease value
        return Color.HSVToColor(hsv)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        // The listener gets the unmasked action, which can include pointer-index bits, while the
        // when below compares only the masked action.
        listener?.touch(event!!.action)
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> if (clickAnimate)
                beginScale(animateIn)

            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_UP -> if (clickAnimate)
                beginScale(animateOut)

            MotionEvent.ACTION_CANCEL -> if (clickAnimate)
                beginScale(animateOut)
        }
        // Returning true claims every gesture, so this view keeps receiving UP and CANCEL after
        // DOWN and can play the release animation.
        return true
    }

    @Synchronized
    fun beginScale(anim: Int) {
        val animation = AnimationUtils.loadAnimation(context, anim)
        // The fixed duration overrides the resource's own, and fillAfter keeps the pressed
        // transform until the next animation replaces it.
        animation.duration = 80
        animation.fillAfter = true
        startAnimation(animation)


    }


    fun setClickAnimate(clickAnimate: Boolean) {
        this.clickAnimate = clickAnimate
    }

    interface TouchListener {
        fun touch(action: Int)
    }

    fun setTouchListener(listener: TouchListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * Each side flag sits in its own 4-bit slot, so ALL is 1 + 16 + 256 + 4096 = 4369.
         */
        val LEFT = 1
        val TOP = 1 shl 4
        val RIGHT = 1 shl 8
        val BOTTOM = 1 shl 12
        val ALL = LEFT or TOP or RIGHT or BOTTOM
    }


}
