package com.ixleria.newglish.utils;

import android.content.res.Resources;

/**
 * Unit conversion on the system display metrics.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dpToPxInt(float dp) {
        // Adding 0.5 before truncating rounds: 10dp at density 2.75 is 27.5 and gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
