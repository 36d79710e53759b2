/*
 * Loads the list of schools and submits a teacher certification form through KooService, passing
 * each outcome to caller-supplied success and failed callbacks. A successful school fetch
 * (meta.code "0") replaces listDatas before success runs. Submission stores nothing and only
 * forwards the response. The LiveData fields hold form values for observers, and only updateAble
 * gets a start value.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.SchoolListBO
import com.ixleria.newglish.bean.SchoolListItem
import com.ixleria.newglish.bean.SubmitClassAnswerReult
import com.ixleria.newglish.bean.TeacherInfoBean
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class TeacherCertificationViewModel : BaseViewModel() {
    var listDatas: MutableList<SchoolListItem> = mutableListOf()
    var itemCompleted = HashSet<Int>()
    val schoolName: MutableLiveData<String> = MutableLiveData()
    val shcoolID: MutableLiveData<Int> = MutableLiveData()
    val teacherName: MutableLiveData<String> = MutableLiveData()
    val teacherMail: MutableLiveData<String> = MutableLiveData()
    val updateAble: MutableLiveData<Boolean> = MutableLiveData()
    val submitChange: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // updateAble begins true so observers see an enabled state at once; the other LiveData
        // fields have no value until set.
        updateAble.value = true
    }

    /**
     * 获取学校列表
     */
    fun getSchoolList(success: (SchoolListBO) -> Unit, failed: (String) -> Unit) {
        KooService.getSchoolList(object : CallbackObserver<SchoolListBO>(this) {
            override fun onNext(t: SchoolListBO) {
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    // toMutableList builds a new list, so later edits to listDatas leave the
                    // response object untouched. The object must be non-null when code is "0".
                    listDatas = t.`object`!!.toMutableList()
                    success(t)
                } else {
                    failed(meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> failed(e.response()?.errorBody()?.string() ?: "未知错误")
                    is SocketTimeoutException -> {
                        // This branch sits before the IOException one because
                        // SocketTimeoutException extends IOException; if the order were reversed,
                        // timeouts would reach the IOException branch.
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
     * 提交教师认证信息
     */
    fun submitEggTeacher(teacherInfoBean: TeacherInfoBean, success: (SubmitClassAnswerReult) -> Unit, failed: (String) -> Unit) {
        // The certification result is not cached. success receives the full response, and failures
        // map to the same four cases as in getSchoolList.
        KooService.submitEggTeacher(teacherInfoBean, object : CallbackObserver<SubmitClassAnswerReult>(this) {
            override fun onNext(t: SubmitClassAnswerReult) {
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
