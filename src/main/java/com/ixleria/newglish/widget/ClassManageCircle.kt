/*
 * Draws a ring progress indicator on a square taken from the view's smaller side, with a centered
 * label. Construction reads the styleable attributes into plain fields and then copies them into
 * four paints. After that, each color or size setter updates both its field and its paint, then
 * invalidates. totalProgress, progress and text invalidate on every assignment. onDraw works out
 * the stroke width, arc angle and dot position from the current size on each pass.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.ixleria.newglish.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.sin

/* 环形进度控件，中间绘制文字，可选在进度末端绘制小圆。 */
class ClassManageCircle @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStryleAttr: Int = 0
) : View(context, attrs, defStryleAttr) {

    //总的进度
    var totalProgress = 0
        set(value) {
            field = value
            invalidate()  //重新绘制View
        }

    //当前进度
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Drawn centered by onDraw; an empty string draws nothing, but the rings are still drawn.
     */
    var text = ""
        set(value) {
            field = value
            invalidate()
        }

    private var showHeadCircle = false

    /**
     * These fields hold the attribute values; the setters below keep each one in step with its
     * paint.
     */
    private var backColor = 0

    private var progressColor = 0

    private var headCircleColor = 0

    private var classTextColor = 0

    private var classTextSize = 0f

    fun getBackColor(): Int {
        return backColor
    }

    fun setBackColor(backColor: Int) {
        this.backColor = backColor
        backPaint.color = backColor
        invalidate()
    }

    fun getProgressColor(): Int {
        return progressColor
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        progressPaint.color = progressColor
        invalidate()
    }

    fun getHeadCircleColor(): Int {
        return headCircleColor
    }

    fun setHeadCircleColor(headCircleColor: Int) {
        this.headCircleColor = headCircleColor
        headCirlce.color = headCircleColor
        invalidate()
    }

    fun getClassTextColor(): Int {
        return classTextColor
    }

    fun setClassTextColor(classTextColor: Int) {
        this.classTextColor = classTextColor
        textPaint.color = classTextColor
        invalidate()
    }

    fun getClassTextSize(): Float {
        return classTextSize
    }

    fun setClassTextSize(classTextSize: Float) {
        this.classTextSize = classTextSize
        textPaint.textSize = classTextSize
        invalidate()
    }

    fun getShowHeadCircle(): Boolean {
        return showHeadCircle
    }

    /**
     * No paint holds this flag; onDraw reads it directly on each pass.
     */
    fun setShowHeadCircle(showHeadCircle: Boolean) {
        this.showHeadCircle = showHeadCircle
        invalidate()
    }

    //初始化画笔
    private val backPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)

    /**
     * Fill paint for the small circle that marks the end of the progress arc.
     */
    private val headCirlce = Paint()


    /**
     * Set only when the font resource resolves, which is why init checks isInitialized before
     * applying it.
     */
    lateinit var classTextType: Typeface
    private val textPaint = Paint()


    //测量后显示的字符定界矩形
    var textRect = Rect()

    /**
     * The paints are declared above this block, so they already exist when it runs and init can
     * configure them.
     */
    init {
        // Runs before any setter calls; colors set later through setBackColor and similar update
        // the paints directly.
        init(context, attrs)
    }


    /**
     * Loads the attribute values first, then copies them into the paints. Without attrs every
     * field keeps its zero default, so colors are transparent, the text size is 0 and
     * totalProgress is 0.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            initialize(context, attrs)
        }

        backPaint.style = Paint.Style.STROKE  //设置画笔为空心
        backPaint.isAntiAlias = true
        backPaint.color = backColor


        progressPaint.style = Paint.Style.STROKE  //设置画笔为空心
        progressPaint.isAntiAlias = true
        progressPaint.color = progressColor
        progressPaint.strokeCap = Paint.Cap.ROUND

        headCirlce.style = Paint.Style.FILL //实心
        headCirlce.isAntiAlias = true
        headCirlce.color = headCircleColor

        textPaint.color = classTextColor
        textPaint.textSize = classTextSize
        if (::classTextType.isInitialized)
            textPaint.typeface = classTextType
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClassManageCircle)
            // These assignments go through the property setters, so each one also calls
            // invalidate.
            totalProgress = typedArray.getInt(9, 100)
            progress = typedArray.getInt(2, 0)
            text = typedArray.getString(5) ?: ""
            backColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.cardview_dark_background))

            progressColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.colorPrimary))
            headCircleColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.cardview_dark_background))

            classTextColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.cardview_dark_background))
            // Read as a plain float, not a dimension, so it reaches textSize as pixels with no
            // density scaling.
            classTextSize = typedArray.getFloat(7, 50f)

            showHeadCircle = typedArray.getBoolean(4, false)
            // Falls back to the fzy4jw font when the attribute is missing; if getFont returns
            // null, classTextType stays uninitialized.
            val typeface = ResourcesCompat.getFont(context, typedArray.getResourceId(8, R.font.fzy4jw))

            typeface?.let {
                this.classTextType = typeface
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //获取宽高及圆心坐标
        val mWidth = Math.min(measuredHeight, measuredWidth)  //只考虑比例为1:1的情况。取宽高中较小值。
        val mRadius = mWidth / 6f  // 画笔宽度 = 控件宽度/6
        val mCr = mRadius / 2f  //圆弧内缩距离，为画笔宽度的一半
        val mbr = mRadius / 4f  //头部小圆半径
        // Clockwise angle measured from the top. This is float division, so a totalProgress of 0
        // does not throw.
        val angle = (progress.toFloat() / totalProgress) * 360
        // The orbit radius (mWidth - 2*mRadius)/2 + 2*mbr works out to mWidth/2 - mCr, the arc's
        // centerline. The ternary is angle - 90 brought into 0..360, matching an arc that starts
        // at 270. Example: mWidth 600 gives stroke 100 and orbit 250, and 25 of 100 gives angle
        // 90, so the dot sits at (550, 300).
        val dx = mWidth / 2f + ((mWidth - mRadius * 2) / 2 + mbr * 2) * cos((if (angle < 90) angle + 270 else angle - 90) * Math.PI / 180)
        val dy = mWidth / 2f + ((mWidth - mRadius * 2) / 2 + mbr * 2) * sin((if (angle < 90) angle + 270 else angle - 90) * Math.PI / 180)
        // Stroke widths are set on every draw because they depend on the current size.
        backPaint.strokeWidth = mRadius  //画笔宽度
        progressPaint.strokeWidth = mRadius

        //测量文字区域的矩形，收集至textRect中
        textPaint.getTextBounds(text, 0, text.length, textRect)

        //画圆弧
        val rectF = RectF(mCr, mCr, mWidth - mCr, mWidth - mCr)
        canvas?.drawArc(rectF, 0f, 360f, false, backPaint)//绘制总圆弧。传入的mRadius为画笔宽度
        // The arc starts at 270 (twelve o'clock) and sweeps clockwise; the round caps extend each
        // end by half the stroke.
        canvas?.drawArc(rectF, 270f, angle.toFloat(), false, progressPaint)

        //画圈
        if (showHeadCircle)
            canvas?.drawCircle(dx.toFloat(), dy.toFloat(), mbr, headCirlce)

        //写字
        canvas?.drawText(text, mWidth / 2f - (textRect.width() / 2), mWidth / 2f + (textRect.height() / 2), textPaint)
    }


}
