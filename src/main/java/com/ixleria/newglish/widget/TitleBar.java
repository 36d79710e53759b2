/*
 * Builds a fixed title bar entirely in code: a left tap area with an icon and a label, a centred
 * single-line title, and a right tap area with a label and an icon, all children of the
 * RelativeLayout. The bit flags given to setMode decide which side areas appear. Each icon and
 * label inside decides its own visibility from whether it has content. Taps and long presses on
 * the side areas, and long presses on the title, go to one shared OnTitleBarClickListener, which
 * is read again on every event.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar with a left button (icon and/or text), a centred title and a right button (text
 * and/or icon). The mode is a set of flags saying which buttons show: MODE_LEFT (16) the left one,
 * MODE_RIGHT (2) the right one; the title always shows. Taps and long presses on the buttons and
 * long presses on the title go to the OnTitleBarClickListener.
 */
public class TitleBar extends RelativeLayout {

    /** 显示右侧按钮 */
    public static final int MODE_RIGHT = 2;
    /** 显示左侧按钮 */
    public static final int MODE_LEFT = 16;

    /**
     * Tap area for the left button; the click listeners sit on this layout, so a tap anywhere in
     * its padded area counts, not only one on the icon or label.
     */
    private final LinearLayout mLeftLayout;
    private final ImageView mLeftIconView;
    private final TextView mLeftTextView;
    private final TextView mTitleView;
    private final LinearLayout mRightLayout;
    private final TextView mRightTextView;
    private final ImageView mRightIconView;

    /**
     * Read on each event, so while it is null taps and long presses do nothing; it may be set
     * before or after the bar is shown.
     */
    private OnTitleBarClickListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every child view is created here and none comes from XML attributes; attrs and defStyleAttr
     * only reach the RelativeLayout itself.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        // The side areas use MATCH_PARENT height, so their tap targets span at least this 44dp.
        setMinimumHeight(dp(44));

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(padding, 0, padding, 0);
        mLeftIconView = new ImageView(context);
        mLeftTextView = sideText(context);
        // Icon added first, then label, so the icon sits left of the text.
        mLeftLayout.addView(mLeftIconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mLeftLayout.addView(mLeftTextView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftLayout, leftParams);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // 72dp on each side keeps room for the side buttons; a longer title is kept to one line
        // and cut with an ellipsis at the end instead of running under them.
        titleParams.leftMargin = dp(72);
        titleParams.rightMargin = dp(72);
        addView(mTitleView, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(padding, 0, padding, 0);
        mRightTextView = sideText(context);
        mRightIconView = new ImageView(context);
        mRightLayout.addView(mRightTextView);
        // Label added first, then icon, mirroring the left side.
        mRightLayout.addView(mRightIconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightLayout, rightParams);

        mLeftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLeftClick(v, false);
                }
            }
        });
        // Returning false, when there is no listener or it declines, leaves the press unconsumed,
        // and Android then still delivers the ordinary click on release, so onLeftClick can follow
        // with isLongClick false.
        mLeftLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mListener != null && mListener.onLeftClick(v, true);
            }
        });
        mRightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick(v, false);
                }
            }
        });
        mRightLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mListener != null && mListener.onRightClick(v, true);
            }
        });
        // The title reacts only to long presses; it has no tap handler.
        mTitleView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mListener != null && mListener.onTitleLongClick(v);
            }
        });

        // Starts with both side areas hidden; the icons are hidden too because no drawable is set
        // yet, and the labels start GONE from sideText.
        setMode(0);
    }

    /**
     * Shared label style for both sides; it stays hidden until setLeftText or setRightText gives
     * it non-empty text.
     */
    private TextView sideText(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.BLACK);
        view.setSingleLine();
        view.setVisibility(GONE);
        return view;
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounding to nearest: at density 2.625, dp(12) is 31.5 + 0.5 =
        // 32.0, so 32 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the buttons whose flags are set (MODE_LEFT, MODE_RIGHT); each button shows only the
     * icon and text it has been given.
     */
    public void setMode(int mode) {
        // Each area follows its own bit: mode 18 (16 | 2) shows both, 16 only the left, 0 neither;
        // other bits are ignored.
        mLeftLayout.setVisibility((mode & MODE_LEFT) != 0 ? VISIBLE : GONE);
        mRightLayout.setVisibility((mode & MODE_RIGHT) != 0 ? VISIBLE : GONE);
        // Icons are re-checked against their current drawables, but labels keep whatever
        // visibility their setters last gave them.
        mLeftIconView.setVisibility(mLeftIconView.getDrawable() != null ? VISIBLE : GONE);
        mRightIconView.setVisibility(mRightIconView.getDrawable() != null ? VISIBLE : GONE);
    }

    public void setTitleText(String title) {
        mTitleView.setText(title);
    }

    public void setTitleText(int resId) {
        mTitleView.setText(resId);
    }

    public String getTitleText() {
        return mTitleView.getText().toString();
    }

    public void setTitleTextColor(int color) {
        mTitleView.setTextColor(color);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setLeftIcon(int resId) {
        mLeftIconView.setImageResource(resId);
        // resId 0 clears the image and hides the icon; this never shows the left area, which still
        // depends on setMode.
        mLeftIconView.setVisibility(resId != 0 ? VISIBLE : GONE);
    }

    public ImageView getLeftIconView() {
        return mLeftIconView;
    }

    public void setLeftText(String text) {
        mLeftTextView.setText(text);
        // Null or empty text hides the label, so the area can show the icon alone.
        mLeftTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftTextColor(int color) {
        mLeftTextView.setTextColor(color);
    }

    public void setRightIcon(int resId) {
        mRightIconView.setImageResource(resId);
        mRightIconView.setVisibility(resId != 0 ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTextColor(int color) {
        mRightTextView.setTextColor(color);
    }

    /**
     * Shows or hides the right button regardless of the mode.
     */
    public void setRightVisible(boolean visible) {
        // Sets the same visibility that setMode sets, so whichever of the two is called last wins.
        mRightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        mListener = listener;
    }

    /**
     * For onLeftClick and onRightClick the return value matters only for long presses; for taps it
     * is ignored.
     */
    public interface OnTitleBarClickListener {
        /**
         * @param isLongClick true for a long press
         * @return for a long press, whether it was consumed
         */
        boolean onLeftClick(View v, boolean isLongClick);

        /**
         * Return true to consume the long press on the title.
         */
        boolean onTitleLongClick(View v);

        boolean onRightClick(View v, boolean isLongClick);
    }
}
