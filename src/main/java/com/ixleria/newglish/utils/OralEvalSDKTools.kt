/*
 * Runs one spoken-answer evaluation session at a time: it plays a cue, starts the SDK, writes the
 * streamed audio and opus bytes to per-test cache files and passes the result JSON to subclasses
 * through dealResult. realStartRecord creates the SDK instance held in _oe, plus a viewModelJob
 * that calls stopRecord after MAXIMUM_RECORDING_TIME_LIMIT one-second ticks. The SDK then drives
 * the class through its callbacks. onStartOralEval starts a five-second timeoutShutdown job, which
 * onStop or onError cancel; if neither comes in time, the job cleans up, reports code "50" and
 * calls onError itself. onStop, onCancel and onError all close both streams and clear _oe, so the
 * next startRecord opens a fresh session.
 */
package com.ixleria.newglish.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.bean.ResonseStringBO
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.common.ConfigBean
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.coroutine.CoroutineUtils
import com.ixleria.newglish.widget.AnwerPlayer
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.delay
import unnamed.CallbackObserver
import unnamed.ErrorLogger
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Job

/**
 * testID only picks the cache directory in files; subclasses react to a session start through
 * startRecordListener and to results through dealResult.
 */
open class OralEvalSDKTools(testID: Int) : IOralEvalSDK.ICallback {
    var configBean = ConfigBean()

    companion object {
        // Shared by every instance; realStartRecord increments it on each call, even one that
        // returns early, and onStop only logs it.
        var recordTime = 0
    }

    /**
     * When true, changeAudioFileName renames the temp recording over audioName.
     */
    var cover = false
    var audioName = "testAudio.mp3"
    var tempAudioName = "tempTestAudio.mp3"
    var opusName = "testOpus"

    /**
     * While false, initOfflineSDK does nothing and getCfg never turns on the offline fallback.
     */
    private var USE_OFFLINE_SDK_IF_FAIL_TO_SERVER = false
    //保存实例化对象 录音、判题都使用这个
    private var _oe: IOralEvalSDK? = null

    /**
     * Recomputed on every access from files and tempAudioName, so it always points at the temp
     * file inside the current cache directory.
     */
    val aduioFile: File
        get() = File(files, tempAudioName)


    /**
     * Declared before the init block, so the directory already exists as a File when init checks
     * and creates it.
     */
    val files = File(CacheConfig.getAudioPath(testID.toString()))


    /**
     * Opened lazily by the data callbacks and set back to null by every end path; the first write
     * after a reset reopens the file without append and truncates it.
     */
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null


    /**
     * Sum of callback buffer sizes since the last onStart, which resets it to zero.
     */
    internal var audioLength: Long = 0

    //默认不设置录音参数，使用默认参数，如果设置，则用定义好的参数
    var recodeDefaultConfig = true
    var viewModelJob: CompletableJob? = null
    /**
     * Assigned only in countTimeUploadError, so paths that can run before onStartOralEval check
     * isInitialized first.
     */
    lateinit var  timeoutShutdown: CompletableJob


    init {
        //文件夹不存在的话，创建文件夹
        if (!files.exists()) {
            files.mkdirs()
        }
        initOfflineSDK()
    }

    /**
     * 取消录音
     */
    fun cancelRecord() {
        // Clears the auto-stop job, the SDK session and the timeout job, in case any of them is
        // still pending.
        viewModelJob?.cancel()
        _oe?.cancel()
        if (this::timeoutShutdown.isInitialized) {
            timeoutShutdown.cancel()
            LogUtils.e("取消定时结束录音任务")
        }
        LogUtils.e("_oe=" + (_oe == null))

    }

    /**
     * 停止录音
     */
    fun stopRecord() {
        // Unlike cancelRecord, leaves timeoutShutdown running, so the five-second timeout still
        // ends the session if no onStop or onError arrives.
        viewModelJob?.cancel()
        _oe?.stop()
    }

