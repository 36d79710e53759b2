package com.ixleria.newglish.common;

/**
 * Recording parameters for the oral-evaluation SDK, applied to a StartConfig when a page does not
 * use the defaults. The values start as the SDK's own defaults (service type "A", 2000 ms of VAD
 * before and after speech, score factor 1).
 */
public class ConfigBean {

    private String oralText;
    private boolean isCN;
    private boolean isVadEnable;
    /**
     * The VAD windows start at 2000 ms here but at 5000 ms in PresistCfg, so the two classes do
     * not share defaults.
     */
    private int vadAfterMs = 2000;
    private int vadBeforeMs = 2000;
    private float _scoreAdjuest = 1;
    private String serviceType = "A";
    /**
     * mp3Audio and isVadEnable start false here, while PresistCfg starts both true.
     */
    private boolean mp3Audio;
    private String uid;
    private String online_ip;
    private String host_ip;
    private int socket_timeout;
    private boolean setAsyncRecognize;
    /**
     * Has no counterpart in PresistCfg.
     */
    private boolean bufferLog;

    public String getOralText() {
        return oralText;
    }

    public boolean isCN() {
        return isCN;
    }

    public boolean isVadEnable() {
        return isVadEnable;
    }

    public int getVadAfterMs() {
        return vadAfterMs;
    }

    public int getVadBeforeMs() {
        return vadBeforeMs;
    }

    public float get_scoreAdjuest() {
        return _scoreAdjuest;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean isMp3Audio() {
        return mp3Audio;
    }

    public String getUid() {
        return uid;
    }

    public String getOnline_ip() {
        return online_ip;
    }

    public String getHost_ip() {
        return host_ip;
    }

    public int getSocket_timeout() {
        return socket_timeout;
    }

    public boolean isSetAsyncRecognize() {
        return setAsyncRecognize;
    }

    public boolean isBufferLog() {
        return bufferLog;
    }
}
