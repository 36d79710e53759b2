/*
 * Popup holding one image. Tapping the image records in preferences that check-more was clicked,
 * then closes the popup without animation. The popup slides up from below over a blurred
 * background and slides back down when dismissed.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.PreferencesUtil;

import razerdp.basepopup.BasePopupWindow;

public class CheckMorePopWindow extends BasePopupWindow implements View.OnClickListener {


    private final ImageView img_check_more;
    private Context context;


    public CheckMorePopWindow(Context context) {
        super(context);
        this.context = context;
        // Relies on super(context) having already built the content view from onCreateContentView.
        img_check_more = findViewById(R.id.img_check_more);
        ViewUtil.setViewsClickListener(this, img_check_more);
        setBlurBackgroundEnable(true);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides from one full height below into place over 500 ms; dismissal reverses this.
        return getTranslateVerticalAnimation(1f, 0, 500);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 500);
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.popwindow_checkmore);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_check_more:
                PreferencesUtil.saveCheckMoreClick(true);
                // Skips the 500 ms slide-down, so the popup disappears at once.
                dismissWithOutAnimate();
                break;
            default:
                break;
        }
    }
}
