package com.ixleria.newglish.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off toggle; a CompoundButton, so checked state and listener are the usual ones.
 */
public class SwitchButton extends SwitchCompat {

    /**
     * Programmatic construction; the theme's default switch style applies.
     */
    public SwitchButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so XML attributes reach SwitchCompat through it.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
