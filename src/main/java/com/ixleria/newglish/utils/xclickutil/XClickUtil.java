/*
 * Suppresses repeated taps on the same view within a time window. The last accepted click is kept
 * in static fields shared by every caller, and only accepted clicks update it.
 */
package com.ixleria.newglish.utils.xclickutil;

import android.os.SystemClock;
import android.view.View;

public final class XClickUtil {

    private static long mLastClickTime;
    private static int mLastClickViewId;

    public static boolean isFastDoubleClick(final View v, final long intervalMillis) {
        final int viewId = v.getId();
        final long time = SystemClock.elapsedRealtime();
        // Example: the last accepted click was on view 5 at 1000 ms with an interval of 2000. A
        // click on view 5 at 2500 returns true and stores nothing, and one at 3100 returns false.
        if ((Math.abs(time - mLastClickTime) < intervalMillis) && viewId == mLastClickViewId) {
            return true;
        } else {
            mLastClickTime = time;
            mLastClickViewId = viewId;
            return false;
        }
    }
}
