/*
 * Shows a TextView's text inside a circle made of a filled inner disc, a background ring and a
 * progress arc. Colors and stroke width are read from attributes once at construction and copied
 * into paints, but the text and arc color come from circleColor on every draw. setProgress turns
 * its argument into a remaining amount and stores it for onDraw. It also passes that amount to
 * timeAnimate, which treats it as milliseconds and starts countdown animations at five seconds and
 * below. The circles are centered on the drawing rect and sized by its smaller side.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import com.ixleria.newglish.R
import com.ixleria.newglish.utils.animation.AnimationTools
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class CircleTextview : TextView {
    private lateinit var mTextPaint: Paint
    private lateinit var mRingPaint: Paint
    private lateinit var mCirclePaint: Paint
    private lateinit var mRingBgPaint: Paint
    private var mTextHeight: Float = 0f
    private var mTextWidth: Float = 0f
    private var circleBackgroudColor: Int = 0
    private var circleColor: Int = 0
    private var outCircleColor: Int = 0
    private var inCircleColor: Int = 0
    private var strokeWidth: Float = 0.toFloat()
    var totalProgress = 100f
    private var progress: Float = 0.toFloat()

    private val bounds = Rect()

    /**
     * Constructor for code use, with no attributes; initialize then falls back to its default
     * colors and a 1 pixel stroke.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Delegates to the three-argument constructor, which reads attributes and builds the paints.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        initialize(context, attr)
    }

    /**
     * Reads the four colors and the stroke width from the styleable by index, then recycles the
     * array. initPaint must run after these reads because it copies the colors and stroke width
     * into the paints.
     */
    fun initialize(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextview)
        circleBackgroudColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.remind_color))
        // Each color reads its own attribute, at the positions attrs.xml gives.
        circleColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.white))
        outCircleColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.transparent))
        inCircleColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.transparent))

        // getDimension converts the attribute to pixels; without it the ring is 1 pixel wide.
        strokeWidth = typedArray.getDimension(4, 1.0f)
        typedArray.recycle()

        initPaint()
    }


    fun initPaint() {
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL

        val fm = mTextPaint.fontMetrics
        mTextHeight = Math.ceil((fm.descent - fm.ascent).toDouble()).toFloat()

        mCirclePaint = Paint()
        mCirclePaint.isAntiAlias = true
        mCirclePaint.color = inCircleColor
        mCirclePaint.style = Paint.Style.FILL

        mRingPaint = Paint()
        mRingPaint.isAntiAlias = true
        mRingPaint.style = Paint.Style.STROKE
        mRingPaint.strokeWidth = strokeWidth

        mRingBgPaint = Paint()
        mRingBgPaint.isAntiAlias = true
        mRingBgPaint.color = circleBackgroudColor
        mRingBgPaint.style = Paint.Style.STROKE
        mRingBgPaint.strokeWidth = strokeWidth
    }


    /**
     * Only the field changes, because onDraw copies circleColor into the text and arc paints on
     * every frame, so invalidate is enough.
     */
    fun setCircleColor(color: Int) {
        this.circleColor = color
        invalidate()
    }

    /**
     * Stores the remaining amount, not the argument: with totalProgress 100, setProgress(40) keeps
     * 60, draws a 60% arc, and getProgress returns 60.
     */
    fun setProgress(progress: Float) {
        this.progress = totalProgress - progress
        // The remaining amount, with any fraction cut off, is passed on as milliseconds.
        timeAnimate((totalProgress - progress).toLong())
        invalidate()
    }


    /**
     * Values from 5000 to 5999 start the scale and shake set. Every exact multiple of 1000 up to
     * 5000, including 0 and negatives, runs the white to red color transition. So 5000 triggers
     * both, and 4500 triggers neither.
     */
    fun timeAnimate(progress: Long) {

        val s = progress / 1000;
        if (s == 5L) {
            // 动画集合
            val sacleAnimation = AnimationUtils.loadAnimation(context, R.anim.big_to_samll)
            sacleAnimation.duration = 500
            // true makes the scale and shake animations share the set's interpolator.
            val set = AnimationSet(true);
            set.addAnimation(sacleAnimation);
            set.addAnimation(AnimationTools.getInstance().shakeCycleAnimation(1))
            startAnimation(set)
        }
        if (progress % 1000 == 0L && s <= 5) {

            AnimationTools.getInstance().colorTranAnimation(this, Color.parseColor("#FFFFFF"), Color.parseColor("#FF0000"))
        }
    }


    fun getProgress(): Int {
        return this.progress.toInt()
    }


    protected override fun onDraw(canvas: Canvas?) {
        getDrawingRect(bounds)
        // The smaller side bounds the circle so that it fits a non-square view.
        val circleRadius = if (bounds.height() > bounds.width()) {
            bounds.width()
        } else {
            bounds.height()
        }
        // Integer division, so an odd size loses half a pixel of radius.
        val radius = circleRadius / 2
        mTextPaint.setTextSize(3f * radius / 4)

        // 内圆
        canvas!!.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius.toFloat() - strokeWidth, mCirclePaint)
        // The background ring's stroke is centered at radius minus half the stroke. Its outer edge
        // then meets the circle's edge, and its inner edge meets the filled disc, which stops at
        // radius minus the full stroke.
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius.toFloat() - strokeWidth / 2, mRingBgPaint)
        // Finds a baseline that centers the text vertically, using the view's own paint metrics.
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down from the center.
        val textY = bounds.centerY() - (paint.descent() + paint.ascent()) / 2
        // draw text
        mTextWidth = mTextPaint.measureText(text, 0, text.length)
        mTextPaint.setColor(circleColor)
        mTextPaint.setTypeface(ResourcesCompat.getFont(context, R.font.fzy3jw))

        canvas.drawText(text.toString(), bounds.centerX() - mTextWidth / 2, textY, mTextPaint)
        mRingPaint.setColor(circleColor)

        val r1 = RectF()
        // Insets the whole drawing rect by half a stroke, not the square used for the circles, so
        // on a non-square view the arc is an oval.
        r1.set(bounds.left + (strokeWidth / 2), bounds.top + (strokeWidth / 2), bounds.right - (strokeWidth / 2), bounds.bottom - (strokeWidth / 2))

        // A negative sweep runs counter-clockwise from the top: 25 of 100 gives -90, which ends at
        // nine o'clock.
        val sweepAngle = progress / totalProgress * -360.0f


        canvas.drawArc(r1, -90f, sweepAngle, false, mRingPaint)
    }


}
