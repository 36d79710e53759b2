/*
 * Wraps ViewPager so swipe paging can be switched off. When the flag is false, touches are never
 * intercepted from child views, so their clicks still work, and touches that reach the pager are
 * consumed without paging.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//禁止viewpager左右滑动并且对点击事件不中断
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }

    //设置true则可以滑动，false，不可以滑动
    private boolean isScroll;

    /**
     * The flag starts false, so swiping stays off until this is called with true.
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll){
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll){
            return super.onTouchEvent(ev);
        }else {
            return true;
        }

    }

}
