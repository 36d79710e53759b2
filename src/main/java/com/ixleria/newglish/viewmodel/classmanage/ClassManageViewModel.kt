/*
 * Fetches a teacher's class info and class statistics through KooService, and caches each
 * successful result object in this view model for later reads. Both calls treat a meta code of "0"
 * as success and pass the whole response to the success callback. Any other code, or any transport
 * error, reaches the failed callback as a message string. Each cached lateinit field can be read
 * only after its matching call has succeeded.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.LevelBean
import com.ixleria.newglish.bean.StudentClassStatisticsBean
import com.ixleria.newglish.bean.StudentClassStatisticsObject
import com.ixleria.newglish.bean.TeacherClassInfoBean
import com.ixleria.newglish.bean.TeacherClassInfoObject
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.LogUtils
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import unnamed.CallbackObserver

class ClassManageViewModel : BaseViewModel() {
    /**
     * The fetch methods take their own id argument and do not read this field.
     */
    var classId: Long = 15L

    lateinit var level: LevelBean

    fun getTeacherClassInfo(classId: Long,success: (TeacherClassInfoBean) -> Unit, failed: (String) -> Unit){
        KooService.getTeacherClassInfo(classId,object : CallbackObserver<TeacherClassInfoBean>(this) {

            override fun onNext(t: TeacherClassInfoBean) {
                // Only a meta code of "0" counts as success. The result object is cached before
                // the callback runs, so the callback can already read teacherclassInfoBean.
                if (t.meta?.code == "0"){
                    teacherclassInfoBean = t.`object`!!
                    success(t)
                }else{
                    LogUtils.d(log = t.meta?.message)
                    failed.invoke(t.meta?.message ?: "未知错误")
                }

            }


            // SocketTimeoutException is tested before IOException because it is a subclass of it,
            // so timeouts get their own "timeout" message. HTTP errors report the raw error body
            // text.
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    e.code()
                    failed.invoke(e.response()?.errorBody()?.string() ?: "未知错误")
                }else if (e is SocketTimeoutException) {
                    e.printStackTrace()
                    failed.invoke("timeout")
                } else if (e is IOException) {
                    e.printStackTrace()
                    failed.invoke("IOException")
                }else{
                    failed.invoke("未知错误")
                }
            }
        })
    }

    fun getClassStatistics(
        classId :Long,
        success: (StudentClassStatisticsBean) -> Unit,
        failed: (String) -> Unit
    ) {
        KooService.getClassStatistics(classId, object :
            CallbackObserver<StudentClassStatisticsBean>(this) {

            override fun onNext(t: StudentClassStatisticsBean) {
                if (t.meta?.code == "0") {
                    // Cached before success runs, so the callback can read
                    // teacherClassStatisticsObject.
                    teacherClassStatisticsObject = t.`object`!!
                    success(t)
                } else {
                    LogUtils.d(log = t.meta?.message)
                    failed.invoke(t.meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    e.code()
                    failed.invoke(e.response()?.errorBody()?.string() ?: "未知错误")
                } else if (e is SocketTimeoutException) {
                    e.printStackTrace()
                    failed.invoke("timeout")
                } else if (e is IOException) {
                    e.printStackTrace()
                    failed.invoke("IOException")
                } else {
                    failed.invoke("未知错误")
                }
            }
        })
    }

    lateinit var teacherclassInfoBean:TeacherClassInfoObject

    lateinit var teacherClassStatisticsObject :StudentClassStatisticsObject
}
