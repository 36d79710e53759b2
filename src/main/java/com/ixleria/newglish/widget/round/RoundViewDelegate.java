package com.ixleria.newglish.widget.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle through its outline.
 */
public class RoundViewDelegate {
    private final View mView;
    private float mRadius;

    public RoundViewDelegate(View view) {
        this.mView = view;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size each time, so the outline follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Clips the drawing and children to the outline, not only the shadow.
        view.setClipToOutline(true);
    }

    /**
     * @param radiusDp    corner radius in dp, used when radiusPx is not positive
     * @param radiusPx    corner radius in pixels
     */
    public void setRectAdius(float radiusDp, float radiusPx) {
        // For example, radiusDp 8 at density 3 gives 24 px; invalidateOutline makes the provider
        // run again with the new radius.
        mRadius = radiusPx > 0 ? radiusPx : radiusDp * mView.getResources().getDisplayMetrics().density;
        mView.invalidateOutline();
    }
}
