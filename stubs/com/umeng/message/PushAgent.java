package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push (com.umeng.sdk:push 4.2.0; its classes fail the JVM verifier, see
 * UMConfigure). Only the members the app calls. It sends nothing: without the push service no device
 * token is issued, so registration reports a failure, and alias calls answer that the device is not
 * registered. Every callback is answered at once, on the caller's thread.
 */
public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available");
        }
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, "device not registered");
        }
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, "device not registered");
        }
    }
}
