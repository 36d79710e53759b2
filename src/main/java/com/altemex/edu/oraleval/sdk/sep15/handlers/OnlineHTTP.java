/*
 * Uploads encoded audio to an evaluation server over HTTP and turns the server's reply into an
 * Arbitrator event. A state machine drives the steps, with timer messages on one handler firing
 * the transitions. Entering connecting builds the request from the start config and starts an
 * upload thread, then message 3 polls every 100 ms for the thread's connected flag. Once
 * connected, message 6 pushes new Opus frames every 350 ms. On getResult the push loop stops,
 * remaining frames are flushed and message 5 polls every 200 ms for the reply. Each failure or
 * reply leads to stopped, which posts either an error or the result with its audio URL; the
 * stopped flag and the two check counters are shared by the handler and the state callbacks.
 */
package com.altemex.edu.oraleval.sdk.sep15.handlers;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.EventEnum;
import au.com.ds.ef.FlowBuilder;
import au.com.ds.ef.StateEnum;
import au.com.ds.ef.StatefulContext;
import au.com.ds.ef.call.ContextHandler;

import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.privprotocol.Response;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;
import com.altemex.edu.oraleval.sdk.sep15.utils.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

import unnamed.BinaryUtils;
import unnamed.EvalHttpRequest;
import unnamed.HttpUploadThread;
import unnamed.MessageHandler;
import unnamed.OralEvalSDKCore;

/**
 * 处理在线评测源数据，返回在线评测结果
 */
public final class OnlineHTTP {
    static final String TAG = "OnlineHttp";
    /**
     * Set by the constructor, so it points to the most recently constructed uploader.
     */
    public static OnlineHTTP instance;
    Handler handler;
    OnlineContext context;
    EasyFlow<OnlineContext> stateMachine;

    /**
     * Per-session state shared by the state callbacks and the handler: the upload thread, its
     * reply, the last error and the Opus read position.
     */
    static final class OnlineContext extends StatefulContext {
        HttpUploadThread _http;
        String _result;
        String _mp3URL;

        static Pattern ipPattern = Pattern.compile("([0-9.]+){4}");

        SDKError lastError;
        /**
         * Milliseconds to wait for a reply after the final flush; set by startRequest from the
         * text length.
         */
        int stopTimeout;
        /**
         * Index of the next frame in the Opus store not yet uploaded; it only increases, so each
         * frame is queued once.
         */
        int _nextOpusIdx;
        /**
         * When true, the push loop fires getResult instead of rescheduling itself.
         */
        boolean _needResult;

        OnlineContext() {
            super("cOnlineHttp");
        }

        /**
         * Derives a reply timeout of one second per started block of ten characters, with a 2000
         * ms floor. For example, 25 characters give (25+9)/10 = 3, so 3000 ms, while 5 characters
         * give 1000 ms, which is raised to 2000. A caller timeout of 0 is replaced by stopTimeout
         * plus 1000 ms, e.g. 4000 ms for 25 characters. oralText must not be null, since its
         * length is read before the try block. Returns null on success, or a Network error with
         * code -7 if building or starting the request fails.
         */
        final SDKError startRequest(String host, String deviceId, String uid, String sid,
                String token, String oralText, String serviceType,
                String hostIp, int timeout, OralEvalEnum oralEvalMode) {
            this.stopTimeout = ((oralText.length() + 9) / 10) * 1000;  // 外界传进来的参数
            if (stopTimeout < 2000) {
                stopTimeout = 2000;
            }
            int socket_timeout = stopTimeout + 1000;

            if (timeout == 0) {
                timeout = socket_timeout;
            }
            EvalHttpRequest request;
            // An empty or null uid is replaced by the device id passed in.
            if (TextUtils.isEmpty(uid)) {// 无用户名时，使用设备号替代用户名
                uid = deviceId;
            }
            LogBuffer.ONE.d(TAG,"SM>>INFO : host-> ".concat(String.valueOf(host)));
            try {
                request = EvalHttpRequest.create(timeout, timeout, uid, token, oralText, serviceType, sid, hostIp ,oralEvalMode);
                this._http = new HttpUploadThread(host);
                _http.request = request;
                _http.sendEmptyMessage(1);
                return null;
            } catch (Exception e) {
                return new SDKError(SDKError.Category.Network, -7, e);
            }
        }

