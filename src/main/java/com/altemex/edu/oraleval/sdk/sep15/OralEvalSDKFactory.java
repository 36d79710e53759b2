/*
 * Prepares the on-device resources an oral evaluation session needs and hands out one shared
 * IOralEvalSDK object. initOfflineSDK rebuilds a model archive from numbered asset pieces in a
 * target directory and unzips it there. It then drops a per-version marker file so later calls
 * skip that work, and initializes oralEdu on that directory. initVadnn copies a single vadnn.dat
 * asset into a fixed external-storage folder when the copy there is missing or empty. start
 * optionally runs initVadnn, then either builds a new OralEvalSDKImpl or returns the one held in a
 * static field, depending on whether VoiceSource.instance and that field are set. StartConfig
 * carries the per-session options, clamping some of them in its setters and building the
 * service-type string from a mode name and a score coefficient.
 */
package com.altemex.edu.oraleval.sdk.sep15;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.yunzhisheng.oralEdu;

import com.altemex.edu.oraleval.sdk.sep15.handlers.VoiceSource;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import unnamed.OralEvalSDKImpl;

/**
 * Has only static members plus the nested StartConfig, so the cached instance and
 * OFFLINE_SDK_WORKING_DIR are shared by every caller of these methods.
 */
public class OralEvalSDKFactory {

    /**
     * Reused across start calls and replaced only when it or VoiceSource.instance is null.
     */
    private static IOralEvalSDK mIOralEvalSDK = null;
    public static final String SDK_VERSION = "3.6.51";
    /**
     * Computed once when the class loads, from the external storage root; initVadnn creates this
     * folder and copies vadnn.dat into it.
     */
    public static final String WORKINGDIR = Environment.getExternalStorageDirectory() + "/yunzhisheng/";
    public static final String WORKINGDIRFILE = WORKINGDIR + "vadnn.dat";
    public static final String LOG_TEMP_FILE = "log_temp.dat";
    public static final String LOGFILE = "log.dat";
    /**
     * Stays null until a call to initOfflineSDK gets past model preparation; it is then set to the
     * model directory just before oralEdu.init is called.
     */
    public static String OFFLINE_SDK_WORKING_DIR = null;
    static final String TAG = "OralEvalSDKFactory";

    /**
     * Stores the server string in OralEvalSDKImpl.engineVersion and the port in
     * OralEvalSDKImpl.engineCode; any exception is swallowed, so the caller gets no failure
     * signal.
     */
    public static void initServerAndPort(String server , int port){
        try{
            OralEvalSDKImpl.engineVersion = server ;
            OralEvalSDKImpl.engineCode = port ;
        }catch (Exception e){

        }
    }

    /**
     * Calls oralEdu.release(), the counterpart of the oralEdu.init call made at the end of
     * initOfflineSDK.
     */
    public static void cleanupOfflineSDK(Context context) {
        oralEdu.release();
    }

