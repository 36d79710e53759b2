/*
 * Shows custom-layout toasts centred on screen through one shared instance. The instance keeps the
 * last Toast in mToast. Each show method cancels that toast, inflates its layout, sets the message
 * text, then builds, centres and shows a new short Toast and stores it. So a new message replaces
 * the visible one instead of queuing behind it. Three layouts are used, each with a String
 * overload and a string-resource-id overload. ToastCancel hides whichever toast was shown last.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixleria.newglish.R;

public class ToastUtil {
    /**
     * Null until getInstance is first called; then it holds the instance every caller shares.
     */
    private static ToastUtil mToastUtil = null;
    /**
     * The most recently shown toast. Each show method overwrites it, so ToastCancel and the next
     * show call only reach the newest one.
     */
    private Toast mToast = null;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static ToastUtil getInstance() {
        if (mToastUtil == null) {
            synchronized (ToastUtil.class) {
                mToastUtil = new ToastUtil();
            }
        }
        return mToastUtil;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ToastUtil(){

    }

    // 在屏幕中间显示toast_one
    public void toastInCenter(Context context, String str) {
        // Cancelling first makes the new message replace the current one at once.
        if(mToast != null){
            mToast.cancel();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout_* attributes on the layout's root element
        // are not applied.
        View view = inflater.inflate(R.layout.toast_one, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
        tv.setText(str);

        mToast = new Toast(context);
        mToast.setView(view);

        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    // 在屏幕中间显示toast_one
    public void toastInCenter(Context context, int id) {
        if(mToast != null){
            mToast.cancel();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_one, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
        // id must name a string resource; Resources.getString throws NotFoundException for any
        // other id.
        tv.setText(context.getResources().getString(id));

        mToast = new Toast(context);
        mToast.setView(view);

        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void ImgToastShow(Context context, String message){
        if(mToast != null){
            mToast.cancel();
        }
        View view=LayoutInflater.from(context).inflate(
                R.layout.comment_toast_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
        tv.setText(message);
        mToast = new Toast(context);
        // Gravity.CENTER is defined as CENTER_HORIZONTAL | CENTER_VERTICAL, so these toasts sit
        // exactly where toastInCenter's do.
        mToast.setGravity(Gravity.CENTER_HORIZONTAL |
                Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    public void ImgToastShow(Context context, int message){
        if(mToast != null){
            mToast.cancel();
        }
        View view=LayoutInflater.from(context).inflate(
                R.layout.comment_toast_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
        tv.setText(context.getResources().getString(message));
        mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER_HORIZONTAL |
                Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }


    /*
        * 点评确认成功显示Toast
        * */
    public void ConfirmSuccessToast(Context context, int message){
        if(mToast != null){
            mToast.cancel();
        }
        View view=LayoutInflater.from(context).inflate(
                R.layout.confirm_success_toast_layout, null, false);
        // This layout's text view has its own id, confirm_success_text, unlike the other two
        // layouts.
        TextView tv = (TextView) view.findViewById(R.id.confirm_success_text);
        tv.setText(context.getResources().getString(message));
        mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER_HORIZONTAL |
                Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    public void ConfirmSuccessToast(Context context, String message){
        if(mToast != null){
            mToast.cancel();
        }
        View view=LayoutInflater.from(context).inflate(
                R.layout.confirm_success_toast_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.confirm_success_text);
        tv.setText(message);
        mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER_HORIZONTAL |
                Gravity.CENTER_VERTICAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    /**
     * Does nothing until a toast has been shown.
     */
    public void ToastCancel(){
        if (mToast != null){
            mToast.cancel();
        }
    }
}
