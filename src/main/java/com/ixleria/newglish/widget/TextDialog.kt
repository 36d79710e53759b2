/*
 * Shows a dialog with one text view, filled from textStr when the content is built.
 */
package com.ixleria.newglish.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixleria.newglish.R

open class TextDialog : BaseDialog(){

    lateinit var childView: View

    lateinit var text: TypeTextView

    var textStr: String = "当前测试未完成, 若选择离开,\n返回后需要重新开始该部分。要离开吗？"

    /**
     * textStr is read only here, so it must be set before the dialog creates its view.
     */
    override fun initContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        childView = inflater!!.inflate(R.layout.text_dialog, parent, false)
        text = childView.findViewById(R.id.text_dialog_content)
        text.text = textStr
        return childView
    }

    /**
     * This changes only the view, not textStr, and it throws if called before initContent has run.
     */
    fun setText(textStr: String) {
        text.text = textStr
    }
}
