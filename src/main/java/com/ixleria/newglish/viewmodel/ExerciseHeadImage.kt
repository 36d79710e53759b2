/*
 * Holds display state for an exercise's header area. The pager and image visibility flags start
 * true, and the animation, offset and image file stay null until set.
 */
package com.ixleria.newglish.viewmodel

import com.ixleria.newglish.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File

class ExerciseHeadImage:BaseViewModel(){
    //头部轮播是否显示
    var headPagerShow = MutableLiveData<Boolean>()
    var headImageShow = MutableLiveData<Boolean>()
    var startAnim = MutableLiveData<Boolean>()
    var move = MutableLiveData<Float>()
    var iamgeUrl = MutableLiveData<File>()

    init {
        headImageShow.value = true
        headPagerShow.value = true
    }
}