        /**
         * Queues every Opus frame from _nextOpusIdx to the end of the store as one list in message
         * 3 to the upload thread; with no new frames an empty list is still sent. Any exception is
         * returned as a Network error with code -9 rather than thrown.
         */
        final SDKError sendOpus() {
            try {
                ArrayList<byte[]> out = new ArrayList<byte[]>(Store.instance.opusStore.frames.size() - _nextOpusIdx);
                while (_nextOpusIdx < Store.instance.opusStore.frames.size())
                    out.add(Store.instance.opusStore.getFrame(_nextOpusIdx++));
                _http.obtainMessage(3, out).sendToTarget();
            } catch (Exception e) {
                return new SDKError(SDKError.Category.Network, -9, e);
            }
            return null;
        }

        /**
         * Cancels and drops the upload thread; the null check makes repeated calls do nothing.
         */
        public final void release() {
            if (null != _http) {
                _http.cancel();
                _http = null;
            }
        }
    }

    public OnlineHTTP(final OralEvalSDKCore runtime, String host) {
        Log.i(TAG, "new " + this.getClass().getSimpleName() + "@ t" + Thread.currentThread().getId());
        LogBuffer.ONE.i(TAG, "host : " + host);//后台地址
        Arbitrator.instance.session.setHost(host);
        instance = this;
        this.handler = runtime.createHandler(this.getClass().getSimpleName(),new MessageHandler() {

            @Override
            public void handle(Message msg) {
                // Set by stop() or on entering stopped; stale timer messages end here without
                // rescheduling.
                if (stopped) {
                    LogBuffer.ONE.w(TAG, "received message " + msg.what + " after handler stopped");
                    return;
                }
                try {
                    switch (msg.what) {
                        case 5: {//判断是否有返回值处理
                            // Checks the reply in priority order. First comes an exception from
                            // the thread, then an HTTP code other than 200 (0 means no code yet).
                            // An empty result keeps polling, and a non-empty result is taken
                            // together with its audio URL.
                            SDKError exception = (SDKError) context._http.results.get("exception");
                            String message = (String) context._http.results.get("error");
                            String result = (String) context._http.results.get("result");
                            String url = (String) context._http.results.get("url");
                            Object code = context._http.results.get("code");
                            int httpCode = code == null ? 0 : (Integer) code;
                            boolean replied;
                            if (exception != null) {//判断是否有SDK相关的错误
                                context.lastError = exception;
                                replied = true;
                            } else if (200 != httpCode && httpCode != 0) {
                                // 501 is reported under the Unknown_word category and every other
                                // non-200 code under Network, both with code -8.
                                if (httpCode == 501) {
                                    context.lastError = new SDKError(SDKError.Category.Unknown_word, -8,
                                            new RuntimeException("http code:" + httpCode + " message:" + message));
                                } else {
                                    context.lastError = new SDKError(SDKError.Category.Network, -8,
                                            new RuntimeException("http code:" + httpCode + " message:" + message));
                                }
                                replied = true;
                            } else if (TextUtils.isEmpty(result)) {
                                replied = false;
                            } else {//服务器返回结果后处理
                                context._result = result;
                                context._mp3URL = Response.buildAudioUrl(url);
                                replied = true;
                            }
                            if (replied) {
                                // Any decisive reply, including an error, fires gotResult; the
                                // stopped state tells errors from results by lastError.
                                context.trigger(Events.gotResult);
                            } else {
                                // 最长等待stopTimeout毫秒，如未返回结果，则超时停止
                                if (stopChecks * 200 > context.stopTimeout) {
                                    context.lastError = new SDKError(SDKError.Category.Network, -10, new RuntimeException("stop timeout in " + (stopChecks * 200)));
                                    context.trigger(Events.getResultFailed);
                                } else {
                                    stopChecks++;
                                    handler.sendEmptyMessageDelayed(5, 200);
                                }
                            }
                            break;
                        }
                        case 6: {//定时发送语音数据
                            // An exception recorded by the upload thread overwrites lastError and
                            // ends the upload; otherwise lastError takes sendOpus's return value,
                            // which is null on success.
                            context.lastError = (SDKError) context._http.results.get("exception");
                            if (context.lastError != null) {
                                context.trigger(Events.sendVoiceFailed);
                            } else {
                                context.lastError = context.sendOpus();   //     数据封装
                                if (context.lastError != null) {
                                    context.trigger(Events.sendVoiceFailed);
                                } else if (context._needResult) {
                                    context.trigger(Events.getResult); //要去取得服务器返回的结果
                                } else {
                                    handler.sendEmptyMessageDelayed(6, 350);//每350ms发送一次语音数据
                                }
                            }
                            break;
                        }

                        // Message 1 fires getResult directly, without waiting for the push loop.
                        case 1:  {
                            context.trigger(Events.getResult); //要去取得服务器返回的结果
                            break;
                        }

                        case 3: {//判断是否连接上服务器
                            boolean connectMsg;
                            try {
                                // A missing thread or results map throws here and is reported as
                                // connectFailed with code -7.
                                final HttpUploadThread http = context._http;
                                connectMsg = Boolean.TRUE.equals(http.results.get("isconnected"));
                            } catch (Exception e) {
                                context.lastError = new SDKError(SDKError.Category.Network, -7, e);
                                context.trigger(Events.connectFailed);
                                return;
                            }
                            if (connectMsg) {                                                //如果连接成功，做相关处理
                                context.trigger(Events.connectOK);
                            } else {
                                // With a connect timeout of 1000 ms, counts 0 to 9 reschedule and
                                // count 10 fails, about 1.1 s after the first check was scheduled.
                                if (connectChecks * 100 < runtime.getStartConfig().getConnectTimeout()) {
                                    connectChecks++;
                                    handler.sendEmptyMessageDelayed(3, 100);
                                } else {
                                    context.lastError = new SDKError(SDKError.Category.Network, -7, new RuntimeException("connect timeout " + (connectChecks * 100)));
                                    context.trigger(Events.connectFailed);
                                }
                            }
                            break;
                        }

                        default:
                            LogBuffer.ONE.e(TAG, "unknown msg " + msg.what);
                            break;
                    }
                } catch (Exception ex) {
                    LogBuffer.ONE.e(TAG, "process message " + msg.what, ex);
                }
            }
        });
        // If the context cannot be built, a Device error -1003 is posted and the constructor
        // returns before the state machine exists.
        try {
            this.context = new OnlineContext();
        } catch (Exception e) {
            SDKError error = new SDKError(SDKError.Category.Device, -1003, e);
            Arbitrator.instance.post(Arbitrator.ExternalEvents.exOnlineHttpError, BinaryUtils.singletonMap(error, "error"));
            return;
        }
        // Transitions: connecting goes to sendingVoice on connectOK or finishes on connectFailed.
        // sendingVoice goes to gettingResult on getResult or finishes on sendVoiceFailed.
        // gettingResult finishes on gotResult or getResultFailed.
        this.stateMachine = FlowBuilder.<OnlineContext>from(States.connecting)
                .transit(FlowBuilder.on(Events.connectOK).to(States.sendingVoice)
                                .transit(FlowBuilder.on(Events.getResult).to(States.gettingResult)
                                        .transit(FlowBuilder.on(Events.gotResult).finish(States.stopped), FlowBuilder.on(Events.getResultFailed).finish(States.stopped)),
                                        FlowBuilder.on(Events.sendVoiceFailed).finish(States.stopped)
                                ), FlowBuilder.on(Events.connectFailed).finish(States.stopped)
                );
        stateMachine.whenEnter(States.connecting, new ContextHandler<OnlineContext>() {
            @Override
            public final void call(OnlineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.connecting.toString());
                // A fresh session id is generated for each connection and stored on the Arbitrator
                // session before the request uses it.
                String sid = UUID.randomUUID().toString(); //相关SDK上传数据
                Arbitrator.instance.session.setSID(sid);//SDK 上报数据相关
                runtime.refresh();
                // The token is sent alone when no secret is configured, otherwise as token@secret.
                SDKError error = context.startRequest(host,
                        runtime.getDeviceMac(),
                        runtime.getStartConfig().getUid(),
                        sid,
                        TextUtils.isEmpty(runtime.getStartConfig().getSecret()) ?
                                runtime.getToken() :
                                runtime.getToken() + "@" + runtime.getStartConfig().getSecret(),
                        runtime.getStartConfig().getOralText(),
                        runtime.getStartConfig().getServiceType(),
                        runtime.getStartConfig().getHost_ip(),
                        runtime.getStartConfig().getSocket_timeout(),
                        runtime.getStartConfig().getOralEvalMode()
                );
                if (error != null) {
                    context.lastError = error;
                    context.trigger(Events.connectFailed);
                } else {
                    handler.sendEmptyMessageDelayed(3, 100);  //每100ms检查一次连接
                }

            }
        });
        stateMachine.whenEnter(States.sendingVoice, new ContextHandler<OnlineContext>() {
            @Override
            public final void call(OnlineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.sendingVoice.toString());
                handler.sendEmptyMessageDelayed(6, 350);//每350ms发送一次
            }
        });
        stateMachine.whenEnter(States.gettingResult, new ContextHandler<OnlineContext>() {
            @Override
            public final void call(OnlineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.gettingResult.toString());
                // Cancelling message 6 first stops the push loop, so the flush below is the last
                // upload before the thread receives message 2.
                handler.removeMessages(6);  //停止定时发送
                context.sendOpus();         //向后台发送数据
                context._http.sendEmptyMessage(2);//发送结束消息
                handler.sendEmptyMessageDelayed(5, 200);//每200ms发送一次
            }
        });

        this.stateMachine
                .whenEnter(States.stopped, new ContextHandler<OnlineContext>() {  //评测结束后，结果相关处理
                    @Override
                    public final void call(OnlineContext context) throws Exception {
                        LogBuffer.ONE.d(TAG, "SM>>" + States.stopped.toString());
                        stopped = true;
                        // An error wins: it is logged with its exception and posted as
                        // exOnlineHttpError, and no result is posted.
                        if (context.lastError != null) {//错误日志处理
                            LogBuffer.ONE.e(TAG, "error:" + context.lastError, context.lastError.exp);//给外界暴露错误
                            Arbitrator.instance.post(Arbitrator.ExternalEvents.exOnlineHttpError, BinaryUtils.singletonMap(context.lastError, "error"));
                            return;
                        } else if (context._result == null) {
                            LogBuffer.ONE.e(TAG, "nor error neither result");
                            Arbitrator.instance.post(Arbitrator.ExternalEvents.exOnlineHttpError,
                                    BinaryUtils.singletonMap(new SDKError(SDKError.Category.Network, -8, new RuntimeException("nor error neither result")),
                                            "error"));
                        }
                        LogBuffer.ONE.i(TAG, "result:" + context._result);
                        // The posted map carries the server's result under "result" and the audio
                        // URL built from the reply under "url".
                        HashMap<String, Object> result = BinaryUtils.singletonMap(context._result, "result");
                        result.put("url", context._mp3URL);
                        Arbitrator.instance.post(Arbitrator.ExternalEvents.exOnlineHttpResult, result);
                    }
                });
        // Starting enters connecting, which opens the request and schedules the first connection
        // check.
        this.stateMachine.start(context);
    }

    public enum States implements StateEnum {
        connecting,// 连接服务器
        sendingVoice,// 发送音频
        gettingResult,//获取结果
        stopped
    }

    public enum Events implements EventEnum {
        connectFailed,  //  连接评测服务器失败

        connectOK,      //  连接评测服务器成功

        sendVoiceFailed, // 发送语音失败

        /**
         * 已经请求完所有源数据，可以关闭connection了。
         */
        // 要去取得服务器返回的结果
        getResult,

        gotResult,
        getResultFailed
    }

    boolean stopped = false;
    /**
     * Poll counters for the connection and reply checks; each limit compares count times poll
     * interval against a timeout.
     */
    int connectChecks = 0;
    int stopChecks = 0;

    /**
     * Sets the flag before releasing, so handler messages processed afterwards return early
     * instead of using the dropped upload thread.
     */
    public final void stop() {
        this.stopped = true;
        context.release();
    }

    public enum ExternalEvents {
        eGetResult
    }
}
