/*
 * Static shortcuts that set up a NormalDialog.Builder and show the dialog at once, so a caller
 * gets a prompt in a single call. The shorter one-button overloads fill in defaults and pass them
 * on: the button label comes from the dialog_confirm string resource and the message is centred.
 * The two-button variants switch the builder to NEGATIVE_POSITIVE mode and attach click listeners.
 * No method keeps a reference to the dialog it shows, so callers cannot dismiss it from here.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixleria.newglish.R;

public class DialogManger {

    /**
     * Reads the button label through the given Context, so that context must be able to load app
     * resources. It then delegates to the three-argument overload.
     */
    public static void showPromptDialog(Context context, String message) {
        showPromptDialog(context, message, context.getString(R.string.dialog_confirm));
    }

    /**
     * Fixes the message gravity to Gravity.CENTER and delegates to the four-argument overload,
     * which does the building.
     */
    public static void showPromptDialog(Context context, String message, String buttonText) {
        showPromptDialog(context, message, Gravity.CENTER, buttonText);
    }

    /**
     * Uses POSITIVE mode with no click listener set. The dialog is built against the caller's
     * context and shown straight away, and the caller's gravity goes only to the message.
     */
    public static void showPromptDialog(Context context, String message, int gravity, String buttonText) {
        new NormalDialog.Builder()
                .setMode(NormalDialog.POSITIVE)
                .setMessage(message)
                .setMessageGravity(gravity)
                .setPositiveText(buttonText)
                .build(context).show();
    }

    /**
     * Passes the message through setHtmlMessage rather than setMessage and aligns it with
     * Gravity.LEFT. No overload supplies a default label here, so the caller must always give
     * buttonText.
     */
    public static void showPromptHtmlDialog(Context context, String message, String buttonText) {
        new NormalDialog.Builder()
                .setMode(NormalDialog.POSITIVE)
                .setHtmlMessage(message)
                .setMessageGravity(Gravity.LEFT)
                .setPositiveText(buttonText)
                .build(context).show();
    }

    /**
     * In this two-button form only the positive button gets a listener. The negative button has no
     * listener set here, so its tap behaviour is whatever NormalDialog does by default.
     */
    public static void showPromptDialog(Context context, String message, String confirmText, View.OnClickListener positiveClickListener,
                                        String cancelText) {
        new NormalDialog.Builder()
                .setMode(NormalDialog.NEGATIVE_POSITIVE)
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveText(confirmText)
                .setNegativeText(cancelText)
                .setPositiveClickListener(positiveClickListener)
                .build(context).show();
    }

    /**
     * Same as the previous overload, but it also wires cancelListener to the negative button.
     */
    public static void showPromptDialog(Context context, String message, String confirmText, View.OnClickListener positiveClickListener,
                                        String cancelText, View.OnClickListener cancelListener) {
        new NormalDialog.Builder()
                .setMode(NormalDialog.NEGATIVE_POSITIVE)
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveText(confirmText)
                .setNegativeText(cancelText)
                .setPositiveClickListener(positiveClickListener)
                .setNegativeClickListener(cancelListener)
                .build(context).show();
    }

    /**
     * Adds a second message line whose colour int goes straight to setSubMessageColor. As in the
     * five-argument overload, no negative listener is attached.
     */
    public static void showWeekEditPromptDialog(Context context, String message, String subMessage, int subMessageColor, String confirmText, View.OnClickListener positiveClickListener,
                                                String cancelText) {
        new NormalDialog.Builder()
                .setMode(NormalDialog.NEGATIVE_POSITIVE)
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveText(confirmText)
                .setSubMessage(subMessage)
                .setSubMessageColor(subMessageColor)
                .setNegativeText(cancelText)
                .setPositiveClickListener(positiveClickListener)
                .build(context).show();
    }


}
