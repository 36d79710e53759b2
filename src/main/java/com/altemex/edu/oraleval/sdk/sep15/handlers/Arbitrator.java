/*
 * Runs one evaluation session on the SDK thread. The constructor starts a voice source and the
 * private-protocol channel, and these report back through post, which turns each event into a
 * Message that handleEvent processes one at a time. Voice buffers are stored and echoed to the
 * callback; when the voice ends, the current channel is asked for its result. Channel errors move
 * the session to HTTP, then to the offline engine. A result or a final error calls finish, which
 * stops and clears every static channel instance and releases the store before the callback runs.
 */
package com.altemex.edu.oraleval.sdk.sep15.handlers;

import android.os.Message;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;
import com.altemex.edu.oraleval.sdk.sep15.utils.Store;

import java.util.HashMap;

import unnamed.MessageHandler;
import unnamed.OralEvalSDKCore;
import unnamed.ServerAddresses;

/**
 * 一次评测会话的调度：创建语音源和评测通道，在SDK线程上依次处理它们发出的外部事件，并回调ICallback。<br>
 * 通道：先用私有协议（OnlinePriv）；域名或连接失败时改用HTTP（OnlineHTTP）；再失败且配置了
 * _useOfflineWhenFailedToConnectToServer并已初始化离线SDK时，用离线引擎（OfflineEval）评测已录的语音。
 */
public final class Arbitrator {

    /**
     * Set by each constructor, so it refers to the most recently created Arbitrator.
     */
    public static Arbitrator instance;
    /**
     * 会话进行中处理外部事件（stop/cancel）的对象，会话结束后为null
     */
    public static Arbitrator activeHandler;

    /**
     * post sends ordinal() as Message.what and the handler maps it back through values(), so both
     * sides rely on this declaration order.
     */
    public enum ExternalEvents {
        exCancel, exStop, exVoiceData, exOpusData, exVoiceSourceEnd, exVoiceSourceError,
        exOfflineResult, exOfflineError, exOnlineHttpResult, exOnlineHttpError,
        exOnlinePrivResult, exOnlinePrivError_conn, exOnlinePrivError_dns, exOnlinePrivError_other
    }

    /**
     * 会话信息：服务器地址和会话id
     */
    public static final class SessionInfo {
        public String host;
        public String sid;

        public void setHost(String host) {
            this.host = host;
        }

        public void setSID(String sid) {
            this.sid = sid;
        }
    }

    /**
     * session is a second name for the same SessionInfo object, not a copy.
     */
    public final SessionInfo sessionInfo = new SessionInfo(), session = sessionInfo;

    private final OralEvalSDKCore core;
    private final android.os.Handler handler;
    /**
     * started: onStart already sent; voiceEnded: the voice source reported its end; finished:
     * later events are ignored; httpTried: the single HTTP fallback has been started.
     */
    private boolean started, voiceEnded, finished, httpTried;
    /**
     * Stays UserAction until exVoiceSourceEnd supplies a reason; onStop passes whatever value is
     * held at that point.
     */
    private IOralEvalSDK.EndReason endReason = IOralEvalSDK.EndReason.UserAction;
    /**
     * Kept so that an offline failure reported without an SDKError can still give onError the
     * online failure that caused the switch.
     */
    private SDKError lastOnlineError;

    public Arbitrator(OralEvalSDKCore core) {
        instance = this;
        activeHandler = this;
        this.core = core;
        // Each message's what indexes ExternalEvents; an exception from handling is logged and
        // swallowed, so the SDK thread goes on with the next event.
        handler = core.createHandler(getClass().getSimpleName(), new MessageHandler() {
            @Override
            public void handle(Message msg) {
                try {
                    handleEvent(ExternalEvents.values()[msg.what], msg.obj);
                } catch (Exception e) {
                    LogBuffer.ONE.e("Arbitrator", "process event " + msg.what, e);
                }
            }
        });
        // Created first; handleEvent and finish later use Store.instance for PCM, Opus and
        // release.
        new Store();
        new VoiceSource(core, core.getStartConfig().getAudioStream(), true);
        // isCN chooses the server and port only when no engine version was set.
        boolean isCN = core.getStartConfig().getOralEvalMode() == OralEvalEnum.OnlineCH;
        // initServerAndPort() 设置的服务器优先
        if (core.getEngineVersion() != null) {
            new OnlinePriv(core, core.getEngineVersion(), core.getEngineCode(), false);
        } else {
            new OnlinePriv(core, ServerAddresses.selectServer(isCN).host, ServerAddresses.selectPort(isCN), false);
        }
    }

