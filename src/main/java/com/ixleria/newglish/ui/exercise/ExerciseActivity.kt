/*
 * Runs a demo exercise screen with three parts: a fixed three-item answer list whose tapped row is
 * copied into an overlay and animated, a circular countdown and a straight progress bar, and a
 * button that starts or stops an oral evaluation through IOralEvalSDK. _oe holds the running
 * evaluation. startRecord creates it with settings from configBean, and onStop, onError, onCancel
 * and onDestroy set it back to null so the next tap starts a new one. Apart from clearing _oe, the
 * SDK callbacks only log. Recording files and title.txt go into a folder that initView creates
 * under external storage.
 */
package com.ixleria.newglish.ui.exercise

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.ExerciseAnswerAdapter
import com.ixleria.newglish.base.BaseActivity
import com.ixleria.newglish.common.ConfigBean
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.TimeTools
import com.ixleria.newglish.utils.animation.AnimationTools
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.exercise_activity.*

import androidx.core.content.res.ResourcesCompat

class ExerciseActivity: BaseActivity(), IOralEvalSDK.ICallback {
   /**
    * This flag is false and nothing here sets it, so getCfg adds no offline fallback and
    * initOfflineSDK does nothing.
    */
   private var USE_OFFLINE_SDK_IF_FAIL_TO_SERVER=false
    /**
     * startRecord reads a non-null value as "evaluation running" and stops it; a null value makes
     * startRecord begin a new evaluation.
     */
    private var _oe: IOralEvalSDK?=null
    private var audioFileOut: FileOutputStream?=null
    private var files: File?=null
    private var opusFileOut: FileOutputStream?=null
    private val audioName="testAudio.mp3"
    private val opusName="testOpus"
    private var configBean= ConfigBean()
    private val GSON=Gson()
    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()

    }

    fun initView(){
        initOfflineSDK()
        // Any files startRecord and updateFile write go into this folder; the result of mkdirs is
        // not checked.
        files=File(Environment.getExternalStorageDirectory().toString()+"/yunzhisheng/")
        if(!files?.exists()!!){
            files?.mkdirs()
        }
        // The manager refuses vertical scrolling, so the list cannot be scrolled and only its
        // laid-out rows are reachable.
        val  layoutManager=object :LinearLayoutManager(this , LinearLayoutManager.VERTICAL,false){
            override fun canScrollVertically(): Boolean {
               return false
            }
        }
        exercise_answer.layoutManager=layoutManager
        val data= arrayListOf("111111","222222","333333")
        val adapter=ExerciseAnswerAdapter(this,data)
        adapter.setItemOnClickListener(object: ExerciseAnswerAdapter.ItemOnClickListener{
            override fun onClick(itemView: View, postion: Int) {
                // The overlay takes the tapped row's on-screen rectangle from viewSetting. The
                // list and image are then hidden, so only the overlay copy and exercise_image1
                // stay visible.
                exricse_answer_item_goup1.layoutParams = viewSetting(itemView)
                exercise_answer.visibility=View.GONE
                exercise_image.visibility=View.GONE
                exricse_answer_item_text1.setText(data[postion])
                // LinkedHashMap keeps insertion order, so the overlay's animator starts first; it
                // moves to translationY -150 and exercise_image1 moves to 250.
                var view=LinkedHashMap<View,Float>().apply {
                    put(exricse_answer_item_goup1,-150f)
                    put(exercise_image1,250f)
                }
                getAnimation(view)
            }
        })
        exercise_answer.setAdapter(adapter)
        var fzy3 = ResourcesCompat.getFont(this, R.font.fzy3jw)
        test.setTypeface(fzy3)
        test.setText("asdfasdfasdfasdf")
        test.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

               // Each tap appends "and" to the current text.
               test.setText(test.text.toString()+"and")
            }

        })
        // The circular timer runs for 10 seconds (10000 ms), and the straight bar gets a total of
        // 19.
        var totalCount=10
        countDown(totalCount)
        straightCountDown(totalCount+9)
    }
    private fun initListener() {
        exercise_image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@ExerciseActivity, ExerciseFragmentActivity::class.java))
            }
        })
        animation_image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startRecord()
            }
        })
    }
    /**
     * The list animation runs every time the window gains focus, not only the first time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AnimationTools.getInstance().showAnimation(exercise_answer, {
                AnimationTools.getInstance()  .getAnimation()

            })
        }
    }
    /**
     * Copies the view's visible rectangle in window coordinates into the margins and size. The
     * 10x10 set at construction is always overwritten.
     */
    fun viewSetting(select:View):RelativeLayout.LayoutParams{
        var location = Rect()
        var layoutParams=RelativeLayout.LayoutParams(10,10)
        select.getGlobalVisibleRect(location)
            layoutParams.leftMargin=location.left
           layoutParams.topMargin=location.top
          layoutParams.width=location.width()
         layoutParams.height=location.height()

        return layoutParams
    }
    /**
     * 可执行多个view的属性动画
     * 参数：MutableMap<View,Float>,view作为key，value为目的属性值
     */
    fun getAnimation(animations:MutableMap<View, Float>){
        // Each animator starts on its own, so all the views move together for 1000 ms from their
        // current translationY to the given value.
        for ((k,v) in animations){
            k.visibility=View.VISIBLE
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(k, "translationY",v)
            animator.duration = 1000
            animator.start()
        }
    }
    /**
     * 匀速进度条
     * 参数：总倒计时完成的时间
     */
    fun straightCountDown(second:Int){
        // The count runs one second longer than the bar total; for example, a total of 19 gives a
        // 20-second count.
        straight_progress.setTotalProgress(second)
        TimeTools.countDown(second.toLong()+1, TimeUnit.SECONDS,::changProgess)
    }
    fun changProgess(second:Long){
        straight_progress.setProgress ( second.toInt())
    }
    //圆形进度条
    fun countDown(second:Int){
        // The total is fixed at 10000, which matches the 10-second count started from initView;
        // the count itself lasts second*1000 ms.
        timer.totalProgress = 10000f
        timer.setTypeface(ResourcesCompat.getFont(this,R.font.fzy3jw))
        TimeTools.countDown(second.toLong()*1000, TimeUnit.MILLISECONDS,::timeAnimation)
    }
    fun timeAnimation(progess:Long):Unit{
        timer.setProgress(progess.toFloat())
        // The label shows the remaining whole seconds. For example, progress 2500 gives
        // (10000-2500)/1000 = 7.5, which truncates to "7s".
        timer.text=((timer.totalProgress-progess)/1000).toInt().toString()+"s"
    }


    fun startRecord(){
    // A tap starts an evaluation when none is running; a tap while one is running stops it.
    if(_oe==null) {
        // The reference sentence goes to StartConfig; getCfg replaces it with configBean's oral
        // text when that is not empty.
        if (TextUtils.isEmpty("Hello 3, I'm nice to meet you")) {
            return
        }else{
            val cfg = OralEvalSDKFactory.StartConfig("Hello 3, I'm nice to meet you")
            getCfg(cfg)
            // The activity is its own callback. Once _oe is set, the next tap takes the stop
            // branch.
            _oe = OralEvalSDKFactory.start(this, cfg, this)
        }
         // The files are created only when external storage is mounted; existing files are left
         // untouched.
         if(Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED)){
             val  audioFile=File(files,audioName)
             if(audioFile.exists()){

             }else{
                try {
                    audioFile.createNewFile()
                }catch (e:IOException){
                    e.printStackTrace()
                }

             }
            val  opusFile=File(files,opusName)
             if(opusFile.exists()){

             }else{
                 try {
                     opusFile.createNewFile()
                 }catch (e:IOException){
                     e.printStackTrace()
                 }
             }
             // title.txt gets the reference sentence, replacing any earlier content.
             updateFile("title.txt","Hello 3, I'm nice to meet you")
         }
    }else{
        // stop leaves _oe set until the onStop or onError callback clears it, so a second tap
        // before that calls stop again.
        _oe?.stop()
        Log.e("============", "stop")
    }
    }
    private fun getCfg(cfg: OralEvalSDKFactory.StartConfig) {

        if (!TextUtils.isEmpty(configBean.getOralText())) {
            cfg.setOralText(configBean.getOralText())
        }
        // isCN chooses the Chinese online mode; otherwise the US online mode is used.
        if (configBean.isCN) {
            cfg.setOralEvalMode(OralEvalEnum.OnlineCH)
        } else {
            cfg.setOralEvalMode(OralEvalEnum.OnlineUS)
        }
        cfg.setVadEnable(configBean.isVadEnable)
        cfg.setVadAfterMs(configBean.getVadAfterMs())
        cfg.setVadBeforeMs(configBean.getVadBeforeMs())
        cfg.setScoreAdjuest(configBean.get_scoreAdjuest())
        cfg.setServiceType(configBean.getServiceType())
        cfg.setMp3Audio(configBean.isMp3Audio())
        cfg.setUid(configBean.getUid())
        cfg.setOnline_ip(configBean.getOnline_ip())
        cfg.setHost_ip(configBean.getHost_ip())
        cfg.setSocket_timeout(configBean.getSocket_timeout())
        cfg.setAsyncRecognize(configBean.isSetAsyncRecognize)
        cfg.setBufferLog(configBean.isBufferLog)
        if (USE_OFFLINE_SDK_IF_FAIL_TO_SERVER) {
            cfg.set_useOfflineWhenFailedToConnectToServer(true)
        }
        // Retry is always turned off, whatever configBean holds.
        cfg.setReTry(false)
    }
    /**
     * Makes sure the file exists, then writes data as UTF-8 bytes. Opening FileOutputStream
     * without append truncates the file first. Errors are printed, not thrown, and the finally
     * block closes the stream whenever it was opened.
     */
    fun updateFile(fileName: String, data: String) {
        var mFile=File(files,fileName)
        if(mFile.exists()){

        }else{
            try {
                mFile.createNewFile()
            }catch (e:IOException){
                e.printStackTrace()
            }

        }

        var outputStream:OutputStream?=null
        try {
            outputStream= FileOutputStream(mFile)
            outputStream.write(data.toByteArray())
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            if(outputStream!=null){
                try {
                    outputStream.close()
                }catch (e:IOException){
                    e.printStackTrace()
                }
            }
        }
    }
    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        LogUtils.console("onVolume current sdk : $sdk , volume: $volume")
    }
    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {
        LogUtils.console("test_result = async: sdk $sdk result: $result")
    }

    override fun onOpusData(sdk: IOralEvalSDK?, data_: ByteArray?, _offset: Int, length: Int) {
        LogUtils.console("onOpusData current sdk : $sdk , data: $data_, _offset: $_offset, length: $length")
    }


    /**
     * Clearing _oe lets the next tap start a new evaluation.
     */
    override fun onCancel() {
        LogUtils.console("onCancel")
        _oe = null
    }

    /**
     * After an error _oe is cleared, so the next tap starts over instead of calling stop.
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        LogUtils.console("onError: current sdk : $sdk, error: $error, offlineError: $offlineError")
        _oe = null
    }
    override fun onAudioData(sdk: IOralEvalSDK?, data: ByteArray?, size: Int, index: Int) {
                LogUtils.console("onAudioData: current sdk idx$sdk data$data size:$size index:$index")
    }
    override fun onStart(sdk: IOralEvalSDK?, errorCode: Int) {
                LogUtils.console("onStart: current sdk $sdk error code $errorCode")
    }

    /**
     * The evaluation has ended, so _oe is cleared; the other values passed in are not used.
     */
    override fun onStop(sdk: IOralEvalSDK?, oralText: String?, flag: Boolean, audioPath: String?, reason: IOralEvalSDK.EndReason?) {
                LogUtils.console("oralText=$oralText")
        _oe = null
    }

    override fun onDestroy() {
        // Any running evaluation is cancelled and the reference dropped before the activity is
        // torn down.
        _oe?.cancel()
        _oe = null
        super.onDestroy()
    }

    override fun onStartOralEval() {
                LogUtils.console("onStartOralEval")
    }
    private fun initOfflineSDK() {
        // When the flag is set, the app files directory is created if needed and its path is
        // passed to the offline SDK init.
        if (USE_OFFLINE_SDK_IF_FAIL_TO_SERVER) {
            val workPath = OmeletteApplication.getInstance().filesDir
            if (!workPath.exists()) workPath.mkdirs()
            Log.i("OmeletteApplication", "start init offline sdk")
            OralEvalSDKFactory.initOfflineSDK( this, workPath.absolutePath )
            Log.i("OmeletteApplication", "end init offline sdk")
            val initRst: IOralEvalSDK.OfflineSDKError = IOralEvalSDK.OfflineSDKError.NOERROR
        }
    }
}
