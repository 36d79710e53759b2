/*
 * Reads 16 kHz, 16-bit mono audio in fixed-size chunks, either from a caller-supplied InputStream
 * or from the microphone through AudioRecord, and dispatches each chunk to Arbitrator with the
 * audio session id. An EasyFlow state machine runs all of this on the handler the engine creates.
 * Entering endpoint opens the source. Entering initialized schedules a read tick. Entering reading
 * reads and dispatches one chunk and posts the tick that returns to initialized. Entering stopped
 * closes the source and reports either the stored error or the end reason. When VAD is enabled,
 * each chunk is also scanned in 320-byte frames so reading can stop on no voice or on end of
 * voice.
 */
package com.altemex.edu.oraleval.sdk.sep15.handlers;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.altemex.edu.oraleval.sdk.sep15.utils.SDKErrorException;
import com.altemex.jni.UniVadnn;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import unnamed.BinaryUtils;
import unnamed.MessageHandler;
import unnamed.OralEvalSDKCore;

/**
 * 1. 本类实现麦克风或输入流数据的读取，读取的数据不作处理，直接分发<br>
 * 2. 如果开启vad，实时检测是否无声音/多余的声音<br>
 */
public final class VoiceSource {

    /**
     * 允许使用一个实例
     */
    public static VoiceSource instance;

    // -------------------------------------------------- States -------------
    /**
     * 状态：<br>
     * 语音源模块端点，<br>
     * 初始化完成，<br>
     * 读数据，<br>
     * 停止
     */
    public enum States implements StateEnum {
        /**
         * endpoint is the starting state, and stopped is the only final state; every other state
         * has a transition that finishes into stopped.
         */
        endpoint, initialized, reading, stopped
    }

    // -------------------------------------------------- Events -------------
    public enum Events implements EventEnum {
        /**
         * readTick moves between initialized and reading in both directions, and readFail is
         * accepted only while in reading.
         */
        initOk, initFail, readTick, readFail, stop
    }

    // ------------- messages -----------------------
    private final static int Message_ReadNextChunk = 1;
    /**
     * These message codes are handled only by the handler built in the constructor.
     */
    private final static int Message_Start = 2;

    // ------ fields ---------------
    Handler handler;
    /**
     * Set on entering stopped or by quit; after that the handler drops every message, so a delayed
     * tick queued before stopping never triggers an event on a finished machine.
     */
    boolean handlerStopped = false;
    /**
     * False until VAD reports a negative result; it decides which VAD results end the reading.
     */
    boolean inSpeech = false;
    boolean silenceSeen = false;
    private int vadWindowMs = 2000;
    private int frameCount = 0;

    SourceContext context;
    EasyFlow<SourceContext> stateMachine;
    /**
     * Selects whether chunks are dispatched as exOpusData or exVoiceData; the buffer is sent
     * unchanged either way.
     */
    boolean opusMode;

    // -------------------------------------------------- Fields -------------
    public static int tickIntervalMs = 200;
    /**
     * 3200 bytes per 100 ms means 6400 bytes hold 200 ms, which matches the 200 ms tickIntervalMs.
     */
    public static int bufferSize = 3200 * 2;// 3200 byte : 100 ms @ 16k, 16 bit

    /**
     * Created only when VAD is enabled in the start config; while it is null, chunks are
     * dispatched without voice detection.
     */
    UniVadnn vad;

