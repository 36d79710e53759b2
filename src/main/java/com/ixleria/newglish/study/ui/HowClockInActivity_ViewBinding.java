/*
 * Connects HowClockInActivity's five view fields to views in its layout and later releases them.
 * The constructor looks up each id under the given root and casts it, failing if a view is missing
 * or has another type. unbind nulls the fields and may run only once.
 */
package com.ixleria.newglish.study.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;

public class HowClockInActivity_ViewBinding implements Unbinder {

    private HowClockInActivity target;

    public HowClockInActivity_ViewBinding(HowClockInActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HowClockInActivity_ViewBinding(HowClockInActivity target, View source) {
        this.target = target;

        target.ttvText1 = Utils.findRequiredViewAsType(source, R.id.ttv_text1, "field 'ttvText1'", TypeTextView.class);
        target.ttvText2 = Utils.findRequiredViewAsType(source, R.id.ttv_text2, "field 'ttvText2'", TypeTextView.class);
        target.ttvText3 = Utils.findRequiredViewAsType(source, R.id.ttv_text3, "field 'ttvText3'", TypeTextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    }

    @Override
    public void unbind() {
        HowClockInActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;

        target.ttvText1 = null;
        target.ttvText2 = null;
        target.ttvText3 = null;
        target.img1 = null;
        target.img2 = null;
    }
}
