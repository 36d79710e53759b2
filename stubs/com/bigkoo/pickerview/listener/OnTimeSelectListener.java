/*
 * Stand-in for the listener interface of Android-PickerView (com.contrarywind:Android-PickerView,
 * not served by Maven Central), with its package and name; the app's own time picker
 * (com.ixleria.newglish.widget.ClassTimePickerBuilder) reports through it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * The confirmed date and the button that confirmed it.
     */
    void onTimeSelect(Date date, View v);
}
