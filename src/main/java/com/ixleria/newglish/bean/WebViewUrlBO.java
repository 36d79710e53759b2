/*
 * Response model that adds to BaseResponseMode one nested object holding four URL strings and an
 * activity id. Each value is exposed through plain getters and setters, for a deserializer or a
 * caller to fill and read.
 */
package com.ixleria.newglish.bean;

public class WebViewUrlBO extends BaseResponseMode {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Holds the payload's values. The URL fields stay null until set.
     */
    public static class ObjectBean {
        private String homeUrl;
        private String tryListenUrl;
        private String prototypeUrl;
        private String joinMpUrl;
        /**
         * This is a primitive int, so an id that is never set reads as 0, not null.
         */
        private int activityId;

        public String getHomeUrl() {
            return homeUrl;
        }

        public void setHomeUrl(String homeUrl) {
            this.homeUrl = homeUrl;
        }

        public String getTryListenUrl() {
            return tryListenUrl;
        }

        public void setTryListenUrl(String tryListenUrl) {
            this.tryListenUrl = tryListenUrl;
        }

        public String getPrototypeUrl() {
            return prototypeUrl;
        }

        public void setPrototypeUrl(String prototypeUrl) {
            this.prototypeUrl = prototypeUrl;
        }

        public String getJoinMpUrl() {
            return joinMpUrl;
        }

        public void setJoinMpUrl(String joinMpUrl) {
            this.joinMpUrl = joinMpUrl;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }
}
