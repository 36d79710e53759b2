/*
 * A Dialog in the LoadingDialog theme whose content is one image running a frame animation.
 * onCreate inflates the layout, takes the image's drawable and starts it. onDismiss stops the
 * animation when this object is called as a dismiss listener.
 */
package com.ixleria.newglish.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixleria.newglish.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    private ImageView mImageLoading;
    private AnimationDrawable animationDrawable;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    public LoadingDialog(Context context, String loadingText) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_loading);
        mImageLoading = (ImageView) findViewById(R.id.img_loading);
        // The image's drawable must be an AnimationDrawable, such as one from an animation-list,
        // or this cast throws ClassCastException.
        animationDrawable = (AnimationDrawable) mImageLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The null check covers a dismiss that arrives before onCreate has run, when no animation
        // has been obtained yet.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

}
