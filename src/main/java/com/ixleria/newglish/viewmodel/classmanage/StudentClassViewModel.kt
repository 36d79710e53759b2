/*
 * Loads class info and teacher info for a student-side class screen and keeps the last successful
 * result of each in a lateinit field. Each call reports through success and failed callbacks, and
 * only a meta code of "0" counts as success. Unlike MyClassViewModel, it takes no constructor
 * argument and tracks no approval status or head image.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.MyClassItemBean
import com.ixleria.newglish.bean.TeacherInfoBeanObject
import com.ixleria.newglish.bean.TeacherInfoBeanX
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class StudentClassViewModel : BaseViewModel() {
    /**
     * Starts as true, and nothing in this class changes it.
     */
    var showEmptyNotice = MutableLiveData<Boolean?>()
    var finalMargin = 255

    init {
        showEmptyNotice.value = true
    }

    //老师信息
    lateinit var teacherInfo: TeacherInfoBeanObject

    //班级信息
    lateinit var data: MyClassItemBean

    /**
     * When the code is not "0", failed gets the server message, or the fixed fallback text rather
     * than an empty one.
     */
    fun classInfo(identityType: Int, success: (obj: MyClassItemBean) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.getClassInfo(identityType, object : CallbackObserver<MyClassItemBean>(this) {
            override fun onNext(t: MyClassItemBean) {
                if (t.meta?.code == "0") {
                    data = t
                    success(t)
                } else {
                    failed(t.meta?.message ?: "未知错误")
                }
            }

            // Timeouts are tested before the wider IOException branch, so they are reported as
            // "timeout".
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    failed(e.response()?.errorBody()?.string() ?: "未知错误")
                } else if (e is SocketTimeoutException) {
                    e.printStackTrace()
                    failed("timeout")
                } else if (e is IOException) {
                    e.printStackTrace()
                    failed("IOException")
                } else {
                    failed("未知错误")
                }
            }
        })
    }

    fun getTeacherInfo(success: (obj: TeacherInfoBeanX) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.getTeacherInfo(object : CallbackObserver<TeacherInfoBeanX>(this) {
            override fun onNext(t: TeacherInfoBeanX) {
                if (t.meta?.code == "0") {
                    // Only the teacher object is kept; a null `object` throws here, before success
                    // is called.
                    teacherInfo = t.`object`!!
                    success(t)
                } else {
                    failed(t.meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    failed(e.response()?.errorBody()?.string() ?: "未知错误")
                } else if (e is SocketTimeoutException) {
                    e.printStackTrace()
                    failed("timeout")
                } else if (e is IOException) {
                    e.printStackTrace()
                    failed("IOException")
                } else {
                    failed("未知错误")
                }
            }
        })
    }
}
