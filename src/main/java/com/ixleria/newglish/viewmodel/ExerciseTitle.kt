package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

import unnamed.ObservableValue

class ExerciseTitle  : BaseViewModel() {

    /*是否显示倒计时*/
    var timeShow = ObservableValue<Boolean>()
    /*标题*/
    var titleShow = ObservableValue<Boolean>()
    /*总进度*/
    var totalProgress: ObservableValue<Int> = ObservableValue()
    /*进度*/
    var progress: ObservableValue<Int> = ObservableValue()



    /**
     * The countdown and title start hidden until the page turns them on.
     */
    init {
        timeShow.value = false
        titleShow.value = false
    }

}