    /**
     * 1. 构造函数，构造语音源模块<br>
     * 2. 启动语音源模块线程，开始读取数据
     */
    public VoiceSource(OralEvalSDKCore aEng, InputStream inStream, boolean opusMode) {
        Log.i("VoiceSource", "new " + this.getClass().getSimpleName() + "@ t"
                + Thread.currentThread().getId() + " VadAfterMs = " + aEng.getStartConfig().getVadAfterMs() + " VadBeforeMs = " + aEng.getStartConfig().getVadBeforeMs());
        instance = this;

        this.opusMode = opusMode;

        // Every state-machine event runs on this handler; exceptions are caught and logged per
        // message so one failure does not end message processing.
        handler = aEng.createHandler(this.getClass().getSimpleName(), new MessageHandler() {
            @Override
            public void handle(Message msg) {
                if (handlerStopped) {
                    LogBuffer.ONE.w("VoiceSource", "received message " + msg.what + " after handler stopped");
                    return;
                }

                try {
                    switch (msg.what) {
                        case Message_Start:
                            stateMachine.start(true, context);
                            break;

                        case Message_ReadNextChunk:
                            // The same readTick leads to reading when the machine is in
                            // initialized and back to initialized when it is in reading.
                            context.trigger(Events.readTick);
                            break;

                        default:
                            LogBuffer.ONE.e("VoiceSource", "unknown msg " + msg.what);
                            break;
                    }
                } catch (Exception e) {
                    LogBuffer.ONE.e("VoiceSource", "process message " + msg.what, e);
                }// end of- try/catch
            }// end of- handle()
        });

        // The context must exist before Message_Start is handled; it is created here and
        // Message_Start is only posted at the end of the constructor.
        context = new SourceContext();

        stateMachine = FlowBuilder.from(States.endpoint)//
                .transit(//
                        FlowBuilder.on(Events.initOk).to(States.initialized)    //打开语音源Ok，
                                .transit(//
                                        FlowBuilder.on(Events.readTick).to(States.reading)    //读取开始 -> 读取间隔，
                                                .transit(//
                                                        FlowBuilder.on(Events.readTick).to(States.initialized),    //读数据  -> 准备读取，
                                                        FlowBuilder.on(Events.stop).finish(States.stopped),     //停止读取，
                                                        FlowBuilder.on(Events.readFail).finish(States.stopped))//
                                        , FlowBuilder.on(Events.stop).finish(States.stopped))//
                        , FlowBuilder.on(Events.initFail).finish(States.stopped)    //打开语音源失败 -> 发送停止指令，
                        , FlowBuilder.on(Events.stop).finish(States.stopped));

        // enter state handlings
        stateMachine.whenEnter(States.endpoint, new ContextHandler() {
            @Override
            public void call(StatefulContext ct) throws Exception {
                SourceContext c = (SourceContext) ct;

                LogBuffer.ONE.d("VoiceSource", "SM>>" + States.endpoint.toString());
                // A non-null stream is simply kept; only a null stream opens the microphone.
                SDKError err = c.openSource(inStream);
                if (err != null) {
                    // The error is stored before triggering so the stopped handler can report it
                    // instead of an end reason.
                    c._lastError = err;
                    c.trigger(Events.initFail);
                } else {
                    c.trigger(Events.initOk);
                }


                // VAD is set up on entering endpoint whether or not opening the source succeeded.
                if (aEng.getStartConfig().isVadEnable()) {
                    vad = new UniVadnn(aEng.getContext().getApplicationContext(), aEng.getStartConfig().getVadBeforeMs(), aEng.getStartConfig().getVadAfterMs());

                    vad.uniVadSetOption(4, aEng.getStartConfig().getLowEnergy());
                    vad.uniVadSetOption(5, aEng.getStartConfig().getLowEnergyPenalty());
                    vadWindowMs = aEng.getStartConfig().getVadBeforeMs();
                    // The value read from getVadBeforeMs is raised to at least 1000 ms.
                    if (vadWindowMs < 1000) {
                        vadWindowMs = 1000;
                    }
                    inSpeech = false;
                    frameCount = 0;
                }
            }
        });
        stateMachine.whenEnter(States.initialized, new ContextHandler() {
            @Override
            public void call(StatefulContext ct) throws Exception {
                SourceContext c = (SourceContext) ct;

                LogBuffer.ONE.d("VoiceSource", "SM>>" + States.initialized.toString());

                // next tick
                long elapsed = System.currentTimeMillis() - c._lastReadDoneTime;
                // With last read done 50 ms ago the delay is 200 - 50 - 10 = 140 ms; past 200 ms
                // it is 0. Before any full read _lastReadDoneTime is 0, so the first tick fires at
                // once, and a negative result is treated as 0 by Handler.
                handler.sendEmptyMessageDelayed(Message_ReadNextChunk, elapsed > tickIntervalMs ? 0 : (int) (tickIntervalMs - elapsed - 10));
            }
        });
        stateMachine.whenEnter(States.stopped, new ContextHandler() {
            @Override
            public void call(StatefulContext ct) throws Exception {
                SourceContext c = (SourceContext) ct;

                LogBuffer.ONE.d("VoiceSource", "SM>>" + States.stopped.toString());
                // stopped does not release vad; only quit does.
                handlerStopped = true;
                c.close();
                if (c._lastError != null) {
                    Arbitrator.instance.dispatch(Arbitrator.ExternalEvents.exVoiceSourceError, BinaryUtils.singletonMap(c._lastError, "error"));
                } else {
                    // _endReason defaults to UserAction, so a stop event that comes without a
                    // reason being set reports UserAction.
                    Arbitrator.instance.dispatch(Arbitrator.ExternalEvents.exVoiceSourceEnd, BinaryUtils.singletonMap(c._endReason, "reason"));
                }
            }
        });
        stateMachine.whenEnter(States.reading, new ContextHandler() {
            @Override
            public void call(StatefulContext ct) throws Exception {
                SourceContext c = (SourceContext) ct;

                LogBuffer.ONE.d("VoiceSource", "SM>>" + States.reading.toString());
                try {
                    // read
                    byte[] buf = new byte[bufferSize];
                    // Returns true when the input stream has ended; the rest of the buffer is then
                    // zero-filled.
                    boolean readFully = c.readData(buf);
                    // next tick
                    handler.sendEmptyMessage(Message_ReadNextChunk);

                    // dispatch
                    if (instance.opusMode) {
                        HashMap<String, Object> par = BinaryUtils.singletonMap(buf, "voiceData");
                        par.put("audioSessionId", context._audioSessionId);
                        Arbitrator.instance.dispatch(Arbitrator.ExternalEvents.exOpusData, par);
                        // The final, padded chunk is still dispatched before the stream end stops
                        // reading.
                        if (readFully) {
                            VoiceSource.this.context._endReason = IOralEvalSDK.EndReason.InputStreamEnd;
                            c.trigger(Events.stop);
                            return;
                        }
                    } else {
                        HashMap<String, Object> par = BinaryUtils.singletonMap(buf, "voiceData");
                        par.put("audioSessionId", context._audioSessionId);
                        Arbitrator.instance.dispatch(Arbitrator.ExternalEvents.exVoiceData, par);

                        if (readFully) {
                            VoiceSource.this.context._endReason = IOralEvalSDK.EndReason.InputStreamEnd;
                            c.trigger(Events.stop);
                            return;
                        }
                    }

                    // VAD runs only after dispatch and only on chunks from a source that has not
                    // ended.
                    if (vad == null) {
                        return;
                    }

                    // 320 bytes are 160 samples, or 10 ms, so a 6400-byte chunk gives 20 frames;
                    // the bound keeps every frame whole.
                    for (int i = 0; i * 320 <= buf.length - 320; i++) {
                        byte[] frame = new byte[320];
                        System.arraycopy(buf, i * 320, frame, 0, 320);
                        int result = vad.deal(frame);
                        Log.d("VoiceSource", String.valueOf(result));
                        if (!inSpeech) {
                            // Before speech, result 1001 stops with NoVoice and any negative
                            // result marks the start of speech.
                            if (result == 1001) {
                                VoiceSource.this.context._endReason = IOralEvalSDK.EndReason.NoVoice;
                                LogBuffer.ONE.d("VoiceSource", "SM>>" + IOralEvalSDK.EndReason.NoVoice.name());
                                c.trigger(Events.stop);
                                return;
                            } else if (result < 0) {
                                inSpeech = true;
                                silenceSeen = false;
                                frameCount = 0;
                                vadWindowMs = aEng.getStartConfig().getVadAfterMs();

                                // The value read from getVadAfterMs is clamped to between 20 and
                                // 6000 ms.
                                if (vadWindowMs > 6000) {
                                    vadWindowMs = 6000;
                                }
                                if (vadWindowMs < 20) {
                                    vadWindowMs = 20;
                                }
                            }
                        } else {
                            // Once speech has started, any positive result ends reading with
                            // VoiceEnd.
                            if (result > 0) {
                                VoiceSource.this.context._endReason = IOralEvalSDK.EndReason.VoiceEnd;
                                LogBuffer.ONE.d("VoiceSource", "SM>>" + IOralEvalSDK.EndReason.VoiceEnd.name());
                                c.trigger(Events.stop);
                                return;
                            }
                        }
                    }
                } catch (SDKErrorException e) {
                    // readFail leads from reading to stopped, which reports this error through
                    // exVoiceSourceError.
                    c._lastError = e.sdkError();
                    c.trigger(Events.readFail);
                    LogBuffer.ONE.e("VoiceSource", "reading", e.sdkError().exp);
                }
            }
        });

        handler.sendEmptyMessage(Message_Start);
    }

