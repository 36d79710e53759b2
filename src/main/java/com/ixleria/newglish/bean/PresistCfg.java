package com.ixleria.newglish.bean;

/**
 * Oral-evaluation settings saved as JSON (cfg.txt beside the H5 page's recordings) and read back
 * with Gson. Fields missing from the file keep the values the page uses without one: service type
 * "A", score factor 1, mp3 audio, VAD on with 5000 ms before and after speech.
 */
public class PresistCfg {

    /**
     * Gson builds this through the default constructor, so these initialisers survive for keys the
     * file lacks. Without a no-argument constructor they would be lost.
     */
    public float _scoreAdjuest = 1;
    public String serviceType = "A";
    public String uid;
    public String online_ip;
    public String host_ip;
    public int socket_timeout;
    public boolean mp3Audio = true;
    public boolean isCN;
    public boolean isVadEnable = true;
    public int vadAfterMs = 5000;
    public int vadBeforeMs = 5000;
    public boolean setAsyncRecognize;
}
