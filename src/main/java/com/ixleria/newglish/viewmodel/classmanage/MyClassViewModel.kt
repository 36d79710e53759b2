/*
 * Backs a class screen that shows the teacher's approval status, an empty-notice flag and the
 * user's head image. getTeacherInfo stores the teacher object and pushes its status into
 * approvalStatus. classInfo stores the class data. The lateinit fields are assigned only on a
 * successful response, so reading them before that throws UninitializedPropertyAccessException.
 * MyClassFactory exists because the constructor needs an ExerciseFragmentVM, which a default
 * provider cannot supply.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.MyClassItemBean
import com.ixleria.newglish.bean.TeacherInfoBeanObject
import com.ixleria.newglish.bean.TeacherInfoBeanX
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.PreferencesUtil
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class MyClassViewModel(private val baseModel: ExerciseFragmentVM) : BaseViewModel() {
    /**
     * Starts at 2 and is then replaced by the status that getTeacherInfo receives.
     */
    val approvalStatus = MutableLiveData<Int>()
    val showEmptyNotice = MutableLiveData<Boolean?>()
    var headUrl = MutableLiveData<String>()
    var finalMargin = 255

    init {
        approvalStatus.value = 2
        showEmptyNotice.value = true
        // The image is read from preferences once, at construction; later changes there are not
        // seen unless headUrl is set again.
        headUrl.value = PreferencesUtil.getUserHeadImage()
    }

    //老师信息
    lateinit var teacherInfo: TeacherInfoBeanObject

    //班级信息
    lateinit var data: MyClassItemBean

    fun getTeacherInfo(success: (obj: TeacherInfoBeanX) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.getTeacherInfo(object : CallbackObserver<TeacherInfoBeanX>(this) {
            override fun onNext(t: TeacherInfoBeanX) {
                if (t.meta?.code == "0") {
                    // A null `object` throws a NullPointerException here, before approvalStatus or
                    // success are touched.
                    teacherInfo = t.`object`!!
                    approvalStatus.value = t.`object`!!.status
                    success(t)
                } else {
                    failed(t.meta?.message ?: "未知错误")
                }
            }

            // Errors map to text in this order: HTTP error body, "timeout", "IOException", then
            // the fixed fallback text.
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

    /**
     * identityType is forwarded unchanged to the server, and data is replaced only when the code
     * is "0".
     */
    fun classInfo(identityType: Int, success: (obj: MyClassItemBean) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.getClassInfo(identityType, object : CallbackObserver<MyClassItemBean>(this) {
            override fun onNext(t: MyClassItemBean) {
                if (t.meta?.code == "0") {
                    data = t
                    success(t)
                } else {
                    // Unlike the other calls, the server message is passed on with an empty
                    // fallback text.
                    failed(t.meta?.message ?: "")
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

    /**
     * create ignores the requested class and always builds a MyClassViewModel, so the unchecked
     * cast holds only when that class is asked for.
     */
    class MyClassFactory(private val baseModel: ExerciseFragmentVM) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return MyClassViewModel(baseModel) as T
        }
    }
}