    /**
     * 停止读取数据和vad检测，释放资源
     */
    public void quit() {
        // quit triggers no event, so no end or error is dispatched from here; it only silences the
        // handler and frees the source and VAD.
        LogBuffer.ONE.i("VoiceSource", "quit VoiceSource");
        handlerStopped = true;
        context.close();
        if (vad != null) {
            vad.release();
            vad = null;
        }
    }

    /**
     * 携带语音采样持续发送的上下文对象处理类
     */
    static final class SourceContext extends StatefulContext {
        AudioRecord _ar;
        InputStream _is;
        SDKError _lastError;
        /**
         * Stays UserAction unless stream end or VAD sets another reason before stopping.
         */
        IOralEvalSDK.EndReason _endReason = IOralEvalSDK.EndReason.UserAction;
        int _audioSessionId = -1;// 默认为-1标识获取失败

        /**
         * Counts down on each all-zero microphone read; reaching 0 throws, and it is set to -1
         * after the first read that has a non-zero byte, which turns the check off.
         */
        int allZeroAudioDataCheckCount = 5;
        /**
         * Counts non-positive microphone reads; the third one throws.
         */
        int readFailedCheckCount = 3;
        /**
         * Set only after a full buffer is read from a source that has not ended; initialized uses
         * it to time the next tick.
         */
        long _lastReadDoneTime;

