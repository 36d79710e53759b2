package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel
import unnamed.ObservableValue
import java.io.File

class ExerciseHeadImage:BaseViewModel(){
    //头部轮播是否显示
    var headPagerShow = ObservableValue<Boolean>()
    var headImageShow = ObservableValue<Boolean>()
    var startAnim = ObservableValue<Boolean>()
    var move = ObservableValue<Float>()
    var iamgeUrl = ObservableValue<File>()

    /**
     * Both views start visible until changed.
     */
    init {
        headImageShow.value = true
        headPagerShow.value = true
    }
}
