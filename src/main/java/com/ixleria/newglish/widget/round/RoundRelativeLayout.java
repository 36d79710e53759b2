/*
 * Rounds the corners of a RelativeLayout by handing the view to a RoundViewDelegate as it is
 * built.
 */
package com.ixleria.newglish.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout drawn with rounded corners (see RoundViewDelegate; square until a radius is set).
 */
public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Subclasses set the radius through this delegate; until then its radius is 0, so the corners
     * stay square.
     */
    protected final RoundViewDelegate mRoundViewDelegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundViewDelegate = new RoundViewDelegate(this);
    }
}
