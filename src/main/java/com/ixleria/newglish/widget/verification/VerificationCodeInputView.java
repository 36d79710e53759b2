package com.ixleria.newglish.widget.verification;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.ixleria.newglish.widget.VerificationCodeInput;

/**
 * Six boxes for a class code (letters and digits). Every edit is reported as onInput; a full
 * code also as onComplete.
 */
public class VerificationCodeInputView extends VerificationCodeInput {
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        // Six boxes. Cap characters asks the keyboard for upper case, and no suggestions keeps it
        // from proposing words.
        super(context, attrs, 6, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void setOnInputListener(OnInputListener listener) {
        this.mOnInputListener = listener;
    }

    /**
     * Shows a code given from elsewhere (an invitation link), as if it had been typed.
     */
    public void initCode(String code) {
        fill(code);
    }

    @Override
    protected void onCodeChanged() {
        super.onCodeChanged();
        // Without a listener nothing is reported. onComplete follows onInput on every change that
        // leaves all boxes filled, so it can fire more than once.
        if (mOnInputListener != null) {
            mOnInputListener.onInput();
            if (isComplete()) {
                mOnInputListener.onComplete(getCode());
            }
        }
    }

    public interface OnInputListener {
        void onInput();

        void onComplete(String code);
    }
}
