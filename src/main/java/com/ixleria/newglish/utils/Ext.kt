/*
 * Collects the app's shared helpers: string keys and request codes, a thread switch for Rx
 * streams, a bottom-sheet date picker, keyboard hiding, camera and gallery image Uri handling, a
 * user-identity update call and two small text and toast helpers. For a camera shot, getSaveUri
 * creates the target Uri, either as a MediaStore row on Android 10 and later or as a file below
 * that, and on the file branch records its path in mCameraImagePath. For a gallery pick,
 * getImageUri turns the returned Intent into a usable Uri, calling getImagePath to read the file
 * path from the content provider. updataIdentifyType sends one network request and turns both
 * server replies and transport errors into a message and a code for the caller.
 */
package com.ixleria.newglish.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import com.ixleria.newglish.bean.StringObjecBean
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.widget.ClassTimePickerBuilder
import com.ixleria.newglish.widget.ClassTimePickerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import unnamed.CallbackObserver
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import unnamed.OnTimeSelectListener
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lookups match on the string value, so two keys must never share one.
 */
const val CLASSID = "classid"
const val CLASSNAME = "classname"
const val CLASSCODE = "classcode"
const val TEACHERNAME = "teachername"
const val TEACHERINFOBEAN = "teacherinfobean"
const val TEACHERHEAD = "teacherhead"
const val CLASS_START_TIME = "class_strat_time_chosed"
const val CLASS_END_TIME = "class_endtime_chosed"
const val CLASS_LEVEL = "classlevel_chosed"
const val CREATE_CLASS_PAGE_FLAG="create_class_page_flag"
const val JOIN_CLASS_PAGE_FLAG="join_class_page_flag"



/**
 * The six request codes 0x18, 0x19, 0x1a, 0x20, 0x1f and 0x21 are all distinct, so a result can be
 * routed by its code alone.
 */
const val MODIFY_CLASS_INFO=0x18   //修改班级信息
const val CREATE_CLASS_INFO=0x19//创建新班级
const val JOIN_CLASS_INFO=0x1a//加入新班级
const val REQUEST_IMAGE_GET = 0x20 //从手机选择时的请求码
const val IMAGE_CAPTURE = 0x1f    //相机
const val CAMERA_REQUEST_CODE = 0x21 //拍照时的请求码
const val MAXIMUM_RECORDING_TIME_LIMIT = 30 //录音最长限制30s
/**
 * Shared top-level state: getSaveUri assigns it only on the pre-Android-10 file branch, and
 * reading it before any assignment throws UninitializedPropertyAccessException.
 */
lateinit var mCameraImagePath: String//拍照保存的图片路径
/**
 * Same lateinit rule: any read before the first assignment throws.
 */
lateinit var mCameraUri: Uri//拍照的时候 存储的图片uri



/**
 * 是否是Android10以上手机
 */
val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * 统一切换线程
 */
fun <T> Observable<T>.timerToMain(): Observable<T> {
    // The same transformer is applied to each upstream: subscription work runs on the IO pool and
    // results arrive on the Android main thread, so subscribers may touch views.
    return compose { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}



/**
 * Builds a date-only wheel picker limited to startTime..endTime (a null endTime leaves the end
 * open) and shown as a dialog; chose receives the confirmed Date.
 */
fun initPicker(context:Context, title:String, startTime: Calendar, endTime :Calendar?, chose:(Date)->Unit): ClassTimePickerView {
    // Only the chosen Date is passed on to chose; the view argument is ignored.
    val builder=ClassTimePickerBuilder(context,OnTimeSelectListener { date, v ->
        chose(date)
    }).apply{
    setTimeSelectChangeListener {
           LogUtils.i(log = "pvTime")
       }
        // The type flags turn on the year, month and day wheels and turn off the three time
        // wheels, so only a date can be picked within startTime..endTime.
        this
       .setType(booleanArrayOf(true, true, true,
           false, false, false))
       .isDialog(true)
       .setTitleSize(13)
       .setTitleColor(ContextCompat.getColor(context!!, R.color.course_main_subtitle))
       .setTitleText(title)
       .setSubmitColor(ContextCompat.getColor(context!!, R.color.dialog_cancel_blue))
       .setSubCalSize(13)
       .setSubmitText("完成")
       .setRangDate(startTime, endTime)
           .addOnCancelClickListener{
               LogUtils.i(log = "addOnCancelClickListener")
           }
       .setItemVisibleCount(5)
       .setLineSpacingMultiplier(3.0f)
       .isAlphaGradient(true)

    }
    // also returns the built view whatever the lambda yields; each layout and window step is
    // skipped when dialog or its window is null.
    return  builder.build().also {v->
        val mDialog = v.dialog
            if (mDialog != null) {

                // Full width, wrapped height and bottom gravity make the picker span the screen
                // and sit at the bottom, with no side margins.
                val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM)

                params.leftMargin = 0
                params.rightMargin = 0
                v.dialogContainerLayout.layoutParams = params

                val dialogWindow = mDialog.window
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f)
                }
            }
        v
    }
}

/**
 * 隐藏键盘
 */
fun hideKeyboard(context: Context,view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}



//图片工具类
/**
 * 获取图片保存的uri
 */
