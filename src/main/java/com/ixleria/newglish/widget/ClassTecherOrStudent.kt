/*
 * Shows a bottom dialog with a title and two choices, using caller-set texts or default string
 * resources, and runs the matching callback on a tap. Texts and callbacks should be set before the
 * content is built, since initContent reads the texts once.
 */
package com.ixleria.newglish.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseBottomDialog

/**
 * @Description: 班级内面板显示
 */
class ClassTecherOrStudent : BaseBottomDialog() {
    private lateinit var techView: TextView
    private lateinit var studView: TextView
    private lateinit var titleView: TextView
    private lateinit var content: View
    /**
     * An empty string means the default resource text is used instead.
     */
    var titleStr: String = ""
    var firtItemStr: String = ""
    var secItemStr: String = ""
    /**
     * If this is null, a tap on the teacher item does nothing and the dialog stays open.
     */
    var teacherClick: (() -> Unit)? = null
    var studentClick: (() -> Unit)? = null
    override fun initContent(inflater: LayoutInflater, viewGroup: ViewGroup?): View {
        content = inflater.inflate(R.layout.class_teacher_student_chose, viewGroup, false)
        techView = content.findViewById(R.id.dialog_content_identity_teacher)
        studView = content.findViewById(R.id.dialog_content_identity_student)
        titleView = content.findViewById(R.id.dialog_bottom_content_title)
        changeData()
        techView.setOnClickListener {
            teacherClick?.let {
                it()
                dismiss()
            }
        }
        studView.setOnClickListener {
            studentClick?.let {
                it()
                dismiss()
            }
        }
        return content
    }


    private fun changeData() {
        // For example, an empty firtItemStr makes the first item show the identity_teacher
        // resource text.
        titleView.text = if (titleStr.isEmpty()) resources.getString(R.string.identity_choice) else titleStr
        techView.text = if (firtItemStr.isEmpty()) resources.getString(R.string.identity_teacher) else firtItemStr
        studView.text = if (secItemStr.isEmpty()) resources.getString(R.string.identity_student) else secItemStr


    }
}