    /**
     * @param dir    null为内置存储卡
     */
    public static IOralEvalSDK.OfflineSDKError initOfflineSDK(Context context, String dir) {
        // The whole body sits in one try, so any exception not mapped to a specific error below,
        // including one from createNewFile or oralEdu.init, is returned as OfflineSDKError.UNKNOWN
        // instead of propagating.
        try {
            // An empty or null dir falls back to a subdirectory of the app-specific external files
            // directory.
            if (TextUtils.isEmpty(dir))
                dir = new File(context.getExternalFilesDir(null), "oraleval_model").getAbsolutePath();
            File dir_path_file = new File(dir);
            DataInputStream datain = null;
            int version = 0;
            int split_count = 0;
            try {
                // The asset usc/version holds two big-endian ints, read in this order: the model
                // version, which names the marker file, and the number of pieces (usc/m0 up to
                // usc/m{count-1}) the archive was split into.
                datain = new DataInputStream(context.getAssets().open("usc/version"));
                version = datain.readInt();
                split_count = datain.readInt();
                datain.close();
            } catch (IOException e) {
                Log.e(TAG, "file not found", e);
                // datain is still null when opening the asset itself failed; the
                // NullPointerException that close then raises is absorbed by the inner catch, and
                // the method still returns WRONG_MODEL.
                try {
                    datain.close();
                } catch (Exception e2) {
                }
                return IOralEvalSDK.OfflineSDKError.WRONG_MODEL;
            }
            // Marker file named after the asset version, for example version 7 gives dir/ver7. If
            // it exists, the model for that exact version is already extracted; a different
            // version in the assets has no marker, so extraction runs again.
            File f = new File(dir + "/ver" + version);
            /**已解压模型的标记文件*/

            if (!f.exists()) {
                // Wipes the whole directory, including any older ver marker and the previous
                // model's files, then recreates it empty so stale files never mix with the new
                // model.
                deleteFolder(dir_path_file);
                dir_path_file.mkdirs();
                // model.zip is written inside the same directory as the extracted files and is
                // left there afterwards.
                File fzip = new File(dir_path_file, "model.zip");
                FileOutputStream fout = null;
                try {
                    fout = new FileOutputStream(fzip);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "creating model.zip", e);
                    return IOralEvalSDK.OfflineSDKError.CANNT_WRITE_DIR;
                }
                // One 10 KB buffer is shared by the piece-copy loop and the unzip loop below.
                byte[] buffer = new byte[10240];
                int len;
                try {
                    // Pieces are appended in index order, so concatenating usc/m0, usc/m1 and
                    // onward rebuilds the archive byte for byte.
                    for (int i = 0; i < split_count; i++) {
                        try {
                            InputStream in = context.getAssets().open("usc/m" + i);
                            // The inner catch around write makes storage errors return
                            // CANNT_WRITE_DIR, while failures opening or reading an asset reach
                            // the outer catch and return WRONG_MODEL.
                            while ((len = in.read(buffer)) != -1) {
                                try {
                                    fout.write(buffer, 0, len);
                                } catch (IOException e) {
                                    Log.e(TAG, "writing model.zip", e);
                                    return IOralEvalSDK.OfflineSDKError.CANNT_WRITE_DIR;
                                }
                            }
                            in.close();
                        } catch (IOException e) {
                            Log.e(TAG, "reading assets", e);
                            return IOralEvalSDK.OfflineSDKError.WRONG_MODEL;
                        }
                    }
                } finally {
                    // The archive must be fully written and closed before ZipFile reads it; this
                    // finally closes it on every path, including the early returns above.
                    try {
                        fout.close();
                    } catch (Exception e) {
                    }
                }
                // ZipException is caught before IOException because it is a subclass of it, so a
                // malformed archive reports WRONG_MODEL while other I/O errors report
                // CANNT_WRITE_DIR.
                ZipFile fz = null;
                try {
                    fz = new ZipFile(fzip);
                    Enumeration<? extends ZipEntry> entries = fz.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        // Each entry is written relative to dir_path_file. A file entry whose
                        // parent folder was not created by an earlier directory entry makes
                        // FileOutputStream throw, which returns CANNT_WRITE_DIR.
                        File target = new File(dir_path_file, entry.getName());
                        if (entry.isDirectory()) {
                            if (!target.exists())
                                target.mkdirs();
                        } else {
                            InputStream in = fz.getInputStream(entry);
                            FileOutputStream out = new FileOutputStream(target);
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                            in.close();
                            out.close();
                        }
                    }
                } catch (ZipException e) {
                    Log.e(TAG, "extract model", e);
                    return IOralEvalSDK.OfflineSDKError.WRONG_MODEL;
                } catch (IOException e) {
                    Log.e(TAG, "extract model", e);
                    return IOralEvalSDK.OfflineSDKError.CANNT_WRITE_DIR;
                } finally {
                    try {
                        // fz is null when the ZipFile constructor threw; the catch absorbs the
                        // resulting exception so the original return value stands.
                        fz.close();
                    } catch (Exception e) {
                    }
                }
                // The marker is created only after every entry is extracted, so a run that stops
                // partway leaves no marker and the next call wipes and redoes the whole
                // extraction.
                new File(dir + "/ver" + version).createNewFile();
            }

