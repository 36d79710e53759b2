/*
 * Carries the getUserInfo answer: object holds the user's id, nickname, mobile, headimgurl,
 * identity type and reminder settings, all read-only.
 */
package com.ixleria.newglish.bean;

/**
 * The logged-in user (getUserInfo).
 */
public class UserInfoBO extends BaseResponseMode {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private String userId;
        private String nickname;
        private String mobile;
        private String headimgurl;
        /**
         * 0 unset, 1 student, 2 teacher
         */
        private int identityType;
        /**
         * 0 off, 1 on; reminderTime as the user set it, for example "20:30"
         */
        private int reminderSwitch;
        /**
         * In this "HH:mm" shape, reminderTime fits ChoseTimeDialogFragment's "Time" argument,
         * which needs exactly two digit-only parts around a colon; any other shape leaves its
         * pickers at their starting values.
         */
        private String reminderTime;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getIdentityType() {
            return identityType;
        }

        public int getReminderSwitch() {
            return reminderSwitch;
        }

        public String getReminderTime() {
            return reminderTime;
        }
    }
}
