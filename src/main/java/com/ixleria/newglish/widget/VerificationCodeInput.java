/*
 * Builds a horizontal row of single-character EditText boxes and treats them as one code field. A
 * typed character moves focus forward, and delete in an empty box moves it back. Both paths end in
 * onCodeChanged, which hands the joined text to the listener once every box holds a character.
 * fill writes all boxes at once under the mFilling flag, so the per-box watchers stay quiet and
 * onCodeChanged runs once at the end. Subclasses choose the box count and input type through the
 * protected constructor and may extend onCodeChanged.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for a verification code (4 digits here). Typing moves on to the
 * next box, deleting in an empty box goes back to the previous one, and once every box is filled
 * the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * One EditText per character, in reading order; getCode joins them in this order.
     */
    private final EditText[] mBoxes;
    private Listener mListener;
    /**
     * True only inside fill, while its setText calls fire the watchers.
     */
    private boolean mFilling;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        // Default form: 4 boxes with a numeric keyboard.
        this(context, attrs, 4, InputType.TYPE_CLASS_NUMBER);
    }

    protected VerificationCodeInput(Context context, AttributeSet attrs, int boxCount, int inputType) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(48);
        int margin = dp(6);
        mBoxes = new EditText[boxCount];
        for (int i = 0; i < boxCount; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setInputType(inputType);
            // At most one character per box, so the joined code can never be longer than the box
            // count.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setSingleLine();
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skipped during fill, which moves no focus and calls onCodeChanged itself
                    // once.
                    if (mFilling) {
                        return;
                    }
                    // Only a non-empty box moves focus on; the last box has no next one, so focus
                    // stays there.
                    if (s.length() > 0 && index + 1 < mBoxes.length) {
                        mBoxes[index + 1].requestFocus();
                    }
                    onCodeChanged();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete in an already empty box clears the box before it and focuses it; in
                    // the first box, or in a box that still has a character, the key falls through
                    // to the normal delete.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && mBoxes[index].length() == 0 && index > 0) {
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The characters typed so far, in box order.
     */
    protected String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            code.append(box.getText());
        }
        return code.toString();
    }

    protected boolean isComplete() {
        // With one character at most per box, this holds only when every box is filled: with 4
        // boxes, "12" gives 2 and fails, "1234" gives 4 and passes.
        return getCode().length() == mBoxes.length;
    }

    /**
     * Puts the code into the boxes, one character each, as if typed.
     */
    protected void fill(String code) {
        mFilling = true;
        for (int i = 0; i < mBoxes.length; i++) {
            // Box i gets character i: with code "12" and 4 boxes the last two become empty;
            // characters beyond the box count are dropped, and null empties every box.
            mBoxes[i].setText(code != null && i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        mFilling = false;
        // One report for the whole fill, so a filled code reaches the listener once from here.
        onCodeChanged();
    }

    /**
     * Called after every change of a box.
     */
    protected void onCodeChanged() {
        // Runs after every change, and whenever all boxes are full at that moment the listener
        // gets the code, so it can be called more than once.
        if (mListener != null && isComplete()) {
            mListener.onComplete(getCode());
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
