/*
 * Public face of one evaluation session: the caller keeps an IOralEvalSDK only to stop or cancel
 * it, and everything else arrives through ICallback. In Arbitrator, each of onStop, onError and
 * onCancel is the session's last call, made after the session is torn down. The enums give why
 * recording ended and which offline-engine failure, if any, came with an error.
 */
package com.altemex.edu.oraleval.sdk.sep15;

/**
 * 口语评测SDK对外接口，由OralEvalSDKFactory.start()返回。
 */
public interface IOralEvalSDK {

    /**
     * 离线引擎错误
     */
    enum OfflineSDKError {
        NOERROR, WRONG_MODEL, CANNT_WRITE_DIR, TIMEOUT, UNKNOWN, WRONG_STATE
    }

    /**
     * 录音结束原因：检测到说话结束，没有检测到声音，输入流结束，用户停止
     */
    enum EndReason {
        VoiceEnd, NoVoice, InputStreamEnd, UserAction
    }

    /**
     * 评测回调，在SDK的后台线程中调用。
     */
    interface ICallback {
        /** 录音开始，audioId为录音的audio session id（获取失败为-1） */
        void onStart(IOralEvalSDK sdk, int audioId);

        /**
         * Arbitrator passes NOERROR for voice-source and online failures; for offline failures it
         * passes either the engine's code or UNKNOWN.
         */
        void onError(IOralEvalSDK sdk, SDKError error, OfflineSDKError offlineError);

        /** 评测结束，offline表示结果来自离线引擎，url为音频地址 */
        void onStop(IOralEvalSDK sdk, String result, boolean offline, String url, EndReason reason);

        /**
         * Volume runs from 0 to 100 and is reported only when the start config's volume report is
         * on.
         */
        void onVolume(IOralEvalSDK sdk, int volume);

        void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int len);

        void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int len);

        void onAsyncResult(IOralEvalSDK sdk, String url);

        void onCancel();

        /** 录音结束，开始评测 */
        void onStartOralEval();
    }

    /** 停止录音并获取评测结果 */
    void stop();

    /** 取消评测，不返回结果 */
    void cancel();

    String getLog();

    void setNewOralEvalObject(boolean newOralEvalObject);

    boolean isNewOralEvalObject();
}
