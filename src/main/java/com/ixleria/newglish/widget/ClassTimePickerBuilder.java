package com.ixleria.newglish.widget;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import unnamed.OnTimeSelectListener;

/**
 * Builds a ClassTimePickerView (text sizes in sp, colours as ARGB).
 */
public class ClassTimePickerBuilder {
    private final ClassPickerOptions mOptions;

    public ClassTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions = new ClassPickerOptions(context);
        mOptions.timeSelectListener = listener;
    }

    public ClassTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mOptions.timeSelectChangeListener = listener;
        return this;
    }

    /**
     * Which wheels show: year, month, day, hour, minute, second.
     */
    public ClassTimePickerBuilder setType(boolean[] type) {
        // The view reads this once, in its constructor, so it must be set before build. Fields
        // left off take their value from the initial date.
        mOptions.type = type;
        return this;
    }

    /**
     * Shows the picker in a Dialog (ClassTimePickerView.getDialog) instead of over the activity.
     */
    public ClassTimePickerBuilder isDialog(boolean isDialog) {
        // The panel and dialog are created in the view's constructor, so this must be set before
        // build.
        mOptions.isDialog = isDialog;
        return this;
    }

    public ClassTimePickerBuilder setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public ClassTimePickerBuilder setTitleSize(int sizeSp) {
        mOptions.titleSize = sizeSp;
        return this;
    }

    public ClassTimePickerBuilder setTitleColor(int color) {
        mOptions.titleColor = color;
        return this;
    }

    public ClassTimePickerBuilder setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public ClassTimePickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    /**
     * Text size of the submit and cancel buttons.
     */
    public ClassTimePickerBuilder setSubCalSize(int sizeSp) {
        mOptions.subCalSize = sizeSp;
        return this;
    }

    /**
     * The earliest and latest dates offered; either may be null for no limit on that side.
     */
    public ClassTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // The view keeps these Calendars as given and reads them on every wheel refresh.
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    /**
     * Called after the cancel button has closed the picker.
     */
    public ClassTimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        // The listener receives the cancel button as its view.
        mOptions.cancelListener = listener;
        return this;
    }

    public ClassTimePickerBuilder setItemVisibleCount(int count) {
        mOptions.itemsVisibleCount = count;
        return this;
    }

    /**
     * Row height as a multiple of the text size.
     */
    public ClassTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        // For example, 1.6 (the default) with 18sp text gives rows of about 28.8sp.
        mOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * Fades the rows towards the top and bottom of the wheel.
     */
    public ClassTimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        mOptions.alphaGradient = alphaGradient;
        return this;
    }

    /**
     * Looks, type, range and isDialog are read at construction. The listeners are read each time
     * an event fires.
     */
    public ClassTimePickerView build() {
        return new ClassTimePickerView(mOptions);
    }

    /**
     * Hears the date the wheels show, each time one of them settles.
     */
    public interface OnTimeSelectChangeListener {
        /**
         * The Date comes from the wheel fields in the default time zone, with milliseconds 0.
         */
        void onTimeSelectChanged(Date date);
    }
}
