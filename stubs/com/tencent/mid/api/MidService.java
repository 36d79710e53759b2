package com.tencent.mid.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Tencent MID SDK that ships with MTA (not served by any registry). The MID is a
 * device id: made once on this device, kept in the app's preferences, and handed to the callback.
 */
public class MidService {
    private static final String PREFS = "tencent_mid";
    private static final String KEY_MID = "mid";

    public static void requestMid(Context context, MidCallback callback) {
        if (context == null) {
            callback.onFail(-1, "context is null");
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String mid = prefs.getString(KEY_MID, null);
        if (mid == null) {
            mid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_MID, mid).apply();
        }
        callback.onSuccess(mid);
    }
}
