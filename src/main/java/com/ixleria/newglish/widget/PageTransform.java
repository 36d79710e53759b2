/*
 * Shifts each ViewPager2 page against its scroll position so that neighbouring pages peek in
 * beside the current one. The spacing comes from two dimension resources, which each transformer
 * instance reads once.
 */
package com.ixleria.newglish.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;

import androidx.core.view.ViewCompat;

public class PageTransform implements ViewPager2.PageTransformer {

    float offsetPx =  OmeletteApplication.getInstance().getResources().getDimension(R.dimen.x11);
    float pageMarginPx =  OmeletteApplication.getInstance().getResources().getDimension(R.dimen.x12);

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Assumes the page sits inside ViewPager2's internal RecyclerView, so its grandparent is
        // the pager itself.
        ViewPager2 viewPager = (ViewPager2) page.getParent().getParent();

        // If the View holder going out or coming in
        float offset = position * -(2 * offsetPx + pageMarginPx);

        // The offset is position × -(2·offsetPx + pageMarginPx). For example, with offsetPx 10 and
        // pageMarginPx 20, a page at position 1 moves by -40 px toward the current page. RTL flips
        // the sign because page order is mirrored, and vertical pagers shift along Y.
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-offset);

            } else {
                page.setTranslationX(offset);
            }
        } else {
            page.setTranslationY(offset);
        }
    }
}
