/*
 * Drives a course's main page: it builds the list of part entries, loads the class data and
 * downloads the resource files each part needs. getClassDataLive fetches the class through
 * KooService and writes it to the Room DAO; observers built by dataBaseInserObsever then fill the
 * page via netsSuccessInitData, but only after isFisrtNet is set. Clicking an item reports its
 * index, and dataBaseInit then downloads that part's files one at a time, reporting through
 * resDownloadFlag. Network failures show a retry dialog that re-runs the given action.
 */
package com.ixleria.newglish.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.MultiTypeAdapter.IItem
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.CourseMainBean
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.bean.room.ClassDataRoomAll
import com.ixleria.newglish.bean.room.DownloadRoom
import com.ixleria.newglish.bean.room.Object
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.room.ExerciseDataBase
import com.ixleria.newglish.utils.JsonToImageUrl
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.utils.ToastUtil
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import com.ixleria.newglish.viewmodel.item.CourseMainItem
import com.ixleria.newglish.widget.ExerciseLoadingDialog
import com.ixleria.newglish.widget.LoadingKotlinDialog
import com.ixleria.newglish.widget.TextDialog

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.ResponseBody

import unnamed.CallbackObserver

class CourseMainPageFragmentVM(val database : ExerciseDataBase,val baseModel: ExerciseFragmentVM):BaseViewModel() {

    /**
     * Invoked by the retry dialog's back button.
     */
    var backPage: (() -> Unit)? = null
    /**
     * Invoked with the clicked item's index, and only once the class data has been loaded.
     */
    var resDownloadSuccessJump: ((Int) -> Unit)? = null
    var showResDownloadLoadingDialog: (() -> Unit)? = null
    var showNetLoadingDialog: (() -> Unit)? = null

    var navigation : NavigationTitleVM = NavigationTitleVM()
    var title : MutableLiveData<String> = MutableLiveData()
    var subtitle : MutableLiveData<String> = MutableLiveData()
    var mainImage : MutableLiveData<String> = MutableLiveData()

    var progressHight: MutableLiveData<Int> = MutableLiveData()

    var listDatas : MutableList<CourseMainBean> = ArrayList()

    var datas : MutableLiveData<MutableList<IItem>> = MutableLiveData()

    var marginTop: MutableLiveData<Int> = MutableLiveData()

    /**
     * Highest unlocked part index, set by getListData; items up to and including it are clickable.
     */
    var progress: MutableLiveData<Int> = MutableLiveData()

    var loadingDialog = ExerciseLoadingDialog()

    var netLoadingDialog = LoadingKotlinDialog()

    var textDialog = TextDialog()

    /**
     * Download state: -1 not finished, 1 all files present, 2 a download failed.
     * getDownloadObsever reacts to 1 and 2.
     */
    var resDownloadFlag : MutableLiveData<Int> = MutableLiveData()

    var failedResDown : MutableLiveData<Boolean> = MutableLiveData()

    var classType = 1

    var res : MutableMap<String,ResourceDataBean> = mutableMapOf()

    lateinit var classDataBean : Object

    /**
     * Stays -1 until an item is clicked while class data is loaded.
     */
    var clickItemIndex = -1

    // 打卡背景
    var punchBg: MutableLiveData<Int> = MutableLiveData()
    // 已打卡文字
    var punchText: MutableLiveData<String> = MutableLiveData()
    // 可不可以点击
    var punchClick: MutableLiveData<Boolean> = MutableLiveData()
    // 打卡层是否可见
    var punchShow: MutableLiveData<Boolean> = MutableLiveData()

    var finishSign : MutableLiveData<Int> = MutableLiveData()

    /**
     * Set after the first network reply, success or not; dataBaseInserObsever ignores database
     * emissions until then.
     */
    var isFisrtNet = false

    init {
        title.value = ""

        subtitle.value = ""


        resDownloadFlag.value = -1

        punchShow.value = false
    }

