package com.ixleria.newglish.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.statusbar.StatusBarHelper;
import com.ixleria.newglish.widget.TitleBar;
import com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder;

/**
 * Activity whose layout sits below a status bar placeholder and a TitleBar. The status bar is
 * translucent with dark icons; the placeholder's colour stands in for it. Until a subclass sets
 * its own listener, the title bar's left button finishes the screen.
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    private TitleBar mTitleBar;
    private StatusBarViewPlaceHolder mStatusBarViewPlaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls the setContentView below, so the title bar and placeholder exist
        // from here on.
        super.onCreate(savedInstanceState);
        // Always translucent with dark icons, regardless of statusColor.
        StatusBarHelper.translucent(this);
        StatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Puts the given layout into the frame below the title bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Each call rebuilds the whole title bar layout and resets its listener, so a listener a
        // subclass set earlier is lost.
        super.setContentView(R.layout.activity_base_title_bar);
        mStatusBarViewPlaceHolder = findViewById(R.id.base_title_bar_status_holder);
        mTitleBar = findViewById(R.id.base_title_bar);
        ViewGroup content = findViewById(R.id.base_title_bar_content);
        getLayoutInflater().inflate(layoutResID, content, true);
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public boolean onLeftClick(View v, boolean isLongClick) {
                // Only a short tap finishes the screen; a long press does nothing.
                if (!isLongClick) {
                    finish();
                }
                return false;
            }

            @Override
            public boolean onTitleLongClick(View v) {
                return false;
            }

            @Override
            public boolean onRightClick(View v, boolean isLongClick) {
                return false;
            }
        });
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * @see TitleBar#setMode(int)
     */
    public void setTitleMode(int mode) {
        // mTitleBar is null until setContentView has run, so these setters need the layout to be
        // set first.
        mTitleBar.setMode(mode);
    }

    public void setTitleLeftIcon(int resId) {
        mTitleBar.setLeftIcon(resId);
    }

    public void setTitleRightIcon(int resId) {
        mTitleBar.setRightIcon(resId);
    }

    public void setTitleRightText(String text) {
        mTitleBar.setRightText(text);
    }

    public void setTitleRightVisible(boolean visible) {
        mTitleBar.setRightVisible(visible);
    }

    /**
     * 设置状态栏placeholder颜色
     */
    public void setStatusBarHolderBackgroundColor(int color) {
        mStatusBarViewPlaceHolder.setBackgroundColor(color);
    }
}
