package com.ixleria.newglish.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a tap within MIN_CLICK_DELAY_TIME of the last accepted one is a
 * fast click.
 */
public class NoFastClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts one interval in the past, so the first tap is accepted even right after boot: 0 -
     * (-1000) is not below 1000.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * @return true when this tap came too soon after the last accepted one and should be ignored
     */
    public static synchronized boolean isFastClick() {
        // Time since boot, unaffected by clock changes. The state is static, so a tap on one
        // button also blocks others for a second.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
