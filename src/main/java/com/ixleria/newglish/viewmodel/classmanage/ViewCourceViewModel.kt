/*
 * Fetches the level introduction list from KooService and caches it in datas, then passes the
 * response to success. Any meta code other than "0", and any request error, becomes a failed
 * message string.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.LevelIntroductionDialogBean
import com.ixleria.newglish.bean.LevelListObject
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ViewCourceViewModel : BaseViewModel() {
    var datas: MutableList<LevelListObject> = mutableListOf()

    /**
     * 获取等级介绍
     */
    fun getLevelIntroduction(success: (LevelIntroductionDialogBean) -> Unit, failed: (String) -> Unit) {
        KooService.getLevelIntroduction(object : CallbackObserver<LevelIntroductionDialogBean>(this) {
            override fun onNext(t: LevelIntroductionDialogBean) {
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    // Replaces datas with a new mutable copy before success runs, so the callback
                    // reads the current levels. The object must be non-null on code "0".
                    datas = t.`object`!!.toMutableList()
                    success(t)
                } else {
                    failed(meta?.message ?: "未知错误")
                }
            }

            override fun onError(e: Throwable) {
                // Timeouts are checked before the IOException branch because
                // SocketTimeoutException is one of its subclasses.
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
