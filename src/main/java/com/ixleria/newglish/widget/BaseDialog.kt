/*
 * Builds an abstract dialog fragment that places subclass content inside a shared layout with a
 * title and either a left/right button pair or a single button. onCreateDialog inflates the shared
 * layout, asks the subclass for content through initContent, then runs initView, initData and
 * initListener in that order. Setters store strings and listeners in fields that initData reads,
 * so most must be called before the dialog is created; setTitle and setSingleText also update
 * views once they are bound. onStart sizes the window and installs back-key handling.
 */
package com.ixleria.newglish.widget

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.utils.LogUtils

abstract class BaseDialog : DialogFragment() {

    private lateinit var title: TypeTextView
    private lateinit var singleText: TypeTextView
    private lateinit var leftText: TypeTextView
    private lateinit var rightText: TypeTextView
    private lateinit var leftGroup: AnimationGroup
    private lateinit var rightGroup: AnimationGroup
    private lateinit var singleGroup: AnimationGroup

    private var leftListener: View.OnClickListener? = null
    private var rightListener: View.OnClickListener? = null
    private var singleListener: View.OnClickListener? = null
    private var backLisnter: View.OnClickListener? = null
    var outSideDismiss: Boolean = false
    var backDismiss: Boolean = true
    var titleStr = ""
    var singleTextStr = ""
    /**
     * These labels start non-empty, so both pair buttons show unless a setter clears them.
     */
    private var leftTextStr = "离开"
    private var rightTextStr = "继续"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogTheme)
        val inflater = activity!!.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.base_dialog_layout, null)
        val dialogContent = dialogLayout.findViewById(R.id.dialog_content) as RelativeLayout
        inflater.run {
            // initContent may return null, in which case the content area stays empty.
            val view: View? = initContent(this, dialogContent)
            if (null != view) {
                dialogContent.addView(view)
            }
        }

        // initView binds the lateinit views that initData and initListener read, so it must run
        // first; reading them earlier throws UninitializedPropertyAccessException.
        initView(dialogLayout)
        initData()
        initListener()

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogLayout)
        dialog.setCanceledOnTouchOutside(outSideDismiss)
        return dialog
    }

    abstract fun initContent(inflater: LayoutInflater, viewGroup: ViewGroup?): View?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.Companion
    }

    open fun initData() {
        // An empty string hides its view; any non-empty string shows it.
        title.visibility = if (titleStr.isEmpty()) View.GONE else View.VISIBLE
        leftGroup.visibility = if (leftTextStr.isEmpty()) View.GONE else View.VISIBLE
        rightGroup.visibility = if (rightTextStr.isEmpty()) View.GONE else View.VISIBLE

        // A non-empty single text wins: for example, single text "OK" with the default pair labels
        // shows only the single button.
        if (singleTextStr.isEmpty()) {
            leftGroup.visibility = if (leftTextStr.isEmpty()) View.GONE else View.VISIBLE
            rightGroup.visibility = if (rightTextStr.isEmpty()) View.GONE else View.VISIBLE
            singleGroup.visibility = View.GONE
        } else {
            leftGroup.visibility = View.GONE
            rightGroup.visibility = View.GONE
            singleGroup.visibility = View.VISIBLE
        }

        title.text = titleStr
        leftText.text = leftTextStr
        rightText.text = rightTextStr
        singleText.text = singleTextStr

    }

    open fun initView(root: View) {
        title = root.findViewById(R.id.dialog_head_title) as TypeTextView
        leftText = root.findViewById(R.id.dialog_left_text) as TypeTextView
        rightText = root.findViewById(R.id.dialog_right_text) as TypeTextView
        singleText = root.findViewById(R.id.dialog_single_text) as TypeTextView
        leftGroup = root.findViewById(R.id.dialog_left_group) as AnimationGroup
        rightGroup = root.findViewById(R.id.dialog_right_group) as AnimationGroup
        singleGroup = root.findViewById(R.id.dialog_single_group) as AnimationGroup

    }

    open fun initListener() {
        // Each click reads the listener field at click time, so a listener set after creation
        // still takes effect, and a null listener makes the click do nothing.
        leftGroup.setOnClickListener { leftListener?.onClick(it) }
        rightGroup.setOnClickListener { rightListener?.onClick(it) }
        singleGroup.setOnClickListener { singleListener?.onClick(it) }
    }

    open fun setTitle(titleStr: String) {
        this.titleStr = titleStr
        // Before the view is bound, only the field is stored, and initData applies it later.
        if (::title.isInitialized) {
            title.visibility = if (titleStr.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    open fun setleftText(leftTextStr: String) {
        this.leftTextStr = leftTextStr
    }

    open fun setRightText(rightTextStr: String) {
        this.rightTextStr = rightTextStr
    }

    open fun setSingleText(singleTextStr: String) {
        this.singleTextStr = singleTextStr
        // Clearing both pair labels keeps the pair hidden even if an empty single text is set
        // later.
        leftTextStr = ""
        rightTextStr = ""
        if (::singleText.isInitialized) {
            singleText.text = singleTextStr
            if (singleTextStr.isEmpty()) {
                leftGroup.visibility = if (leftTextStr.isEmpty()) View.GONE else View.VISIBLE
                rightGroup.visibility = if (rightTextStr.isEmpty()) View.GONE else View.VISIBLE
                singleGroup.visibility = View.GONE
            } else {
                leftGroup.visibility = View.GONE
                rightGroup.visibility = View.GONE
                singleGroup.visibility = View.VISIBLE
            }
        }
    }

    open fun setLeftClickListener(listener: View.OnClickListener?) {
        leftListener = listener
    }

    open fun setRightClickListener(listener: View.OnClickListener?) {
        rightListener = listener
    }

    open fun setSingleClickListener(listener: View.OnClickListener?) {
        singleListener = listener
    }

    open fun setBackClickListner(listener: View.OnClickListener?) {
        backLisnter = listener
    }

    /**
     * This only stores the label; an empty string hides the left group the next time initData
     * runs.
     */
    open fun setLeftGroupVis(str: String) {
        leftTextStr = str
    }

    open fun setRightGroupVis(str: String) {
        rightTextStr = str
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val dm = DisplayMetrics()
            this@BaseDialog.activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // The width is three quarters of the screen width, for example 1080 px gives 810 px;
            // the height wraps the content.
            this.window?.setLayout((dm.widthPixels * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(outSideDismiss)
            setCanceledOnTouchOutside(outSideDismiss)
            // The back key is consumed by returning true, so when backDismiss is false, pressing
            // back does nothing. When backDismiss is true, the back listener runs with a null view
            // before the dialog is dismissed.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (backDismiss) {
                        backLisnter?.onClick(null)
                        this@BaseDialog.dismiss()
                    }
                    true
                } else {
                    // Other keys return false, so their default handling still runs.
                    false
                }
            }
        }

    }
}
