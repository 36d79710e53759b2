package com.ixleria.newglish.common;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files, all under the app's cache dir (the external one when there is
 * one), so that clearing the cache from the settings removes them: downloaded lesson resources
 * under res/&lt;classId&gt;, recorded answers under audio/&lt;id&gt;.
 */
public class CacheConfig {

    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache dir is used instead.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /**
     * Resources of one lesson or test.
     */
    public static String getResCache(String classId) {
        // For example, classId "12" gives <cache>/res/12.
        return dir("res", classId);
    }

    /**
     * Recorded answers of one lesson or test.
     */
    public static String getAudioPath(String id) {
        return dir("audio", id);
    }

    private static String dir(String kind, String id) {
        File dir = new File(getCachePath(application()), kind + File.separator + id);
        // The path is returned whether or not mkdirs created anything, including when the dir
        // already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The running application, for the callers that have no context at hand.
     */
    private static Context application() {
        try {
            // Reflection on a framework class. Any failure comes out as an IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
