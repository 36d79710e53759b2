/*
 * Runs the loading screen shown before an exercise. It picks a tip and picture for the current
 * loadType, then downloads every resource file the exercise needs into the class cache, publishing
 * progress through LiveData. initData drives the flow: initNotice sets the tip, then dataBaseInit
 * turns the chosen part (or the whole test object) into a resource map for downloadFiles.
 * downloadFiles fetches missing files one at a time through downloadFile and saveFile. When every
 * file is present it calls jump with the section number from changTypeToNum; on a rejected path or
 * a failed download it sets resDownloadFlag to 2 and calls error.
 */
package com.ixleria.newglish.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.bean.room.DownloadRoom
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.utils.coroutine.CoroutineUtils
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.widget.TextDialog
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import kotlinx.coroutines.Job
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData

/**
 * @Description  提供一个转场过渡页面，缓存资源时通过打乱资料提示，让用户等待时不枯燥
 */
class ExerciseLoadTransitionPageVM(val database: ExerciseDataBase, val baseModel: ExerciseFragmentVM) : BaseViewModel() {
    var startTime: Long = 0
    var endTime: Long = 0

    /**
     * Count of resources handled so far in downloadFiles, which also uses it to detect the last
     * resource, so it must be 0 when a download run starts.
     */
    var index = 0

    var noticeContent = MutableLiveData<String>()
    var noticeImage = MutableLiveData<Int>()

    //默认为课程缓存听力训练
    var loadType = CLASS_LISTEN

    //显示资源下载进度
    var downloadNotice = MutableLiveData<String>()
    //显示资源点动画
    var downloadPoint = MutableLiveData<String>()
    // 记录一共所需要的资源数量
    var totalProgress = MutableLiveData<Int>()
    // 当前一共下载的资源数量
    var progress = MutableLiveData<Int>()
    // 资源下载是否完成标志
    var resDownloadFlag = MutableLiveData<Int>()
    //存放需要下载资源文件的map
    var res = mutableMapOf<String, ResourceDataBean>()

    var delayTime = 1
    var needNoticeError = false

    //后台下载是否完成
    var backDownloadFinsh = false

    /**
     * One dialog instance is kept and reconfigured by every showErrorDialog call.
     */
    var errorDialog = TextDialog()

    /**
     * Tip texts for the three review types; they must be assigned before initNotice runs with a
     * review loadType, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var listenString: String
    lateinit var wordString: String
    lateinit var speakString: String

    /**
     * Called once every resource is present, with the section number from changTypeToNum.
     */
    var jump: ((Int) -> Unit)? = null
    /**
     * Called when downloadFiles finishes without resDownloadFlag being 1.
     */
    var error: (() -> Unit)? = null
    var weakNetworkPrompt: (() -> Unit)? = null //弱网络提示

    /**
     * Tip arrays for the class types; initNotice indexes them with rank(), which returns 0 or 1,
     * so each needs at least two entries.
     */
    lateinit var listenArr: Array<String>
    lateinit var wordArr: Array<String>
    lateinit var cosplayArr: Array<String>
    lateinit var sceneArr: Array<String>
    lateinit var testArr: Array<String>

    // 创建一个协程的作用域
    var scope: Job = Job()

    /**
     * initNotice needs loadType and the tip texts set first, and dataBaseInit reads classDataBean
     * to start the download; the progress text starts at 0% and the dot animation is started last.
     */
    fun initData() {
        initNotice()
        //异步后台请求数据
        dataBaseInit(changTypeToNum(), baseModel.classDataBean.value)
        downloadNotice.value = "资源已下载 0%"
        progress.value = 0
        index = 0
        cycleText()
    }
    /**
     * 初始化提示
     */
    fun initNotice() {
        val img = R.drawable.listening_comprehension_load
        // Class types pick one of two tips at random, review types show their fixed string, and a
        // loadType matching none of the eight constants leaves both values unchanged.
        when (loadType) {
            CLASS_LISTEN -> {
                noticeContent.value = listenArr[rank()]
                noticeImage.value = img
            }
            CLASS_WORD -> {
                noticeContent.value = wordArr[rank()]
                noticeImage.value = R.drawable.vocabulary_practice_load
            }
            CLASS_COSPLAY -> {
                noticeContent.value = cosplayArr[rank()]
                noticeImage.value = R.drawable.cosplay_load
            }
            CLASS_SCENE -> {
                noticeContent.value = sceneArr[rank()]
                noticeImage.value = R.drawable.situational_expression_load
            }
            CLASS_TEST -> {
                noticeContent.value = testArr[rank()]
                noticeImage.value = R.drawable.admission_test_load
            }
            REVIEW_LISTEN -> {
                noticeContent.value = listenString
                noticeImage.value = img
            }
            REVIEW_WORD -> {
                noticeContent.value = wordString
                noticeImage.value = R.drawable.vocabulary_practice_load
            }
            REVIEW_SPEAK -> {
                noticeContent.value = speakString
                noticeImage.value = R.drawable.oral_test_load
            }
        }
    }

