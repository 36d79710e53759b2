package com.tencent.stat;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for Tencent MTA statistics (not served by any registry). Only the members the app calls;
 * it accepts them and sends nothing. Like MTA, starting without an app key fails.
 */
public class StatService {

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static boolean startStatService(Context context, String appKey, String requiredMtaVersion) throws MtaSDkException {
        if (context == null || TextUtils.isEmpty(appKey)) {
            throw new MtaSDkException("MTA: context and appKey are required");
        }
        return true;
    }
}
