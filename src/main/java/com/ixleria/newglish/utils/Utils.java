/*
 * Checks for a live network through the system connectivity service, reached via AppUtils'
 * application. AppUtils.init must have run first, or getApp throws.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /**
     * Whether a network connection is up.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
