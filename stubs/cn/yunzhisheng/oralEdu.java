package cn.yunzhisheng;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;

import java.io.ByteArrayOutputStream;

import evalserver.Scorer;

/**
 * Stand-in for the vendor's offline evaluation engine (JNI with a model, which can't be had). It
 * keeps the voice of one session and, on stop(), scores each word of the text from that voice with
 * the same scorer and result form as the evaluation server stand-in (stubs/evalserver). Return
 * codes: 0 no error, -1 not initialised, -2 no session started, anything else unknown.
 */
public class oralEdu {

    private static String workingDir;
    private static String mode;
    private static String text;
    private static ByteArrayOutputStream voice;
    private static String result;

    public static short init(String dir, short flag) {
        workingDir = dir;
        return 0;
    }

    public static IOralEvalSDK.OfflineSDKError getError(int code) {
        switch (code) {
            case 0:
                return IOralEvalSDK.OfflineSDKError.NOERROR;
            case -1:
                return IOralEvalSDK.OfflineSDKError.WRONG_MODEL;
            case -2:
                return IOralEvalSDK.OfflineSDKError.WRONG_STATE;
            default:
                return IOralEvalSDK.OfflineSDKError.UNKNOWN;
        }
    }

    public static void release() {
        workingDir = null;
        voice = null;
    }

    public static int start(String serviceType, String oralText, String dir) {
        if (workingDir == null) {
            return -1;
        }
        mode = serviceType;
        text = oralText;
        voice = new ByteArrayOutputStream();
        return 0;
    }

    public static int recognize(byte[] data, int len) {
        if (voice == null) {
            return -2;
        }
        voice.write(data, 0, len);
        return 0;
    }

    public static int stop() {
        if (voice == null) {
            return -2;
        }
        result = Scorer.result(text, mode, voice.toByteArray());
        voice = null;
        return 0;
    }

    public static String getResult() {
        return result;
    }
}
