/*
 * Stand-in for the listener interface of Android-PickerView (com.contrarywind:Android-PickerView,
 * not served by Maven Central), with its package and name; the app's own pickers
 * (com.ixleria.newglish.widget.ClassOptionsPickerBuilder) report through it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * The confirmed options (one per wheel; unused wheels give 0) and the button that confirmed.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
