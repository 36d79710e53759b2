/*
 * Drives a countdown screen. initTitle copies the title and subtitle from a Bundle, and startCount
 * publishes the seconds left about once a second before calling finsh. The nested factory lets the
 * ViewModelProvider build it with the shared ExerciseFragmentVM.
 */
package com.ixleria.newglish.viewmodel

import android.os.Bundle
import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExcessiveCountdownVM(val baseViewModel: ExerciseFragmentVM):BaseViewModel() {
    var title = MutableLiveData<String>()
    var subtitle = MutableLiveData<String>()
    var time = MutableLiveData<String>()

    fun initTitle(data:Bundle){
        // The string template turns a missing key into the text "null" instead of failing.
        title.value = "${data["title"]}"
        subtitle.value = "${data["subtitle"]}"
    }

    fun startCount(count:Int,finsh:()->Unit){
        launchUI {
            for (sec in 1..count){
               // For count 3 this shows "3", "2" and "1", each for about a second; a count of 0 or
               // less calls finsh at once.
               time.value = (count-sec+1).toString()
               delay(1000)
            }
            finsh()
        }
    }

    class ExcessiveCountdownFactory(val baseViewModel: ExerciseFragmentVM): ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(c: Class<T>): T {
           return ExcessiveCountdownVM(baseViewModel) as T
        }
    }
}
