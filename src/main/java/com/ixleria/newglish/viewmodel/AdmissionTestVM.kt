/*
 * Drives an admission test screen: it asks the service for the current quiz, records whether the
 * quiz changed, stores it in Room, and then downloads the quiz's resource files into a cache
 * folder. getNetDatas resolves the quiz, dataBaseInserObsever turns the stored record into a
 * resource map, downloadFiles fetches each file through downloadFile and saveFile, and
 * getDownloadObsever reacts to the resulting resDownloadFlag. The screen supplies lambdas such as
 * releaseObserverDatabase and dataChangeFun. initState must run before the first request so that
 * releaseObserverDatabase is set. The flags questionRequestBack, isFisrtNet and dialogDisposeIndex
 * coordinate the network callbacks, the database observer and the dialogs.
 */
package com.ixleria.newglish.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.bean.SimpleBean
import com.ixleria.newglish.bean.room.ClassDataRoomAll
import com.ixleria.newglish.bean.room.DownloadRoom
import com.ixleria.newglish.bean.room.Object
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.FileDealFun
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.ExerciseLoadingDialog
import com.ixleria.newglish.widget.TextDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import kotlin.coroutines.resume
import unnamed.CallbackObserver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdmissionTestVM(private val database: ExerciseDataBase, val baseViewModel: ExerciseFragmentVM) : BaseViewModel() {



    var showProgressDialog:(()->Unit)?=null

    var twiceBackDialog = TextDialog()
    var showTwiceBackDialog:(()->Unit)?=null
    var releaseObserverDatabase:(()->Unit)?=null
    /**
     * Set by getNetDatas: true when no quiz ID was held yet or the returned quizId differs from
     * it.
     */
    var resetFlag = false
    var twiceClickFlag = false

    var title = MutableLiveData<String>()
    var subtitle = MutableLiveData<String>()
    var leftText = MutableLiveData<String>()
    var rightText = MutableLiveData<String>()
    var fileName:String = "aaa.mp3"
    /**
     * Set true once a quiz request has answered; dataBaseInserObsever clears it, so it handles
     * only one database emission per request.
     */
    var questionRequestBack = false

    var loadingDialog = ExerciseLoadingDialog()
    var textRetryDialog = TextDialog()
    var showLoadDialogs:(()->Unit)?=null


    var jumpLoadPage:(()->Unit)?=null

    /**
     * Counts request attempts: each request or retry adds one, failure paths reset it to 0, and
     * the database observer raises it to at least 1.
     */
    var dialogDisposeIndex = 0
    var dataChangeFun:(()->Unit)?=null
    var databaseObserver = 0

    /**
     * Stays false until the first quiz response or error arrives; until then the database observer
     * ignores every emission.
     */
    var isFisrtNet = false

    init {
        title.value = "5分钟英语能力评估"
        subtitle.value = "根据测试结果为你量身定制学习计划"
        leftText.value = "调整好音量"
        rightText.value = "打开麦克风"
    }

    fun initState(){
        baseViewModel.titleModel.timeShow.value = false
        baseViewModel.titleModel.titleShow.value = false
        baseViewModel.partIndex = -1

        // getNetDatas invokes this before it overwrites classID, so the deleted cache folder
        // belongs to the previous quiz.
        releaseObserverDatabase ={
            //清空上一份试卷的资源
            val cacheFolder =  CacheConfig.getResCache(baseViewModel.classID.value.toString())
            val fileFolder = File(cacheFolder)
            FileDealFun.deleteDir(fileFolder)
            checkData().removeObserver(Observer<Object>{})
        }
    }



    /**
     * Waits 200 ms, suspends until the quiz request resolves, marks the answer as back, and then
     * calls success or failed according to the result.
     */
    fun initData(success:()->Unit,failed:()->Unit){
        launchUI (){
            dialogDisposeIndex++
            delay(200)
            val netSuccess = initNetDatas()
            questionRequestBack = true
            if(netSuccess){
                success()
            }
            else{
                failed()
            }
        }
    }


    /**
     * Runs getNetDatas in a separate launchUI coroutine and resumes the caller with its Boolean.
     */
    suspend fun initNetDatas(): Boolean = suspendCancellableCoroutine { continuation ->
        launchUI (){
            continuation.resume(getNetDatas())
        }
    }

    /**
     * Resolves true on meta code "0". Any code other than "0" and "1008", or an error, resolves
     * false and shows the retry dialog.
     */
    suspend fun getNetDatas(): Boolean = suspendCancellableCoroutine { continuation ->
        //判断是否要生成新的考卷

        KooService.getAdmissionTestVolumeGroup(object : CallbackObserver<ClassDataRoomAll>(this) {
            override fun onNext(t: ClassDataRoomAll) {
                //本地化

                if (t.meta.code == "0") {
                    //先判断缓存值是否相等
                    t.`object`.classDataID = t.`object`.quizId!!
                    baseViewModel.classDataBean.value = t.`object`
                    // Example: classID null or 5 with quizId 7 gives true; classID 7 with quizId 7
                    // gives false, so the cache is kept.
                    resetFlag = baseViewModel.classID.value == null || baseViewModel.classID.value != t.`object`.quizId!!
                    "resetFlag=$resetFlag baseViewModel.classID.value=${baseViewModel.classID.value} t.`object`.quizId!!=${t.`object`.quizId!!}"
                    if(resetFlag){
                        releaseObserverDatabase?.invoke()
                    }
                    baseViewModel.classID.value = t.`object`.quizId!!

                    if(resetFlag){
                        baseViewModel.clickablePart.value = 0
                        //不同则更改当前缓存值
                        dataChangeFun?.invoke()
                        //更改所有测试模块的内容
                    }
                    

                    // The Room insert runs in its own coroutine, so resume(true) does not wait for
                    // it.
                    GlobalScope.launch (Dispatchers.Main){
                       database.classDataDao().insert(t.`object`)
                    }

                    continuation.resume(true)
                }
                else if(t.meta.code == "1008"){
                    twiceClickFlag = true
                    if(loadingDialog.isAdded){
                        loadingDialog.dismiss()
                    }
                    dialogDisposeIndex = 0

                }
                else{
                    continuation.resume(false)
                    changeLoadDialog()
                }
                isFisrtNet = true
            }

            override fun onError(e: Throwable) {
                continuation.resume(false)
                isFisrtNet = true
                //改变加载页面
                changeLoadDialog()
            }
        })
    }

    /**
     * Handles entries one at a time, because downloadFile suspends until each file is saved. Files
     * already on disk are skipped. Only the last index posts 1, so with 3 entries index 2 signals
     * completion. The first failure or rejected path posts 2 and stops the loop. An empty map
     * posts nothing.
     */
    fun downloadFiles(downloadUrls: MutableMap<String, ResourceDataBean>){
        launchUI (){
            loadingDialog.totalProcess = downloadUrls.size
            loadingDialog.progress = 0
            downloadUrls.entries.forEachIndexed{index,it->
                val downloadUrlKey = it.key
                val downloadUrlInfo = it.value
                "开始下载$index  quizID=${baseViewModel.classDataBean.value!!.quizId}}"
                //开启缓存文档
                val cacheRoot = CacheConfig.getResCache(
                    baseViewModel.classID.value.toString()
                )
                // Folder and file name come from the server's resource data, which is why the path
                // is checked against cacheRoot next.
                val folder = cacheRoot + "/" + downloadUrlInfo.folder
                val file = File(folder, downloadUrlInfo.name)
                "文件地址=${file.absolutePath}"
                if(!isWithinFolder(cacheRoot, file)){
                    resDownloadFlag.value = 2
                    return@launchUI
                }
                if(!file.exists()){
                    val downloadSuccess = downloadFile(downloadUrlInfo.download, folder, downloadUrlInfo.name)
                    if(!downloadSuccess){
                        resDownloadFlag.value = 2
                        return@launchUI
                    }
                    if(index == downloadUrls.size - 1){
                        resDownloadFlag.value = 1
                    }
                }
                else{
                    if(index == downloadUrls.size - 1){
                        resDownloadFlag.value = 1
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths. With base /c/res, the file /c/res/../x resolves to /c/x and is
     * rejected. Appending the separator keeps /c/res2 from passing as inside /c/res. If resolving
     * a path throws IOException, the file is treated as outside.
     */
    private fun isWithinFolder(base: String, file: File): Boolean {
        return try {
            val basePath = File(base).canonicalPath
            val filePath = file.canonicalPath
            filePath == basePath || filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * saveFile resumes the continuation with the result. The dialog's progress count then rises by
     * one whether saving succeeded or failed.
     */
    suspend fun downloadFile(downloadUrl: String, folder: String, name: String):Boolean = suspendCancellableCoroutine { continuation ->
        var startIndex = 0L
        val file = File(folder, name)
        if (file.exists()) {
            startIndex = file.length()
        }
        "$downloadUrl-$startIndex"
        KooService.downloadFile(downloadUrl, object : CallbackObserver<ResponseBody>(this) {
            override fun onNext(t: ResponseBody) {
                saveFile(t, folder, name, downloadUrl,continuation)
                loadingDialog.progress = loadingDialog.progress + 1
            }

            // A failed request resolves false and shows the retry dialog.
            override fun onError(e: Throwable) {
                continuation.resume(false)
                changeLoadDialog()
            }
        })
    }

    /**
     * Value 1 sets the shared class type and then calls success. Value 2 closes the loading dialog
     * and shows a toast. Value -1 and any other value do nothing.
     */
    fun getDownloadObsever(success:()->Unit)= Observer<Int> {
        if(it == -1){
            return@Observer
        }
        else if(it == 1){
            initShareModel()
            success.invoke()
            return@Observer

        }
        else if(it == 2){
            loadingDialog.dismiss()
            dialogDisposeIndex = 0
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance() as Context,"缓存资源下载失败")
            return@Observer
        }
    }



    /**
     * Writes the body into name.tmp starting at the progress stored for this URL, or at 0 when
     * none is stored. When the write completes, the file is renamed to its real name and true is
     * resumed. On an exception the temporary file is deleted and false is resumed. In either case
     * the finally block stores the starting position read for this URL and closes both streams.
     */
    @Throws(IOException::class)
    fun saveFile(
        body: ResponseBody,
        folder: String,
        name: String,
        downloadUrl: String,
        continuation: CancellableContinuation<Boolean>
    ) {
        var startPosition =
            database.downloadDao().getDownloadProgress(downloadUrl).value?.progree ?: 0L
        var `is`: InputStream? = null
        val buf = ByteArray(2048)
        var len = 0
        var randomAccessFile: RandomAccessFile? = null
        try {
            val totalLength:Long =  body.contentLength()
            `is` = body.byteStream()
            // Written under a temporary name and renamed once whole, so a download cut short
            // leaves no file that is taken as downloaded.
            val file = File(folder, "$name.tmp")
            val dir = File(folder)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            randomAccessFile = RandomAccessFile(file, "rw")
            // The file is preallocated to its full size only on a fresh start; OkHttp reports -1
            // when the length is unknown, which skips preallocation.
            if (startPosition == 0L && totalLength >= 0L) {
                randomAccessFile.setLength(totalLength)
            }

            randomAccessFile.seek(startPosition)
            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while (len != -1) {

                len = `is`.read(buf)
                if (len != -1) {
                    randomAccessFile.write(buf, 0, len)
                }
                randomAccessFile.length()
            }
            randomAccessFile.close()
            file.renameTo(File(folder, name))
            continuation.resume(true)
        } catch (e: Exception) {
            e.message
            randomAccessFile?.close()
            File(folder, "$name.tmp").delete()
            continuation.resume(false)
            e.printStackTrace()
        } finally {
            try {
                database.downloadDao()
                    .insert(DownloadRoom(downloadUrl, startPosition))
                randomAccessFile?.close()
                `is`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The fragment manager is read before dismiss, because a dismissed dialog no longer reports
     * one. The retry button closes this dialog, shows the loading dialog again, counts another
     * attempt and repeats the quiz request.
     */
    fun changeLoadDialog(){
        val fragmentManager = loadingDialog.fragmentManager
        dialogDisposeIndex = 0
        if(loadingDialog.isAdded){
            loadingDialog.dismiss()
        }
        textRetryDialog.setSingleText("刷新试试")
        textRetryDialog.setTitle("")
        textRetryDialog.backDismiss = false
        textRetryDialog.textStr = "Oops! 网络不太好，加载失败啦~"
        textRetryDialog.setSingleClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(view: View?) {
                val fragmentManager = textRetryDialog.fragmentManager
                textRetryDialog.dismiss()
                dialogDisposeIndex ++
                if(fragmentManager != null){
                    loadingDialog.show(fragmentManager,"textRetryDialog")
                }
                launchUI {
                    initNetDatas()
                }
            }
        })
        if (fragmentManager != null) {
            textRetryDialog.show(fragmentManager,"test_retry")
        }
    }

    /**
     * When no quiz ID is held yet, the query falls back to 11.
     */
    fun checkData(): LiveData<Object> {
        return database.classDataDao().getClassData(baseViewModel.classID.value?:11)
    }

    /**
     * Acts only on a non-null record after the first network answer, when the record's quizId
     * matches the current classID and a request answer is pending. It serializes the record to
     * JSON, builds the resource map with the stored resource domain, publishes both on the shared
     * model and passes them to initBase.
     */
    fun dataBaseInserObsever(initBase:(Object, Map<String, ResourceDataBean>)->Unit) = Observer<Object?> {
        if(it != null && isFisrtNet){
//            载入资源
            if(it.quizId == baseViewModel.classID.value && questionRequestBack ){

                questionRequestBack = false

                if(dialogDisposeIndex <= 0){
                    dialogDisposeIndex = 1
                }
                val json = Gson().toJson(it)
                val baseUrl = PreferencesUtil.getBaseResourcedomain()
                "dataBaseInserObsever=${it.classDataID}"
                baseViewModel.classDataBean.value = it
                baseViewModel.res.value = JsonToImageUrl.getImageList(json,baseUrl)



                initBase.invoke(it,baseViewModel.res.value!!)


            }
        }
    }

    /**
     * On a successful cancel the quiz is requested again; otherwise failed runs. Either way the
     * next database emission will be accepted, and the loading dialog is closed afterwards.
     */
    fun cancelAnswer(failed:()->Unit){
        launchUI {
            dialogDisposeIndex++
            val diposeSuccess = netCancle()
            if(diposeSuccess){
                //重新请求测试项目资源
                questionRequestBack = true
                initNetDatas()
            }
            else{
                questionRequestBack = true
                //让用户重新测试一次
                failed.invoke()
            }
            if (loadingDialog.isAdded){
                //移除取消页面
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Resolves true only on meta code "0". The !! throws if no quiz ID has been set yet.
     */
    suspend fun netCancle():Boolean = suspendCancellableCoroutine { continuation ->
        KooService.cancleTestPart(baseViewModel.classID.value!!, object : CallbackObserver<SimpleBean>(this) {
            override fun onNext(t: SimpleBean) {
                if(t.meta?.code == "0"){
                    continuation.resume(true)
                }
                else{
                    continuation.resume(false)
                }
            }

            override fun onError(e: Throwable) {
                continuation.resume(false)
            }
        })
    }

    fun initShareModel(){
        baseViewModel.classType.value = 3
    }

    var backDeal = false

    /**
     * Creates every AdmissionTestVM with the given database and shared ExerciseFragmentVM; the
     * unchecked cast assumes the requested class is AdmissionTestVM.
     */
    class AdmissionTestFactory(private val database: ExerciseDataBase,val baseViewModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdmissionTestVM(database,baseViewModel) as T
        }
    }

    /**
     * downloadFiles posts 1 when the last file is in place and 2 on a failure; getDownloadObsever
     * consumes these values.
     */
    var resDownloadFlag = MutableLiveData<Int>()
}
