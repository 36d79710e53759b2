/*
 * A LinearLayoutManager whose vertical scrolling can be turned off at runtime through
 * isScrollEnable, without swapping the manager.
 */
package com.ixleria.newglish.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * RecycleView锁死时固定内部内部
 * RecyclerView的LinearLayoutManager禁止canScrollVertically上下滑动
 */
class VariableLayoutManager(context: Context) : LinearLayoutManager(context) {
    //是否可滑动
    var isScrollEnable = true
    /**
     * Vertical scrolling needs both the flag and the base class's own check, so the flag can only
     * take scrolling away.
     */
    override fun canScrollVertically(): Boolean {
        return isScrollEnable && super.canScrollVertically()
    }
}
