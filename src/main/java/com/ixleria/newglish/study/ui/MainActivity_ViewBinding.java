/*
 * Connects MainActivity's five view fields (the pager, the two tab containers and their labels) to
 * views in its layout, and later releases them. The constructor looks up each id under the root
 * and casts it, failing on a missing or mismatched view. unbind nulls the fields and can run only
 * once.
 */
package com.ixleria.newglish.study.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.vpStudy = Utils.findRequiredViewAsType(source, R.id.vp_study, "field 'vpStudy'", ViewPager.class);
        target.ttvStudy = Utils.findRequiredViewAsType(source, R.id.ttv_study, "field 'ttvStudy'", TypeTextView.class);
        target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
        target.ttvMine = Utils.findRequiredViewAsType(source, R.id.ttv_mine, "field 'ttvMine'", TypeTextView.class);
        target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        this.target = null;

        target.vpStudy = null;
        target.ttvStudy = null;
        target.llStudy = null;
        target.ttvMine = null;
        target.llMine = null;
    }
}
