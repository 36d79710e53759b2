package com.ixleria.newglish.bean;

/**
 * The user's study state for the home page (currentInfo_2).
 */
public class CurrentInfoBO extends BaseResponseMode {
    /**
     * Null when the answer has no payload. Gson fills only the fields named here and skips other
     * keys.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        /**
         * Prefix of every resource path (pictures, audio, video).
         */
        private String resourceDomain;
        /**
         * status 0 not enrolled, 3 tested but not placed, other values enrolled; used tells whether
         * the trial plan was already taken.
         */
        private int status;
        private boolean used;
        /**
         * Like picPath, this is joined to resourceDomain to form the full address.
         */
        private String videoPath;
        private String picPath;
        /**
         * Both objects stay null when the answer leaves them out, so read their ids only after a
         * null check.
         */
        private ShowLevelBean showLevel;
        private TodayUnitBean todayUnit;
        private int showUserBuyId;

        public String getResourceDomain() {
            return resourceDomain;
        }

        public int getStatus() {
            return status;
        }

        public boolean isUsed() {
            return used;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getPicPath() {
            return picPath;
        }

        public ShowLevelBean getShowLevel() {
            return showLevel;
        }

        public TodayUnitBean getTodayUnit() {
            return todayUnit;
        }

        public int getShowUserBuyId() {
            return showUserBuyId;
        }

        /**
         * Only the level id of the shown level is read.
         */
        public static class ShowLevelBean {
            private int levelId;

            public int getLevelId() {
                return levelId;
            }
        }

        public static class TodayUnitBean {
            private int unitId;

            public int getUnitId() {
                return unitId;
            }
        }
    }
}
