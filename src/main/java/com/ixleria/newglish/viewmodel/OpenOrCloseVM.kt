package com.ixleria.newglish.viewmodel

import android.view.View

import unnamed.LiveData2

/**
 * Plain holder, not a BaseViewModel. The toggle labels are fixed at construction: "hide original
 * text" and "show original text".
 */
class OpenOrCloseVM {
    var show = LiveData2<Boolean>()
    var showContent = LiveData2<Boolean>()
    var onClickListener = LiveData2<View.OnClickListener>()
    var closeStr = LiveData2<String>()
    var openStr  = LiveData2<String>()
    init {
        closeStr.value = "关闭原文"
        openStr.value = "显示原文"
    }
}
