package unnamed;

import android.util.Log;

/**
 * Log of the HTTP exchanges (request and response lines).
 */
public class ResponseLogger {
    private static final String TAG = "KooNet";

    public static void log(String str) {
        // Debug level, so these lines are filtered out with the debug logs.
        Log.d(TAG, str);
    }
}
