/*
 * A Handler on its own looper thread that carries out one HTTP evaluation upload, driven by four
 * message codes handled one at a time. Message 1 builds the connection and a multipart body
 * wrapped around a fresh voice buffer. Message 3 appends voice chunks to that buffer. Message 2
 * closes the buffer to new chunks, connects, sends the body and reads the reply. Message 4
 * disconnects and stops the looper. request must be set before message 1, and message 1 must run
 * before 2 or 3, because they use the connection and buffer it creates. Outcomes reach other
 * threads only through the concurrent results map.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Message;

import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.utils.LogBuffer;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpUploadThread extends WorkerHandler {
    /**
     * looperThread holds the thread that WorkerHandler saved, so that message 4 and cancel can
     * stop its looper.
     */
    public HttpUploadThread(String host) {
        super(new BackgroundThread("http"));
        this.host = host;
        looperThread = thread;
    }

    public EvalHttpRequest request;
    /**
     * Written only on the handler thread and read elsewhere. The keys used are isconnected,
     * exception, url, code, error and result. Entries are overwritten, never removed, in this
     * class.
     */
    public ConcurrentHashMap<String, Object> results = new ConcurrentHashMap<>(3);
    /**
     * Created by message 1 and shared with the multipart body. Messages 2 and 3 dereference it, so
     * they fail if message 1 has not run.
     */
    VoiceBufferStream voiceBuffer;
    private final String host;
    private HandlerThread looperThread;

    @Override
    public final void handleMessage(Message msg) {
        LogBuffer.ONE.i("HTTP-Thread", "to handle "+msg.what);
        switch (msg.what) {
            // Only prepares the request; no socket is opened until message 2. Any failure,
            // including a non-numeric proxy port, records code -7, sets isconnected to false and
            // disconnects.
            case 1: {
                try {
                    // use the configured "host[:port]" proxy if there is one, port 80 by default
                    if (request.proxyAddress != null && !request.proxyAddress.trim().equals("")) {
                        // "proxy:3128" splits into two parts, giving port 3128. A bare "proxy", or
                        // any other number of colons, uses parts[0] with port 80.
                        String[] parts = request.proxyAddress.split(":");
                        Proxy proxy = parts.length == 2
                                ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parts[0], Integer.parseInt(parts[1])))
                                : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(parts[0], 80));
                        request.connection = (HttpURLConnection) new URL(EvalHttpRequest.URL_TEMPLATE.replace("_HOST_TBR_", host)).openConnection(proxy);
                    } else {
                        request.connection = (HttpURLConnection) new URL(EvalHttpRequest.URL_TEMPLATE.replace("_HOST_TBR_", host)).openConnection();
                    }
                    if (request.serviceType == OralEvalEnum.OnlineCH) {
                        request.connection.setRequestProperty("X-EngineType", "oral.zh_CH");
                    }
                    request.connection.setConnectTimeout(request.connectTimeout);
                    request.connection.setReadTimeout(request.readTimeout);
                    request.connection.setDoOutput(true);
                    // Chunked mode sends the body as it is written instead of buffering it to
                    // learn its length.
                    request.connection.setChunkedStreamingMode(1);
                    request.connection.setRequestProperty("Connection", "close");
                    request.connection.setRequestProperty("X-Attr", host);
                    request.connection.setRequestProperty("session-id", request.sessionId);
                    request.connection.setRequestProperty("device-id", request.deviceId);
                    request.connection.setRequestProperty("appkey", request.appKey);
                    request.connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + request.boundary);
                    // true here means setup succeeded, not that the server was reached.
                    results.put("isconnected", true);

                    voiceBuffer = new VoiceBufferStream();
                    request.body = new MultipartBodyStream(request.boundary, request.text, request.mode, voiceBuffer);
                } catch (Exception e) {
                    results.put("exception", new SDKError(SDKError.Category.Network, -7, e));
                    results.put("isconnected", false);
                    closeRequest();
                }
                return;
            }
            case 2: {
                // Setting this first makes every later message 3 drop its chunks. The voice part
                // therefore holds only chunks queued before this message.
                voiceBuffer.closed = true;
                try {
                    // Each stage records its own code under exception and stops: -7 for connect,
                    // -9 for sending the body, -8 for reading the reply.
                    request.connection.connect();
                } catch (Exception e) {
                    results.put("exception", new SDKError(SDKError.Category.Network, -7, e));
                    return;
                }

                try {
                    request.sendBody();
                    request.bodyOutput.close();
                } catch (Exception e) {
                    results.put("exception", new SDKError(SDKError.Category.Network, -9, e));
                    return;
                }

                try {
                    // Only keys present in the reply are copied. A missing key leaves any earlier
                    // value in results as it was.
                    HashMap response = request.readResponse();
                    if (response.get(EvalHttpRequest.KEY_URL) != null) {
                        LogBuffer.ONE.i("HTTP-Thread", "url:" + response.get(EvalHttpRequest.KEY_URL));
                        results.put("url", response.get(EvalHttpRequest.KEY_URL));
                    }
                    if (response.get(EvalHttpRequest.KEY_STATUS_CODE) != null) {
                        LogBuffer.ONE.i("HTTP-Thread", "http status code:" + response.get(EvalHttpRequest.KEY_STATUS_CODE));
                        results.put("code", response.get(EvalHttpRequest.KEY_STATUS_CODE));
                    }
                    if (response.get(EvalHttpRequest.KEY_ERROR) != null) {
                        LogBuffer.ONE.i("HTTP-Thread", "error msg:" + response.get(EvalHttpRequest.KEY_ERROR));
                        results.put("error", response.get(EvalHttpRequest.KEY_ERROR));
                    }

                    if (response.get(EvalHttpRequest.KEY_RESULT) != null) {
                        LogBuffer.ONE.i("HTTP-Thread", "result:" + response.get(EvalHttpRequest.KEY_RESULT));
                        results.put("result", response.get(EvalHttpRequest.KEY_RESULT));
                    }
                } catch (Exception e) {
                    results.put("exception", new SDKError(SDKError.Category.Network, -8, e));

                }

                return;
            }
            case 3: {
                if(voiceBuffer.closed) {
                    return;
                }
                // msg.obj must be a List of byte arrays; a null list throws in the loop below.
                List<byte[]> voices = (List<byte[]>) msg.obj;
                int bytes = 0;

                for(byte[] v : voices) {
                    voiceBuffer.chunks.add(v);
                    bytes += v.length;
                }
                LogBuffer.ONE.i("HTTP-Thread", "send "+bytes+" bytes voices to buffer");

                return;
            }
            case 4: {
                // Quitting the looper discards messages still queued behind this one.
                closeRequest();
                looperThread.quit();
                return;
            }
        }
        LogBuffer.ONE.w("HTTP-Thread", "unhandled message:" + msg.what);
    }

    /**
     * Failures are ignored, including a request that was never set.
     */
    private void closeRequest() {
        try {
            request.disconnect();
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike message 4, this stops the looper from the caller's thread first and disconnects at
     * once, without waiting for queued messages.
     */
    public final void cancel() {
        looperThread.quit();
        closeRequest();
    }
}
