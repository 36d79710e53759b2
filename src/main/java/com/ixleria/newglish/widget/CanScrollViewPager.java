/*
 * ViewPager that yields drags to nested ViewPagers: canScroll reports any child ViewPager as
 * scrollable, so this pager does not take the swipe.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CanScrollViewPager extends ViewPager {
    public CanScrollViewPager(Context context) {
        super(context);
    }

    public CanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        //判断是否是ViewPager
        if(v!=this && v instanceof ViewPager){
            // Returning true regardless of dx keeps the drag in the inner pager, even at its first
            // or last page.
            return true;

        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