    /**
     * Rebuilds the entries each call, so repeated calls do not append duplicates. Any
     * classTypeInfo other than the two handled codes only logs and leaves the list empty.
     */
    fun getListData() : MutableLiveData<MutableList<IItem>> {
        listDatas.clear()
        when(baseModel.classTypeInfo){
258 ->{
                listDatas.add(CourseMainBean(R.drawable.listening_comprehension,R.drawable.listening_comprehension_unclick,"听力理解","Listening comprehension"))
                listDatas.add(CourseMainBean(R.drawable.exercise_vocabulary_practice,R.drawable.exercise_vocabulary_practice_unclick,"词汇练习","Vocabulary practice"))
                listDatas.add(CourseMainBean(R.drawable.exercise_cosplay,R.drawable.exercise_cosplay_unclick,"角色扮演","Role play"))
                listDatas.add(CourseMainBean(R.drawable.situational_expression,R.drawable.situational_expression_unclick,"情境表达","Situational expression"))

            }
256->{ // 测试课

            listDatas.add(CourseMainBean(R.drawable.exercise_hearing_test,R.drawable.exercise_hearing_test_unclick,"听力测试","Listening test"))
            listDatas.add(CourseMainBean(R.drawable.exercise_vocabulary_test,R.drawable.exercise_vocabulary_test_unclick,"词汇测试","Vocabulary test"))
            listDatas.add(CourseMainBean(R.drawable.exercise_oral_test,R.drawable.exercise_oral_test_unclick,"口语测试","Oral test"))
        }
            else->LogUtils.e("数据错误${baseModel.classType.value}")
        }

        val tempMaxProgress = listDatas.size-1
        val tempStartPartNum = baseModel.startPart


        // Clamps the start part to the last index, e.g. startPart 5 with four entries gives 3.
        // With an empty list the result is -1, so no item is clickable.
        progress.value = if(tempStartPartNum <= tempMaxProgress) tempStartPartNum else tempMaxProgress

        baseModel.tatolPartNum = listDatas.size

        val tempList = mutableListOf<IItem>()

        // With progress 1, entries 0 and 1 are clickable and the rest are not.
        listDatas.forEachIndexed { index, courseMainBean ->
            courseMainBean.clickAble = index<= progress.value!!


            tempList.add(CourseMainItem(this,courseMainBean))
        }
        datas.value = tempList
        return datas
    }

    fun getClassDataLive(){
        // On failure the retry dialog is shown with this same method as its retry action.
        launchUI {
            if(!insertDatabase()){
                changeDialogState(::getClassDataLive)
            }
        }
    }

    fun getNoNetClassDataLive(): LiveData<Object>? {
        // Returns null when classID is null, rather than querying.
        return baseModel.classID.value?.let {
            database.classDataDao().getClassData(it)
        }
    }

    fun checkData(): LiveData<Object> {
        // Falls back to class id 11 when classID is null.
        return database.classDataDao().getClassData(baseModel.classID.value ?: 11)
    }

    /**
     * Suspends until the service callback resumes the continuation: true when meta.code is "0",
     * false on error or any other code. classID, isPreview and userBuyId must be non-null or the
     * `!!` throws.
     */
    suspend fun insertDatabase() = suspendCancellableCoroutine<Boolean> { cancel ->
        KooService.getClassData(baseModel.classID.value!!,baseModel.isPreview.value!!,baseModel.userBuyId.value!!,object : CallbackObserver<ClassDataRoomAll>(this) {
            override fun onError(e: Throwable) {
                cancel.resume(false)
                isFisrtNet = true
            }
            override fun onNext(data: ClassDataRoomAll) {
                if (data.meta.code == "0") {
                    data.`object`.apply {
                        classDataID = baseModel.classID.value!!
                    }
                    // The insert runs on IO and is not awaited, so true is returned before the row
                    // is written. The page is filled later, when the DAO's LiveData emits the new
                    // row.
                    GlobalScope.launch(Dispatchers.IO) { database.classDataDao().insert(data.`object`) }
                    cancel.resume(true)
                } else {
                    cancel.resume(false)
                }
                isFisrtNet = true
            }
        })
    }

