package com.ixleria.newglish.widget;

import android.view.View;

public class ViewUtil {

    /**
     * Gives every non-null view the same click listener.
     */
    public static void setViewsClickListener(View.OnClickListener listener, View... views) {
        // Null entries are skipped, so optional views can be passed as they are.
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
