package com.ixleria.newglish.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes and folder deletion.
 */
public class FileUtil {

    /**
     * Size of a file, or of everything under a folder, in bytes.
     */
    public static long getFileSizes(File file) {
        if (file == null || !file.exists()) {
            // A null or missing file counts as 0 instead of failing.
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSizes(child);
            }
        }
        return size;
    }

    /**
     * A byte count as KB (below 1 MB), MB or GB with up to two decimals, e.g. "0KB", "1.5MB".
     */
    public static String FormetFileSize(long size) {
        // "0.##" drops trailing zeros: 2.50 shows as "2.5" and 2.00 as "2".
        DecimalFormat df = new DecimalFormat("0.##");
        // 1536 bytes gives "1.5KB" and 1,572,864 gives "1.5MB". Exactly 1,048,576 already shows as
        // "1MB".
        if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        // There is no larger unit, so very large sizes stay in GB.
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Deletes everything under the path; with deleteThisPath the path itself goes too.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because a folder that still has entries cannot be deleted.
                    // Failed deletes are not reported.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
