/*
 * Backs a screen that either creates a teacher class or edits an existing one, keeping each form
 * field as LiveData for the view to bind. A set of field indices 0–5 records which fields are
 * filled, and changeSubmitBtnStatue maps that set's size and the create/edit mode in pageFlag to
 * one of four button states in status. In edit mode, teacherClassInfo must be assigned before
 * modifyClassInfo can copy it into the fields and mark all six indices. Network calls go through
 * KooService with a CallbackObserver bound to this view model, and each one calls success only
 * when meta.code is "0".
 */
package com.ixleria.newglish.viewmodel.classmanage

import android.content.Context

import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.LevelIntroductionDialogBean
import com.ixleria.newglish.bean.StringObjecBean
import com.ixleria.newglish.bean.TeacherClassInfoObject
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.LogUtils
import com.ixleria.newglish.utils.changeForm

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Date

import okhttp3.MultipartBody

import retrofit2.HttpException

import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import com.ixleria.newglish.utils.CREATE_CLASS_INFO

class CreateClassViewModel : BaseViewModel() {

    // 0：创建班级禁用 1：创建班级启用 2：修改班级禁用 3：修改班级启用
    val status = MutableLiveData<Int>()
    /**
     * Form fields, indexed in changeHashSet as head 0, name 1, level 2, start 3, end 4, number 5,
     * which are the indices added by modifyClassInfo and the two time setters.
     */
    val lessionHead = MutableLiveData<String>()
    val lessionName = MutableLiveData<String>()
    val lessionLevel = MutableLiveData<String>()
    var lessionStart = MutableLiveData<String>()
    var lessionEnd = MutableLiveData<String>()
    val lessionNumber = MutableLiveData<String>()
    /**
     * Set to true only by modifyClassInfo, when an existing class's image URL is loaded.
     */
    val headBaseNeed=MutableLiveData<Boolean>()
    //用来做按钮显示暗灭变化标记
    val changeItems = MutableLiveData<HashSet<Int>>()
    /**
     * Working set of filled field indices. A duplicate add is ignored, so the size counts distinct
     * filled fields, at most 6. The time setters assign this same instance to changeItems, so
     * observers receive the live set rather than a copy.
     */
    var changeHashSet = HashSet<Int>()


    // 默认25 创建班级时为25 其他值为修改班级
    var pageFlag = MutableLiveData<Int>()
    //判断是否可以修改图片
    var showModifyImage = MutableLiveData<Boolean>()

    // 图片地址
    var imgPath = MutableLiveData<String>()

    //开始时间 结束时间记录
    var lessionStartLong:Long=0
    /**
     * Epoch milliseconds of the normalized start and end dates. Both stay 0 until updateStartTime
     * or updateEndTime runs, even after modifyClassInfo has filled the display strings.
     */
    var lessionEndLong:Long=0


    /**
     * Receives one "name — TS cefr" label per level on each successful getLevelList. It is
     * appended to without being cleared first.
     */
    var levelListData = mutableListOf<String>()

    /**
     * Read only behind the isInitialized check in modifyClassInfo, so this method does nothing
     * until it is assigned.
     */
    lateinit var teacherClassInfo: TeacherClassInfoObject

    /**
     * Starts in the create-disabled state (0) in create mode. changeItems gets its own empty set
     * here, separate from changeHashSet until a time setter runs.
     */
    init {
        status.value = 0
        changeItems.value= HashSet<Int>()
        pageFlag.value= CREATE_CLASS_INFO
    }


    /**
     * Copies the existing class into every field and adds indices 0–5, so changeHashSet reaches
     * size 6. It neither publishes changeItems nor updates status.
     */
    fun modifyClassInfo() {
        if (this::teacherClassInfo.isInitialized) {
            lessionHead.value = teacherClassInfo.url
            headBaseNeed.value=true
            changeHashSet.add(0)
            lessionName.value = teacherClassInfo.className
            changeHashSet.add(1)
            // Uses the same label format as getLevelList, e.g. levelName "A" with cefr "B1" gives
            // "A — TS B1".
            lessionLevel.value = teacherClassInfo.level.levelName+" — TS "+teacherClassInfo.level.cefr
            changeHashSet.add(2)
            lessionStart.value = teacherClassInfo.classBeginTime.changeForm()
            changeHashSet.add(3)
            lessionEnd.value = teacherClassInfo.classEndTime.changeForm()
            changeHashSet.add(4)
            lessionNumber.value = teacherClassInfo.totalCount.toString()
            changeHashSet.add(5)
        }
    }

    fun getTileName(context: Context): String{
        // CREATE_CLASS_INFO is the create-mode marker set in init. Any other value is edit mode, which disables
        // image editing and starts the button in the edit-disabled state (2).
        if (pageFlag.value==CREATE_CLASS_INFO){
            showModifyImage.value=true
            return context.resources.getString(R.string.create_class_title_text)
        }else{
            showModifyImage.value=false
            status.value=2
            return context.resources.getString(R.string.modify_class_info_title)
        }

    }


    /**
     * Only the count is checked, not which indices are present. For example, in create mode
     * {0,1,2,3,4} gives 0 (disabled), and adding 5 gives 1 (enabled). In edit mode the same two
     * sets give 2 and 3.
     */
    fun changeSubmitBtnStatue(sets: HashSet<Int>) {
        if (sets.size == 6) {
            // 所有信息完整
            if (pageFlag.value==CREATE_CLASS_INFO){// 创建时信息完整
                status.value = 1//创建班级启用
            }else{//修改时信息完整
                status.value = 3//修改班级启用

            }

        } else {// 所有信息不完整
            if (pageFlag.value != CREATE_CLASS_INFO) {//修改班级禁用
                status.value = 2
            } else {//创建班级禁用
                status.value = 0
            }

        }

    }

