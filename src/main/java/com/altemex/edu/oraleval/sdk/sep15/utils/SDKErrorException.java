/*
 * Checked exception wrapping an SDKError, with the error's text as message and its exp as cause.
 */
package com.altemex.edu.oraleval.sdk.sep15.utils;

import com.altemex.edu.oraleval.sdk.sep15.SDKError;

/**
 * 携带SDKError的异常
 */
public class SDKErrorException extends Exception {

    private final SDKError sdkError;

    public SDKErrorException(SDKError sdkError) {
        super(String.valueOf(sdkError), sdkError.exp);
        this.sdkError = sdkError;
    }

    public SDKError sdkError() {
        return sdkError;
    }
}
