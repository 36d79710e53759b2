/*
 * Lists writable directories where the video and live caches can be kept, one per storage volume.
 * On API 19 and above it asks the platform for each volume's app-specific directory of the given
 * type. Below that it appends a fixed relative path to roots from getExtSDCardPaths. That method
 * combines primary external storage with mount points taken from the output of the shell `mount`
 * command. Every returned path ends in the separator, and the list may be empty.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取SD卡路径
 */
public class SDCardUtil {
    public static final String CACHE_DIR_NAME = "CACHE";
    public static final String ATTACHMENT_DIR_NAME = "ATTACHMENT";
    public static final String VIDEO_DIR_NAME = "VIDEO";
    public static final String VIDEO_DIR_NAME_SEP = "VIDEO/";
    /**
     * Used only on devices below API 19, where it is appended to each storage root.
     */
    private static final String CACHE_PATH = "Android/data/com.ixleria.android/files/"+VIDEO_DIR_NAME;
    public static final String LIVE_DIR_NAME = "LIVE";
    private static final String LIVE_CACHE_PATH = "Android/data/com.ixleria.android/files/"+LIVE_DIR_NAME;
    //可以存储缓存文件夹的根路径(sd卡根目录, 不包含Cache文件夹)
    public static List<String> getCanCachePath(Context context){
        List<String> pathList = new ArrayList<>();
        //4.4及以上才有这样的API可以获取, 4.3及以下的获取, 不好处理,有需要再处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Returns one entry per volume, primary storage first. An entry is null when its
            // volume is unavailable, and those entries are skipped below.
            File[] dirs = context.getExternalFilesDirs(VIDEO_DIR_NAME);//参数type: 包含图片、闹铃、电影、音乐、闹铃、通知等，VIDEO等很多，参看Environment.DIRECTORY_*常量
            if (dirs != null) {
                Log.d("SDCardUtil", "getCanCachePath():" + Arrays.toString(dirs));
                for (File dir : dirs) {
                    if (dir != null) {
                        // The trailing separator lets callers append a file name directly.
                        pathList.add(dir.getAbsolutePath() + File.separator);
                    }
                }
            }
        } else {
            List<String> extSDCardPaths = getExtSDCardPaths();
            for (String path : extSDCardPaths) {
                // Each root already ends in a separator. "/mnt/sdcard/" gives
                // "/mnt/sdcard/Android/data/com.ixleria.android/files/VIDEO/".
                String p = path + CACHE_PATH + File.separator;
                pathList.add(p);
            }
        }
        return pathList;
    }
    /**
     * Same flow as getCanCachePath, but for the LIVE directory.
     */
    public static List<String> getLiveCachePath(Context context){
        List<String> pathList = new ArrayList<>();
        //4.4及以上才有这样的API可以获取, 4.3及以下的获取, 不好处理,有需要再处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] dirs = context.getExternalFilesDirs(LIVE_DIR_NAME);//参数type: 包含图片、闹铃、电影、音乐、闹铃、通知等，VIDEO等很多，参看Environment.DIRECTORY_*常量
            if (dirs != null) {
                for (File dir : dirs) {
                    if (dir != null) {
                        pathList.add(dir.getAbsolutePath() + File.separator);
                    }
                }
            }
        } else {
            List<String> extSDCardPaths = getExtSDCardPaths();
            for (String path : extSDCardPaths) {
                String p = path + LIVE_CACHE_PATH + File.separator;
                pathList.add(p);
            }
        }
        return pathList;
    }

    public static List<String> getExtSDCardPaths() {
        List<String> pathList = new ArrayList<>();
        String extFileStatus = Environment.getExternalStorageState();
        File extFile = Environment.getExternalStorageDirectory();
        // Primary storage is listed first, and only if it is mounted, an existing directory and
        // writable.
        if (extFileStatus.equals(Environment.MEDIA_MOUNTED)
                && extFile.exists() && extFile.isDirectory()
                && extFile.canWrite()) {
            pathList.add(extFile.getAbsolutePath() + File.separator);
        }
        try {
            Runtime runtime = Runtime.getRuntime();
            // Each output line is split on single spaces and field 1 is taken as the mount point.
            // For example, "/dev/block/vold/179:1 /mnt/extSdCard vfat rw 0 0" passes the "fat"
            // test and yields "/mnt/extSdCard".
            Process proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                if (!(line.contains("fat") || line.contains("fuse") || line.contains("storage"))) {
                    continue;//不是这三种文件系统,不管
                }
                if (line.contains("secure")) continue;// 不是SDCard,不管
                if (line.contains("asec")) continue;// 不是SDCard,不管
                if (line.contains("firmware")) continue;//不是存储卡
                if (line.contains("shell")) continue;//不是存储卡
                if (line.contains("obb")) continue;//不是存储卡
                if (line.contains("legacy")) continue;//不是存储卡
                // These are substring tests on the whole line, so "data" anywhere, even in mount
                // options, drops the line.
                if (line.contains("data")) continue;//不是SDCard,不管
                String[] parts = line.split(" ");
                int length = parts.length;
                if (1 < length) {
                    String path = parts[1];
                    if (!(path.contains("/") && !path.contains("data") && !path.contains("Data"))) {
                        continue;
                    }
                    File tempFile = new File(path);
                    if (!tempFile.exists() || !tempFile.isDirectory() || !tempFile.canWrite()) {
                        continue;
                    }
                    // Skips the primary storage already added above. The comparison uses the path
                    // without a trailing separator, matching the raw mount field.
                    if(path.equals(extFile.getAbsolutePath())){
                        continue;
                    }
                    pathList.add(path + File.separator);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathList;
    }
}
