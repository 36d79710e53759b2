package unnamed;

import android.util.Log;

/**
 * Error log with the caller's tag.
 */
public class ErrorLogger {

    public static void log(String tag, String msg) {
        // Error level, with the tag passed through unchanged.
        Log.e(tag, msg);
    }
}
