package com.ixleria.newglish.utils;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of the file or folder at the path, formatted as by FileUtil.FormetFileSize.
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        // A missing path counts as 0 bytes and gives "0KB".
        return FileUtil.FormetFileSize(FileUtil.getFileSizes(new File(filePath)));
    }
}
