package com.ixleria.newglish.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Device and app facts: screen size, app version, the web view user agent and the headers sent
 * with every request.
 */
public class DeviceInfoUtil {

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight() {
        // Like every method here, throws IllegalStateException if AppUtils.init has not run.
        return AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The app's versionName, or "" when the package manager does not know it.
     */
    public static String getVersionName() {
        try {
            String name = AppUtils.getApp().getPackageManager()
                    .getPackageInfo(AppUtils.getApp().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The web view's own user agent with the app's name and version appended, so pages can tell
     * they run inside the app.
     */
    public static String getWebViewUA(String ua) {
        // For example "Mozilla/5.0 (Linux)" with version 1.2.0 gives "Mozilla/5.0 (Linux)
        // newglish/1.2.0". A null ua gives just "newglish/1.2.0".
        return (ua == null ? "" : ua + " ") + "newglish/" + getVersionName();
    }

    /**
     * Headers describing the client: platform, app version, system version and device model.
     */
    public static Map<String, String> getRequestHeader() {
        // A new map on every call, so a caller may add headers to it.
        Map<String, String> headers = new HashMap<>();
        headers.put("platform", "android");
        headers.put("version", getVersionName());
        // String.valueOf turns a null into the text "null" rather than leaving the header out.
        headers.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        headers.put("model", String.valueOf(Build.MODEL));
        return headers;
    }
}
