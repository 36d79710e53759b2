/*
 * Plain holder, not a ViewModel, of LiveData for a show/hide toggle. It keeps visibility flags, a
 * click listener and the two button labels for closing and showing the source text.
 */
package com.ixleria.newglish.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

class OpenOrCloseVM {
    var show = MutableLiveData<Boolean>()
    var showContent = MutableLiveData<Boolean>()
    var onClickListener = MutableLiveData<View.OnClickListener>()
    var closeStr = MutableLiveData<String>()
    var openStr  = MutableLiveData<String>()
    init {
        closeStr.value = "关闭原文"
        openStr.value = "显示原文"
    }
}
