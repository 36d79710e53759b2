/*
 * Shifts each ViewPager2 page toward the centre so that the neighbouring pages show partly at the
 * edges.
 */
package com.ixleria.newglish.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import androidx.core.view.ViewCompat

/**
 * ViewPager2 页面转换动画
 * 两边显示未完全的内容
 */
class ViewPager2LimitPageTransformer(private var offsetPx: Int, private var pageMarginPx: Int): ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The page's parent is the pager's inner RecyclerView, whose parent is the ViewPager2
        // itself.
        val viewPager = page.parent.parent as ViewPager2

        // The shift scales with the distance from centre: with offsetPx 20 and pageMarginPx 10,
        // the page at position 1 moves by −50 px toward the current page.
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts the next pages lie to the left, so the sign is reversed.
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }

}
