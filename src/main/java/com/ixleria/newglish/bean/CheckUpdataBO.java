package com.ixleria.newglish.bean;

/**
 * Latest app version (latestVer): the splash screen compares its versionCode with the installed
 * one and hands downloadUrl to DownloadService.
 */
public class CheckUpdataBO extends BaseResponseMode {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        /**
         * An int like the installed VERSION_CODE, so the two compare directly.
         */
        private int versionCode;
        private String downloadUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
