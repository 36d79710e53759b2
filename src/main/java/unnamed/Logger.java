/*
 * Writes debug messages to the Android log under one fixed tag; log and debug behave identically.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class Logger {
    private static final String TAG = "newglish";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
