/*
 * Fetches a student's class info and the class statistics from KooService and sends user-name
 * changes, reporting each outcome through the success and failed callbacks the caller passes in. A
 * response counts as success only when meta.code is "0". On success, the two fetch methods replace
 * their cached object before calling success, so the callback can read the fresh value from this
 * ViewModel. Every other outcome becomes one failed string: the server message, the HTTP error
 * body, "timeout", "IOException" or "未知错误".
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.StringObjecBean
import com.ixleria.newglish.bean.StudentClassInfoBean
import com.ixleria.newglish.bean.StudentClassInfoObject
import com.ixleria.newglish.bean.StudentClassStatisticsBean
import com.ixleria.newglish.bean.StudentClassStatisticsObject
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class StudentInfoModifyViewModel : BaseViewModel() {
    /**
     * Holds zero and empty defaults until a successful getStudentClassInfo replaces it, so
     * anything reading it earlier sees these defaults rather than server data.
     */
    var studentClassInfoBean = StudentClassInfoObject(0, "", 0, "", 1, 0)
    var studentClassStatisticsObject = StudentClassStatisticsObject(0, 0.0, 0, 0.0, 0.0)
    val btnClickStatue: MutableLiveData<Boolean> = MutableLiveData()
    val showNotice: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts with no value, unlike the two flags above, so observers receive nothing until a
     * caller sets it.
     */
    val classId: MutableLiveData<Long> = MutableLiveData()

    init {
        btnClickStatue.value = false
        showNotice.value = false
    }

    /**
     * 根据班级id获取学生信息
     */
    fun getStudentClassInfo(classId: Long, success: (StudentClassInfoBean) -> Unit, failed: (String) -> Unit) {
        KooService.getStudentClassInfo(classId, object : CallbackObserver<StudentClassInfoBean>(this) {
            override fun onNext(t: StudentClassInfoBean) {
                // A null meta makes the code check below false, so the response goes to failed
                // with the generic message.
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    // Requires a non-null object whenever code is "0". The cache is replaced
                    // before success runs, so the callback already sees the new data.
                    studentClassInfoBean = t.`object`!!
                    success(t)
                } else {
                    failed(meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                // SocketTimeoutException is a subclass of IOException, so its branch must stay
                // above the IOException branch or timeouts would be reported as "IOException". An
                // HttpException passes the raw error body text to failed.
                when (e) {
                    is HttpException -> failed(e.response()!!.errorBody()?.string() ?: "未知错误")
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed("IOException")
                    }
                    else -> failed("未知错误")
                }
            }

        })
    }

    /**
     * 根据班级id获取班级统计数据
     */
    fun getClassStatistics(classId: Long, success: (StudentClassStatisticsBean) -> Unit, failed: (String) -> Unit) {
        KooService.getClassStatistics(classId, object : CallbackObserver<StudentClassStatisticsBean>(this) {
            override fun onNext(t: StudentClassStatisticsBean) {
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    // Same rule as the info fetch: object must be non-null on code "0", and the
                    // statistics cache changes before success is called.
                    studentClassStatisticsObject = t.`object`!!
                    success(t)
                } else {
                    failed(meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> failed(e.response()!!.errorBody()?.string() ?: "未知错误")
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed("IOException")
                    }
                    else -> failed("未知错误")
                }
            }

        })
    }

    /**
     * 修改学生用户名
     */
    fun modifyUserName(classId: Long, userName:String,success: (StringObjecBean) -> Unit, failed: (String) -> Unit) {
        // Unlike the two fetches, a successful result here updates no field; the whole response is
        // only handed to success.
        KooService.modifyUserName(classId,userName, object : CallbackObserver<StringObjecBean>(this) {
            override fun onNext(t: StringObjecBean) {
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    success(t)
                } else {
                    failed(meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> failed(e.response()!!.errorBody()?.string() ?: "未知错误")
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed("timeout")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed("IOException")
                    }
                    else -> failed("未知错误")
                }
            }

        })
    }
}
