package com.ixleria.newglish.bean;

/**
 * Envelope of every answer from the app's server: meta carries the result code (0 means success,
 * 1001/9999 a session that must be renewed through autoLogin, 1013 a failed autoLogin) and a
 * message; object carries the payload. Subclasses that declare their own object field hide this
 * one (ResultConvertFactory reads theirs).
 */
public class BaseResponseMode<T> {
    private MetaBean meta;
    private T object;

    public MetaBean getMeta() {
        return meta;
    }

    public T getObject() {
        return object;
    }

    public static class MetaBean {
        /**
         * Stays 0 if the answer has meta but no code, and 0 reads as success.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
