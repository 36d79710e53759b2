/*
 * Stand-in for the listener interface of Android-PickerView (com.contrarywind:Android-PickerView,
 * not served by Maven Central), with its package and name; the app's own time picker
 * (com.ixleria.newglish.widget.ClassTimePickerBuilder) reports through it.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /**
     * The date the wheels show, each time one of them settles.
     */
    void onTimeSelectChanged(Date date);
}
