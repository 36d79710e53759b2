/*
 * Plain error record with public fields; the constructor fills category, errno and cause, while
 * the HTTP message and response code stay unset until assigned directly.
 */
package com.altemex.edu.oraleval.sdk.sep15;

/**
 * 传给ICallback.onError的错误：类别，错误码和原因。
 */
public class SDKError {

    public enum Category {
        Device, Network, Server, Unknown_word
    }

    public Category category;
    public int errno;
    public Throwable exp;
    public String httpErrorMessage;
    public int httpResponseCode;

    public SDKError(Category category, int errno, Throwable exp) {
        this.category = category;
        this.errno = errno;
        this.exp = exp;
    }

    @Override
    public String toString() {
        // The HTTP message and response code are not part of this text.
        return "SDKError{category=" + category + ", errno=" + errno + ", exp=" + exp + "}";
    }
}
