package com.ixleria.newglish.utils;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Process;

/**
 * Holds the application for code that has no context of its own, and restarts the app.
 */
public class AppUtils {
    /**
     * Null until init runs, normally once from the Application.
     */
    private static Application sApp;

    public static void init(Application application) {
        sApp = application;
    }

    /**
     * Package-private, so other packages reach the app through getAssets. Throws rather than
     * returning null, so a missing init fails at first use.
     */
    static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("AppUtils.init has not been called");
        }
        return sApp;
    }

    public static AssetManager getAssets() {
        return getApp().getAssets();
    }

    /**
     * Schedules the activity to start in a new task after delayMs and ends this process.
     */
    public static void restartApp(Context context, Class<?> activity, long delayMs) {
        Intent intent = new Intent(context, activity);
        // CLEAR_TASK with NEW_TASK makes the restarted activity the only one in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // CANCEL_CURRENT drops an earlier pending restart that used the same request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; the start waits until it is
        // awake.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMs, pendingIntent);
        // Ends this process at once; no code after this call runs.
        Process.killProcess(Process.myPid());
    }
}
