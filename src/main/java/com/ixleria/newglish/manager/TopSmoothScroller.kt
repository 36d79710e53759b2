/*
 * A smooth scroller that ends with the target view aligned to the start edge of the list,
 * vertically and horizontally alike.
 */
package com.ixleria.newglish.manager

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
