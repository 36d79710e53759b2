package com.ixleria.newglish.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one option from a list (each shown by its toString), made by
 * ClassOptionsPickerBuilder. Submit reports the index of the option on the wheel.
 */
public class ClassOptionsPickerView<T> extends ClassBasePickerView {
    private final PickerWheelView mWheel;

    ClassOptionsPickerView(ClassPickerOptions options) {
        super(options);
        mWheel = addWheel();
    }

    /**
     * A null list gives an empty wheel. Each call resets the selection to selectOption, not to the
     * previous choice.
     */
    public void setPicker(List<T> options) {
        List<String> texts = new ArrayList<>();
        if (options != null) {
            for (T option : options) {
                texts.add(String.valueOf(option));
            }
        }
        mWheel.setItems(texts);
        mWheel.setSelected(mOptions.selectOption);
    }

    @Override
    protected void onSubmit(View v) {
        // With an empty wheel the listener is not called. The second and third indices are always
        // 0 for this single wheel.
        if (mOptions.optionsSelectListener != null && mWheel.getItemCount() > 0) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getSelected(), 0, 0, v);
        }
    }
}
