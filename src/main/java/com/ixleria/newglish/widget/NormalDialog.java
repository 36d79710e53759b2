/*
 * A fluent Builder collects message text, button labels, listeners, colors and a mode, and build
 * wraps the Builder in a dialog that reads it only in onCreate. onCreate inflates the layout and
 * looks up its views. Then setup copies the Builder values into those views, and setupMode hides
 * buttons and dividers for the chosen mode. Either button runs its listener, if one is set, and
 * then dismisses the dialog.
 */
package com.ixleria.newglish.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixleria.newglish.R;

import androidx.core.content.ContextCompat;

public class NormalDialog extends Dialog {
    public static final int NEGATIVE_POSITIVE = 0;//显示正负按钮
    public static final int NEGATIVE = 1;//显示负按钮
    public static final int POSITIVE = 2;//显示正按钮
    public static final int ONLY_MESSAGE = 3;//只显示内容

    private View mDialogView;
    private TextView mMsg, mNegative, mPositive;
    private View mVGap, mHGap,mBtnContainer;
    private boolean mCancelable = true;
    private Builder mBuilder;
    private TextView txtSubMessage;

    /**
     * Only the Builder keeps a reference here, so settings changed on the Builder after build
     * still apply if they are made before the dialog is first created.
     */
    private NormalDialog(Builder b, Context context) {
        super(context, R.style.NormalDialog);
        mBuilder = b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_normal);
        mDialogView = findViewById(R.id.ll_content);
        mNegative = findViewById(R.id.negative);
        mPositive = findViewById(R.id.positive);
        mMsg = findViewById(R.id.message);
        mVGap = findViewById(R.id.v_gap);
        mHGap = findViewById(R.id.h_gap);
        mBtnContainer =findViewById(R.id.btn_container);
        txtSubMessage = findViewById(R.id.sub_message);

        setup();
    }

    private void setup() {
        // cancelable defaults to false in the Builder, so the dialog stays uncancellable unless
        // setCancelable(true) was called. setCancelable is called only for false, which leaves the
        // Dialog default in place otherwise.
        mCancelable = mBuilder.cancelable;
        if (!mCancelable)
            setCancelable(mCancelable);

        // An HTML message is always left-aligned and ignores messageGravity. A plain message uses
        // messageGravity, which centers it both ways by default. With no message, the layout's own
        // text stays.
        if (mBuilder.msg != null) {
            if (mBuilder.isMsgHtml){
                mMsg.setText(Html.fromHtml(mBuilder.msg.toString()));
                mMsg.setGravity(Gravity.LEFT);
            }
            else{
                mMsg.setGravity(mBuilder.messageGravity);
                mMsg.setText(mBuilder.msg);
            }
        }
        if (mBuilder.negTxt != null) mNegative.setText(mBuilder.negTxt);
        // The listener runs before dismiss, so it still sees the dialog showing. A null listener
        // just closes the dialog.
        mNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.negListener != null) mBuilder.negListener.onClick(v);
                dismiss();
            }
        });
        if (mBuilder.posTxt != null) mPositive.setText(mBuilder.posTxt);
        mPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.posListener != null) mBuilder.posListener.onClick(v);
                dismiss();
            }
        });

        // The sub message view is made visible only here, so without setSubMessage it keeps its
        // visibility from the layout.
        if (mBuilder.subMessage != null) {
            txtSubMessage.setVisibility(View.VISIBLE);
            txtSubMessage.setText(mBuilder.subMessage);
        }
        // This value is applied directly as a resolved color int, not a resource id. 0 means the
        // layout color is kept.
        if (mBuilder.subMessageColor != 0) {
            txtSubMessage.setTextColor(mBuilder.subMessageColor);
        }

        // Unlike the sub message color, this is passed through ContextCompat with the context, and
        // only positive values apply.
        if (mBuilder.negTxtColor > 0) {
            mNegative.setTextColor(ContextCompat.getColor(getContext(), mBuilder.negTxtColor));
        }

        setupMode(mBuilder.mode);
    }

    /**
     * NEGATIVE_POSITIVE and any unknown value leave the layout unchanged. The two single-button
     * modes hide mHGap and the other button, and give the remaining button the white background.
     * ONLY_MESSAGE hides mVGap and the whole button container.
     */
    private void setupMode(int mode) {
        switch (mode) {
            case NEGATIVE_POSITIVE:
                break;
            case POSITIVE:
                mHGap.setVisibility(View.GONE);
                mNegative.setVisibility(View.GONE);
                mPositive.setBackgroundResource(R.drawable.chx_tv_white);
                break;
            case NEGATIVE:
                mHGap.setVisibility(View.GONE);
                mPositive.setVisibility(View.GONE);
                mNegative.setBackgroundResource(R.drawable.chx_tv_white);
                break;
            case ONLY_MESSAGE:
                mVGap.setVisibility(View.GONE);
                mBtnContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Exceptions from show, cancel and dismiss are swallowed, so a call on a dialog whose
        // window cannot be shown or removed fails silently instead of crashing.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Settings are held in package-private fields with these defaults: two buttons, not
     * cancelable, and centered plain text. Every setter returns this for chaining.
     */
    public static class Builder {
        int mode = NEGATIVE_POSITIVE;
        boolean cancelable;
        CharSequence msg;
        int messageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        CharSequence negTxt, posTxt;
        int negTxtColor,posTxtColor;
        View.OnClickListener negListener, posListener;
        String subMessage;
        int subMessageColor;
        boolean isMsgHtml = false;
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public Builder setMessage(CharSequence msg) {
            this.msg = msg;
            return this;
        }
        /**
         * The text is later passed through Html.fromHtml via toString, so any spans already on the
         * CharSequence are dropped.
         */
        public Builder setHtmlMessage(CharSequence msg) {
            isMsgHtml = true;
            this.msg = msg;
            return this;
        }
        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }
        public Builder setNegativeText(CharSequence txt) {
            this.negTxt = txt;
            return this;
        }
        /**
         * Expects a color resource id, which setup resolves through ContextCompat. Zero or
         * negative values are ignored.
         */
        public Builder setNegativeTextColor(int negTxtColor) {
            this.negTxtColor = negTxtColor;
            return this;
        }
        public Builder setPositiveText(CharSequence txt) {
            this.posTxt = txt;
            return this;
        }
        public Builder setPositiveTextColor(int posTxtColor) {
            this.posTxtColor = posTxtColor;
            return this;
        }
        public Builder setNegativeClickListener(View.OnClickListener listener) {
            this.negListener = listener;
            return this;
        }
        public Builder setPositiveClickListener(View.OnClickListener listener) {
            this.posListener = listener;
            return this;
        }
        public Builder setSubMessage(String subMessage) {
            this.subMessage = subMessage;
            return this;
        }
        public Builder setSubMessageColor(int subMessageColor) {
            this.subMessageColor = subMessageColor;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this Builder, so reusing one Builder for
         * several dialogs links their settings.
         */
        public NormalDialog build(Context context) {
            return new NormalDialog(this, context);
        }
    }
}
