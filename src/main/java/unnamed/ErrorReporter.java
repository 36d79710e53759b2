package unnamed;

import android.util.Log;

/**
 * Reports an exception that was caught and handled, with its stack trace, to the error log.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Throwable t) {
        Log.e(TAG, "caught exception", t);
    }
}
