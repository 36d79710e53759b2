/*
 * Describes the gotoLive parameters as an ObjectBean wrapping a DataBean of four strings: session
 * id, course id, class id and account.
 */
package com.ixleria.newglish.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters to enter a live class, also handed over by the H5 page (gotoLive).
 */
public class EeoLiveParmsBO extends BaseResponseMode {

    public static class ObjectBean {
        /**
         * Gson fills dataX from the JSON key "data", so the annotation, not the field name, must
         * match the key.
         */
        @SerializedName("data")
        private DataBean dataX;

        public DataBean getDataX() {
            return dataX;
        }

        public static class DataBean {
            private String sid;
            private String courseId;
            private String classId;
            private String account;

            public String getSid() {
                return sid;
            }

            public String getCourseId() {
                return courseId;
            }

            public String getClassId() {
                return classId;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
