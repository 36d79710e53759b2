/*
 * Holds the join-class screen state and sends a class code to the server. joinClass calls success
 * only when meta.code is "0". Otherwise failed receives a message plus the server's code, or "-1"
 * when there is none: a missing meta code, an HTTP, timeout or I/O error, or any other exception.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.StringObjecBean
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.LogUtils

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData

class JoinClassViewModel : BaseViewModel(){
    /**
     * Starts false, and nothing in this class changes it.
     */
    val clickStatue = MutableLiveData<Boolean>()
    var intputCode = MutableLiveData<String>()

    init {
        clickStatue.value = false
    }

    fun joinClass(
        joinClassCode: String,
        success: (StringObjecBean) -> Unit,
        failed: (String,String) -> Unit
    ) {
        KooService.joinClass(joinClassCode,object : CallbackObserver<StringObjecBean>(this) {
            override fun onNext(t: StringObjecBean) {
                val metaBean = t.meta
                when (metaBean?.code) {
                    "0" -> {
                        success.invoke(t)
                    }
                    else -> {
                        LogUtils.e("", metaBean?.message)
                        // When meta or its code is missing, "-1" is passed as the code.
                        failed.invoke(metaBean?.message ?: "未知错误",t.meta?.code ?: "-1")
                    }
                }
            }

            // SocketTimeoutException is checked before its parent IOException so timeouts keep
            // their own message, and every branch reports "-1" as the code.
            override fun onError(e: Throwable) {
                when (e) {
                    is HttpException -> {
                        val code = e.code()
                        val msg = e.response()?.errorBody()?.string() ?: "未知错误"
                        failed.invoke(msg,"-1")
                    }
                    is SocketTimeoutException -> {
                        e.printStackTrace()
                        failed.invoke("timeout","-1")
                    }
                    is IOException -> {
                        e.printStackTrace()
                        failed.invoke("IOException","-1")
                    }
                    else ->
                        failed.invoke("未知错误","-1")

                }
            }
        })

    }
}
