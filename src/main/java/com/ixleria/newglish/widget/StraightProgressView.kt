/*
 * Draws a straight progress track inside a custom Android View, laid out horizontally when
 * direction is 0 and vertically for any other value. Construction reads styled attributes into
 * colour, size, count and flag fields, then initPaint turns them into one Paint per drawing role
 * and decodes three marker bitmaps. On each draw, geometry is computed from the current width,
 * height and progress counters, packed into a string-keyed map chosen by which paint is current,
 * and used to draw a full background bar, a first bar and a second bar. When showCircle is set,
 * one marker bitmap per step follows. The public setters store a counter and call invalidate so
 * the next onDraw picks it up.
 */
package com.ixleria.newglish.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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

/**
 * No measuring is overridden, so the size comes from the layout; all positions are derived from
 * width or height at draw time, so a resize needs no extra bookkeeping.
 */
class StraightProgressView : View {
    /**
     * 0 lays the bars along x at half the height; any other value lays them along y at half the
     * width. It is read on each draw, so a new value shows on the next draw.
     */
    var direction: Int = 0
    /**
     * Each paint is built once in initPaint. onDraw and the location helpers decide what geometry
     * to produce by comparing the current paint with these fields, so each role must keep its own
     * instance; if two roles shared one Paint, the first matching branch would always win.
     */
    private lateinit var straightLineBgPaint: Paint
    private lateinit var straightLinePaint: Paint
    private lateinit var secondStraightLinePaint: Paint
    private lateinit var firstCirclePaint: Paint
    private lateinit var firstCircleBgPaint: Paint
    private lateinit var secondCirclePaint: Paint
    private lateinit var secondCircleBgPaint: Paint
    /**
     * Used only for the marker bitmaps; it carries no colour or stroke because drawBitmap scales
     * each image into a RectF from bitmapRectF.
     */
    private lateinit var bitmapPaint: Paint


    /**
     * Denominator of the first bar's position ratio and of each marker's position, and also the
     * highest marker index, so totalProgress + 1 markers are drawn. At 0 the Float division yields
     * Infinity, or NaN when the numerator is also 0, instead of throwing.
     */
    private var totalProgress = 100 //总共多少个环节
    /**
     * Numerator of the first bar's ratio. No clamping is applied, so a value above totalProgress
     * pushes the bar end and markers past the background's end.
     */
    private var progress: Int = 0 //当前第几个环节
    /**
     * Denominator for the second bar's ratio, independent of totalProgress, so the two bars can
     * measure on different scales.
     */
    private var secondTotalProgress = 100 //总共多少个环节
    /**
     * Numerator of the second bar's ratio. At 0 the second bar's stop coordinate is exactly 0, and
     * onDraw then skips drawing it.
     */
    private var secondProgress: Int = 0 //当前第几个环节
    /**
     * In pixels, as returned by TypedArray.getDimension. It is copied into each stroke paint once
     * in initPaint, but the geometry reads it on every draw, so assigning it later moves insets
     * and marker sizes while the drawn bar thickness stays the same.
     */
    var strokeWidth: Float = 0f
    /**
     * Line colours are copied into their paints only in initPaint; assigning these properties
     * afterwards does not recolour paints already built.
     */
    var straightLineColor: Int = 0
    var straigthLineBgColor: Int = 0
    var secondStraightLineColor: Int = 0

    /**
     * one circle
     */
    var showCircle: Boolean = false
    /**
     * Copied into firstCirclePaint, and firstCircleBgColor into firstCircleBgPaint, during
     * initPaint.
     */
    var firstCircleColor: Int = 0
    var firstCircleBgColor: Int = 0
    /**
     * When true, the marker at index progress is drawn with chosedBitmap instead of
     * unChosedBitmap. It has no effect while progress is 0.
     */
    var finshStatus: Boolean = false
    /**
     * Assigned in initPaint from drawable resources. Assigning a different bitmap from outside
     * changes the marker image from the next draw on.
     */
    lateinit var chosedBitmap: Bitmap
    lateinit var unChosedBitmap: Bitmap
    lateinit var unClickBitmap: Bitmap

    /**
     * second circle
     */
    var showSecondCircle: Boolean = false
    /**
     * Copied into secondCirclePaint, and secondCircleBgColor into secondCircleBgPaint, during
     * initPaint.
     */
    var secondCircleColor: Int = 0
    var secondCircleBgColor: Int = 0