            // Assigned only once the model is in place, whether it was just extracted or already
            // marked by an earlier call.
            OFFLINE_SDK_WORKING_DIR = dir;
            // oralEdu.init gets the model directory and a flag of 0; its short status is turned
            // into an OfflineSDKError by oralEdu.getError and returned as is.
            short error = oralEdu.init(OFFLINE_SDK_WORKING_DIR, (short) 0);
            return oralEdu.getError(error);
        } catch (Exception e) {
            Log.e(TAG, "preparing offline sdk", e);
            return IOralEvalSDK.OfflineSDKError.UNKNOWN;
        }
    }

    /**
     * Deletes children depth-first so each directory is empty before its own delete. Delete
     * results are ignored, and a missing folder, where listFiles returns null, falls through to a
     * delete that does nothing.
     */
    private static void deleteFolder(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteFolder(f);
                } else {
                    f.delete();
                }
            }
        }
        folder.delete();
    }


    /**
     * Copies the vadnn.dat asset into WORKINGDIR once. An existing non-empty copy is kept as is,
     * while a zero-length one is deleted and written again.
     */
    public static void initVadnn(Context context) {
        File file = new File(WORKINGDIR);
        if (!file.exists()) {
            file.mkdirs();
        }

        File vadnnfile = new File(WORKINGDIRFILE);
        if (vadnnfile.exists()) {
            long fileLen = vadnnfile.length();
            if (fileLen == 0) vadnnfile.delete();
            else return;
        }
        InputStream is = null;
        FileOutputStream os = null;
        byte[] buf = new byte[1024 * 10];
        int len;
        try {
            // The target file exists from here on, so if the copy fails it stays empty, and the
            // next call sees length 0 and retries.
            vadnnfile.createNewFile();
            os = new FileOutputStream(vadnnfile);
            is = context.getAssets().open("vadnn.dat");
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            is.close();
        } catch (IOException e) {
            // Any I/O error here, not only a missing asset, surfaces as IllegalArgumentException
            // with this message.
            throw new IllegalArgumentException("vadnn.dat is not exist");
        } finally {
            try {
                os.close();
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Builds a new OralEvalSDKImpl from context, config and callback only when
     * VoiceSource.instance or the cached field is null, passing true to setNewOralEvalObject.
     * Otherwise it passes false to the cached object and returns it; the config and callback of
     * this call are not handed to that object here.
     */
    public static IOralEvalSDK start(Context context, StartConfig config,
                                     IOralEvalSDK.ICallback callback) {
        // The VAD model file is copied only when the config enables VAD.
        if (config.isVadEnable()) {
            OralEvalSDKFactory.initVadnn(context);
        }
        if (null == config)
            throw new IllegalArgumentException("config can not be null");
        if (null == callback)
            throw new IllegalArgumentException("callback can not be null");
        if (null == context)
            throw new IllegalArgumentException("context can not be null");

        if (VoiceSource.instance == null || mIOralEvalSDK == null) {
            mIOralEvalSDK = new OralEvalSDKImpl(context, config, callback);
            mIOralEvalSDK.setNewOralEvalObject(true);

        } else {
            mIOralEvalSDK.setNewOralEvalObject(false);
        }

        return mIOralEvalSDK;
    }

    /**
     * Mutable option holder passed to start. Its setters keep lowEnergy at 0 or above and
     * lowEnergyPenalty within 0 to 1, and getServiceType derives its result from serviceType and
     * the score coefficient.
     */
    public static class StartConfig {

        private boolean vadEnable;
        private String uid;

        public boolean isVadEnable() {
            return vadEnable;
        }

        public void setVadEnable(boolean vadEnable) {
            this.vadEnable = vadEnable;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Copy constructor.
         */
        StartConfig(StartConfig config) {
            // Copies every field one by one; audioStream is the same stream object, so both
            // configs read from one shared stream.
            this.uid = config.uid;
            this.vadEnable = config.vadEnable;
            this.vadBeforeMs = config.vadBeforeMs;
            this.vadAfterMs = config.vadAfterMs;
            this.oralText = config.oralText;
            this.serviceType = config.serviceType;
            this.connectTimeout = config.connectTimeout;
            this.autoStopTimeout = config.autoStopTimeout;
            this.audioStream = config.audioStream;
            this.mp3Audio = config.mp3Audio;
            this._useOfflineWhenFailedToConnectToServer = config._useOfflineWhenFailedToConnectToServer;
            this._scoreAdjuest = config._scoreAdjuest;
            this.bufferLog = config.bufferLog;
            this.asyncRecognize = config.asyncRecognize;
            this.socket_timeout = config.socket_timeout;
            this.host_ip = config.host_ip;
            this.online_ip = config.online_ip;
            this.oralEvalMode = config.oralEvalMode;
            this.lowEnergy = config.lowEnergy;
            this.lowEnergyPenalty = config.lowEnergyPenalty;
            this.secret = config.secret;
            this.reTry = config.reTry;
            this.volumeReport = config.volumeReport;
        }

        private int socket_timeout = 0;
        private String host_ip ;
        private String online_ip ;
        public OralEvalEnum getOralEvalMode() {
            return oralEvalMode;
        }

        public void setOralEvalMode(OralEvalEnum oralEvalMode) {
            this.oralEvalMode = oralEvalMode;
        }

        /**
         * A field initializer, so every constructor starts with OralEvalEnum.OnlineUS unless the
         * copy constructor overwrites it.
         */
        private OralEvalEnum oralEvalMode = OralEvalEnum.OnlineUS;


        public String getOnline_ip() {
            return online_ip;
        }

        public void setOnline_ip(String online_ip) {
            this.online_ip = online_ip;
        }

        public String getHost_ip() {
            return host_ip;
        }

        public void setHost_ip(String host_ip) {
            this.host_ip = host_ip;
        }

        public int getSocket_timeout() {
            return socket_timeout;
        }

        public void setSocket_timeout(int socket_timeout) {
            this.socket_timeout = socket_timeout;
        }

        /**
         * 分数调整用
         */
        private float _scoreAdjuest = 1;


        /**
         * 分数调整倍率
         */
        public float getScoreAdjuest() {
            // The default of 1 makes getServiceType return serviceType unchanged; any other value
            // makes it append an OUT_SCORE_COEFFICIENT parameter.
            return _scoreAdjuest;
        }

        /**
         * 分数调整倍率
         */
        public void setScoreAdjuest(float _scoreAdjuest) {
            this._scoreAdjuest = _scoreAdjuest;
        }

        /**
         * 判定静音和小音的阈值
         */
        private int lowEnergy;

        /**
         * 判定静音和小音的阈值
         */
        public int getLowEnergy() {
            return lowEnergy;
        }

        /**
         * 判定静音和小音的阈值
         */
        public void setLowEnergy(int lowEnergy) {
            // Negative thresholds are stored as 0; for example -5 becomes 0 and 300 stays 300.
            this.lowEnergy = lowEnergy < 0 ? 0 : lowEnergy;
        }

        /**
         * 静音和小音对分数的影响（0~1）
         */
        private float lowEnergyPenalty;

        /**
         * 静音和小音对分数的影响
         */
        public float getLowEnergyPenalty() {
            return lowEnergyPenalty;
        }

        /**
         * 静音和小音对分数的影响（0~1）
         */
        public void setLowEnergyPenalty(float lowEnergyPenalty) {
            // Clamps in two steps: -0.2 becomes 0, 1.5 becomes 1 and 0.3 is kept. NaN fails both
            // comparisons and is stored as NaN.
            lowEnergyPenalty = lowEnergyPenalty < 0 ? 0 : lowEnergyPenalty;
            this.lowEnergyPenalty = lowEnergyPenalty > 1 ? 1 : lowEnergyPenalty;
        }

        /**
         * 缓冲式记录日志
         */
        private boolean bufferLog = false;

        /**
         * 缓冲式记录日志
         */
        public boolean isBufferLog() {
            return bufferLog;
        }

        /**
         * 缓冲式记录日志
         */
        public void setBufferLog(boolean bufferLog) {
            this.bufferLog = bufferLog;
        }

        private String secret;

        public String getSecret() {
            // Null and empty both come back as an empty string, so callers never receive null.
            if (TextUtils.isEmpty(secret))
                return "";
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        private boolean mp3Audio = false;

        public boolean isMp3Audio() {
            return mp3Audio;
        }

        public void setMp3Audio(boolean mp3Audio) {
            this.mp3Audio = mp3Audio;
        }

        /**
         * 是否失败重试
         */
        private boolean reTry = false;

        public boolean isReTry() {
            return reTry;
        }

        public void setReTry(boolean reTry) {
            this.reTry = reTry;
        }

        /**
         * 是否异步获取分数
         */
        private boolean asyncRecognize = false;

        public boolean isAsyncRecognize() {
            return asyncRecognize;
        }

        public void setAsyncRecognize(boolean asyncRecognize) {
            this.asyncRecognize = asyncRecognize;
        }

        public boolean is_useOfflineWhenFailedToConnectToServer() {
            return _useOfflineWhenFailedToConnectToServer;
        }

        public void set_useOfflineWhenFailedToConnectToServer(
                boolean useOfflineWhenFailedToConnectToServer) {
            this._useOfflineWhenFailedToConnectToServer = useOfflineWhenFailedToConnectToServer;
        }

        private boolean _useOfflineWhenFailedToConnectToServer;
        private String oralText;
        private String serviceType;
        private int connectTimeout;
        private int autoStopTimeout;
        private InputStream audioStream;
        private int vadBeforeMs;
        private int vadAfterMs;

        public int getVadBeforeMs() {
            return vadBeforeMs;
        }

        public void setVadBeforeMs(int vadBeforeMs) {
            this.vadBeforeMs = vadBeforeMs;
        }

        public int getVadAfterMs() {
            return vadAfterMs;
        }

        public void setVadAfterMs(int vadAfterMs) {
            this.vadAfterMs = vadAfterMs;
        }

        public String getOralText() {
            return oralText;
        }

        /**
         * Sets serviceType "A", connectTimeout 1000, both VAD margins 2000 and offline fallback
         * off; autoStopTimeout stays 0 and audioStream null.
         */
        public StartConfig(String oralText) {
            this.oralText = oralText;
            serviceType = "A";
            connectTimeout = 1000;
            vadBeforeMs = 2000;
            vadAfterMs = 2000;
            _useOfflineWhenFailedToConnectToServer = false;
        }

        public StartConfig(String oralText, String inputStreamPath) throws IOException {
            this.oralText = oralText;
            serviceType = "A";
            connectTimeout = 1000;
            vadBeforeMs = 2000;
            vadAfterMs = 2000;
            _useOfflineWhenFailedToConnectToServer = false;
            // Opens the file at once, so a bad path throws FileNotFoundException from this
            // constructor, and the open stream is kept in audioStream.
            audioStream = new FileInputStream(inputStreamPath);
        }

        /**
         * Unlike the other constructors, this one leaves vadBeforeMs and vadAfterMs at 0 and
         * stores serviceType as given, even when null.
         */
        public StartConfig(String oralText, String serviceType,
                           int connectTimeout, int autoStopTimeout,
                           InputStream audioStream, boolean mp3Audio,
                           boolean useOfflineWhenFailedToConnectToServer) {
            this.oralText = oralText;
            this.serviceType = serviceType;
            this.connectTimeout = connectTimeout;
            this.autoStopTimeout = autoStopTimeout;
            this.audioStream = audioStream;
            this.mp3Audio = mp3Audio;
            this._useOfflineWhenFailedToConnectToServer = useOfflineWhenFailedToConnectToServer;
        }

        public String getServiceType() {
            // Exact float comparison: only a coefficient of exactly 1 skips the rewrite.
            if (_scoreAdjuest == 1) {
                return serviceType;
            } else {
                // A null serviceType is replaced with "A" in the field itself, so this getter can
                // change the object's state.
                if (serviceType == null)
                    serviceType = "A";
                // Strings over 30 characters are taken as an already expanded parameter string and
                // get the coefficient appended unless they already contain OUT_SCORE_COEFFICIENT.
                // Shorter strings are taken as a mode name and expanded first; for example "B"
                // with a coefficient of 0.9 gives the B parameter string followed by
                // #OUT_SCORE_COEFFICIENT=0.9.
                if (serviceType.length() > 30) {
                    if(serviceType.contains("OUT_SCORE_COEFFICIENT")){
                        Log.w(TAG, "igonre scoreAdjuest, use OUT_SCORE_COEFFICIENT in serviceType");
                        return serviceType;
                    }
                    return serviceType + "#OUT_SCORE_COEFFICIENT="
                            + String.valueOf(_scoreAdjuest);
                } else {
                    return getServiceParametersByMode(serviceType) + "#OUT_SCORE_COEFFICIENT="
                            + String.valueOf(_scoreAdjuest);
                }
            }
        }

        /**
         * Maps a short mode name to "mode,number,keys", where keys is a #-separated list of OUT_*
         * names. Null maps to "A", and any unmatched name, including "A" itself, falls to the last
         * branch, which always writes "A" as the mode, so "xyz" yields "A,0,...".
         */
        private static String getServiceParametersByMode(String mode) {
            String parameters = "";
            if (mode == null)
                mode = "A";
            // Only "enstar" adds IN_ACCENT and OUT_PHONE_ACCENT.
            if (mode.equals("enstar")) {
                parameters = mode
                        + ",1,IN_ACCENT#OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME#OUT_PHONE_ACCENT#OUT_SENT_FLUENCY"
                        + "#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            } else if (mode.equals("B") || mode.equals("E")) {
                parameters = mode + ",1,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            } else if (mode.equals("C")) {
                // C lists no phone keys and ends with OUT_TOTAL_SCORE.
                parameters = mode
                        + ",1,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU" + "#OUT_TOTAL_SCORE";
            } else if (mode.equals("D")) {
                // D uses middle value 0 like the fallback branch and ends with OUT_PHONE_SCORE.
                parameters = mode
                        + ",0,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT"
                        + "#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU" + "#OUT_PHONE_SCORE";
            }  else if (mode.equals("gzedunet") || mode.equals("G")) {

                // G and gzedunet include OUT_PHONE_SCORE among the phone keys.
                parameters = mode + ",1,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_SCORE#OUT_PHONE_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            }else if (mode.equals("gzedunet_answer") || mode.equals("H")) {

                // H and gzedunet_answer use middle value 2 and a shorter list that stops at
                // OUT_WORD_STRESS, with no syntactical or keyword keys.
                parameters = mode + ",2,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_SCORE#OUT_PHONE_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS";
            } else {
                parameters = "A" + ",0,"
                        + "OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT"
                        + "#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT"
                        + "#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME"
                        + "#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS"
                        + "#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL"
                        + "#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU"
                        + "#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT"
                        + "#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE"
                        + "#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            }
            return parameters;
        }

        /**
         * 连接超时时间。
         */
        public int getConnectTimeout() {
            return connectTimeout;
        }

        /**
         * 判停超时时间。
         */
        public int getAutoStopTimeout() {
            return autoStopTimeout;
        }

        /**
         * 录音流。
         */
        public InputStream getAudioStream() {
            return audioStream;
        }

        /**
         * 设置需要评测的文本。
         */
        public void setOralText(String oralText) {
            this.oralText = oralText;
        }

        /**
         * 设置评测业务类型，默认为"A"。
         */
        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setAutoStopTimeout(int autoStopTimeout) {
            this.autoStopTimeout = autoStopTimeout;
        }

        public void setAudioStream(InputStream audioStream) {
            this.audioStream = audioStream;
        }

        /**
         * A field initializer, so it is true in every constructor path; the copy constructor
         * carries over the source's current value.
         */
        private boolean volumeReport = true;

        /**
         * 设置是否回调音量事件,true表示回调，false不回调，默认为true
         */
        public void setVolumeReport(boolean volumeReport) {
            this.volumeReport = volumeReport;
        }

        public boolean getVolumeReport() {
            return this.volumeReport;
        }
    }
}
