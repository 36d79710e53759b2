package com.ixleria.newglish.utils.statusbar;

import android.content.Context;

/**
 * Screen measurements.
 */
public class DisplayHelper {

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        // This follows the current configuration, so in landscape it is the long side.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
