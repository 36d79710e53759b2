/*
 * Draws a six-axis radar chart: a filled background polygon with five concentric outlined rings,
 * then, once enough data is present, axis labels, a gradient-filled score polygon, its outline and
 * a marker dot at each vertex. Construction reads the styled attributes and builds every Paint,
 * onSizeChanged fixes the center and radius, and onDraw chains the draw helpers in a fixed order
 * so later layers cover earlier ones. All helpers share one vertex formula, center plus radius
 * along PI / 2 + angle * i with y subtracted because canvas y grows downward. Assigning pointBean
 * redraws the chart; changing the list in place does not.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.RadarBean
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class TestLevelRadarChartView : View {
    lateinit var raderBgPaint: Paint
    lateinit var raderBgColorPaint: Paint
    lateinit var raderPaint: Paint
    lateinit var textPaint: Paint
    lateinit var raderLinePaint: Paint
    lateinit var raderPointPaint: Paint
    lateinit var raderPointBgPaint: Paint
    var centerX = 0
    var centerY = 0
    var count = 6
    var radius = 0f
    var centerOffset = 0f
    var textOffset = 0f
    var textColor = 0
    var textSize = 0f
    var fractionCount = 5
    var raderStrokeWidth = 10f
    /**
     * Step between axes in radians, computed once in the constructor from count (2π / 6 ≈ 1.047);
     * changing count later leaves it stale.
     */
    var angle = 0.toDouble()

    var pointBean = mutableListOf<RadarBean>()
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must run before any drawing, because every vertex position depends on angle.
        angle = 2 * Math.PI / count
        initalialize(context, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Integer division happens before the float multiply, so w = 400, h = 300 gives 150 * 0.9
        // = 135.
        radius = Math.min(w, h) / 2 * 0.9f
        centerX = w / 2
        centerY = h / 2
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Reads text color, text size and offsets from attributes, falling back to resources, and only
     * then builds the paints, since textPaint copies textColor and textSize at creation.
     */
    fun initalialize(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TestLevelRadarChartView)
        textColor = array.getColor(R.styleable.TestLevelRadarChartView_rader_text_color, ContextCompat.getColor(context, R.color.course_main_subtitle))
        textSize = array.getDimension(R.styleable.TestLevelRadarChartView_rader_text_size, resources.getDimensionPixelSize(R.dimen.x13).toFloat())
        centerOffset = array.getDimension(R.styleable.TestLevelRadarChartView_rader_center_offset, resources.getDimensionPixelSize(R.dimen.y12).toFloat())
        textOffset = array.getDimension(R.styleable.TestLevelRadarChartView_rader_text_offset, resources.getDimensionPixelSize(R.dimen.x10).toFloat())
        array.recycle()
        initPaint()
    }

    fun initPaint() {
        raderBgPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.test_level_radar_chart_line)
            style = Paint.Style.STROKE
        }
        raderBgColorPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.course_bg)
        }
        raderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        raderLinePaint = Paint().apply {
            isAntiAlias = true
            // Copied when the paint is built, so changing raderStrokeWidth later does not thicken
            // the lines but does resize the vertex dots.
            strokeWidth = raderStrokeWidth
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.exercise_end_color)
            style = Paint.Style.FILL_AND_STROKE
        }
        raderPointPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        raderPointBgPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.exercise_end_color)
            style = Paint.Style.FILL
        }
        textPaint = Paint().apply {
            isAntiAlias = true
            color = textColor
            textSize = this@TestLevelRadarChartView.textSize
            typeface = ResourcesCompat.getFont(context, R.font.fzy3jw)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRaderBg(canvas)
        // Only the first count entries are read; with fewer, only the empty background grid is
        // shown.
        if (pointBean.size < count) return
        drawText(canvas)
        drawRader(canvas)
        drawRaderLine(canvas)
        drawRaderCircle(canvas)
    }

    /**
     * Draws a ring marker at each vertex: a colored disc of radius 1.5 × stroke (15) under a white
     * disc of radius 0.5 × stroke (5); drawn last so markers sit on the outline.
     */
    fun drawRaderCircle(canvas: Canvas) {
        // Ring spacing; a score maps to score * spacing + centerOffset, so score 0 sits at
        // centerOffset and score 5 reaches the outermost grid ring.
        val spaceRadius = (radius - centerOffset) / count
        for (i in 0 until count) {
            // A null score throws here.
            val itemRadius = pointBean[i].score!!.toFloat() * spaceRadius + centerOffset
            val pointX = centerX + cos(PI / 2 + angle * i).toFloat() * itemRadius
            val pointY = centerY - itemRadius * sin(PI / 2 + angle * i).toFloat()
            canvas.drawCircle(pointX, pointY, raderStrokeWidth * 3f / 2f, raderPointBgPaint)
            canvas.drawCircle(pointX, pointY, raderStrokeWidth / 2f, raderPointPaint)
        }
    }

    fun drawRaderLine(canvas: Canvas) {
        val spaceRadius = (radius - centerOffset) / count
        // Joins each vertex to the next; the wrap-around edge is drawn separately below.
        for (i in 0 until count - 1) {
            val pointRadius = pointBean[i].score!!.toFloat() * spaceRadius + centerOffset
            val nextPointRadius = pointBean[i + 1].score!!.toFloat() * spaceRadius + centerOffset
            val startX = centerX + cos(PI / 2 + angle * i).toFloat() * pointRadius
            val startY = centerY - pointRadius * sin(PI / 2 + angle * i).toFloat()
            val endX = centerX + cos(PI / 2 + angle * (i + 1)).toFloat() * nextPointRadius
            val endY = centerY - nextPointRadius * sin(PI / 2 + angle * (i + 1)).toFloat()
            canvas.drawLine(startX, startY, endX, endY, raderLinePaint)
        }
        // closing segment from the last point back to the first one
        val lastPointRadius =
            pointBean[count - 1].score!!.toFloat() * spaceRadius + centerOffset
        val nextPointRadius = pointBean[0].score!!.toFloat() * spaceRadius + centerOffset
        val lastX =
            centerX + cos(PI / 2 + angle * (count - 1)).toFloat() * lastPointRadius
        val lastY =
            centerY - lastPointRadius * sin(PI / 2 + angle * (count - 1)).toFloat()
        val nextX = centerX + cos(PI / 2 + angle * 0).toFloat() * nextPointRadius
        val nextY = centerY - nextPointRadius * sin(PI / 2 + angle * 0).toFloat()
        canvas.drawLine(lastX, lastY, nextX, nextY, raderLinePaint)
    }

    /**
     * Builds the score polygon and fills it with a radial gradient centered on the view.
     */
    fun drawRader(canvas: Canvas) {
        val path = Path()
        // With radius 135 and centerOffset 15, r = 20, so the outer ring lies at 115, one step
        // inside radius.
        val r = (radius - centerOffset) / count
        path.reset()
        for (i in 0 until count) {
            val itemRadius = pointBean[i].score!!.toFloat() * r + centerOffset
            val x = centerX + itemRadius * cos(PI / 2 + angle * i)
            val y = centerY - itemRadius * sin(PI / 2 + angle * i)
            if (i == 0) {
                // Same point as vertex 0, since cos(PI / 2) is about zero; moveTo avoids a stray
                // line from the path origin.
                path.moveTo(centerX.toFloat(), centerY - itemRadius)
            } else {
                path.lineTo(x.toFloat(), y.toFloat())
            }
        }
        path.close()
        // The gradient spans out to the outermost ring; CLAMP keeps its edge color beyond that.
        val endRadius =  5.0f * r + centerOffset
        val startColor = ContextCompat.getColor(context, R.color.test_level_radar_chart_content_start)
        val endColor = ContextCompat.getColor(context, R.color.test_level_radar_chart_content_end)
        shadeColor(raderPaint, endRadius, endColor, startColor, Shader.TileMode.CLAMP)
        canvas.drawPath(path, raderPaint)
    }

    /**
     * Fills the background first, then outlines rings fractionCount down to 1, reusing one Path
     * that is reset for each ring.
     */
    fun drawRaderBg(canvas: Canvas) {
        val path = Path()
        val r = (radius - centerOffset) / count
        drawRaderBgColor(canvas)
        for (i in fractionCount downTo 1) {
            val curR = i * r + centerOffset
            path.reset()
            // vertices start at the top (PI / 2) and go counter-clockwise
            for (j in 0 until count) {
                val x = centerX + curR * cos(PI / 2 + angle * j)
                val y = centerY - curR * sin(PI / 2 + angle * j)
                if (j == 0) {
                    path.moveTo(centerX.toFloat(), centerY - curR)
                } else {
                    path.lineTo(x.toFloat(), y.toFloat())
                }
            }
            path.close()
            canvas.drawPath(path, raderBgPaint)
        }
    }

    /**
     * Places each label just outside the outermost ring, shifting it by which side of the chart
     * its axis points to.
     */
    fun drawText(canvas: Canvas) {
        val r = (radius - centerOffset) / count
        // Labels anchor on the outermost ring, not on the score vertices.
        val heightRadius = centerOffset + r * fractionCount
        for (i in 0 until count) {
            val text = pointBean[i].name!!
            val fontLength = textPaint.getTextWidth(text)
            val textHeight = textPaint.getTextHeight()
            var pointX: Double
            var pointY: Double
            when {
                // Axes on the left half: the label's right end sits textOffset left of the ring
                // point.
                angle * i > 0 && angle * i < Math.PI -> {
                    pointX = centerX + heightRadius * cos(PI / 2 + angle * i) - fontLength - textOffset
                    pointY = centerY - heightRadius * sin(PI / 2 + angle * i)
                }
                // Axes on the right half: the label starts textOffset to the right.
                angle * i > Math.PI && angle * i < 2 * Math.PI -> {
                    pointX = centerX + heightRadius * cos(PI / 2 + angle * i) + textOffset
                    pointY = centerY - heightRadius * sin(PI / 2 + angle * i)
                }
                // Top axis: centered horizontally and lifted by textOffset above the baseline
                // point.
                angle * i == 0.0 -> {
                    pointX = centerX + heightRadius * cos(PI / 2 + angle * i) - fontLength / 2
                    pointY = centerY - heightRadius * sin(PI / 2 + angle * i) - textOffset
                }
                else -> {
                    pointX = centerX + heightRadius * cos(PI / 2 + angle * i) - fontLength / 2
                    pointY =
                        centerY - heightRadius * sin(PI / 2 + angle * i) + textHeight + textOffset
                }
            }
            canvas.drawText(pointBean[i].name, pointX.toFloat(), pointY.toFloat(), textPaint)
        }
    }

    /**
     * Fills the area of the outermost ring in the background color; the 5 here sets that ring size
     * regardless of fractionCount.
     */
    fun drawRaderBgColor(canvas: Canvas) {
        val path = Path()
        val r = (radius - centerOffset) / count
        val curR = 5f * r + centerOffset
        for (i in 0 until count) {
            val x = centerX + curR * cos(PI / 2 + angle * i)
            val y = centerY - curR * sin(PI / 2 + angle * i)
            if (i == 0) {
                path.moveTo(centerX.toFloat(), centerY - curR)
            } else {
                path.lineTo(x.toFloat(), y.toFloat())
            }
        }
        path.close()
        canvas.drawPath(path, raderBgColorPaint)
    }

    fun Paint.getTextWidth(text: String): Float =
            measureText(text, 0, text.length)

    /**
     * Ascent is negative, so descent minus ascent gives the full line height.
     */
    fun Paint.getTextHeight(): Float {
        val metrics = fontMetrics
        return (metrics.descent - metrics.ascent)
    }

    /**
     * A new RadialGradient is created and attached on every call, replacing any earlier shader on
     * the paint.
     */
    fun shadeColor(paint: Paint, radius: Float, startColor: Int, endColor: Int, model: Shader.TileMode) {
        val shader = RadialGradient(centerX.toFloat(), centerY.toFloat(), radius, startColor, endColor, model)
        paint.shader = shader
    }
}
