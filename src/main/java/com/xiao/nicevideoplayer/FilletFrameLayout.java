/*
 * Frame layout that clips everything its children draw to a rounded rectangle the size of the
 * view, with a 20dp corner radius taken from ScreenUtils.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 简介：圆角的FrameLayout
 */
public class FilletFrameLayout extends FrameLayout {

    public FilletFrameLayout(Context context) {
        super(context);
    }

    public FilletFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilletFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Constructing ScreenUtils stores the context in its static field, which getCornerRadius
        // reads on the next line.
        ScreenUtils screenUtils = new ScreenUtils(getContext());
        path.addRoundRect(new RectF(0f, 0f, width, height), ScreenUtils.getCornerRadius(), ScreenUtils.getCornerRadius(), Path.Direction.CW);
        // Enables anti-aliasing and bitmap filtering on the paints used for drawing.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Intersects with any clip set by the parent for this canvas.
        canvas.clipPath(path);
        // Children draw only after the clip is set, so their corners are cut.
        super.dispatchDraw(canvas);
    }
}