fun getSaveUri(context:Context): Uri? {
    // Returns null if the MediaStore insert fails on Android 10 and later, or if createFile throws
    // or returns null below that.
    var imageUri: Uri? = null
    // On Android 10 and later no file is made and mCameraImagePath is left untouched.
    if (isAndroidQ) {
        imageUri = createUri(context)
    } else {
        // Any exception is printed and treated as no file, so the result stays null.
        val file: File? = try {
            createFile(context)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (null != file) {
            mCameraImagePath = if (file.absolutePath != null) file.absolutePath else ""
            // From Android N on, a file Uri handed to another app is rejected. A content Uri is
            // therefore issued through FileProvider, and the authority packageName +
            // ".fileprovider" must match the declared provider.
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
        }
    }
    return imageUri
}



/**
 *============================================================================================
 * 获取图片保存的uri
 */
fun createUri(context: Context): Uri? {
    // Inserts an empty row so MediaStore fills in the defaults. It uses the internal images table
    // when external storage is not mounted, and the result is null if the insert fails.
    val state = Environment.getExternalStorageState()
    return if (state == Environment.MEDIA_MOUNTED) {
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
    } else {
        context.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
    }
}


/**
 * =============================================================================================
 * 创建文件
 */
fun createFile(context: Context, imageName: String? = SimpleDateFormat(
    "yyyyMMdd_HHmmss",
    Locale.getDefault()
).format(Date())): File? {
    // This is the app's external Pictures folder. It is null when external storage is unavailable,
    // and then File(null, name) is just the bare name.
    val pictureDir =context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    if (pictureDir != null) {
        if (!pictureDir.exists()) {
            pictureDir.mkdir()
        }
    }
    val file = File(pictureDir, imageName)
    // Only the path is built here; no file is created. It is returned only when its storage
    // reports "mounted", the value of Environment.MEDIA_MOUNTED.
    return if ("mounted" != EnvironmentCompat.getStorageState(file)) {
        null
    } else file
}


/**
 * ==============================================================================================
 * 根据不同的方式选择图片后，获取图片的真实路径
 */
fun getImageUri(context: Context,data: Intent): Uri {
    var imageUri = data.data
    var path: String? = null
    // The Uri is inspected by kind only from KitKat through Android 9. Older and newer versions
    // take the else branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (DocumentsContract.isDocumentUri(context, imageUri)) {
            // 如果是document类型的uri, 则通过documentId来处理
            val documentId = DocumentsContract.getDocumentId(imageUri)
            if ("com.android.providers.media.documents" == imageUri?.authority) {
                // 解析出数字格式的id
                val id = documentId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                path = getImagePath(context,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection )
            } else if ("com.android.providers.downloads.documents" == imageUri?.authority) {
                // A downloads id that is not a number is skipped, which leaves path null.
                val numericId = documentId.toLongOrNull()
                if (numericId != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), numericId
                    )
                    path = getImagePath(context,contentUri, null)
                }
            }
        } else if ("content".equals(imageUri?.scheme, ignoreCase = true)) {
            // 如果是content类型的Uri
            path = getImagePath(context,imageUri, null)
        } else if ("file".equals(imageUri?.scheme, ignoreCase = true)) {
            // 如果是file类型的Uri,直接获取图片对应的路径
            path = imageUri?.path
        }
    } else {
        imageUri = data.data
        path = getImagePath(context,imageUri, null)
    }
    val file = path?.let { File(it) }
    // From N through 9, a found file becomes a FileProvider Uri under a fixed authority. From 10
    // on, the picked Uri is kept. Below N, a found file becomes a file Uri. Whenever no path was
    // found, the picked Uri is kept.
    if (file != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        imageUri = FileProvider.getUriForFile(context,"com.ixleria.newglish.fileprovider", file)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (imageUri == null) {
            throw NullPointerException()
        }
    } else if (file != null) {
        imageUri = Uri.fromFile(file)
    }

    // Callers must expect a NullPointerException when the Intent carried no Uri and none could be
    // built.
    return imageUri ?: throw NullPointerException()
}


/**
 * 通过uri和selection来获取真实的图片路径
 */
fun getImagePath(context: Context,uri: Uri?, selection: String?): String? {
    // Reads the DATA column of the first matching row. It returns null when the query gives no
    // cursor or no rows, and uri must not be null because of the !!.
    var path: String? = null
    val cursor = context.contentResolver.query(uri!!, null, selection, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        }
        cursor.close()
    }
    return path
}




/**
 * A meta code of "0" counts as success. Any other reply calls failed with its message and code,
 * falling back to "未知错误" and "-1".
 */
fun Context.updataIdentifyType(
                       indentifyType:Int,
                       success:(t: StringObjecBean)->Unit,
                       failed:(message:String,code:String)->Unit
)
{
    KooService.updateUserIdentity(indentifyType,object :CallbackObserver<StringObjecBean>(this){
        override fun onNext(t: StringObjecBean) {

            if (t.meta?.code=="0"){
                success(t)
            }
            else {
                LogUtils.i(log = t.meta?.message)
                failed(t.meta?.message ?: "未知错误",t.meta?.code ?: "-1")
            }
        }


        override fun onError(e: Throwable) {
            // Every transport error reports code "-1". SocketTimeoutException is a subclass of
            // IOException, so it must be tested first or it would be reported as "IOException".
            if (e is HttpException) {
                val code = e.code()
                // For an HTTP error the raw error body text becomes the message, or "未知错误" when
                // there is no body.
                val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                failed(msg,"-1")
            } else if (e is SocketTimeoutException){
                e.printStackTrace()
                failed("timeout","-1")
            }
            else if (e is IOException){
                e.printStackTrace()
                failed("IOException","-1")
            }
            else {
                failed("未知错误","-1")
            }
        }
    })
}


fun recordError(){
    // Uses the application-wide instance as the Context, so this can be called without an
    // Activity.
    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance() as Context,"录音解析失败，请重试")
}

/**
 * Indexes 0 and 1 get fixed hints; every other index, negatives included, gets the general
 * low-score hint.
 */
fun changeNoticeText(index: Int):String{
    return when(index){
        0->"未达到80分"
        1->"请再多读一次"
        else ->"分数偏低，建议多多练习"
    }
}
