/*
 * Loads a class ranking list through KooService, keeping the returned date in observable state and
 * the ranked items in a plain list. A meta code of "0" updates both before the success callback
 * runs. Other codes and transport errors go to the failed callback as a message.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ClassRankListBean
import com.ixleria.newglish.bean.RankItemBean
import com.ixleria.newglish.nets.KooService
import com.ixleria.newglish.utils.LogUtils
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData

class ClassRankingViewModel : BaseViewModel() {
    /**
     * Replaced, not appended to, on each successful load. It is not observable, so read it from
     * the success callback.
     */
    var listDatas: MutableList<RankItemBean> = mutableListOf()

    var date = MutableLiveData<Long>()

    var clssId = MutableLiveData<Long>()

    fun getRankingList(classId:Long,success: (ClassRankListBean) -> Unit, failed: (String) -> Unit){
        KooService.getRankingList(classId,object : CallbackObserver<ClassRankListBean>(this) {

            override fun onNext(t: ClassRankListBean) {
                if (t.meta?.code == "0"){
                    date.value = t.`object`.date
                    // A null list in the response becomes an empty one.
                    listDatas = t.`object`.list.orEmpty().toMutableList()
                    success(t)
                }else{
                    LogUtils.d(log = t.meta?.message)
                    failed.invoke(t.meta?.message ?: "未知错误")
                }
            }

            // The timeout is checked before IOException because it is a subclass of it.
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

}
