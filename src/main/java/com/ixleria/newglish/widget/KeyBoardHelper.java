/*
 * Watches the activity's layout through a global-layout listener and compares the screen height
 * with the bottom of the visible frame. mKeyBoardHeight holds the last height reported, or 0 while
 * closed. Nothing is watched until onCreate registers the listener; the status listener can be set
 * before or after that.
 */
package com.ixleria.newglish.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from how much of the window the layout still
 * shows: a covered bottom part taller than a sixth of the screen counts as the keyboard.
 */
public class KeyBoardHelper {
    private final Activity mActivity;
    private OnKeyBoardStatusChangeListener mListener;
    /**
     * 0 means the keyboard is taken as closed.
     */
    private int mKeyBoardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View decor = mActivity.getWindow().getDecorView();
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int screenHeight = decor.getRootView().getHeight();
            // With a 2400 px screen whose visible frame ends at 1500, covered is 900. That exceeds
            // 400, so OnKeyBoardPop(900) is sent.
            int covered = screenHeight - visible.bottom;
            if (covered > screenHeight / 6) {
                // Later layouts at the same height report nothing. A changed height while open is
                // reported as another pop.
                if (covered != mKeyBoardHeight) {
                    mKeyBoardHeight = covered;
                    if (mListener != null) {
                        mListener.OnKeyBoardPop(covered);
                    }
                }
            } else if (mKeyBoardHeight != 0) {
                // Close is reported only once, with the height last reported.
                int old = mKeyBoardHeight;
                mKeyBoardHeight = 0;
                if (mListener != null) {
                    mListener.OnKeyBoardClose(old);
                }
            }
        }
    };

    public KeyBoardHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Starts watching the activity's layout.
     */
    public void onCreate() {
        // The listener then runs on every layout pass of the decor view's tree.
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnKeyBoardStatusChangeListener {
        void OnKeyBoardPop(int keyBoardheight);

        void OnKeyBoardClose(int oldKeyBoardheight);
    }
}
