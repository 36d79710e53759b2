package unnamed;

import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.UUID;

/**
 * One HTTP-mode evaluation request: HttpUploadThread opens the connection and builds the multipart
 * body (text, mode, voice), then sends it and reads the reply. A 200 reply carries the result in its
 * body and the audio id in its X-Audio-Url header; any other code carries the error message.
 */
public final class EvalHttpRequest {
    public static final String URL_TEMPLATE = "http://_HOST_TBR_/eval";
    public static final String KEY_URL = "url";
    public static final String KEY_STATUS_CODE = "code";
    public static final String KEY_ERROR = "error";
    public static final String KEY_RESULT = "result";

    public HttpURLConnection connection;
    /** "host[:port]" of an HTTP proxy, or null for a direct connection */
    public String proxyAddress;
    public String boundary;
    public OralEvalEnum serviceType;
    public int connectTimeout;
    public int readTimeout;
    public String sessionId;
    public String deviceId;
    public String appKey;
    public String text;
    public String mode;
    public InputStream body;
    public OutputStream bodyOutput;

    /**
     * The service type string (e.g. "A" or a full parameter list) becomes the form's mode part, and
     * the evaluation mode (OnlineCH/OnlineUS) picks the engine header.
     */
    public static EvalHttpRequest create(int connectTimeout, int readTimeout, String deviceId, String appKey, String text,
                                         String mode, String sessionId, String proxyAddress, OralEvalEnum serviceType) {
        EvalHttpRequest r = new EvalHttpRequest();
        r.connectTimeout = connectTimeout;
        r.readTimeout = readTimeout;
        r.deviceId = deviceId;
        r.appKey = appKey;
        r.text = text;
        r.mode = mode;
        r.sessionId = sessionId;
        r.proxyAddress = proxyAddress;
        r.serviceType = serviceType;
        // 32 hex characters. Being random, it is unlikely to occur inside the text or voice bytes.
        r.boundary = UUID.randomUUID().toString().replace("-", "");
        return r;
    }

    /** Streams the whole body; it ends when the voice queued so far has been read. */
    public final void sendBody() throws IOException {
        // Stored in a field so the open stream stays reachable after this returns.
        bodyOutput = connection.getOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Blocks until body ends, copying up to 4096 bytes per read.
        while ((n = body.read(buf)) != -1) {
            bodyOutput.write(buf, 0, n);
        }
        // Flushed but not closed.
        bodyOutput.flush();
    }

    public final HashMap<String, Object> readResponse() throws IOException {
        HashMap<String, Object> m = new HashMap<>();
        // Sends the request if needed and waits for the status. The code is stored for every
        // outcome.
        int code = connection.getResponseCode();
        m.put(KEY_STATUS_CODE, code);
        if (code == 200) {
            m.put(KEY_RESULT, readAll(connection.getInputStream()));
            // Null when the server sends no such header.
            m.put(KEY_URL, connection.getHeaderField("X-Audio-Url"));
        } else {
            // getErrorStream is null when the error has no body. The status message is used
            // instead.
            InputStream err = connection.getErrorStream();
            m.put(KEY_ERROR, err != null ? readAll(err) : connection.getResponseMessage());
        }
        return m;
    }

    public final void disconnect() {
        connection.disconnect();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // The stream is closed here, so each response stream can be read only once.
        in.close();
        // Decoded only after the last read, so a UTF-8 character split across two 4096-byte reads
        // stays whole.
        return out.toString("UTF-8");
    }
}