        /**
         * Zero bytes copied in to pad a buffer; its length is taken from bufferSize when the class
         * is initialized.
         */
        static final byte[] silence = new byte[bufferSize];

        SourceContext() {
            super("cVoiceSource");
        }

        final SDKError openSource(InputStream inStream) {
            if (inStream != null) {
                _is = inStream;
                return null;
            }

            try {
                // The AudioRecord buffer is 16000 samples times 2 bytes, which is one second of
                // audio.
                _ar = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 16000 * 1 * 2 * 1);
                // Waits at most two 50 ms sleeps for initialization; if the recorder is still not
                // initialized, startRecording throws IllegalStateException, which is returned as a
                // -1001 device error.
                for (int i = 2; _ar.getState() != AudioRecord.STATE_INITIALIZED && i > 0; --i) {
                    Thread.sleep(50);
                }
                _ar.startRecording();
                _audioSessionId = -1;
                try {
                    if (_ar != null) {
                        if (Build.VERSION.SDK_INT >= 16) {
                            // The session id is fetched by reflection on API 16 and above; a
                            // failure is only logged, and the id stays -1.
                            _audioSessionId = (Integer) _ar.getClass().getDeclaredMethod("getAudioSessionId").invoke(_ar);
                        }
                    }
                } catch (Exception e) {
                    LogBuffer.ONE.e("VoiceSource", "getting audio session id", e);
                }
                return null;
            } catch (IllegalStateException e) {
                // IllegalStateException is runtime
                return new SDKError(SDKError.Category.Device, -1001, e);
            } catch (Exception e) {
                return new SDKError(SDKError.Category.Device, -1001, e);
            }
        }

