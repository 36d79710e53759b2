/*
 * Carries the getHistoryRecord answer: object holds a list of ListBean, one per studied day, each
 * with its date as a yyyy-MM-dd string plus a purchase id, a status and a type.
 */
package com.ixleria.newglish.bean;

import java.util.List;

/**
 * The check-in calendar (getHistoryRecord): one entry per day the user studied.
 */
public class HistoryShareBO extends BaseResponseMode {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * yyyy-MM-dd
             */
            private String studyDate;
            /**
             * userBuyId, status and type are the same three values, with the same types (long,
             * int, int), that a calendar day record takes after its date.
             */
            private long userBuyId;
            private int status;
            private int type;

            public String getStudyDate() {
                return studyDate;
            }

            public long getUserBuyId() {
                return userBuyId;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }
        }
    }
}
