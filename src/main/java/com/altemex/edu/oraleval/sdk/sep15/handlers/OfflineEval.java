/*
 * Runs an offline evaluation of recorded audio through a small state machine and a message handler
 * that polls on timers. Entering the running state starts a recognition thread with the service
 * type and text from the start config. Message 6 then hands newly recorded frames to that thread
 * every 200 ms. On the getResult event the push loop gives way to a final flush, and message 5
 * then polls every 50 ms for the thread's reply. The stopped state posts either the error or the
 * result string to Arbitrator, and the shared stopped flag makes the handler ignore any message
 * that arrives afterwards.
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

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BinaryUtils;
import unnamed.MessageHandler;
import unnamed.OfflineRecognizeThread;
import unnamed.OralEvalSDKCore;

/**
 * 处理离线评测源数据，返回离线评测结果
 */
public final class OfflineEval {
    static final String TAG = "OfflineEngine";
    /**
     * Set by the constructor, so it refers to the most recently created evaluator.
     */
    public static OfflineEval instance;
    OfflineContext context;
    Handler handler;
    EasyFlow<OfflineContext> stateMachine;

    static final class OfflineContext extends StatefulContext {

        /**
         * 20000 polls at 50 ms each allow up to 1,000,000 ms, about 1000 s, of waiting before
         * TIMEOUT is reported.
         */
        int _checkTimes = 20000; // 剩余检测次数，每50ms检测一次
        String _result;
        OfflineRecognizeThread _offline;
        /**
         * Index of the first frame in the PCM store not yet handed to the recognition thread; it
         * only moves forward, so each frame is passed on at most once.
         */
        private int _nextOpusIdx;
        IOralEvalSDK.OfflineSDKError lastError;
		
	  /**
	   * Collects every frame from _nextOpusIdx to the end of the store, in order, and passes them
	   * to the thread in one call; with no new frames an empty list is still sent. Any exception,
	   * or an index past the end of the store, sends null instead and logs the problem.
	   */
	  final void sendOpus() {
            try {
                if (Store.instance.pcmStore.frames.size() - _nextOpusIdx < 0) {
                    _offline.sendVoice(null);
                    LogBuffer.ONE.e(TAG, "some unknown problem: opus is empty");
                    return;
                }
                ArrayList<byte[]> out = new ArrayList<byte[]>(Store.instance.pcmStore.frames.size() - _nextOpusIdx);
                while (_nextOpusIdx < Store.instance.pcmStore.frames.size()) {
                    byte[] frame = Store.instance.pcmStore.frames.get(_nextOpusIdx);
                    // 离线引擎取走后释放该帧
                    Store.instance.pcmStore.frames.set(_nextOpusIdx, null);
                    out.add(frame);
                    _nextOpusIdx++;
                }
                _offline.sendVoice(out);
            } catch (Exception e) {
                _offline.sendVoice(null);
                LogBuffer.ONE.e(TAG, "some unknown problem:", e);
            }
            return;
        }
		
        /**
         * Quits the recognition thread if one exists and drops the reference; the null check makes
         * a repeated call do nothing.
         */
        final void release() {
            if (null != _offline) {
                _offline.quitThread();
            }
            _offline = null;
        }

        /**
         * Reads the thread's results map. An "error" entry wins: it is stored in lastError and
         * true is returned. Otherwise a "result" entry is copied into _result, but false is still
         * returned, so callers inspect _result themselves.
         */
        final boolean checkReply() {
            Map<String, Object> res = _offline.results;
            if (res.containsKey("error")) {
                lastError = (IOralEvalSDK.OfflineSDKError) res.get("error");
                return true;
            } else if (res.containsKey("result")) {
				   _result = (String) res.get("result");
            }
            return false;
        }
    }