        /**
         * Loops until the whole buffer is filled, accumulating partial reads at offset buf.length
         * - toReadBytes.
         */
        final boolean readData(byte[] buf) throws SDKErrorException {
            int toReadBytes = buf.length;
            int read;

            while (toReadBytes > 0) {
                if (_is != null) {
                    try {
                        read = _is.read(buf, buf.length - toReadBytes, toReadBytes);
                    } catch (IOException e) {
                        throw new SDKErrorException(new SDKError(SDKError.Category.Device, -1002, e));
                    }

                    // InputStream returns -1 at its end; 0 is treated the same way, and the
                    // remaining bytes become silence.
                    if (read <= 0) {
                        LogBuffer.ONE.i("VoiceSource", "input voice stream ended with read return " + String.valueOf(read));
                        System.arraycopy(silence, 0, buf, buf.length - toReadBytes, toReadBytes);
                        return true;
                    }
                } else {
                    try {
                        read = _ar.read(buf, buf.length - toReadBytes, toReadBytes);
                        if (read <= 0) {
                            // The microphone may return non-positive reads three times in total.
                            // The first two are logged and the rest of the buffer becomes silence. The
                            // third throws a device error (-1001).
                            if (readFailedCheckCount > 0)
                                readFailedCheckCount -= 1;

                            if (readFailedCheckCount <= 0) {
                                throw new SDKErrorException(new SDKError(SDKError.Category.Device, -1001, new RuntimeException(
                                        "read returns " + String.valueOf(read))));
                            } else {
                                LogBuffer.ONE.w("VoiceSource", "read returns " + read + " time -" + readFailedCheckCount);
                                // -3 is AudioRecord.ERROR_INVALID_OPERATION; in that case the
                                // recorder state is logged as well.
                                if (read == -3) {
                                    int audioRecordState = _ar.getState();
                                    LogBuffer.ONE.w("VoiceSource", "audio record status:" + String.valueOf(audioRecordState));
                                    int audioRecordingState = _ar.getRecordingState();
                                    LogBuffer.ONE.w("VoiceSource", "is audio recording?" + (audioRecordingState == AudioRecord.RECORDSTATE_RECORDING));
                                }
                                System.arraycopy(silence, 0, buf, buf.length - toReadBytes, toReadBytes);
                                // Counting the padded bytes as read ends the loop; the zero check
                                // below then sees them as all zero, so such a read also counts
                                // toward the all-zero limit.
                                read = toReadBytes;
                            }
                        }

                        // 更严格的检查'全0数据'：发现则报错
                        if (allZeroAudioDataCheckCount > 0) {
                            boolean allMuted = true; // 全0
                            // Only the bytes just read are scanned, from the current offset for
                            // read bytes.
                            for (int i = buf.length - toReadBytes; i < buf.length - toReadBytes + read; i++)
                                if (buf[i] != 0) {
                                    allMuted = false; // 有非0值，说明有正常的音频数据
                                    break;
                                }

                            if (allMuted) {
                                --allZeroAudioDataCheckCount;
                                if (allZeroAudioDataCheckCount == 0) {
                                    throw new SDKErrorException(new SDKError(SDKError.Category.Device, -1001,
                                            new RuntimeException("all zero data from microphone")));
                                }
                            } else {
                                // 不需要检查，一旦非全0，就不会全0
                                allZeroAudioDataCheckCount = -1;
                            }
                        }
                    } catch (SDKErrorException e) {
                        // Rethrown as is so the general catch below does not wrap it again as a
                        // new -1001 error.
                        throw e;
                    } catch (Exception e) {
                        throw new SDKErrorException(new SDKError(SDKError.Category.Device, -1001, e));
                    }
                }// end of if-else _is

                toReadBytes -= read;
            }// end of while

            // Not reached when the stream ended, because that path returns true early.
            _lastReadDoneTime = System.currentTimeMillis();
            return false;
        }

        /**
         * A stream source is closed and the method returns, since only one source is ever opened;
         * fields are nulled, so a later close, for example quit after stopped, does nothing.
         */
        final void close() {
            if (_is != null) {
                try {
                    _is.close();
                } catch (Exception e) {
                }
                _is = null;
                return;
            }

            if (_ar != null) {
                try {
                    _ar.stop();
                } catch (Exception e) {
                }
                try {
                    _ar.release();
                } catch (Exception e) {
                }
                _ar = null;
            }
        }
    }
}// end of- class VoiceSource
