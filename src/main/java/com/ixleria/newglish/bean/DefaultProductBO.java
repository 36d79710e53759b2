package com.ixleria.newglish.bean;

/**
 * The default product of the home page and how many have joined its study plan.
 */
public class DefaultProductBO extends BaseResponseMode {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        /**
         * Stays 0 when the answer leaves the count out.
         */
        private int totalNum;

        public int getTotalNum() {
            return totalNum;
        }
    }
}