    /**
     * Downloads files one at a time in map order, skipping those already present. The flag becomes
     * 1 only once the last entry is reached, and 2 at the first failure, which also stops the
     * loop. For three entries, the flag is set to 1 at index 2; an empty map sets it to 1
     * immediately.
     */
    fun downloadFiles(downloadUrls: MutableMap<String,ResourceDataBean>) {
        launchUI {
            loadingDialog.totalProcess = downloadUrls.size
            if (downloadUrls.isEmpty()) resDownloadFlag.value = 1
            var index = 0
            for((key,value) in downloadUrls){


                val directory: String = CacheConfig.getResCache(baseModel.classID.value.toString()) + "/" + value.folder

                val outFile = File(directory, value.name)

                if(outFile.exists()){
                    if (index == (downloadUrls.size - 1)) {
                        resDownloadFlag.value = 1
                    }
                }else{
                    // Each download suspends until saveFile or the error callback resumes it, so
                    // files never download concurrently.
                    var tempResult: Boolean = downloadFile(value.download,directory,value.name)

                    if(tempResult){
                        if (index == (downloadUrls.size - 1)) {
                            resDownloadFlag.value = 1
                        }

                    }else{
                        // 下载出错
                        resDownloadFlag.value = 2
                        break
                    }
                }


                index++
            }
        }
    }

    /**
     * 下载文件方法
     */
    suspend fun downloadFile(downloadUrl: String,folder : String,name : String) : Boolean =
        suspendCancellableCoroutine { cancellableContinuation ->

            val downloadPath = File(folder, name)
            if (downloadPath.exists()) {
                 "-${downloadPath.length()}"

            }

            // On success saveFile resumes the continuation, and the dialog's progress count rises
            // after each response.
            KooService.downloadFile(downloadUrl,
                object : CallbackObserver<ResponseBody>(this@CourseMainPageFragmentVM) {
                    override fun onNext(responseBody: ResponseBody) {
                        saveFile(responseBody,folder,name,downloadUrl,cancellableContinuation)
                        loadingDialog.progress = loadingDialog.progress+1
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("下载失败")
                        cancellableContinuation.resume(false)
                        // Besides returning false, this opens the retry dialog with
                        // getClassDataLive as the retry action.
                        changeDialogState(::getClassDataLive)

                    }

                })


        }

    /**
     * 写入本地文件
     */
    @Throws(IOException::class)
    fun saveFile(body: ResponseBody, folder: String, fileName: String, baseURL: String, cancellableContinuation: CancellableContinuation<Boolean>) {
        // Starting offset for the write; 0 when there is no stored record or its value is null.
        val fp = database.downloadDao().getDownloadProgress(baseURL).value
        val progree = fp?.progree ?: 0L
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        try {

            var count: Int
            val length = 2048
            val data = ByteArray(length)
            val fileSize = body.contentLength()
            inputStream = body.byteStream()
            // Written under a temporary name and renamed once whole, so a download cut short
            // leaves no file that downloadFiles takes as complete.
            val file = File(folder, "$fileName.tmp")
            val dest = File(folder)
            if (!dest.exists())
                dest.mkdirs()
            randomAccessFile = RandomAccessFile(file, "rw")
            // Pre-sizes the file only on a fresh start with a known length. OkHttp reports -1 when
            // the length is unknown, so no presize happens then.
            if (progree == 0L && fileSize >= 0L)
                randomAccessFile.setLength(fileSize)
            // Writing starts at the stored offset, so a non-zero offset keeps the bytes before it.
            randomAccessFile.seek(progree)
            var reading = true
            // Copies 2048-byte chunks until read returns -1.
            while (reading) {
                count = inputStream!!.read(data)
                reading = count != -1
                if (reading)
                    randomAccessFile.write(data, 0, count)
                randomAccessFile.length()
            }
            randomAccessFile.close()
            file.renameTo(File(folder, fileName))

            cancellableContinuation.resume(true)
        } catch (e: Exception) {
            LogUtils.e( "获取到错误${e.message}")
            randomAccessFile?.close()
            File(folder, "$fileName.tmp").delete()
            cancellableContinuation.resume(false)
            e.printStackTrace()
        }
        finally {
            try {
                // Stores the URL with the offset this call started from, whether or not the copy
                // succeeded.
                database.downloadDao().insert(DownloadRoom(baseURL,progree))
                randomAccessFile?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps resDownloadFlag values to UI: both 1 and 2 dismiss the loading dialog, 2 also shows a
     * toast, and -1 or null do nothing.
     */
    fun getDownloadObsever(function: () -> Unit) : Observer<Int?> = object : Observer<Int?>{
        override fun onChanged(t: Int?) {
            when(t){
                1->{
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }

                }
                2-> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"缓存资源下载失败")
                }
            }
        }
    }