    /**
     * Cycles the dot suffix every 500 ms: i = 0, 1, 2 give one, two and three dots, and i = 3
     * starts over. The loop has no exit, so it ends only when its coroutine is cancelled; it is
     * launched with scope.
     */
    fun cycleText() {
        CoroutineUtils.intance.launchUI(scope) {
            var i = 0
            while (true) {
                delay(500)
                when (i % 3) {
                    0 -> downloadPoint.value = ".  "
                    1 -> downloadPoint.value = ".. "
                    2 -> downloadPoint.value = "..."
                }
                i++
            }
        }
    }



    /**
     * type 小节下标，超出范围时取最后一个小节
     * partVO 章节对象，班级测试时整体解析
     */
    fun dataBaseInit(type: Int, partVO: com.ixleria.newglish.bean.room.Object?) {
        // When partVO is null nothing is downloaded and neither jump nor error is called.
        partVO?.let {
            val json = Gson()
            // Non-test loads serialize only one part, with type clamped to the last index, so with
            // 3 parts a type of 5 uses part 2. Class tests serialize the whole object.
            var partVOJson = if (loadType != CLASS_TEST)
                json.toJson(partVO.partVo[if (type >= partVO.partVo.size) {
                    partVO.partVo.size - 1
                } else type])
            else json.toJson(partVO)
            val domain = PreferencesUtil.getBaseResourcedomain()
            // res is replaced on every call with the map built from the JSON and the resource
            // domain.
            res = JsonToImageUrl.getImageList(partVOJson, domain)
            downloadFiles(res)
        }
    }

    /**
     * 下载所有需要的资源文件
     */
    fun downloadFiles(downloadUrls: MutableMap<String, ResourceDataBean>) {
        // Files are fetched one after another; each downloadFile call suspends this coroutine
        // until the network callback resumes it.
        launchUI {
            totalProgress.value = downloadUrls.size
            for (resourceDataBean in downloadUrls.values) {
                LogUtils.e("开始下载${index}")

                // Every resource goes under the cache folder of the current classID, inside its
                // own sub-folder.
                val cacheDir = CacheConfig.getResCache(baseModel.classID.value.toString()) + "/"
                val folder = cacheDir + resourceDataBean.folder

                val file = File(folder, resourceDataBean.name)
                val baseDir = File(cacheDir)
                // Folder and name come from the resource data, so both paths are checked to stay
                // within the class cache; one outside it ends the run as a failure.
                if (!isInsideDir(baseDir, File(folder)) || !isInsideDir(baseDir, file)) {
                    resDownloadFlag.value = 2
                    break
                }
                // 判断该文件是否下载过
                if (!file.exists()) {
                    val isSuccess = downloadFile(resourceDataBean.download, folder, resourceDataBean.name)
                    if (!isSuccess) {
                        resDownloadFlag.value = 2
                        break
                    }
                }


                // Reached only when the last entry is processed, so a break earlier leaves the
                // flag at 2.
                if (index == downloadUrls.size - 1) {
                    // 资源文件下载完成
                    resDownloadFlag.value = 1
                }
                LogUtils.e("进度${progress.value ?: 0} ==== 总进度${totalProgress.value ?: 100}")
                index += 1
                progress.value = index

                // For example, 3 of 4 files gives 3 / 4 * 100 = 75%.
                downloadNotice.value = "资源已下载 ${((progress.value ?: 0).toFloat() / (totalProgress.value ?: 99) * 100f).toInt()}%"
            }
            // With an empty map the loop body never runs, so the flag keeps whatever value it had
            // before.
            if (resDownloadFlag.value == 1 ) {
                jump?.invoke(changTypeToNum())
            } else error?.invoke()
        }
    }

    /**
     * Compares canonical paths, which resolves .. segments and symbolic links. The added separator
     * keeps a sibling such as /cache/ab from matching a base of /cache/a. If a canonical path
     * cannot be computed, the target is treated as outside.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        return try {
            val basePath = base.canonicalPath
            val targetPath = target.canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            targetPath == basePath || targetPath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * 下载单独一份资源文件
     */
    suspend fun downloadFile(downloadUrl: String, folder:String, name:String): Boolean {
        // Suspends until the callback resumes it: onNext hands the body to saveFile, which resumes
        // with true or false, and onError resumes with false.
        return suspendCancellableCoroutine { continuation ->
            val mFile = File(folder, name)
            // An existing file here is only logged; the request is made either way.
            val downLoadOther = mFile.exists()
            if (downLoadOther) {
                LogUtils.e("读文件", "-" + mFile.length())
            }
            KooService.downloadFile(downloadUrl, object : CallbackObserver<ResponseBody>(this) {
                override fun onNext(t: ResponseBody) {
                    saveFile(t, folder, name, downloadUrl, continuation) //写文件到本地
                }

                override fun onError(e: Throwable) {
                    continuation.resume(false)
                    LogUtils.e("下载错误")
                }
            })

        }
    }

