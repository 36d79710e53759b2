/*
 * Holds class screen state: a class info object that must be assigned before any read, plus an
 * observable class id and join type.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.TeacherClassInfoObject
import androidx.lifecycle.MutableLiveData

class ClassHomeViewModel : BaseViewModel() {
    lateinit  var teacherclassInfoBean:TeacherClassInfoObject

    val classId = MutableLiveData<Long>()

    var joinType : MutableLiveData<Int> = MutableLiveData()
}