    /**
     * 从任意线程发出事件，在SDK线程上处理
     */
    public void post(ExternalEvents event, Object data) {
        // Queues onto the handler's thread, so callers on any thread never run handleEvent
        // directly.
        handler.obtainMessage(event.ordinal(), data).sendToTarget();
    }

    public void dispatch(ExternalEvents event, Object data) {
        post(event, data);
    }

    public void dispatchExternal(ExternalEvents event, Object data) {
        post(event, data);
    }

    /**
     * 在SDK线程上处理一个事件；会话结束后的事件被忽略
     */
    @SuppressWarnings("unchecked")
    public void handleEvent(ExternalEvents event, Object data) {
        // Once finish has run, late events from stopped channels are dropped, so each Arbitrator
        // makes at most one terminal callback.
        if (finished) {
            return;
        }
        LogBuffer.ONE.i("Arbitrator", "event " + event);
        // A null payload becomes an empty map, so the get calls below return null instead of
        // throwing.
        HashMap<String, Object> m = data == null ? new HashMap<String, Object>() : (HashMap<String, Object>) data;
        IOralEvalSDK.ICallback cb = core.getCallback();
        switch (event) {
            case exVoiceData:
            case exOpusData: {
                byte[] voice = (byte[]) m.get("voiceData");
                // The first voice buffer triggers onStart; audioSessionId must be present then,
                // because unboxing a null Integer into the int parameter throws.
                if (!started) {
                    started = true;
                    cb.onStart(core, (Integer) m.get("audioSessionId"));
                }
                // Every buffer is kept as PCM; for exOpusData the store also Opus-encodes it.
                Store.instance.pcmStore.addPcm(voice);
                if (event == ExternalEvents.exOpusData) {
                    Store.instance.opusStore.encodeAndStore(voice, core);
                }
                cb.onAudioData(core, voice, 0, voice.length);
                if (core.getStartConfig().getVolumeReport()) {
                    cb.onVolume(core, volume(voice));
                }
                break;
            }
            case exStop:
                // Only asks the voice source to end; the session continues until it reports
                // exVoiceSourceEnd and a channel returns a result.
                if (VoiceSource.instance != null) {
                    VoiceSource.instance.context.safeTrigger(VoiceSource.Events.stop);
                }
                break;
            case exVoiceSourceEnd:
                endReason = (IOralEvalSDK.EndReason) m.get("reason");
                voiceEnded = true;
                cb.onStartOralEval();
                // voiceEnded stays true, so if a later channel error switches channels, the error
                // branch calls needResult again for the new channel.
                needResult();
                break;
            case exVoiceSourceError:
                finish();
                cb.onError(core, (SDKError) m.get("error"), IOralEvalSDK.OfflineSDKError.NOERROR);
                break;
            case exCancel:
                finish();
                cb.onCancel();
                break;
            case exOnlinePrivResult:
            case exOnlineHttpResult:
            case exOfflineResult: {
                String resultUrl = (String) m.get("online_result_url");
                // finish runs before the callbacks, so every callback already sees the channels
                // stopped and later events ignored.
                finish();
                if (resultUrl != null) {
                    cb.onAsyncResult(core, resultUrl);
                }
                // offline is true only for exOfflineResult; a missing url or online_result_url
                // arrives as null.
                cb.onStop(core, (String) m.get("result"), event == ExternalEvents.exOfflineResult, (String) m.get("url"), endReason);
                break;
            }
            case exOnlinePrivError_dns:
            case exOnlinePrivError_conn:
            case exOnlinePrivError_other:
            case exOnlineHttpError: {
                lastOnlineError = (SDKError) m.get("error");
                LogBuffer.ONE.w("Arbitrator", event + " " + lastOnlineError + " dns:" + m.get("dns"));
                // Only DNS and connection failures of the private channel get one HTTP retry.
                // Other failures, HTTP failures and repeat failures go to the offline engine if
                // configured and not yet running; otherwise the session ends with the last online
                // error. Example: dns error starts HTTP, then exOnlineHttpError starts offline or
                // reports onError.
                if (!httpTried && event != ExternalEvents.exOnlinePrivError_other && event != ExternalEvents.exOnlineHttpError) {
                    httpTried = true;
                    new OnlineHTTP(core, ServerAddresses.HTTP_ADDRESS);
                } else if (core.getStartConfig().is_useOfflineWhenFailedToConnectToServer()
                        && OralEvalSDKFactory.OFFLINE_SDK_WORKING_DIR != null && OfflineEval.instance == null) {
                    new OfflineEval(core);
                } else {
                    finish();
                    cb.onError(core, lastOnlineError, IOralEvalSDK.OfflineSDKError.NOERROR);
                    break;
                }
                // A channel started after the voice ended missed the earlier needResult, so it is
                // asked now.
                if (voiceEnded) {
                    needResult();
                }
                break;
            }
            case exOfflineError: {
                Object error = m.get("error");
                finish();
                // An SDKError payload is reported with UNKNOWN; otherwise the payload is the
                // engine's OfflineSDKError, passed with the last online failure.
                if (error instanceof SDKError) {
                    cb.onError(core, (SDKError) error, IOralEvalSDK.OfflineSDKError.UNKNOWN);
                } else {
                    cb.onError(core, lastOnlineError, (IOralEvalSDK.OfflineSDKError) error);
                }
                break;
            }
        }
    }

