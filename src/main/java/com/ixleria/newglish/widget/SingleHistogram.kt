/*
 * Draws a vertical progress bar: the current progress number at the top, a label at the bottom, a
 * rounded background bar between them, and a gradient bar rising from the bottom in proportion to
 * progress over totalProgress. Styled attributes fix colors, sizes and gaps at construction, and
 * initPaint then builds the paints from them. Later changes to the background, text or label color
 * or size fields do not reach the paints until initPaint runs again, while the gradient colors are
 * read on every draw. Setting histogramName, totalProgress or progress invalidates, so onDraw lays
 * everything out again from the current size.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.ixleria.newglish.R

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * 进度条
 */
class SingleHistogram : View {

    /**
     * 进度条背景色
     */
    var histogramBgColor: Int = 0
    /**
     * 进度条背景画笔
     */
    lateinit var histogramBgPaint: Paint
    /**
     * 进度条渐变开始颜色
     */
    var histogramStartColor: Int = 0
    /**
     * 进度条渐变结束颜色
     */
    var histogramEndColor: Int = 0

    /**
     * 进度条画笔
     */
    lateinit var histogramPaint: Paint

    /**
     * 进度条文字颜色
     */
    var histogramTextColor: Int = 0
    /**
     * 进度条文字大小
     */
    var histogramTextSize: Float = 0.toFloat()
    /**
     * 进度条文字距离进度条Y轴顶部距离
     */
    var text2Histogram: Float = 0.toFloat()
    /**
     * 进度条文字画笔
     */
    lateinit var histogramTextPaint: Paint

    /**
     * 进度条标识颜色
     */
    var histogramNameColor: Int = 0
    /**
     * 进度条标识大小
     */
    var histogramNameSize: Float = 0.toFloat()
    /**
     * 进度条标识距离进度条Y轴底部距离
     */
    var histogram2Name: Float = 0.toFloat()
    /**
     * 进度条标识画笔
     */
    lateinit var histogramNamePaint: Paint
    /**
     * 柱形图圆形边框尺寸
     */
    var borderFillet = 20f

    /**
     * 进度条内部文字
     */
    var histogramText = "0"
    /**
     * 进度条标识
     */
    var histogramName = "测试"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 进度条总进度
     */
    var totalProgress: Int = 10
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 进度条当前进度
     */
    var progress: Int = 2
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 标签底部偏移量
     */
    var bottomOffset: Float = 2f

    /**
     * 进度条占矩形位置
     */
    private val bounds = Rect()

    /**
     * 构造函数
     */
    constructor(context: Context) : this(context, null) {}

    /**
     * Every constructor ends in the three-argument one, so initialize runs however the view is
     * created.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        // Attributes are read by their position in the SingleHistogram styleable, and each one
        // falls back to a color resource or a fixed size when it is not set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleHistogram)
        histogramBgColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.course_bg))
        histogramStartColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.exercise_end_color))
        histogramEndColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.white))
        histogramTextColor = typedArray.getColor(7, ContextCompat.getColor(context, R.color.course_main_title))
        histogramNameColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.course_main_subtitle))
        histogramTextSize = typedArray.getDimension(8, 35f)
        histogramNameSize = typedArray.getDimension(5, 35f)
        text2Histogram = typedArray.getDimension(10, 0f)
        histogram2Name = typedArray.getDimension(9, 0f)
        // A missing label attribute keeps the same default text as the field, so the label is
        // never null.
        histogramName = typedArray.getString(3) ?: "测试"
        borderFillet = typedArray.getDimension(0, 20f)
        typedArray.recycle()
        // This overrides the 2f field default with a resource dimension, and it is subtracted from
        // the height at every bottom edge in onDraw.
        bottomOffset = resources.getDimensionPixelSize(R.dimen.y2).toFloat()
        initPaint()
    }

    /**
     * Must run after the attribute values are read, because each paint copies its color and size
     * at this moment.
     */
    fun initPaint() {
        // 初始化进度条背景画笔
        histogramBgPaint = Paint()
        // 为画笔设置属性值
        // 设置颜色
        histogramBgPaint.color = histogramBgColor

        // 初始化进度条画笔
        histogramPaint = Paint()

        // 初始化进度条文字画笔
        // 设置抗锯齿
        histogramTextPaint = Paint()
        histogramTextPaint.isAntiAlias = true
        // 为画笔设置属性值
        // 设置字体大小
        histogramTextPaint.textSize = histogramTextSize
        // 设置字体
        histogramTextPaint.typeface = ResourcesCompat.getFont(context, R.font.fzy4jw)
        // 设置颜色
        histogramTextPaint.color = histogramTextColor

        // 初始化进度条标识画笔
        // 设置抗锯齿
        histogramNamePaint = Paint()
        histogramNamePaint.isAntiAlias = true
        // 为画笔设置属性值
        // 设置字体大小
        histogramNamePaint.textSize = histogramNameSize
        // 设置字体
        histogramNamePaint.typeface = ResourcesCompat.getFont(context, R.font.fzy3jw)
        // 设置颜色
        histogramNamePaint.color = histogramNameColor
    }