    /**
     * 记录时间，如果5s内没有收到录音回调，直接关闭录音
     */
    private fun countTimeUploadError() {

        // Each call replaces timeoutShutdown with a new Job, which cancelRecord, onStop and
        // onError then cancel.
        timeoutShutdown = Job()
        LogUtils.e("创建定时结束录音任务")

        // After 5000 ms without cancellation, it does the same cleanup as onError and reports code
        // "50". It then calls onError with all nulls, so onError skips its own logging and report
        // branch.
        CoroutineUtils.intance.launchUI(timeoutShutdown) {
            delay(5000)
            if (audioFileOut != null) {
                try {
                    audioFileOut?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                audioFileOut = null
            }
            if (opusFileOut != null) {
                try {
                    opusFileOut?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                opusFileOut = null
            }
            _oe?.cancel()
            _oe = null
            uploadError("50", "等待评测结果超时")
            onError(null, null, null)


        }

    }


    /**
     * 开始录音
     *
     */
    fun startRecord(answer: String, context: Context) {
        // Works as a toggle: with no active session it plays the start cue and records once the
        // cue finishes; with one active, the same call stops it.
        if (_oe == null) {
            //录音开始声音播放后开始录音
            AnwerPlayer.playRecordStart() {
                realStartRecord(answer, context)
            }

        } else {
            stopRecord()
            Log.e("============", "stop")
        }
    }

    /**
     * 真正开始录音
     */
    fun realStartRecord(answer: String, context: Context) {
        // The counter and the new viewModelJob are set before the empty check, so an empty answer
        // still counts as a call but starts no SDK session.
        recordTime++
        viewModelJob = Job()
        //如果传空直接返回
        if (TextUtils.isEmpty(answer)) {
            return
        }
        val i = OralEvalSDKFactory.StartConfig(answer)
        getCfg(i)
        // This instance is passed as the SDK callback, so onStart, onAudioData, onStop and the
        // other callbacks come back here.
        _oe = OralEvalSDKFactory.start(OmeletteApplication.getInstance(), i, this@OralEvalSDKTools)

        // Creating the files, writing title.txt and the auto-stop all need mounted external
        // storage; without it the session runs with no auto-stop timer.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var file = File(files, audioName)
            if (!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            file = File(files, opusName)
            if (!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            updateFile("title.txt", answer)
            //30s后自动停止录音
            CoroutineUtils.intance.launchUI(viewModelJob!!) {
                // Each delay is a cancellation point, so cancelling viewModelJob skips stopRecord;
                // with a limit of 30 the stop fires after about 30 s.
                for (i in 0 until MAXIMUM_RECORDING_TIME_LIMIT) {
                    delay(1000)
                }
                stopRecord()
            }
        }
    }

    open fun startRecordListener(sdk: IOralEvalSDK?, audioId: Int) {

    }

    /**
     * 设置录音参数
     */
    private fun getCfg(cfg: OralEvalSDKFactory.StartConfig) {


        //非默认参数设置参数
        if (!recodeDefaultConfig) {
            //非所有题型都适用，其他方式无用
            if (!TextUtils.isEmpty(configBean.oralText)) {
                cfg.setOralText(configBean.oralText)
            }
            if (configBean.isCN)
                cfg.setOralEvalMode(OralEvalEnum.OnlineCH)
            else
                cfg.setOralEvalMode(OralEvalEnum.OnlineUS)
            cfg.setVadEnable(configBean.isVadEnable)
            cfg.setVadAfterMs(configBean.vadAfterMs)
            cfg.setVadBeforeMs(configBean.vadBeforeMs)
            cfg.setScoreAdjuest(configBean._scoreAdjuest)
            cfg.setServiceType(configBean.serviceType)
            cfg.setMp3Audio(configBean.isMp3Audio)
            cfg.setUid(configBean.uid)
            cfg.setOnline_ip(configBean.online_ip)
            cfg.setHost_ip(configBean.host_ip)
            cfg.setSocket_timeout(configBean.socket_timeout)
            cfg.setAsyncRecognize(configBean.isSetAsyncRecognize)
            cfg.setBufferLog(configBean.isBufferLog)
        }

        //开启离线录音，需要在在线识别失败时打开
        if (USE_OFFLINE_SDK_IF_FAIL_TO_SERVER) {
            cfg.set_useOfflineWhenFailedToConnectToServer(true)
        }
        //默认录音参数
        cfg.setMp3Audio(true)
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.7f)
    }

    fun changeAudioFileName() {
        val temp = aduioFile
        // Renames only when both the temp file exists and cover is set; otherwise the file at
        // audioName stays as it was.
        if (temp.exists() && cover) {
            temp.renameTo(File(files, audioName))
        }
    }

    /**
     * @param fileName 文件名.文件后缀
     * @param data     内容
     */
    fun updateFile(fileName: String, data: String) {
        //不存在则创建
        val file = File(files, fileName)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        //输出流
        var outputStream: OutputStream? = null
        try {
            // FileOutputStream without append replaces the content, so the file holds only the
            // latest data, encoded by toByteArray as UTF-8.
            outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }


    private fun initOfflineSDK() {
        if (USE_OFFLINE_SDK_IF_FAIL_TO_SERVER) {
            val appContext = OmeletteApplication.getInstance()
            val workDir = appContext.filesDir
            if (!workDir.exists())
                workDir.mkdirs()

            Log.i("OmeletteApplication", "start init offline sdk")
            val err = OralEvalSDKFactory.initOfflineSDK(OmeletteApplication.getInstance(), workDir.absolutePath)
            Log.i("OmeletteApplication", "end init offline sdk")
            if (err != IOralEvalSDK.OfflineSDKError.NOERROR) {

            }
        }
    }

    /**
     * @param resultJson 评测后的结果
     */
    open fun dealResult(resultJson: String) {

    }

    //interface
     override fun onAudioData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        LogUtils.e("音频数据回调")
        audioLength += (bytes?.size ?: 0).toLong()

        try {
            // Audio goes to audioName, not tempAudioName; the stream stays open across callbacks
            // until one of the cleanup paths closes it.
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut?.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onOpusData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        LogUtils.e("音频数据回调")

        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut?.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun onStart(sdk: IOralEvalSDK?, audioId: Int) {
        LogUtils.e("onStart")
        // Resets the byte count before the subclass hook runs, so the hook sees a fresh session.
        audioLength = 0
        startRecordListener(sdk, audioId)
    }

    override fun onCancel() {
        LogUtils.e("onCancel")
        viewModelJob?.cancel()
        _oe = null
        if (audioFileOut != null) {
            try {
                audioFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            audioFileOut = null
        }
        if (opusFileOut != null) {
            try {
                opusFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            opusFileOut = null
        }
    }

    override fun onStop(sdk: IOralEvalSDK?, resultJson: String?, success: Boolean, message: String?, endReason: IOralEvalSDK.EndReason?) {
        LogUtils.e("onStop")
        LogUtils.e("openTime = " + recordTime + "  resultJson = " + resultJson)

        timeoutShutdown.cancel()
        LogUtils.e("取消定时结束录音任务")

        if (audioFileOut != null) {
            try {
                audioFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            audioFileOut = null
        }
        if (opusFileOut != null) {
            try {
                opusFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            opusFileOut = null
        }
        _oe = null
        // A null result reaches dealResult as an empty string.
        dealResult(resultJson ?: "")

    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        LogUtils.e("volume=$volume")
    }

    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        LogUtils.e("onError")

        if (this::timeoutShutdown.isInitialized) {
            timeoutShutdown.cancel()
        }
        LogUtils.e("取消定时结束录音任务")
        // error is null when the timeout job calls this, which skips logging, the crash report and
        // the second upload.
        if (error != null) {
            //打印异常
            ErrorLogger.log("SDKError", "category:" + error.category + "##errno:" + error.errno + "##exp:" + error.exp + "##httpErrorMessage:"
                    + error.httpErrorMessage + "##httpResponseCode:" + error.httpResponseCode)
            //检测到异常，可上报处理。
            CrashReport.postCatchedException(Throwable("category:" + error.category + "##errno:" + error.errno + "##exp:" + error.exp + "##httpErrorMessage:"
                    + error.httpErrorMessage + "##httpResponseCode:" + error.httpResponseCode))
            uploadError(error.errno.toString(), error.exp.toString())
        }
        viewModelJob?.cancel()
        //失败时也要回收
        _oe = null
        if (audioFileOut != null) {
            try {
                audioFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            audioFileOut = null
        }
        if (opusFileOut != null) {
            try {
                opusFileOut?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            opusFileOut = null
        }

    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {
        LogUtils.e("异步返回结果" + result)
    }

    override fun onStartOralEval() {
        //获取真实音频开始采集的时间，开始采集时播放提示音，并开始超时计时
        LogUtils.e("真实采集开始")
        // The end cue and the five-second timeout both start when real capture begins, not when
        // the SDK is created.
        AnwerPlayer.playRecordEnd {
        }
        countTimeUploadError()

    }

    fun uploadError(code: String, message: String) {
        // LinkedHashMap keeps the insertion order, errorJson then errorCode, when the map is
        // serialized for the report.
        val map = LinkedHashMap<String, String>()
        map["errorJson"] = message
        map["errorCode"] = code

        // The reply and any failure are both ignored, so reporting never changes the recording
        // state.
        KooService.reportError(map, object : CallbackObserver<ResonseStringBO>(this) {
            override fun onNext(t: ResonseStringBO) {

            }

            override fun onError(e: Throwable) {

            }

        })
    }

}
