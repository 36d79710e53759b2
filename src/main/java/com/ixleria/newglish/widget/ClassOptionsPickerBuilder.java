/*
 * Gathers the options picker's settings into one ClassPickerOptions object, which starts with the
 * select listener and the class defaults (for example title size 18 and 7 visible items). Each
 * setter writes one field and returns the builder so calls can chain, and build passes the
 * gathered options to a new ClassOptionsPickerView.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.graphics.Typeface;

import unnamed.OnOptionsSelectListener;

/**
 * Builds a ClassOptionsPickerView (text sizes in sp, colours as ARGB).
 */
public class ClassOptionsPickerBuilder {
    /**
     * This one object is written by every setter and passed on by every build. Calling build twice
     * gives both views the same object.
     */
    private final ClassPickerOptions mOptions;

    public ClassOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions = new ClassPickerOptions(context);
        mOptions.optionsSelectListener = listener;
    }

    public ClassOptionsPickerBuilder setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public ClassOptionsPickerBuilder setTitleSize(int sizeSp) {
        mOptions.titleSize = sizeSp;
        return this;
    }

    public ClassOptionsPickerBuilder setTitleColor(int color) {
        mOptions.titleColor = color;
        return this;
    }

    public ClassOptionsPickerBuilder setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public ClassOptionsPickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    /**
     * Text size of the submit and cancel buttons.
     */
    public ClassOptionsPickerBuilder setSubCalSize(int sizeSp) {
        // This sets a single size shared by both buttons. Only the submit button's text and colour
        // have their own setters here; cancel keeps its defaults.
        mOptions.subCalSize = sizeSp;
        return this;
    }

    public ClassOptionsPickerBuilder setContentTextSize(int sizeSp) {
        mOptions.contentTextSize = sizeSp;
        return this;
    }

    public ClassOptionsPickerBuilder setItemVisibleCount(int count) {
        mOptions.itemsVisibleCount = count;
        return this;
    }

    public ClassOptionsPickerBuilder setDividerColor(int color) {
        mOptions.dividerColor = color;
        return this;
    }

    /**
     * Colour of the selected option.
     */
    public ClassOptionsPickerBuilder setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    /**
     * Colour of the other options.
     */
    public ClassOptionsPickerBuilder setTextColorOut(int color) {
        mOptions.textColorOut = color;
        return this;
    }

    /**
     * Background of the wheel.
     */
    public ClassOptionsPickerBuilder setBgColor(int color) {
        mOptions.bgColorWheel = color;
        return this;
    }

    /**
     * Index of the option selected when the picker opens.
     */
    public ClassOptionsPickerBuilder setSelectOptions(int option) {
        // setPicker applies this after it loads the list, and the wheel clamps it into range. For
        // example, 9 with three options selects index 2.
        mOptions.selectOption = option;
        return this;
    }

    public ClassOptionsPickerBuilder setTypeface(Typeface typeface) {
        mOptions.typeface = typeface;
        return this;
    }

    public <T> ClassOptionsPickerView<T> build() {
        // T is set by the caller's declaration. Nothing here ties it to the listener, which
        // receives only an index.
        return new ClassOptionsPickerView<>(mOptions);
    }
}