    /**
     * Everything is laid out top to bottom: the text baseline sits one text-line height from the
     * top, the background starts text2Histogram below that, and the bar stops above the label,
     * histogram2Name and bottomOffset.
     */
    override fun onDraw(canvas: Canvas?) {
        // 设置进度条占矩形位置
        getDrawingRect(bounds)

        // 进度条文字宽度、高度
        val histogramFontMetrics = histogramTextPaint.fontMetrics
        val histogramHeight = histogramFontMetrics.bottom - histogramFontMetrics.top
        // Here histogramText still holds the text of the previous draw, so this width is measured
        // before the next statement replaces it with the current progress.
        val histogramTextWidth = getTextWidth(histogramTextPaint, histogramText)
        // 设置进度条内部文字变化
        histogramText = progress.toString()
        // 绘制进度条内部文字
        canvas?.drawText(
            histogramText,
            bounds.centerX() - histogramTextWidth / 2,
            histogramHeight,
            histogramTextPaint
        )

        // 进度条标识宽度、高度
        val histogramNameFontMetrics = histogramNamePaint.fontMetrics
        val histogramNameHeight = histogramNameFontMetrics.bottom - histogramNameFontMetrics.top
        val histogramNameWidth = getTextWidth(histogramNamePaint, histogramName)
        // 绘制进度条标识
        canvas?.drawText(
            histogramName,
            bounds.centerX() - histogramNameWidth / 2,
            height - bottomOffset,
            histogramNamePaint
        )

        // 进度条位置信息
        val bgRect = RectF()
        // The background top uses the full text height, bottom minus top, so the number never
        // overlaps the bar.
        bgRect.top = histogramHeight + text2Histogram
        bgRect.left = 0f
        bgRect.right = width.toFloat()
        bgRect.bottom = height - histogramNameHeight - histogram2Name - bottomOffset
        // 绘制进度条背景
        canvas?.drawRoundRect(bgRect, borderFillet, borderFillet, histogramBgPaint)

        // At zero progress only the empty background is drawn, and no gradient is built.
        if (progress == 0){
            return
        }
        // 初始化进度条位置信息
        val rect = RectF()
        rect.left = 0f
        rect.right = width.toFloat()
        // This repeats the background's bottom calculation, so the filled bar and the background
        // share one bottom edge.
        var bottom = height - histogramNameHeight - histogram2Name - bottomOffset
        rect.bottom = bottom
        // 计算进度比例
        var present = progress.toFloat() / totalProgress
        // The fill grows upward from the bottom. For example, with a height of 300, a label height
        // of 40, histogram2Name 0 and bottomOffset 2, bottom is 258; with a text height of 40 and
        // text2Histogram 0, the background top is 40, and progress 2 of 10 gives a top of 258 −
        // 218 × 0.2 = 214.4.
        rect.top = bottom - (bottom - bgRect.top) * present
        // 设置进度条渐变色
        histogramPaint.shader = getShader(rect.top, rect.bottom)
        // The gradient spans only the filled part, so its start color always sits at the current
        // top of the fill, however far it has risen.
        canvas?.drawRoundRect(rect, borderFillet, borderFillet, histogramPaint)
    }

    /**
     * 获取文字宽度
     */
    fun getTextWidth(textPaint: Paint, text: String): Float {
        return textPaint.measureText(text, 0, text.length)
    }

    /**
     * 获取进度条渐变色
     */
    fun getShader(top: Float, bottom: Float): LinearGradient {
        // A vertical gradient from the start color at the top to the end color at the bottom;
        // CLAMP keeps the edge colors beyond that range.
        return LinearGradient(0f, top, 0f, bottom, histogramStartColor, histogramEndColor, Shader.TileMode.CLAMP)
    }
}