    @Throws(IOException::class)
    fun saveFile(body: ResponseBody, folder:String, name:String, downloadUrl:String, continuation: CancellableContinuation<Boolean>) {
        // The start offset comes from the stored progress for this URL; when the DAO result holds
        // no value it is 0 and the file is written from the start.
        val progree = database.downloadDao().getDownloadProgress(downloadUrl).value?.progree ?: 0L
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        try {
            val buf = ByteArray(2048)
            var len: Int
            val contentLength = body.contentLength()
            inputStream = body.byteStream()
            // Written under a temporary name and renamed once whole, so a download cut short
            // leaves no file that is taken as downloaded.
            var file = File(folder, "$name.tmp")
            val fileDir = File(folder)
            //不存在创建文件夹
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            randomAccessFile = RandomAccessFile(file, "rw")
            // Space is preallocated only for a fresh download of known length; contentLength is -1
            // when the response does not give one.
            if (progree == 0L && contentLength >= 0) {
                randomAccessFile.setLength(contentLength)
            }
            randomAccessFile.seek(progree)
            // Copies the body in 2048-byte chunks until read returns -1 at the end of the stream.
            while (inputStream.read(buf).apply { len = this } != -1) {
                randomAccessFile.write(buf, 0, len)
                randomAccessFile.length()
            }
            randomAccessFile.close()
            file.renameTo(File(folder, name))
            LogUtils.e("rxDownload", "下载完成")
            continuation.resume(true)
        } catch (e: Exception) {
            LogUtils.e("rxDownload", e.message)
            randomAccessFile?.close()
            File(folder, "$name.tmp").delete()
            continuation.resume(false)
            e.printStackTrace()
        } finally {
            try {
                // Stores the URL with the offset read at the start of this call. Closing the file
                // or the stream a second time here has no effect.
                database.downloadDao().insert(DownloadRoom(downloadUrl, progree))
                randomAccessFile?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the value 2, which downloadFiles sets on a rejected path or a failed download, shows a
     * toast; 1, -1, null and other values do nothing.
     */
    fun getDownloadObsever(function: () -> Unit): Observer<Int?> {
        return object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                when (t) {
                    1 -> {
                    }
                    -1 -> {
                    }
                    2 -> {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "缓存资源下载失败")
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * The section number is both the part index in dataBaseInit and the argument to jump.
     * CLASS_TEST and any unknown type fall back to 0, and REVIEW_SPEAK shares 2 with
     * CLASS_COSPLAY.
     */
    fun changTypeToNum(): Int {
        return when (loadType) {
            CLASS_LISTEN, REVIEW_LISTEN -> 0
            CLASS_WORD, REVIEW_WORD -> 1
            CLASS_COSPLAY, REVIEW_SPEAK -> 2
            CLASS_SCENE -> 3
            else -> 0
        }
    }

    /**
     * Returns 0 or 1 with equal chance.
     */
    fun rank() = (0..1).random()

    class ExerciseLoadTransitionPageFactory(val database: ExerciseDataBase, val baseModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        // modelClass is not checked; the unchecked cast returns this view model whatever class is
        // requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ExerciseLoadTransitionPageVM(database, baseModel) as T
    }

    fun showErrorDialog(back: () -> Unit, click: () -> Unit) : TextDialog{
        // Both buttons dismiss the dialog before running their callback; the same instance is
        // returned on every call, with its texts and listeners set again.
        errorDialog.apply {
            setSingleText("刷新试试")
            setTitle("")
            backDismiss = true
            textStr = "Oops! 网络不太好，加载失败啦~"

            setBackClickListner(object : BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    errorDialog.dismiss()
                    back.invoke()
                }
            })

            setSingleClickListener(object : BaseOnClickListener() {
                override fun onCheckDoubleClick(v: View?) {
                    errorDialog.dismiss()
                    click.invoke()
                }

            })
        }
        return errorDialog
    }

    /**
     * The when blocks compare loadType with these strings by value, so any other string matches no
     * class or review branch.
     */
    companion object {
        val CLASS_LISTEN = "class_listen"
        val CLASS_WORD = "class_word"
        val CLASS_COSPLAY = "class_cosplay"
        val CLASS_SCENE = "class_scene"
        val CLASS_TEST = "class_test"

        val REVIEW_LISTEN = "review_listen"
        val REVIEW_WORD = "review_word"
        val REVIEW_SPEAK = "review_speak"
    }
}