    public OfflineEval(final OralEvalSDKCore runtime) {
        Log.i(TAG, "new " + this.getClass().getSimpleName() + "@ t" + Thread.currentThread().getId());
        instance = this;
        handler = runtime.createHandler(this.getClass().getSimpleName(),new MessageHandler() {

            @Override
            public void handle(Message msg) {
                // Set by stop() or on entering the stopped state; later timer messages end here,
                // so they neither reschedule themselves nor touch a released thread.
                if (stopped) {
                    LogBuffer.ONE.w(TAG, "received message "+msg.what+" after handler stopped");
                    return;
                }

                switch (msg.what) {
                    // Polls for the reply: an error moves to stopped and a non-empty result fires
                    // gotResult. Otherwise the poll reschedules itself in 50 ms until _checkTimes
                    // reaches zero, then fails with TIMEOUT.
                    case 5: {
                        // 最长等待时间为ms，如未检测到返回结果，则超时停止。
                        if (context.checkReply()) {
                            context.safeTrigger(Events.error);
                        } else {
                            // 检测结果
		  if (!TextUtils.isEmpty(context._result)) {
                                context.safeTrigger(Events.gotResult);
                            } else  if (context._checkTimes > 0) {
                                context._checkTimes--;
                                handler.sendEmptyMessageDelayed(5, 50);
                            } else {
                                context.lastError = IOralEvalSDK.OfflineSDKError.TIMEOUT;
                                context.safeTrigger(Events.error);
                            }
                        }
	break;
            }

                    // Push loop: unless the thread has already reported an error, sends pending
                    // frames and repeats in 200 ms.
                    case 6:
                        if (context.checkReply()) {
                            context.safeTrigger(Events.error);
                        } else {
                            context.sendOpus();
                            // 每200ms发送一次Opus数据
                            handler.sendEmptyMessageDelayed(6, 200);
                        }
                        break;

                    default:
                        LogBuffer.ONE.e(TAG, "unknown msg " + msg.what);
                        break;
                }
            }
        });
        context = new OfflineContext();
        // Transitions: running goes to stopped on error or to waittingResult on getResult;
        // waittingResult finishes in stopped on error or gotResult.
        stateMachine = FlowBuilder
                .<OfflineContext>from(States.running)
                .transit(FlowBuilder.on(Events.error).finish(States.stopped),
                        FlowBuilder.on(Events.getResult).to(States.waittingResult)
                                .transit(FlowBuilder.on(Events.error).finish(States.stopped),
                                        FlowBuilder.on(Events.gotResult).finish(States.stopped)));
        stateMachine.whenEnter(States.running, new ContextHandler<OfflineContext>() {
            @Override
            public final void call(OfflineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.running.toString());
                context._offline = new OfflineRecognizeThread();
                String serviceType = runtime.getStartConfig().getServiceType();
                String oralText = runtime.getStartConfig().getOralText();
                HashMap<String, Object> params = new HashMap<>();
                params.put("mode", serviceType);
                params.put("text", oralText);
                context._offline.obtainMessage(1, params).sendToTarget();
                handler.sendEmptyMessageDelayed(6, 200); // 每200ms发送一次Opus数据
            }
        });
        stateMachine.whenEnter(States.waittingResult, new ContextHandler<OfflineContext>() {
            @Override
            public final void call(OfflineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.waittingResult.toString());
                // Removing pending message 6 before the last sendOpus keeps the push loop from
                // running alongside the final flush, so the remaining frames are handed over
                // before message 2 is sent.
                handler.removeMessages(6);
                context.sendOpus();
                context._offline.sendEmptyMessage(2);
                handler.sendEmptyMessageDelayed(5, 50);
            }
        });
		
        stateMachine.whenEnter(States.stopped, new ContextHandler<OfflineContext>() {
            @Override
            public final void call(OfflineContext context) throws Exception {
                LogBuffer.ONE.d(TAG, "SM>>" + States.stopped.toString());
                stopped = true;
                // An error takes precedence: it is posted as exOfflineError and the method returns
                // without posting a result.
                if (context.lastError != null) {
                    LogBuffer.ONE.e(TAG, "error:" + context.lastError);
                    Arbitrator.instance.post(Arbitrator.ExternalEvents.exOfflineError, BinaryUtils.singletonMap(context.lastError, "error"));
                    return;
                } else if (context._result == null) {
                    LogBuffer.ONE.e(TAG, "nor error neither result");
                    Arbitrator.instance.post(Arbitrator.ExternalEvents.exOfflineError, BinaryUtils.singletonMap(new SDKError(SDKError.Category.Network, -1, new RuntimeException("nor error neither result")), "error"));
                }
                LogBuffer.ONE.i(TAG, "result:" + context._result);
                Arbitrator.instance.post(Arbitrator.ExternalEvents.exOfflineResult, BinaryUtils.singletonMap(context._result, "result"));
			
            }
        });
        // Starting enters running, which creates the thread and schedules the first push.
        stateMachine.start(context);
    }

    public enum States implements StateEnum {
        running,
        waittingResult,
        stopped
    }

    public enum Events implements EventEnum {
        error,
        getResult,
        gotResult
    }

    public enum ExternalEvents {
        eGetResult
    }

    boolean stopped = false;

    /**
     * Setting the flag before releasing makes handler messages processed afterwards return early
     * instead of using the dropped _offline reference.
     */
    public final void stop() {
        this.stopped = true;
        context.release();
    }
}
