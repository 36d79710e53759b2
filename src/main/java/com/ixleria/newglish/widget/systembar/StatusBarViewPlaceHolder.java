package com.ixleria.newglish.widget.systembar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixleria.newglish.utils.statusbar.StatusBarHelper;

/**
 * An empty view as tall as the status bar, placed above a title bar when the status bar is
 * translucent; its background colour stands in for the status bar's.
 */
public class StatusBarViewPlaceHolder extends View {

    public StatusBarViewPlaceHolder(Context context) {
        this(context, null);
    }

    public StatusBarViewPlaceHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarViewPlaceHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and any layout_height: it is always the status bar
        // height. The width follows the parent as usual.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                StatusBarHelper.getStatusbarHeight(getContext()));
    }
}