    /**
     * GradientColor
     */
    var showGradient: Boolean = false
    /**
     * Start and end colours of the first bar's gradient, used only when showGradient is true. The
     * shader then supplies the bar's colours in place of straightLineColor.
     */
    var straightStratColor: Int = 0
    var straightEndColor: Int = 0
    /**
     * The same pair of colours for the second bar's gradient.
     */
    var secondStraightStratColor: Int = 0
    var secondStraightEndColor: Int = 0
    private lateinit var colors: IntArray

    /**
     * Full constructor; all attribute reading and paint building happens in initialize.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initialize(context, attrs)
    }

    /**
     * Used when the view is created in code. attrs is null, so no layout attributes are present
     * and the fallbacks written in initialize apply.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Reads each attribute by its raw index in the R.styleable.StraightProgressView array rather
     * than by a named constant. The pairing of index to field therefore depends on that array's
     * order, and adding or reordering attributes there can shift which value lands in which field.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        // The TypedArray must stay open until the last read and be recycled afterwards, which is
        // why recycle comes after all the gets below.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StraightProgressView)
        straightLineColor = attributes.getColor(8, ContextCompat.getColor(
                context, R.color.orange_brown))
        secondStraightLineColor = attributes.getColor(13,
                ContextCompat.getColor(
                        context,
                        R.color.orange_brown))
        straigthLineBgColor = attributes.getColor(7, ContextCompat
        .getColor(context, R.color.gray_trans))
        // The fallback of 13 is used as a raw pixel value; getDimension converts only values that
        // come from resources.
        strokeWidth = attributes.getDimension(12, 13F)
        progress = attributes.getInt(10, 0)
        secondProgress = attributes.getInt(15, 0)
        // With the fallback of 100, an unset view spreads its first bar over 100 steps and draws
        // 101 markers when showCircle is on.
        totalProgress = attributes.getInt(19, 100)
        secondTotalProgress = attributes.getInt(17, 100)
        // These colours are read with getInteger; the fallbacks are colour ints already resolved
        // through ContextCompat.
        straightStratColor = attributes.getInteger(18, ContextCompat
                .getColor(
                        context, R.color.exercise_start_color))
        straightEndColor = attributes.getInteger(9, ContextCompat.getColor(
                context, R.color.exercise_end_color))
        secondStraightStratColor = attributes.getInteger(16,
                ContextCompat.getColor(context, R.color.exercise_start_color))
        secondStraightEndColor = attributes.getInteger(14,
                ContextCompat.getColor(context, R.color.exercise_end_color))
        firstCircleColor = attributes.getInteger(0, ContextCompat.getColor(
                context, R.color.exercise_end_color))
        firstCircleBgColor = attributes.getInteger(1, ContextCompat
                .getColor(context, R.color.white))
        secondCircleColor = attributes.getInteger(2, ContextCompat.getColor
        (context, R.color.exercise_end_color))
        secondCircleBgColor = attributes.getInteger(3, ContextCompat
                .getColor(context, R.color.white))
        // All three flags default to false, so a view with no attributes draws only flat-coloured
        // bars with no markers.
        showCircle = attributes.getBoolean(4, false)
        showSecondCircle = attributes.getBoolean(6, false)
        showGradient = attributes.getBoolean(5, false)
        // The fallback of 0 selects the horizontal layout.
        direction = attributes.getInteger(11, 0)
        attributes.recycle()
        // Must come last: each paint copies strokeWidth and its colour when it is created, so
        // those fields have to be read first.
        initPaint()
    }

    /**
     * Builds the seven geometry paints with anti-aliasing and round caps, then loads the three
     * marker bitmaps. A round cap extends a line by strokeWidth / 2 beyond each endpoint, which is
     * why the bars start and end strokeWidth inside the view.
     */
    private fun initPaint() {
        straightLineBgPaint = Paint().apply {
            isAntiAlias = true
            // Inside apply, a bare strokeWidth would resolve to the Paint's own property, so the
            // view's value has to be named through the labelled this.
            strokeWidth = this@StraightProgressView.strokeWidth
            color = straigthLineBgColor
            strokeCap = Paint.Cap.ROUND
        }
        colors = IntArray(2)
        straightLinePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = straightLineColor
            strokeCap = Paint.Cap.ROUND
        }
        secondStraightLinePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = secondStraightLineColor
            strokeCap = Paint.Cap.ROUND
        }
        firstCirclePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = firstCircleColor
            strokeCap = Paint.Cap.ROUND
        }
        firstCircleBgPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = firstCircleBgColor
            strokeCap = Paint.Cap.ROUND
        }
        secondCirclePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = secondCircleColor
            strokeCap = Paint.Cap.ROUND
        }
        secondCircleBgPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@StraightProgressView.strokeWidth
            color = secondCircleBgColor
            strokeCap = Paint.Cap.ROUND
        }

        //bitmap陪陈设置
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Bitmap filtering smooths the image when drawBitmap scales it into the 2 *
            // strokeWidth square, and dithering reduces banding when colour depth is lowered.
            isFilterBitmap = true
            isDither = true
        }
        // Each bitmap is decoded once per initPaint call, with BitmapFactory.decodeResource
        // scaling it for screen density. The local val shadows the property of the same name, so
        // the labelled this is needed to store it.
        val chosedBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.course_studied_icon)
        this@StraightProgressView.chosedBitmap = chosedBitmap
        val unChosedBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.course_unstudied_icon)
        this@StraightProgressView.unChosedBitmap = unChosedBitmap
        val unClickBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.course_unclick_icon)
        this@StraightProgressView.unClickBitmap = unClickBitmap
    }


    /**
     * Draws in a fixed order so later shapes cover earlier ones: background bar, first bar, second
     * bar, then the markers when showCircle is set. Each stage sets paint, refreshes both gradient
     * shaders, rebuilds the coordinate map for the current direction and draws from that map. A
     * change to the geometry has to be repeated in each stage and in the helper functions to keep
     * them in step.
     */
    override fun onDraw(canvas: Canvas?) {

        //画直线背景
        var paint = straightLineBgPaint
        // Holds the coordinates for the shape about to be drawn: line paints fill startX, startY,
        // stopX and stopY, and circle paints fill cx, cy and radius.
        var map: Map<String, Float> = HashMap<String, Float>()
        // A new LinearGradient from x = 0 to measuredWidth is built on each draw, so the shader
        // follows size changes. Its colour varies only along x, so in vertical mode the bar at
        // width / 2 takes one blended colour along its whole length. CLAMP holds the end colours
        // outside the gradient's range.
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor, Shader
            .TileMode.CLAMP)
            straightLinePaint.shader = shaderColor
        }
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                    secondStraightEndColor, Shader
            .TileMode.CLAMP)
            secondStraightLinePaint.shader = shaderColor
        }
        if (direction == 0) {
            map = hashMapOf()
            // First bar's end, inset by strokeWidth at both ends of the track. Example: width 220,
            // strokeWidth 10, progress 3, totalProgress 10 gives 10 + 200 * 0.3 = 70. Progress
            // equal to totalProgress gives 210, the background's end.
            val x1Prompt = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            // The second bar's end uses no start inset and divides by width - strokeWidth.
            // Example: width 220, strokeWidth 10, secondProgress 5 of 10 gives 210 * 0.5 = 105,
            // while the same ratio on the first bar gives 110.
            val x2Prompt = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            // In this stage paint is the background paint, so only this branch applies; the
            // progress values above feed the other branches.
            if (paint == straightLineBgPaint) {
                map = horizontalLocations(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            }
        } else {
            map = hashMapOf()
            // Vertical counterpart of x1Prompt, measured from the top. Example: height 420,
            // strokeWidth 10, progress 1, totalProgress 4 gives 10 + 400 * 0.25 = 110.
            val y1Prompt = strokeWidth + (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            // Unlike the horizontal second bar, this subtracts 2 * strokeWidth and adds no top
            // inset. Example: height 420, strokeWidth 10, secondProgress 1 of 4 gives 400 * 0.25 =
            // 100.
            val y2Prompt = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (paint == straightLineBgPaint) {
                map = verticleLocaitons(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y1Prompt)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y2Prompt)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth * 4 / 5)
            }
        }

        // The background is drawn with no condition and spans strokeWidth to the far side minus
        // strokeWidth on the chosen axis. A map missing any of the four line keys would make the
        // !! reads throw here.
        canvas!!.drawLine(map["startX"]!!, map["startY"]!!, map["stopX"]!!, map["stopY"]!!, paint)
        //画第一个主线

        paint = straightLinePaint
        // The shaders are recreated here although the previous stage already set them; they depend
        // only on measuredWidth and the four gradient colours.
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor, Shader
            .TileMode.CLAMP)
            straightLinePaint.shader = shaderColor
        }
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                    secondStraightEndColor, Shader
            .TileMode.CLAMP)
            secondStraightLinePaint.shader = shaderColor
        }
        if (direction == 0) {
            map = hashMapOf()
            val x1Prompt = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val x2Prompt = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (paint == straightLineBgPaint) {
                map = horizontalLocations(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            }
        } else {
            map = hashMapOf()
            val y1Prompt = strokeWidth + (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val y2Prompt = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (paint == straightLineBgPaint) {
                map = verticleLocaitons(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y1Prompt)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y2Prompt)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth * 4 / 5)
            }
        }
        // Skips the bar only when a stop coordinate is exactly 0. With progress 0 the first bar's
        // stop is strokeWidth, not 0, so the call still runs with a zero-length line.
        if (map["stopX"] != 0f && map["stopY"] != 0f) {
            canvas.drawLine(map["startX"]!!, map["startY"]!!, map["stopX"]!!, map["stopY"]!!, paint)
        }

        //画第二个主线
        paint = secondStraightLinePaint
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor, Shader
            .TileMode.CLAMP)
            straightLinePaint.shader = shaderColor
        }
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                    secondStraightEndColor, Shader
            .TileMode.CLAMP)
            secondStraightLinePaint.shader = shaderColor
        }
        if (direction == 0) {
            map = hashMapOf()
            val x1Prompt = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val x2Prompt = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (paint == straightLineBgPaint) {
                map = horizontalLocations(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2Prompt,
                        "stopY" to height.toFloat()
                        / 2)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            }
        } else {
            map = hashMapOf()
            val y1Prompt = strokeWidth + (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val y2Prompt = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (paint == straightLineBgPaint) {
                map = verticleLocaitons(paint)
            } else if (paint == straightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y1Prompt)
            } else if (paint == secondStraightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                        width.toFloat() / 2, "stopY" to y2Prompt)
            } else if (paint == firstCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth / 2)
            } else if (paint == firstCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth * 4 / 5)
            } else if (paint == secondCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth / 2)
            } else if (paint == secondCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth * 4 / 5)
            }
        }
        // For the second bar this test matters: secondProgress 0 makes stopX in horizontal mode or
        // stopY in vertical mode exactly 0, so an empty second bar draws nothing.
        if (map["stopX"] != 0f && map["stopY"] != 0f) {
            canvas.drawLine(map["startX"]!!, map["startY"]!!, map["stopX"]!!, map["stopY"]!!, paint)
        }
        // showCircle gates the marker bitmaps drawn at the end of this block.
        if (showCircle) {
            //第一个圆环背景的位置
            paint = firstCircleBgPaint
            if (showGradient) {
                val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor,
                        Shader
                                .TileMode.CLAMP)
                straightLinePaint.shader = shaderColor
            }
            if (showGradient) {
                val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                        secondStraightEndColor, Shader
                .TileMode.CLAMP)
                secondStraightLinePaint.shader = shaderColor
            }
            if (direction == 0) {
                map = hashMapOf()
                val x1Prompt = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress
                .toFloat())
                val x2Prompt = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress
                .toFloat())
                if (paint == straightLineBgPaint) {
                    map = horizontalLocations(paint)
                } else if (paint == straightLinePaint) {
                    map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1Prompt,
                            "stopY" to height.toFloat() / 2)
                } else if (paint == secondStraightLinePaint) {
                    map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2Prompt,
                            "stopY" to height.toFloat()
                            / 2)
                } else if (paint == firstCirclePaint) {
                    map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
                } else if (paint == firstCircleBgPaint) {
                    map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
                } else if (paint == secondCirclePaint) {
                    map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
                } else if (paint == secondCircleBgPaint) {
                    map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
                }
            } else {
                map = hashMapOf()
                val y1Prompt = strokeWidth + (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress
                .toFloat())
                val y2Prompt = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress
                .toFloat())
                if (paint == straightLineBgPaint) {
                    map = verticleLocaitons(paint)
                } else if (paint == straightLinePaint) {
                    map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                            width.toFloat() / 2, "stopY" to y1Prompt)
                } else if (paint == secondStraightLinePaint) {
                    map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                            width.toFloat() / 2, "stopY" to y2Prompt)
                } else if (paint == firstCirclePaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth / 2)
                } else if (paint == firstCircleBgPaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth * 4 / 5)
                } else if (paint == secondCirclePaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth / 2)
                } else if (paint == secondCircleBgPaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth * 4 / 5)
                }
            }
            //第一个圆环的位置
            paint = firstCirclePaint
            if (showGradient) {
                val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor,
                        Shader
                                .TileMode.CLAMP)
                straightLinePaint.shader = shaderColor
            }
            if (showGradient) {
                val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                        secondStraightEndColor, Shader
                .TileMode.CLAMP)
                secondStraightLinePaint.shader = shaderColor
            }
            if (direction == 0) {
                map = hashMapOf()
                val x1Prompt = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress
                .toFloat())
                val x2Prompt = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress
                .toFloat())
                if (paint == straightLineBgPaint) {
                    map = horizontalLocations(paint)
                } else if (paint == straightLinePaint) {
                    map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1Prompt,
                            "stopY" to height.toFloat() / 2)
                } else if (paint == secondStraightLinePaint) {
                    map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2Prompt,
                            "stopY" to height.toFloat()
                            / 2)
                } else if (paint == firstCirclePaint) {
                    map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
                } else if (paint == firstCircleBgPaint) {
                    map = hashMapOf("cx" to x1Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
                } else if (paint == secondCirclePaint) {
                    map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
                } else if (paint == secondCircleBgPaint) {
                    map = hashMapOf("cx" to x2Prompt, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
                }
            } else {
                map = hashMapOf()
                val y1Prompt = strokeWidth + (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress
                .toFloat())
                val y2Prompt = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress
                .toFloat())
                if (paint == straightLineBgPaint) {
                    map = verticleLocaitons(paint)
                } else if (paint == straightLinePaint) {
                    map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                            width.toFloat() / 2, "stopY" to y1Prompt)
                } else if (paint == secondStraightLinePaint) {
                    map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth.toFloat(), "stopX" to
                            width.toFloat() / 2, "stopY" to y2Prompt)
                } else if (paint == firstCirclePaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth / 2)
                } else if (paint == firstCircleBgPaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1Prompt, "radius" to strokeWidth * 4 / 5)
                } else if (paint == secondCirclePaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth / 2)
                } else if (paint == secondCircleBgPaint) {
                    map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2Prompt, "radius" to strokeWidth * 4 / 5)
                }
            }

            //已学环节画chosedBitmap，当前未完成的环节画unChosedBitmap
            if (progress == 0) {
                // With progress 0, only marker 0 is drawn here, always as unChosedBitmap
                // regardless of finshStatus.
                canvas.drawBitmap(unChosedBitmap, null, bitmapRectF(0), bitmapPaint)
            } else {
                // The inclusive range covers markers 0 through progress: each index below progress
                // gets chosedBitmap, and index progress gets it only when finshStatus is true.
                // Example: progress 2, totalProgress 4, finshStatus false gives chosed at 0 and 1
                // and unchosed at 2. The loop below then adds unclick markers at 3 and 4, five
                // markers in all.
                for (i in 0..progress) {
                    if (i != progress || finshStatus) {
                        canvas.drawBitmap(chosedBitmap, null, bitmapRectF(i), bitmapPaint)
                    } else {
                        canvas.drawBitmap(unChosedBitmap, null, bitmapRectF(i), bitmapPaint)
                    }
                }
            }
            // Ends onDraw when every step already has a marker. When progress exceeds
            // totalProgress, the range below is empty anyway.
            if (progress == totalProgress)
                return
            //剩余环节画unClickBitmap
            for (i in progress + 1..totalProgress) {
                // Indices progress + 1 through totalProgress get unClickBitmap. Positions come
                // from bitmapRectF, whose formula matches the first bar's end, so marker progress
                // sits where the first bar stops.
                canvas.drawBitmap(unClickBitmap, null, bitmapRectF(i), bitmapPaint)
            }

        }
    }

    /**
     * Builds an integer square of side strokeWidth at the left edge. Its vertical centre uses the
     * formula the first bar uses in vertical mode, and toInt truncates the Float values. Example:
     * height 420, strokeWidth 10, totalProgress 4, position 1 gives centre 110 and Rect(0, 105,
     * 10, 115).
     */
    private fun bitmapRect(position: Int): Rect {
        val left = 0
        val msgLocations = strokeWidth + (height.toFloat() - strokeWidth * 2) * (position
        .toFloat() / totalProgress
        .toFloat())
        val top = msgLocations - strokeWidth / 2
        val right = strokeWidth
        val bottom = msgLocations + strokeWidth / 2
        return Rect(left, top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * Returns the square that one marker bitmap is scaled into. Its side is 2 * strokeWidth. In
     * vertical mode it is centred on the view's horizontal middle, and its vertical centre follows
     * the same formula as the first bar's vertical stop. When direction is 0 the axes swap, so the
     * markers run along the width. Example: height 420, strokeWidth 10, totalProgress 4, position 2 gives centre
     * 10 + 400 * 0.5 = 210 and the rect (w/2 - 10, 200, w/2 + 10, 220).
     */
    private fun bitmapRectF(position: Int): RectF {
        if (direction == 0) {
            // Horizontal example: width 220, strokeWidth 10, totalProgress 4, position 1 gives
            // msgX 10 + 200 * 0.25 = 60 and a RectF from x 50 to 70, centred on height / 2.
            val msgX = strokeWidth + (width.toFloat() - strokeWidth * 2) * (position.toFloat() / totalProgress.toFloat())
            return RectF(msgX - strokeWidth, height.toFloat() / 2 - strokeWidth, msgX + strokeWidth,
                    height.toFloat() / 2 + strokeWidth)
        }
        val msgLocations = strokeWidth + (height.toFloat() - strokeWidth * 2) * (position
        .toFloat() / totalProgress
        .toFloat())
        val left = width.toFloat() / 2 - strokeWidth
        val top = msgLocations - strokeWidth
        val right = width.toFloat() / 2 + strokeWidth
        val bottom = msgLocations + strokeWidth
        return RectF(left, top, right, bottom)
    }

    /**
     * Returns the geometry map for one paint in the current direction, the same shapes onDraw
     * builds inline. The three bar paints get line keys, the four circle paints get circle keys,
     * and any other paint, such as bitmapPaint, gets an empty map. When showGradient is set it
     * also replaces both line paints' shaders, so a call changes paint state as well as returning
     * coordinates.
     */
    private fun initDirection(type: Paint): Map<String, Float> {
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, straightStratColor, straightEndColor, Shader
            .TileMode.CLAMP)
            straightLinePaint.shader = shaderColor
        }
        if (showGradient) {
            val shaderColor = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f, secondStraightStratColor,
                    secondStraightEndColor, Shader
            .TileMode.CLAMP)
            secondStraightLinePaint.shader = shaderColor
        }
        var map: Map<String, Float> = HashMap<String, Float>()
        if (direction == 0) {
            map = hashMapOf()
            val x1 = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val x2 = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (type == straightLineBgPaint) {
                map = horizontalLocations(type)
            } else if (type == straightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1, "stopY" to
                        height.toFloat() / 2)
            } else if (type == secondStraightLinePaint) {
                map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2, "stopY" to
                        height.toFloat() / 2)
            } else if (type == firstCirclePaint) {
                map = hashMapOf("cx" to x1, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (type == firstCircleBgPaint) {
                map = hashMapOf("cx" to x1, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            } else if (type == secondCirclePaint) {
                map = hashMapOf("cx" to x2, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
            } else if (type == secondCircleBgPaint) {
                map = hashMapOf("cx" to x2, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
            }
        } else {
            map = hashMapOf()
            // Here y1 and y2 carry no top inset. The first bar's stop and the first circle's
            // centre add strokeWidth back, which matches y1Prompt in onDraw; the second bar's
            // values are used as they are.
            val y1 = (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
            val y2 = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
            if (type == straightLineBgPaint) {
                map = verticleLocaitons(type)
            } else if (type == straightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth, "stopX" to width.toFloat() / 2,
                        "stopY" to y1 + strokeWidth)
            } else if (type == secondStraightLinePaint) {
                map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth, "stopX" to width.toFloat() / 2,
                        "stopY" to y2)
            } else if (type == firstCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1 + strokeWidth, "radius" to strokeWidth / 2)
            } else if (type == firstCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1 + strokeWidth, "radius" to strokeWidth * 4 / 5)
            } else if (type == secondCirclePaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2, "radius" to strokeWidth / 2)
            } else if (type == secondCircleBgPaint) {
                map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2, "radius" to strokeWidth * 4 / 5)
            }
        }
        return map
    }

    /**
     *根据画笔初始化位置和路径
     */
    private fun horizontalLocations(type: Paint): Map<String, Float> {
        val x1 = strokeWidth + (width.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
        val x2 = (width.toFloat() - strokeWidth) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
        // Starts empty, so a paint that matches no branch returns an empty map, and the !! reads
        // in onDraw would then throw.
        var map: MutableMap<String, Float> = hashMapOf()
        if (type == straightLineBgPaint) {
            // The background spans strokeWidth to width - strokeWidth. Round caps half a stroke
            // wide then leave half a stroke of margin at each end. Example: width 220, strokeWidth
            // 10 gives 10 to 210, with the caps reaching 5 and 215.
            map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to width.toFloat() -
                    strokeWidth, "stopY" to height.toFloat() / 2)
        } else if (type == straightLinePaint) {
            map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x1, "stopY" to
                    height.toFloat() / 2)
        } else if (type == secondStraightLinePaint) {
            map = hashMapOf("startX" to strokeWidth, "startY" to height.toFloat() / 2, "stopX" to x2, "stopY" to
                    height.toFloat() / 2)
        } else if (type == firstCirclePaint) {
            // Radii are strokeWidth / 2 for the inner circle paint and strokeWidth * 4 / 5 for its
            // background. With strokeWidth 10 that gives 5 and 8, leaving a 3-pixel ring of
            // background colour when the background circle is drawn underneath.
            map = hashMapOf("cx" to x1, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
        } else if (type == firstCircleBgPaint) {
            map = hashMapOf("cx" to x1, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
        } else if (type == secondCirclePaint) {
            map = hashMapOf("cx" to x2, "cy" to height.toFloat() / 2, "radius" to strokeWidth / 2)
        } else if (type == secondCircleBgPaint) {
            map = hashMapOf("cx" to x2, "cy" to height.toFloat() / 2, "radius" to strokeWidth * 4 / 5)
        }
        return map
    }

    /**
     *根据画笔初始化位置和路径
     */
    private fun verticleLocaitons(type: Paint): Map<String, Float> {
        // y1 and y2 are measured from the top without the strokeWidth inset, and the first bar's
        // stop adds it back. Example: height 420, strokeWidth 10, progress 1 of 4 gives y1 100 and
        // stopY 110, while secondProgress 1 of 4 stops at 100.
        val y1 = (height.toFloat() - strokeWidth * 2) * (progress.toFloat() / totalProgress.toFloat())
        val y2 = (height.toFloat() - strokeWidth * 2) * (secondProgress.toFloat() / secondTotalProgress.toFloat())
        var map: MutableMap<String, Float> = hashMapOf()
        if (type == straightLineBgPaint) {
            // The background runs from strokeWidth to height - strokeWidth at half the width, the
            // vertical mirror of horizontalLocations.
            map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth, "stopX" to width.toFloat() / 2,
                    "stopY" to height.toFloat()
                    - strokeWidth)
        } else if (type == straightLinePaint) {
            map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth, "stopX" to width.toFloat() / 2,
                    "stopY" to y1 + strokeWidth)
        } else if (type == secondStraightLinePaint) {
            map = hashMapOf("startX" to width.toFloat() / 2, "startY" to strokeWidth, "stopX" to width.toFloat() / 2,
                    "stopY" to y2)
        } else if (type == firstCirclePaint) {
            map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1 + strokeWidth, "radius" to strokeWidth / 2)
        } else if (type == firstCircleBgPaint) {
            map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y1 + strokeWidth, "radius" to strokeWidth * 4 / 5)
        } else if (type == secondCirclePaint) {
            map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2, "radius" to strokeWidth / 2)
        } else if (type == secondCircleBgPaint) {
            map = hashMapOf("cx" to width.toFloat() / 2, "cy" to y2, "radius" to strokeWidth * 4 / 5)
        }
        return map
    }

    /**
     * Stores the value without range checks and calls invalidate, which schedules onDraw. Both the
     * first bar's end and the split between studied and unstudied markers follow this value.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * Only the second bar depends on this value; the markers do not.
     */
    fun setSecondProgress(progress: Int) {
        this.secondProgress = progress
        invalidate()
    }

    /**
     * Changes the denominator for the first bar and the markers, and so also the marker count:
     * totalProgress + 1 when showCircle is set. Setting 0 leads to the Float division by zero
     * described at the field.
     */
    fun setTotalProgress(totalProgress: Int) {
        this.totalProgress = totalProgress
        invalidate()
    }

}
