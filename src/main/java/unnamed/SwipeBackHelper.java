/*
 * Wraps an Activity in an inflated SwipeBackLayout so that a completed swipe-back gesture finishes
 * it. initLayout must run before attachToActivity, which dereferences the layout. findViewById
 * searches inside that layout and returns null until initLayout has run.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import me.imid.swipebacklayout.lib.R;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

public final class SwipeBackHelper {
    Activity activity;
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public final View findViewById(int i) {
        SwipeBackLayout swipeBackLayout = this.swipeBackLayout;
        if (swipeBackLayout != null) {
            return swipeBackLayout.findViewById(i);
        }
        return null;
    }

    public final void initLayout() {
        // Color 0 is fully transparent, and the decor view's background is cleared as well, so
        // whatever lies beneath the window shows through while the content is swiped.
        this.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.activity.getWindow().getDecorView().setBackgroundDrawable(null);
        // Inflated without a parent; it joins the view hierarchy only in attachToActivity.
        this.swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this.activity).inflate(R.layout.swipeback_layout, null);
        this.swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public final void onContentViewSwipedBack() {
                // Fires once the content has been swiped fully off screen.
                SwipeBackHelper.this.activity.finish();
            }
        });
    }

    public final void attachToActivity() {
        this.swipeBackLayout.attachToActivity(this.activity);
    }
}
