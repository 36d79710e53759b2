/*
 * Builds a picker panel in code from ClassPickerOptions and shows it in one of two ways. The
 * constructor assembles a title row of cancel, title and submit texts over an empty horizontal
 * wheel row. Subclasses fill that row through addWheel and read the choice in onSubmit. With
 * isDialog the panel is centred in a Dialog; otherwise show() lays a full-size dimmed overlay over
 * the activity's content view with the panel at its bottom. mShowing makes repeated show or
 * dismiss calls do nothing, and is also cleared when the dialog closes on its own.
 */
package com.ixleria.newglish.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Frame of the class pickers: a panel with a title row (cancel, title, submit) above the wheels.
 * In dialog mode the panel sits in a Dialog; otherwise it slides over the bottom of the activity
 * on a dimmed backdrop that dismisses it when tapped.
 */
public abstract class ClassBasePickerView {
    /**
     * Read by the constructor and again later by addWheel and the click handlers, so its values at
     * those times apply.
     */
    protected final ClassPickerOptions mOptions;
    /**
     * Empty after construction; only addWheel adds to it.
     */
    protected final LinearLayout mWheels;
    private final FrameLayout mRootView;
    private final LinearLayout mContainer;
    private Dialog mDialog;
    /**
     * Guards show and dismiss against double calls; it must track the dialog too, since the dialog
     * can close without dismiss().
     */
    private boolean mShowing;

    ClassBasePickerView(ClassPickerOptions options) {
        mOptions = options;
        android.content.Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;

        mRootView = new FrameLayout(context);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // A clickable panel consumes taps on itself, so they do not fall through to mRootView's
        // dismiss listener behind it in overlay mode.
        mContainer.setClickable(true);

        RelativeLayout titleRow = new RelativeLayout(context);
        titleRow.setBackgroundColor(options.bgColorTitle);
        // 16dp rounded to pixels; at density 2.75 that is 44px.
        int padding = Math.round(16 * density);
        TextView cancel = titleText(context, options.cancelText, options.cancelColor, options.subCalSize);
        cancel.setPadding(padding, 0, padding, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker closes before the cancel listener runs, so the listener sees it
                // already dismissed.
                dismiss();
                if (mOptions.cancelListener != null) {
                    mOptions.cancelListener.onClick(v);
                }
            }
        });
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleRow.addView(cancel, cancelParams);
        TextView title = titleText(context, options.titleText, options.titleColor, options.titleSize);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleRow.addView(title, titleParams);
        TextView submit = titleText(context, options.submitText, options.submitColor, options.subCalSize);
        submit.setPadding(padding, 0, padding, 0);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs first while the picker is still open; if it throws, dismiss is not
                // reached and the picker stays up.
                onSubmit(v);
                dismiss();
            }
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleRow.addView(submit, submitParams);
        // The title row is fixed at 44dp high, and the wheel row below takes its own height.
        mContainer.addView(titleRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(44 * density)));

        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setBackgroundColor(options.bgColorWheel);
        mContainer.addView(mWheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (options.isDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // A 30dp gap on both sides keeps the centred dialog panel off the screen edges.
            params.leftMargin = params.rightMargin = Math.round(30 * density);
            mRootView.addView(mContainer, params);
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            // Back or an outside tap can close the dialog without going through dismiss().
            mDialog.setCancelable(true);
            mDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface dialog) {
                    // Without this, a dialog closed by back or an outside tap would leave mShowing
                    // true, and show() would refuse to open it again.
                    mShowing = false;
                }
            });
            Window window = mDialog.getWindow();
            if (window != null) {
                // The dialog's transparent window shows only the panel's own colours, with the
                // margins left clear.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The window is widened to full width so the 30dp margins, not the dialog's
                // default width, set the panel's size.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            // A translucent black backdrop that covers the whole activity; tapping anywhere on it
            // outside the panel dismisses the picker.
            mRootView.setBackgroundColor(0x60000000);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mRootView.addView(mContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * Text sizes are taken in sp, so they follow the user's font scale.
     */
    private static TextView titleText(android.content.Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * A wheel styled from the options, added to the wheel row with an equal share of its width.
     */
    protected PickerWheelView addWheel() {
        PickerWheelView wheel = new PickerWheelView(mOptions.context);
        wheel.setVisibleCount(mOptions.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
        wheel.setAlphaGradient(mOptions.alphaGradient);
        wheel.setTextColorCenter(mOptions.textColorCenter);
        wheel.setTextColorOut(mOptions.textColorOut);
        wheel.setDividerColor(mOptions.dividerColor);
        wheel.setTextSizeSp(mOptions.contentTextSize);
        if (mOptions.typeface != null) {
            wheel.setTypeface(mOptions.typeface);
        }
        // Width 0 with weight 1 gives each wheel an equal share of the row; with three wheels each
        // takes a third.
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * The submit button was tapped; the picker closes afterwards.
     */
    protected abstract void onSubmit(View v);

    /**
     * The Dialog holding the picker in dialog mode, null otherwise.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * The panel (title row and wheels); in dialog mode its parent is a FrameLayout.
     */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    public void show() {
        if (mShowing) {
            return;
        }
        if (mDialog != null) {
            mDialog.show();
        } else {
            android.content.Context context = mOptions.context;
            // Wrappers are unwrapped until an Activity is found; if the chain has none, the cast
            // below throws.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The overlay goes into the activity's content frame, above the existing content and
            // filling it.
            ViewGroup decor = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            decor.addView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Set after either path, so a failing show leaves the picker counted as hidden.
        mShowing = true;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        if (mDialog != null) {
            // Dismissing the dialog also fires the dismiss listener, which sets mShowing to false
            // before the line below does the same.
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mShowing = false;
    }
}
