/*
 * Shows a centered, title-less dialog with a title, content, an optional name input and two
 * buttons, filled from the fragment arguments. onCreateDialog builds and binds the dialog, applies
 * the arguments in initView, then pins the font scale and sizes the window. Button presses go to
 * the registered OnClickListener. The positive button reports onCancelClick. The negative button
 * reports onSumitClick after checking the name when the input is shown, or onSureClick otherwise.
 * No button dismisses the dialog itself, and with no arguments no click handlers are attached.
 */
package com.ixleria.newglish.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.ToastUtil;

import androidx.fragment.app.FragmentManager;

public class BasehorizontalDialogFragment extends DialogFragment {
    Unbinder unbinder;
    private Dialog dialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.tv_positive_button)
    TextView tvPositiveButton;
    @BindView(R.id.tv_negative_button)
    TextView tvNegativeButton;

    /**
     * Holds the trimmed name captured when the negative button is pressed with the input shown.
     * Otherwise it keeps its last value, or stays null.
     */
    private String str_edit_name;


    public String getStr_edit_name() {
        return str_edit_name;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_horizontal);
        unbinder = ButterKnife.bind(this, dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Runs after binding so the views exist, and before the window is sized.
        initView(dialog);
        Window window = dialog.getWindow();
        WindowManager windowManager = window.getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕尺寸
        //设置字体大小不随系统的大小改变而改变
        Configuration configuration = this.getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, metrics);
        // Width is 75% of the display width; for example, a 1080 px wide display gives 810 px.
        lp.width = (int) (d.getWidth() * 0.75); //设置宽度

        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    private void initView(Dialog dialog) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            // An absent flag reads as false, which hides the input row.
            boolean isShowEditText = bundle.getBoolean("showEdit");
            // The key differs from the vertical dialog's image key. A value of 0 keeps the
            // container's layout background.
            int resId = bundle.getInt("ResId", 0);
            String str_rightbutton = bundle.getString("rightbutton");
            if (resId != 0) {
                rlContainer.setBackgroundResource(resId);
            }
            if (isShowEditText) {
                rlInput.setVisibility(View.VISIBLE);
            } else {
                rlInput.setVisibility(View.GONE);
            }

            if (title != null) {
                tvTitle.setText(title);
            }
            if (str_rightbutton != null) {
                // The rightbutton text labels the negative button, which is the one that submits
                // or confirms.
                tvNegativeButton.setText(str_rightbutton);
            }
            if (content != null) {
                tvContent.setText(content);
            }
            // Clears the input but leaves str_edit_name unchanged.
            imgClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etName.setText("");
                }
            });
            // Reports onCancelClick only and does not dismiss the dialog.
            tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                }
            });

            tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // isShowEditText was captured from the arguments when initView ran.
                    if (isShowEditText) {
                        if (listener != null) {
                            // Without a listener, nothing is read or reported. For example, input
                            // "  ab " is stored as "ab". All-space input trims to empty, shows a
                            // centered toast and returns without calling the listener.
                            str_edit_name = etName.getText().toString().trim();
                            if (str_edit_name.isEmpty()) {
                                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请输入您的姓名");
                                return;
                            }
                            listener.onSumitClick();
                        }
                    } else {
                        if (listener != null) {
                            listener.onSureClick();
                        }
                    }

                }
            });
        }
    }


    /**
     * Callbacks for the two buttons. Which of onSureClick and onSumitClick fires depends on the
     * showEdit argument.
     */
    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
        void onSumitClick();
    }

    private OnClickListener listener;

    public OnClickListener getOnClickListener() {
        return listener;
    }

    /**
     * Returns this for chaining. The listener is read at click time, so it can be set after the
     * dialog is built.
     */
    public BasehorizontalDialogFragment setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the transaction is dropped, and the dialog is then not
        // shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the eight view references. A repeat call throws, and unbinder must already have
        // been set by onCreateDialog.
        unbinder.unbind();
    }
}
