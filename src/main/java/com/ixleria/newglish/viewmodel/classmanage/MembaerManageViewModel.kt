/*
 * Holds the member-selection state for a class roster: the members fetched from the server, the
 * user ids the user has chosen, and two LiveData flags that say whether every member is chosen and
 * whether any member is chosen. getClassMetes replaces members. itemChangeChoseStatue and
 * changeAllItemStatue keep the id list and the flags in step. removeStudent resets the selection
 * once the server accepts the removal. Every network call reports through success and failed
 * callbacks, and only a meta code of "0" counts as success. getClassMetes must have filled members
 * before itemChangeChoseStatue is called, because its index points into that list.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.ClassMatesBean
import com.ixleria.newglish.bean.ClassMatesItemBean
import com.ixleria.newglish.bean.StringObjecBean
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class MembaerManageViewModel : BaseViewModel() {
    /**
     * True when the count of chosen ids equals the member count; init and a successful
     * removeStudent set it back to false.
     */
    val memberChoseAll = MutableLiveData<Boolean?>()
    var members: MutableList<ClassMatesItemBean> = mutableListOf()
    /**
     * User ids of the chosen members, in the order they were picked.
     */
    var memberChoseList: MutableList<Long> = mutableListOf()
    /**
     * True while at least one id is chosen.
     */
    var memberAddDeleteState = MutableLiveData<Boolean?>()
    var classId = 15L

    /**
     * With flag false and the still-empty members list, this call clears memberChoseList and sets
     * memberAddDeleteState to false, so both flags start as false rather than null.
     */
    init {
        memberChoseAll.value = false
        changeAllItemStatue(memberChoseAll.value, members)
    }

    /**
     * Sends joinType and classId to the server and changes no state here; a non-"0" code passes
     * the server message, or the fixed fallback text, to failed.
     */
    fun updataClassJoinType(joinType: Int, classId: Long, success: (obj: StringObjecBean) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.updataClassJoinType(joinType, classId, object : CallbackObserver<StringObjecBean>(this) {
            override fun onNext(t: StringObjecBean) {
                if (t.meta?.code == "0") {
                    success(t)
                } else {
                    failed(t.meta?.message ?: "未知错误")
                }
            }

            // SocketTimeoutException is a subclass of IOException, so it must be tested before the
            // IOException branch to get its own "timeout" text.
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

    fun getClassMetes(classId: Long, success: (obj: ClassMatesBean) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.getClassMetes(classId, object : CallbackObserver<ClassMatesBean>(this) {
            override fun onNext(t: ClassMatesBean) {
                if (t.meta?.code == "0") {
                    // The copy replaces the old member list, but memberChoseList is left as it
                    // was; a null `object` throws a NullPointerException before success runs.
                    members = t.`object`!!.toMutableList()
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

    fun removeStudent(studentIds: String, classId: Long, success: (obj: StringObjecBean) -> Unit, failed: (errorMsg: String) -> Unit) {
        KooService.removeStudent(studentIds, classId, object : CallbackObserver<StringObjecBean>(this) {
            override fun onNext(t: StringObjecBean) {
                if (t.meta?.code == "0") {
                    // The selection is reset before success runs, so the caller already sees an
                    // empty choice and both flags false.
                    memberChoseList.clear()
                    memberAddDeleteState.value = false
                    memberChoseAll.value = false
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

    /**
     * Example with three members: checking two of them gives size 2 != 3, so the all-flag is false
     * and the any-flag is true; checking the third gives 3 == 3, so the all-flag turns true. An
     * index outside members throws IndexOutOfBoundsException.
     */
    fun itemChangeChoseStatue(flag: Boolean, index: Int) {
        if (flag) {
            memberChoseList.add(members[index].userId)
        } else {
            memberChoseList.remove(members[index].userId)
        }
        memberChoseAll.value = memberChoseList.size == members?.size
        memberAddDeleteState.value = memberChoseList.size != 0
    }

    /**
     * With flag true every item is marked and its id appended unless already picked, so no id is
     * held twice; any other flag, null included, unmarks all and clears. A null list
     * changes nothing.
     */
    fun changeAllItemStatue(flag: Boolean?, list: MutableList<ClassMatesItemBean>?) {
        if (flag == true) {
            if (list != null) {
                list.forEach {
                    it.chose = true
                    if (!memberChoseList.contains(it.userId)) {
                        memberChoseList.add(it.userId)
                    }
                }
                // memberChoseAll is not set here; callers pass its current value in as flag.
                memberAddDeleteState.value = true
            }
        } else {
            if (list != null) {
                list.forEach {
                    it.chose = false
                }
                memberChoseList.clear()
                memberAddDeleteState.value = false
            }
        }
    }
}
