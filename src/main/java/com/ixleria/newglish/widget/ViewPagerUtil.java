/*
 * Uses reflection to set a pager's private mDefaultGutterSize field to zero. The overloads for
 * ViewPager2 and ViewPager differ only in which class the field is looked up on. Any failure to
 * find or write the field is logged at debug level and the pager is left unchanged.
 */
package com.ixleria.newglish.widget;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class ViewPagerUtil {
    /**
     * 通过反射将ViewPager2的mDefaultGutterSize置为0
     * @param viewPager
     */
    public static void clearGutterSize(ViewPager2 viewPager) {
        try {
            // getDeclaredField searches only the named class, not its superclasses.
            Field mDefaultGutterSize = ViewPager2.class.getDeclaredField("mDefaultGutterSize");
            // Needed because the field is private; without it set throws IllegalAccessException.
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(viewPager, 0);
            // Requests a new layout pass so the pager measures again with the zeroed value.
            viewPager.requestLayout();
        } catch (Exception e) {
            Log.d("MyViewPager", "#clearGutterSize:", e);
        }
    }

    /**
     * 通过反射将ViewPager的mDefaultGutterSize置为0
     * @param viewPager
     */
    public static void clearGutterSize(ViewPager viewPager) {
        try {
            Field mDefaultGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
            Log.d("MyViewPager", "#clearGutterSize:", e);
        }
    }
}
