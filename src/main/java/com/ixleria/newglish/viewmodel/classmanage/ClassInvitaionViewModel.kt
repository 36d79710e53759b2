/*
 * Holds the teacher, class name and class code shown on a class invitation, and formats the code
 * into spaced groups for display.
 */
package com.ixleria.newglish.viewmodel.classmanage

import com.ixleria.newglish.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ClassInvitaionViewModel : BaseViewModel() {
    var teacherName: String = ""

    var teacherHead: String = ""

    var classCode: String = ""

    var className: String = ""

    val classCodeStyle = MutableLiveData<String>()

    /**
     * Appends one space after each character, but three after index 2 and none after index 5, so
     * "ABCDEF" becomes "A B C   D E F". Empty input returns an empty string.
     */
    fun dealCodeStyle(code: String): String {
        var result = ""
        var i = 0
        if (code.isNotEmpty()) {
            val charArray = code.toCharArray()
            val builder = StringBuilder()
            for (c in charArray) {
                when (i) {
                    2 -> builder.append(c + "   ")
                    5 -> builder.append(c)
                    else -> builder.append(c + " ")
                }
                i++
            }
            result = builder.toString()
        }
        return result
    }
}
