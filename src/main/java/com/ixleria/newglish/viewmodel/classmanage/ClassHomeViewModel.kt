package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import com.ixleria.newglish.bean.TeacherClassInfoObject
import unnamed.LiveData2

class ClassHomeViewModel : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit  var teacherclassInfoBean:TeacherClassInfoObject

    val classId = LiveData2<Long>()

    var joinType : LiveData2<Int> = LiveData2()
}
