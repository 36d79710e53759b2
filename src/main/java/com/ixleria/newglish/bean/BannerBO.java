package com.ixleria.newglish.bean;

import java.util.List;

/**
 * Home page notices: status 1 course details, 2 final test, 3 study reminder (shown as a dialog),
 * 4 course expired (shown as a bar).
 */
public class BannerBO extends BaseResponseMode {
    /**
     * A list payload, which hides the base class's object field.
     */
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {
        private int status;
        private String title;
        private String description;
        private String buttonName;
        /**
         * Picture path under the resource domain.
         */
        private String path;
        private int levelId;
        private int userBuyId;

        /**
         * Decides how the notice is shown: 3 as a dialog, 4 as a bar.
         */
        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getButtonName() {
            return buttonName;
        }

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
