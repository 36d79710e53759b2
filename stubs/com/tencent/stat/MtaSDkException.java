package com.tencent.stat;

/**
 * Stand-in for Tencent MTA statistics (not served by any registry): the exception
 * StatService.startStatService throws.
 */
public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