    /**
     * 语音结束：让当前通道发送剩余语音并取结果
     */
    private void needResult() {
        // The newest fallback is checked first, because starting a fallback does not clear the
        // earlier channels' instances.
        if (OfflineEval.instance != null) {
            // 离线状态机异步启动，未进入running前重试
            if (!OfflineEval.instance.context.safeTrigger(OfflineEval.Events.getResult)) {
                // safeTrigger returns false until the offline machine accepts getResult; the 50 ms
                // retry repeats until it does or the session finishes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!finished) {
                            needResult();
                        }
                    }
                }, 50);
            }
        } else if (OnlineHTTP.instance != null) {
            // The online channels are only flagged here; delivering the result is left to them.
            OnlineHTTP.instance.context._needResult = true;
        } else if (OnlinePriv.instance != null) {
            OnlinePriv.instance.session._needResult = true;
        }
    }

    /**
     * 结束会话：停止语音源和各通道，释放存储和SDK线程，之后可以开始新的会话
     */
    private void finish() {
        // Set first, so events posted by the channels being stopped below are dropped when they
        // reach handleEvent.
        finished = true;
        if (VoiceSource.instance != null) {
            VoiceSource.instance.quit();
        }
        if (OnlinePriv.instance != null) {
            OnlinePriv.instance.stop();
        }
        if (OnlineHTTP.instance != null) {
            OnlineHTTP.instance.stop();
        }
        if (OfflineEval.instance != null) {
            OfflineEval.instance.stop();
        }
        // Cleared after stopping, so needResult and the fallback checks see no channel from this
        // session.
        VoiceSource.instance = null;
        OnlinePriv.instance = null;
        OnlineHTTP.instance = null;
        OfflineEval.instance = null;
        Store.instance.release();
        core.release();
        LogBuffer.ONE.i("Arbitrator", "session " + sessionInfo.sid + "@" + sessionInfo.host + " ended");
    }

    /**
     * 音量0~100：16位PCM的均方根，按分贝折算（90dB为100）
     */
    private static int volume(byte[] pcm) {
        // Returns 0 to 100: the RMS of 16-bit samples, plus 1 so silence gives log10(1) = 0 dB,
        // scaled so 90 dB is 100 and clamped above that. Example: RMS 999 gives 20·log10(1000) =
        // 60 dB, so 60·100/90 yields 66. With fewer than two bytes the mean is 0.0/0 = NaN, and
        // the cast yields 0.
        double sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is masked and the high byte keeps its sign through the shift, giving a
            // signed little-endian sample; an odd trailing byte is skipped.
            int s = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        double db = 20 * Math.log10(Math.sqrt(sum / (pcm.length / 2)) + 1);
        return (int) Math.min(100, db * 100 / 90);
    }
}
