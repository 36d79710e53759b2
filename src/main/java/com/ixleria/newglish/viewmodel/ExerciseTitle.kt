/*
 * Holds LiveData for an exercise title bar: whether the countdown and title show, plus total and
 * current progress. Both flags start false.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

class ExerciseTitle  : BaseViewModel() {

    /*是否显示倒计时*/
    var timeShow = MutableLiveData<Boolean>()
    /*标题*/
    var titleShow = MutableLiveData<Boolean>()
    /*总进度*/
    var totalProgress: MutableLiveData<Int> = MutableLiveData()
    /*进度*/
    var progress: MutableLiveData<Int> = MutableLiveData()



    init {
        timeShow.value = false
        titleShow.value = false
    }

}
