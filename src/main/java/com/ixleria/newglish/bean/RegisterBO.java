package com.ixleria.newglish.bean;

/**
 * Answer of every login route (phone, WeChat, register, autoLogin): the session ids the later
 * calls carry, and the user.
 */
public class RegisterBO extends BaseResponseMode {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    /**
     * Every login route returns this same shape.
     */
    public static class ObjectBean {
        /**
         * sid goes as a header on every call; sessionId is kept for the WebView cookie.
         */
        private String sid;
        private String sessionId;
        /**
         * Null when the answer has no userInfo object, so read it only after a check.
         */
        private UserInfoBean userInfo;

        public String getSid() {
            return sid;
        }

        public String getSessionId() {
            return sessionId;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            /**
             * Same three string fields as UserInfoBO's user. The ids are never parsed as numbers
             * here.
             */
            private String userId;
            private String nickname;
            private String mobile;

            public String getUserId() {
                return userId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
