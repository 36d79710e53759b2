/*
 * Adds a title bar, found in the host activity's layout, to the base fragment and forwards its
 * clicks to hooks that subclasses can override. initTitlebar looks up the bar once and attaches
 * two listeners: a tap listener for single and double taps, and the shared onTitleClickListener
 * for left and right presses. The setters pass text, icons, colours and mode straight to the bar,
 * so titleBar must be set, by initTitlebar or a subclass, before any of them run.
 * onAfterSetedContentView makes the status bar translucent at most once per fragment instance.
 */
package com.ixleria.newglish.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixleria.newglish.R
import com.ixleria.newglish.utils.MultiClickListener
import com.ixleria.newglish.utils.statusbar.StatusBarHelper
import com.ixleria.newglish.widget.TitleBar
import com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder

/**
 *@ Des:Fragment基类
 *
 */
abstract class BaseTitleFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment<T, V>() {
    /** 是否初始化状态栏 */
    private var isInitStatusConfig = false
    /** 标题栏控件 */
    lateinit var titleBar: TitleBar
    /** placeholder */
    lateinit var mStatusBarViewPlaceHolder: StatusBarViewPlaceHolder

    /**
     * A short press calls the plain hook and returns false. A long press returns whatever the
     * matching long-press hook returns, which is false by default.
     */
    protected val onTitleClickListener = object : TitleBar.OnTitleBarClickListener {
        override fun onLeftClick(v: View, isLongClick: Boolean): Boolean {
            return if (!isLongClick) {
                onTitleLeftClick()
                false
            } else {
                onTitleLeftLongClick()
            }
        }

        override fun onTitleLongClick(v: View): Boolean {
            return this@BaseTitleFragment.onTitleLongClick(v)
        }

        override fun onRightClick(v: View, isLongClick: Boolean): Boolean {
            return if (!isLongClick) {
                onTitleRightClick()
                false
            } else {
                onTitleRightLongClick()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    protected fun onAfterSetedContentView() {
        // The flag keeps the translucent call to once, even if this method is called again. The
        // fragment must be attached, because activity!! throws when there is no activity.
        if (!isInitStatusConfig) {
            StatusBarHelper.translucent(activity!!)
            isInitStatusConfig = true
        }
    }

    /**
     * 设置状态栏placeholder颜色
     */
    fun setStatusBarHolderBackgroundColor(color: Int) {
        if (mStatusBarViewPlaceHolder != null) {
            mStatusBarViewPlaceHolder.setBackgroundColor(color);
        }
    }


    /**
     * 初始化标题栏
     */
    open fun initTitlebar() {
        // A bar that a subclass assigned earlier is kept. Otherwise the bar is looked up in the
        // activity's view tree, not the fragment's, and the cast throws if no view has that ID or
        // if the view is not a TitleBar.
        if (!::titleBar.isInitialized) {
            titleBar = activity!!.findViewById<View>(R.id.title_bar_view) as TitleBar
        }
        // MultiClickListener tells single taps from double taps and sends each to its own hook.
        titleBar.setOnClickListener(object : MultiClickListener() {

            override fun onSingleClick() {
                onTitleSingleClick()
            }

            override fun onDoubleClick() {
                onTitleDoubleClick()
            }
        })
        titleBar.setOnTitleBarClickListener(onTitleClickListener)
    }

    protected fun isTranslucentStatus(): Boolean {
        return false
    }

    protected fun isFitsSystemWindows(): Boolean {
        return true
    }

    fun onTitleLongClick(v: View): Boolean {
        return false
    }

    fun onTitleLeftLongClick(): Boolean {
        return false
    }

    fun onTitleRightLongClick(): Boolean {
        return false
    }

    open fun onTitleLeftClick() {}

    open fun onTitleRightClick() {}

    fun onTitleDoubleClick() {}

    fun onTitleSingleClick() {}

    fun setTitle(resId: Int) {
        // A resId of 0 is ignored, because 0 is never a valid Android resource ID, so the current
        // title stays.
        if (titleBar != null && resId != 0) {
            titleBar.setTitleText(resId)
        }
    }

    /**
     * 设置标题栏标题
     *
     */
    fun setTitle(title: String) {
        // Null or empty titles are skipped, so a blank string never clears the title shown.
        if (titleBar != null && !TextUtils.isEmpty(title)) {
            titleBar.setTitleText(title)
        }
    }

    /**
     * 设置标题栏模式
     */
    fun setTitleMode(mode: Int) {
        if (titleBar != null) {
            titleBar.setMode(mode)
        }
    }

    /**
     * 设置标题栏右侧按钮的文本内容
     */
    fun setTitleRightText(text: String) {
        if (titleBar != null) {
            titleBar.setRightText(text)
        }
    }

    /**
     * 设置标题栏右侧按钮的图标
     */
    fun setTitleRightIcon(resid: Int) {
        if (titleBar != null) {
            titleBar.setRightIcon(resid)
        }
    }

    /**
     * 设置标题栏左侧按钮的文本内容
     */
    fun setTitleLeftText(text: String) {
        if (titleBar != null) {
            titleBar.setLeftText(text)
        }
    }

    /**
     * 设置标题栏左侧按钮的图标
     */
    fun setTitleLeftIcon(resid: Int) {
        if (titleBar != null) {
            titleBar.setLeftIcon(resid)
        }
    }

    /**
     * 设置标题栏左侧按钮文本颜色
     *
     */
    fun setLeftTextColor(color: Int) {
        if (titleBar != null) {
            titleBar.setLeftTextColor(color)
        }
    }

    /**
     * 设置标题栏右侧按钮文本颜色
     *
     */
    fun setRightTextColor(color: Int) {
        if (titleBar != null) {
            titleBar.setRightTextColor(color)
        }
    }

    /**
     * 设置标题栏背景色
     */
    fun setTitleBarBackground(color: Int) {
        if (titleBar != null) {
            titleBar.setTitleBarBackgroundColor(color)
        }
    }

    /**
     * 返回标题
     *
     * @return 标题
     */
    fun getBarTitle(): String? {
        if (titleBar != null) {
            // This reads the text the bar's title view shows right now, which also covers text set
            // straight on the bar.
            return titleBar.titleView.text.toString()
        }
        return null
    }


}
