/*
 * Passes a tap to onCheckDoubleClick only when more than Constant.CLICK_DELAY_TIME milliseconds
 * have passed since the previous tap.
 */
package com.ixleria.newglish.inteface

import android.view.View

import com.ixleria.newglish.common.Constant

abstract class BaseOnClickListener : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > Constant.CLICK_DELAY_TIME) {
            onCheckDoubleClick(v)
        }
        // This is set for dropped taps too, so steady rapid tapping stays blocked.
        lastClickTime = currentTime
    }

    abstract fun onCheckDoubleClick(v: View?)
}