    /**
     * A null row after the first reply means nothing is cached for this class, so noData is called
     * instead.
     */
    fun dataBaseInserObsever(success : () -> Unit, noData : () -> Unit) : Observer<Object?> = object : Observer<Object?> {
        override fun onChanged(it: Object?) {
            LogUtils.e("数据库执行 $it")

            if (isFisrtNet) {
                if (it != null) {
                    baseModel.classDataBean.value = it

                    netsSuccessInitData(it)

                    success()
                } else {
                    noData()
                }
            }
        }
    }

    /**
     * Fills the page from the class object. sectionNew must be non-null for the main image line,
     * or the `!!` throws. The resource map is extracted from the whole object serialized to JSON
     * and published to baseModel under both localResBean and res.
     */
    fun netsSuccessInitData(it: Object){
        classDataBean = it

        val json = Gson().toJson(it)

        val resourcedomain = PreferencesUtil.getBaseResourcedomain()

        mainImage.value = resourcedomain + it.sectionNew!!.sectionHomePic

        LogUtils.e("mainImage=${mainImage.value!!}")

        title.value = it.sectionNew?.sectionChineseName

        subtitle.value = it.sectionNew?.sectionEnglishName

        // The check-in layer shows only when shareStatus is exactly 1.
        punchShow.value = it.shareStatus == 1

        baseModel.classType.value = it.sectionNew?.sectionType

        res = JsonToImageUrl.getImageList(json,resourcedomain)

        baseModel.localResBean.value = res

        baseModel.res.value = res

        netLoadingDialog.dismiss()
    }

    /**
     * Clamps the part index to the last part, e.g. index 7 with three parts uses part 2. Then it
     * downloads only that part's resources, and it throws if partVo is empty.
     */
    fun dataBaseInit(partIndex : Int,it : Object) {
        showResDownloadLoadingDialog?.invoke()

        val json = Gson().toJson(it.partVo[if(partIndex < it.partVo.size) partIndex else it.partVo.size - 1])

        val resourcedomain = PreferencesUtil.getBaseResourcedomain()

        res = JsonToImageUrl.getImageList(json,resourcedomain)

        downloadFiles(res)
    }

    fun itemClickListner(item: CourseMainItem, child: View){
        // classDataBean is set only in netsSuccessInitData, so clicks before the class data
        // arrives show a no-network toast instead.
        if(::classDataBean.isInitialized) {
            // When datas is null the index falls back to 0.
            resDownloadSuccessJump?.invoke(datas.value?.indexOf(item) ?: 0)
            clickItemIndex = datas.value?.indexOf(item) ?: 0
        }else ToastUtil.getInstance().toastInCenter(child.context, child.context.getString(R.string.class_no_net_notice))
    }

    //**************************************************************************
    // 公共方法
    //**************************************************************************

    fun changeDialogState(jump: () -> Unit){
        // Closes the loading dialog first so the retry dialog is not stacked on it.
        if (loadingDialog.isAdded) loadingDialog.dismiss()

        textDialog.apply {

            setSingleText("刷新试试")
            setTitle("")
            backDismiss = true

            textStr = "Oops! 网络不太好，加载失败啦~"
            // 放弃点击
            setBackClickListner(object: BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    backPage?.invoke()

                }
            })

            // Retrying closes this dialog, shows the download loading dialog and re-runs the
            // action that failed.
            setSingleClickListener(object: BaseOnClickListener(){
                override fun onCheckDoubleClick(v: View?) {
                    textDialog.dismiss()
                    showResDownloadLoadingDialog?.invoke()
                    jump.invoke()

                }

            })
        }
        // The retry dialog is shown through the loading dialog's fragment manager, so nothing
        // appears while that dialog is not attached and the manager is null.
        loadingDialog.fragmentManager?.run {
            textDialog.show(this, "main_retry")
        }
    }

    class CourseMainPageFragmentFactory(
        private val database : ExerciseDataBase,
        val baseModel: ExerciseFragmentVM
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores the requested class and always builds this view model with the stored database
         * and parent model.
         */
        override fun <T : ViewModel> create(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CourseMainPageFragmentVM(database,baseModel) as T
        }

    }
}
