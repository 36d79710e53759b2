/*
 * Base for bottom-aligned dialogs with a cancel card beneath a content area. onCreateDialog
 * inflates the shared layout, puts any view from initContent into the content frame, then calls
 * initView, initData and initListener in that order. Subclasses override these hooks; initView
 * must run super before initListener uses the lateinit cancleCard. onStart sets width, cancel
 * rules and back-key handling each time the dialog starts.
 */
package com.ixleria.newglish.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.inteface.BaseOnClickListener

open class BaseBottomDialog : DialogFragment() {
    lateinit var cancleCard: CardView
    /**
     * Called on a cancel-card tap before the dialog is dismissed.
     */
    var cancleClick: (() -> Unit)? = null
    private var backLisnter: View.OnClickListener? = null
    /**
     * Read in onCreateDialog and onStart, so it must be set before the dialog is shown; it governs
     * both outside touches and cancelable.
     */
    var outSideDismiss = false
    /**
     * When false, the back key is consumed but the dialog stays open.
     */
    var backDismiss = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity; the !! throws if the fragment is detached.
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.base_bottom_dialog_layout, null)
        view.findViewById<FrameLayout>(R.id.dialog_bottom_content).run {
            var contentView = initContent(inflater, this)
            if (contentView != null) {
                addView(contentView)
            }
        }
        initView(view)
        dialog.window!!.run {
            var lp = attributes
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
        initData()
        initListener()
        // The title feature is requested before setContentView, since Android rejects feature
        // requests after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(outSideDismiss)
        return dialog
    }

    open fun initContent(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    open fun initView(root: View) {
        // Subclasses overriding initView must call super, or initListener fails on the
        // uninitialized cancleCard.
        cancleCard = root.findViewById(R.id.dialog_bottom_cancel)
    }

    open fun initData() {

    }

    open fun initListener() {
        cancleCard.setOnClickListener(object : BaseOnClickListener() {
            override fun onCheckDoubleClick(v: View?) {
                cancleClick?.invoke()
                dismiss()
            }

        })
    }

    override fun onStart() {
        super.onStart()
        //大小设置
        val dialog = dialog;
        if (null != dialog) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Width is 87% of the screen, truncated: a 1080 px display gives 939 px.
            dialog.window?.setLayout((dm.widthPixels * 0.87).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(outSideDismiss)
            dialog.setCanceledOnTouchOutside(outSideDismiss)
            // Back is handled here instead of by cancel: every back press returns true, and only
            // with backDismiss set does it notify backLisnter if present and dismiss.
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    var result = false;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (backDismiss) {
                            backLisnter?.onClick(null)
                            dismiss()
                        }
                        result = true;
                    }
                    return result;
                }

            })
        }
    }
}
