package com.tencent.open.utils;

/**
 * Stand-in for the Tencent Open (QQ) SDK's HttpUtils (not served by any registry): only the two
 * exception types the app names.
 */
public class HttpUtils {

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }
}
