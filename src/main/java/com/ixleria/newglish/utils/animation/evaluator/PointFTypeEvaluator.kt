/*
 * Animates a PointF along a quadratic Bezier curve from start to end, pulled toward the fixed
 * control point.
 */
package com.ixleria.newglish.utils.animation.evaluator

import android.animation.TypeEvaluator
import android.graphics.PointF

class PointFTypeEvaluator(var control:PointF):TypeEvaluator<PointF>{
    /**
     * Each evaluate call overwrites and returns this one instance, so a kept result changes on the
     * next call.
     */
    var mPointF: PointF = PointF()
    override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
        val resultPointF: PointF = getBezierPoint(startValue!!, endValue!!, control, fraction)
        return resultPointF
    }

    // Quadratic Bezier point at t for the given start, control and end points
    private fun getBezierPoint(start: PointF, end: PointF, control: PointF, t:Float):PointF{
        // At t = 0.5 the weights are 0.25, 0.5, 0.25.
        mPointF.x = (1 - t) * (1 - t) * start.x + 2 * t * (1 - t) * control.x + t * t * end.x
        mPointF.y = (1 - t) * (1 - t) * start.y + 2 * t * (1 - t) * control.y + t * t * end.y
        return mPointF
    }


}
