package com.ixleria.newglish.utils

import android.view.View

/**
 * Tells a single tap from a double tap: a second tap within DOUBLE_TAP_TIME of the first is a
 * double tap; a tap with no second one in that time is reported as a single tap once it has passed.
 */
abstract class MultiClickListener : View.OnClickListener {
    private var pendingView: View? = null
    /**
     * The same Runnable instance every time, so removeCallbacks can cancel the pending single tap.
     */
    private val singleClick = Runnable {
        pendingView = null
        onSingleClick()
    }

    override fun onClick(v: View) {
        val pending = pendingView
        // A second tap counts as double even on another view; the callback is removed from the
        // first view.
        if (pending != null) {
            pending.removeCallbacks(singleClick)
            pendingView = null
            onDoubleClick()
        } else {
            pendingView = v
            v.postDelayed(singleClick, DOUBLE_TAP_TIME)
        }
    }

    abstract fun onSingleClick()

    abstract fun onDoubleClick()

    companion object {
        // Milliseconds.
        const val DOUBLE_TAP_TIME = 300L
    }
}
