package com.ixleria.newglish.bean;

import java.util.List;

/**
 * The user's certificates (getDiploma), one per finished level.
 */
public class CertificateBO extends BaseResponseMode {
    /**
     * A list payload with one entry per finished level, hiding the base class's object field.
     */
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {
        /**
         * Picture path under the resource domain.
         */
        private String path;
        private int levelId;
        private int userBuyId;

        public String getPath() {
            return path;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getUserBuyId() {
            return userBuyId;
        }
    }
}
