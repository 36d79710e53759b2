package com.ixleria.newglish.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import java.util.Calendar;

import unnamed.OnOptionsSelectListener;
import unnamed.OnTimeSelectListener;

/**
 * The settings the class picker builders collect for their picker views (text sizes in sp).
 */
class ClassPickerOptions {
    final Context context;
    OnOptionsSelectListener optionsSelectListener;
    OnTimeSelectListener timeSelectListener;
    ClassTimePickerBuilder.OnTimeSelectChangeListener timeSelectChangeListener;
    View.OnClickListener cancelListener;

    /**
     * These are the defaults the builders start from. Colours are ARGB; 0xFF alpha is opaque.
     */
    String titleText = "";
    int titleSize = 18;
    int titleColor = 0xFF000000;
    String submitText = "确定";
    String cancelText = "取消";
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int subCalSize = 17;
    int contentTextSize = 18;
    int textColorCenter = 0xFF2A2A2A;
    int textColorOut = 0xFFA8A8A8;
    int dividerColor = 0xFFD5D5D5;
    int bgColorWheel = 0xFFFFFFFF;
    int bgColorTitle = 0xFFF5F5F5;
    /**
     * Seven rows are visible per wheel unless a builder changes it.
     */
    int itemsVisibleCount = 7;
    float lineSpacingMultiplier = 1.6f;
    boolean alphaGradient;
    Typeface typeface;
    boolean isDialog;

    /**
     * 0 selects the first option.
     */
    int selectOption;

    /** Year, month, day, hour, minute, second: which wheels the time picker shows. */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * Null means the view's default limit on that side: 1900-01-01 00:00:00 or 2100-12-31
     * 23:59:59.
     */
    Calendar startDate;
    Calendar endDate;

    ClassPickerOptions(Context context) {
        this.context = context;
    }
}
