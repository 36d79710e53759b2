/*
 * Shows a centered, title-less dialog with a top image, title, content text and one button, filled
 * from the fragment arguments. onCreateDialog builds the dialog, binds the views with ButterKnife
 * and calls initView to apply the arguments. It then pins the font scale and sizes the window;
 * onDestroyView later releases the view references. With arguments, the image may come from a
 * resource id or a Glide-loaded path, and the button calls the registered OnClickListener before
 * dismissing. With no arguments, a fixed success message is shown instead.
 */
package com.ixleria.newglish.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BaseVerticalDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Set in onCreateDialog and used in onDestroyView, so onDestroyView depends on onCreateDialog
     * having run.
     */
    Unbinder unbinder;
    private Dialog dialog;
    @BindView(R.id.img_top_image)
    RoundedImageView imgTopImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_button)
    TextView tvButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vertical);
        // Binding must follow setContentView so the ids exist in the dialog, and must precede
        // initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);
        Window window = dialog.getWindow();
        WindowManager windowManager = window.getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕尺寸
        //设置字体大小不随系统的大小改变而改变
        Configuration configuration = this.getResources().getConfiguration();
        // Forcing scale 1 and setting scaledDensity equal to density makes sp text sizes render
        // like dp. The update is applied to the Resources this fragment returns, not just to the
        // dialog's views.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, metrics);
        // Width is 60% of the display width; for example, 1080 px gives 648. Height wraps the
        // content.
        lp.width = (int) (d.getWidth() * 0.6); //设置宽度
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    @SuppressLint("NewApi")
    private void initView(Dialog dialog) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A value of 0 means no resource image. If both a resource id and a path are given,
            // the resource shows first and the loaded image then replaces it.
            int img_resId = bundle.getInt("img_resId", 0);
            String title = bundle.getString("title");
            String img_path = bundle.getString("img_resPath");
            String content = bundle.getString("content");
            String str_button = bundle.getString("button");
            if (img_resId != 0) {
                imgTopImage.setImageResource(img_resId);
            }
            if (img_path != null) {
                // The image loads with the application context, so the request is not tied to this
                // fragment's lifecycle. The callback checks imgTopImage for null because unbind
                // may already have cleared it.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                Glide.with(OmeletteApplication.getInstance())
                        .load(img_path)
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                if (imgTopImage != null) {
                                    imgTopImage.setImageDrawable(drawable);
                                }
                            }

                        });
            }

            // A missing title hides the title view. Missing content or button text leaves the
            // layout's defaults in place.
            if (title != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (content != null) {
                tvContent.setText(content);
            }
            if (str_button != null) {
                tvButton.setText(str_button);
            }
            // The listener is read at click time, so it may be set after the dialog is created.
            // The dialog is dismissed whether or not a listener exists.
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSureClick();
                    }
                    dialog.dismiss();
                }
            });
        } else {
            // With no arguments, a fixed confirmation appears: content hidden, a title with a
            // leading icon and 8 dp padding, and a button that only dismisses without calling the
            // listener.
            tvContent.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("打卡成功");
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_sucess, 0, 0, 0);
            tvTitle.setCompoundDrawablePadding(ScreenUtils.dpToPxInt(8));
            tvButton.setText("确定");
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }


    }


    /**
     * Callback for the single button in the argument-driven layout.
     */
    public interface OnClickListener {
        void onSureClick();
    }

    private OnClickListener listener;

    public OnClickListener getOnClickListener() {
        return listener;
    }

    /**
     * Returns this so that registration can be chained after construction.
     */
    public BaseVerticalDialogFragment setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the fragment transaction, for example after the host's
        // state was saved, is dropped, and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four view fields. A second call throws IllegalStateException, and unbinder
        // must already have been set by onCreateDialog.
        unbinder.unbind();
    }

}
