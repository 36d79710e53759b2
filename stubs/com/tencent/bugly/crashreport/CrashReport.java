// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport): the real SDK sends
// reports to Tencent's servers, which no run here may reach. It accepts the app's calls and keeps
// the caught exceptions it is given in the log; it sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    private static boolean initialized;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        initialized = strategy == null || strategy.uploadProcess;
    }

    public static void postCatchedException(Throwable throwable) {
        if (initialized) {
            Log.w("CrashReport", "caught exception", throwable);
        }
    }
}
