package com.ixleria.newglish.widget;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades a title bar in while a view scrolls: at the top the bar is transparent and its title
 * invisible; once the content has scrolled by the fade distance the bar is opaque white and the
 * title fully shown. The fade distance is the title bar's height, or the content view's top
 * inside the scrolling view when that is larger.
 */
public class TitleBarAlphaChangeHelper {

    public static void handle(final TitleBar titleBar, final View scrollView, final View contentView,
                              final OnTitleBarAlphaColorChangeListener listener) {
        if (titleBar == null || scrollView == null) {
            return;
        }
        // Replaces any scroll-change listener already set on scrollView.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                update(titleBar, scrollView, contentView, listener);
            }
        });
        // Applies the current position at once. Before layout, the title bar's height can still be
        // 0.
        update(titleBar, scrollView, contentView, listener);
    }

    private static void update(TitleBar titleBar, View scrollView, View contentView,
                               OnTitleBarAlphaColorChangeListener listener) {
        // A RecyclerView does not move its scrollY; it reports the offset of its items instead.
        int offset = scrollView instanceof RecyclerView
                ? ((RecyclerView) scrollView).computeVerticalScrollOffset() : scrollView.getScrollY();
        int distance = titleBar.getHeight();
        // contentView's top is measured inside its parent, so the scroll view itself is ignored.
        if (contentView != null && contentView != scrollView) {
            distance = Math.max(distance, contentView.getTop());
        }
        // Example: distance 200 and offset 50 give 0.25, so a background alpha of 64. A distance
        // of 0 switches between fully transparent and opaque.
        float alpha = distance <= 0 ? (offset > 0 ? 1f : 0f) : Math.min(1f, Math.max(0f, offset / (float) distance));
        int color = Color.argb(Math.round(alpha * 255), 255, 255, 255);
        titleBar.setTitleBarBackgroundColor(color);
        titleBar.getTitleView().setAlpha(alpha);
        if (listener != null) {
            listener.onChange(alpha, color);
        }
    }

    public interface OnTitleBarAlphaColorChangeListener {
        /**
         * @param alpha 0 (transparent) to 1 (opaque)
         * @param color the bar's colour at that alpha
         */
        void onChange(float alpha, int color);
    }
}
