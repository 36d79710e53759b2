/*
 * Converts dp to pixels using the given context's display density.
 */
package com.ixleria.newglish.utils.itemdecoration

import android.content.Context

object Dp2Px {
    /**
     * dp to whole pixels, rounded.
     */
    fun convert(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds the result: 1.5dp at density 3 gives 4.5 + 0.5,
        // which is 5.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
