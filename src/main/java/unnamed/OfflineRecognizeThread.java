/*
 * Runs an on-device evaluation engine on its own looper thread, driven by four message codes.
 * Message 1 starts a session with mode and text from a map; 3 feeds voice chunks; 2 stops the
 * engine and stores its result; 4 stops a running session and quits the looper. Each engine return
 * code goes through reportError, which stores any non-OK error under "error" in results and marks
 * the session not started. Stop returns early while that key exists. Other threads read results.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import cn.yunzhisheng.oralEdu;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OfflineRecognizeThread extends WorkerHandler {
    public OfflineRecognizeThread() {
        super(new BackgroundThread("offline"));
    }

    /**
     * Field initializers run after the super constructor, so thread is already set here.
     */
    private HandlerThread looperThread = thread;

    public ConcurrentHashMap<String, Object> results = new ConcurrentHashMap<>(3);


    @Override
    public final void handleMessage(Message msg) {
        LogBuffer.ONE.i("Offline-Thread", "to handle "+msg.what);
        switch (msg.what) {
            case 1: {

                // A message 1 during a running session is ignored. Clearing the old error makes
                // only this start's outcome count.
                if(!notStarted) {
                    return;
                }

                results.remove("error");
                // msg.obj must be a map with "mode" and "text" entries.
                Map<String, String> params = (Map<String, String>) msg.obj;
                int ret = oralEdu.start(params.get("mode"), params.get("text"),
                        OralEvalSDKFactory.OFFLINE_SDK_WORKING_DIR);
                reportError(ret);

                if(!hasError()) {
                    notStarted = false;
                }
                return;
            }
            case 2: {
                // An error from start or voice feeding makes stop skip the engine and store no
                // result.
                if(hasError()) {
                    return;
                }
                int ret = oralEdu.stop();
                reportError(ret);
                if(hasError()) {
                    return;
                }
                // notStarted stays false after a clean stop, so a later message 1 returns early.
                results.put("result", oralEdu.getResult());
                return;
            }
            case 3: {
                List<byte[]> voices = (List<byte[]>) msg.obj;
                try {
                    // A null list records code -4 through the engine's error lookup.
                    if(voices == null) {
                        reportError(-4);
                        return;
                    }

                    // Feeding stops at the first chunk the engine rejects, and the rest are
                    // dropped. Exceptions are only logged.
                    for(byte[] v : voices) {
                        int ret = oralEdu.recognize(v, v.length);
                        Log.i("Offline-Thread", "Store.THIS.pcm.packCount():r:"+ret);
                        reportError(ret);
                        if(hasError()) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    LogBuffer.ONE.e("Offline-Thread", "MSG_SEND_VOICE:", e);
                }
                return;
            }
            case 4: {
                // Only a running session is stopped, and its result is not read.
                if(!notStarted) {
                    oralEdu.stop();
                }
                looperThread.quit();
                return;
            }
            default: LogBuffer.ONE.w("Offline-Thread", "unhandled message:" + msg.what);
        }
    }

    private boolean notStarted = true;

    /**
     * Queues the chunks for the looper thread and returns at once.
     */
    public final void sendVoice(List<byte[]> data) {
        obtainMessage(3, data).sendToTarget();
    }

    /**
     * Blocks until message 4 has run and the looper thread has ended. Called from the looper
     * thread, it would wait on itself forever.
     */
    public final void quitThread() {
        sendEmptyMessage(4);
        try {
            looperThread.join();
        } catch (Exception ignored) {
        }
        looperThread = null;
    }

    private boolean hasError() {
        return results.containsKey("error");
    }

    /**
     * A NOERROR mapping leaves results and notStarted untouched.
     */
    private void reportError(int code) {
        IOralEvalSDK.OfflineSDKError err = oralEdu.getError(code);
        if(err != IOralEvalSDK.OfflineSDKError.NOERROR) {
            LogBuffer.ONE.e("Offline-Thread", "offline error :"+err);
            // The error key stays until the next start, so every stop before then returns early.
            results.put("error", err);
            notStarted = true;
        }
    }
}
