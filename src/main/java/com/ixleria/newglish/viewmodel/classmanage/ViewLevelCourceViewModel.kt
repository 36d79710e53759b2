/*
 * Loads the unit list for one level from KooService into unitListData and reports the response
 * through success, or a failure string through failed.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.UnitListBean
import com.ixleria.newglish.bean.UnitListObject
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ViewLevelCourceViewModel : BaseViewModel() {

    /**
     * Observable level id for the screen. getUnitByLevelId does not read it and uses its own
     * argument instead.
     */
    val levelId: MutableLiveData<Int> = MutableLiveData()
    var unitListData: MutableList<UnitListObject> = mutableListOf()

    /**
     * 根据等级id查询单元列表
     */
    fun getUnitByLevelId(levelId: Int, success: (UnitListBean) -> Unit, failed: (String) -> Unit) {
        // The request uses the levelId argument, so the caller chooses the level regardless of
        // what the LiveData holds.
        KooService.getUnitByLevelId(levelId,object : CallbackObserver<UnitListBean>(this) {
            override fun onNext(t: UnitListBean) {
                val meta = t.meta
                // code 为 "0" 表示请求成功
                if (meta?.code == "0") {
                    // On code "0" a non-null object is required. Its units are copied into a fresh
                    // list that replaces unitListData before success runs.
                    unitListData = t.`object`!!.toMutableList()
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