    /**
     * Moves the passed Date to 00:00:00 local time in place, so the caller's object is changed
     * too; milliseconds are left as they were. For example, 14:30:12 becomes 00:00:00 on the same
     * day. Assigning changeItems then notifies observers so they can recompute the button state.
     */
    fun updateStartTime(time: Date){

        changeHashSet.add(3)
        time.hours=0
        time.minutes=0
        time.seconds=0
        lessionStart.value = time.time.changeForm()
        lessionStartLong=time.time//保存下结果
        changeItems.value=changeHashSet
    }
    /**
     * Moves the date to 23:59:59 so the chosen end day is covered in full. Like the start setter,
     * it changes the caller's Date object in place.
     */
    fun updateEndTime(time: Date){

        changeHashSet.add(4)
        time.hours=23
        time.minutes=59
        time.seconds=59
        lessionEnd.value = time.time.changeForm()
        lessionEndLong=time.time//保存下结果
        changeItems.value=changeHashSet
    }


    /**
     * type is passed to KooService unchanged. On success the callback runs before imgPath is
     * updated, so code inside success still sees the previous path.
     */
    fun upLoadPic(
        file: MultipartBody.Part, type: Int,
        success: (StringObjecBean) -> Unit,
        failed: (String) -> Unit
    ) {
        KooService.upLoadFile(file, type, object : CallbackObserver<StringObjecBean>(this) {


            override fun onNext(bean: StringObjecBean) {
                val metaBean = bean.meta
                // If meta is missing, the code is null and the else branch runs. A missing message
                // then falls back to "未知错误".
                when (metaBean?.code) {
                    "0" -> {
                        success.invoke(bean)
                        imgPath.value = bean.`object`
                    }
                    else -> {
                        LogUtils.e("", metaBean?.message)
                        failed.invoke(metaBean?.message ?: "未知错误")
                    }
                }
            }

            // SocketTimeoutException is a subclass of IOException, so it must be matched before
            // the IOException branch, or it would be reported as "IOException".
            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val code = e.code()
                        // The status code read just above is never passed on.
                        val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                        failed.invoke(msg)
                    }
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed.invoke("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed.invoke("IOException")
                    }
                    else ->
                        failed.invoke("未知错误")

                }
            }


        })


    }


    /**
     * Sends paramsMap as given and changes no state in this view model. The result reaches the
     * caller only through the two callbacks.
     */
    fun updateClassInfo(
        paramsMap: Map<String, String>,
        success: (StringObjecBean) -> Unit,
        failed: (String) -> Unit
    ) {
        KooService.updateClassInfo(paramsMap, object : CallbackObserver<StringObjecBean>(this) {

            override fun onNext(bean: StringObjecBean) {
                val metaBean = bean.meta
                when (metaBean?.code) {
                    "0" -> {
                        success.invoke(bean)
                    }
                    else -> {
                        LogUtils.e("", metaBean?.message)
                        failed.invoke(metaBean?.message ?: "未知错误")
                    }
                }
            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val code = e.code()
                        val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                        failed.invoke(msg)
                    }
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed.invoke("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed.invoke("IOException")
                    }
                    else ->
                        failed.invoke("未知错误")

                }
            }


        })

    }

    /**
     * Follows the same meta.code and error mapping as updateClassInfo, and leaves the view model's
     * fields untouched.
     */
    fun creatTeacherClass(
        paramsMap: Map<String, String>,
        success: (StringObjecBean) -> Unit,
        failed: (String) -> Unit
    ) {
        KooService.creatTeacherClass(paramsMap, object : CallbackObserver<StringObjecBean>(this) {

            override fun onNext(bean: StringObjecBean) {
                val metaBean = bean.meta
                when (metaBean?.code) {
                    "0" -> {
                        success.invoke(bean)
                    }
                    else -> {
                        LogUtils.e("", metaBean?.message)
                        failed.invoke(metaBean?.message ?: "未知错误")
                    }
                }

            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val code = e.code()
                        val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                        failed.invoke(msg)
                    }
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed.invoke("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed.invoke("IOException")
                    }
                    else ->
                        failed.invoke("未知错误")

                }
            }

        })
    }

    //获取Level列表

    fun getLevelList(
        success: (LevelIntroductionDialogBean) -> Unit,
        failed: (String) -> Unit
    ) {
        // The labels are added before success runs, so the callback already sees them in
        // levelListData. If code is "0" but object is null, the !! throws.
        KooService.getLevelIntroduction(object : CallbackObserver<LevelIntroductionDialogBean>(this) {
            override fun onNext(t: LevelIntroductionDialogBean) {
                val metaBean = t.meta
                when (metaBean?.code) {
                    "0" -> {
                        for (levelListObject in t.`object`!!.toMutableList()) {
                            levelListData.add(levelListObject.levelName + " — TS " + levelListObject.cefr)
                        }
                        success.invoke(t)
                    }
                    else -> {
                        LogUtils.e("", metaBean?.message)
                        failed.invoke(metaBean?.message ?: "未知错误")
                    }
                }
            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val code = e.code()
                        val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                        failed.invoke(msg)
                    }
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed.invoke("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed.invoke("IOException")
                    }
                    else ->
                        failed.invoke("未知错误")

                }
            }


        })
    }

}
