/*
 * Wraps one Activity so a single object supplies both a context and a way to start screens. Both
 * calls go to the activity given to the constructor.
 */
package com.ixleria.newglish.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The activity a PermissionSetting starts its screen from.
 */
public class AppActivitySource {
    private final Activity mActivity;

    public AppActivitySource(Activity activity) {
        this.mActivity = activity;
    }

    public Context getContext() {
        return mActivity;
    }

    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }
}
