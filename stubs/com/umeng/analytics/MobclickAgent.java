package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (com.umeng.sdk:analytics, whose classes need the common SDK that the
 * JVM rejects: see UMConfigure). Only the members the app calls; it accepts them and sends nothing.
 */
public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL,
        E_UM_GAME
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }
}
