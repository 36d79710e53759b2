package com.umeng.message;

/**
 * Stand-in for Umeng push's UTrack: only the alias callback the app implements (see PushAgent).
 */
public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
