package com.tencent.mid.api;

/**
 * Stand-in for the Tencent MID SDK that ships with MTA (not served by any registry): the callback
 * of MidService.requestMid.
 */
public interface MidCallback {
    void onSuccess(Object mid);

    void onFail(int errCode, String msg);
}
