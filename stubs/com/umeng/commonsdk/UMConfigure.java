package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK (com.umeng.sdk:common). The served 1.5.3 jar has class files of
 * version 51 without stack map frames, which today's JVM verifier rejects (VerifyError in
 * UMConfigure and PushAgent). Only the members the app calls; it accepts them and sends nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
