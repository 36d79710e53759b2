/*
 * Shows a class-info screen whose title bar closes the activity from the left icon, and from the
 * right icon shows a toast and opens a role-choice popup at the bottom of the window. The popup
 * slides up and fades in, and it dims the activity window while open. Its dismiss listener puts
 * the window back to full opacity. Clicks on the popup's items go to this activity's onClick.
 * MyClassActivity_ViewBinding fills and clears the bound view fields.
 */
package com.ixleria.newglish.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.TitleBar;
import com.ixleria.newglish.widget.TypeTextView;

public class MyClassActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * MyClassActivity_ViewBinding assigns these fields by id, and its unbind sets them to null, so
     * they hold null before binding and after unbinding.
     */
    @BindView(R.id.rimg_header)
    ImageView rimgHeader;
    @BindView(R.id.ttv_class_name)
    TypeTextView ttvClassName;
    @BindView(R.id.ttv_myclass)
    TypeTextView ttvMyClass;
    @BindView(R.id.ttv_status)
    TypeTextView ttvStatus;
    @BindView(R.id.ttv_level)
    TypeTextView ttvLevel;
    @BindView(R.id.ttv_open_data)
    TypeTextView ttvOpenData;
    @BindView(R.id.rl_class_info)
    RelativeLayout rlClassInfo;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_myclass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity's own setup is done before the title bar
        // is configured here.
        initView();
    }

    private void initView() {
        getTitleBar().getLeftIconView().setAlpha(1.0f);
        // The two flags are combined with OR so that the left slot and the right slot are both
        // enabled.
        setTitleMode(TitleBar.MODE_LEFT | TitleBar.MODE_RIGHT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        setTitleRightIcon(R.drawable.icon_more);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        getTitleBar().setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public boolean onLeftClick(View view, boolean clickFastDouble) {
                finish();
                return false;
            }

            @Override
            public boolean onTitleLongClick(View view) {
                return false;
            }

            @Override
            public boolean onRightClick(View view, boolean clickFastDouble) {
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"右侧点击事件处理");
                // The class-name view is only an anchor: showAtLocation uses it to find the
                // window, and the gravity sets the position.
                showChoseDialog(ttvClassName);
                return false;
            }
        });

    }

    private void showChoseDialog(View view) {
        // With a null root, the layout's own root layout parameters are not applied, so the
        // PopupWindow constructor's width and height decide the size.
        View popView = LayoutInflater.from(this).inflate(R.layout.chose_role, null);
        // The enter animation is set before the popup is shown, so it runs when the view is first
        // drawn in the popup.
        showAnimation(popView);
        final PopupWindow popWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        clickPopItem(popView, popWindow);
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // platform versions, and a fully transparent colour keeps it invisible.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // These flags are set after the popup is already showing, so the update() call below is
        // needed to apply them.
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.update();
        // Dim the activity while the popup is shown
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.7 makes the whole activity window 70% opaque behind the popup.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reads the attributes again and sets alpha back to 1, so any dismissal, including
                // an outside touch, restores full opacity.
                WindowManager.LayoutParams lpBack = getWindow().getAttributes();
                lpBack.alpha = 1;
                getWindow().setAttributes(lpBack);
            }
        });

    }

    private void clickPopItem(View view, final PopupWindow popWindow) {

        TextView ttvTeacher = view.findViewById(R.id.ttv_teacher);
        TextView ttvStudent = view.findViewById(R.id.ttv_student);
        RelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        ttvTeacher.setOnClickListener(this);
        ttvStudent.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
    }

    private void showAnimation(View view) {
        // With false, each child animation keeps its own interpolator instead of sharing the set's
        // interpolator.
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        // Y goes from 1 to 0 times the view's own height, so the popup starts one full height
        // below its place and slides up over 300 ms while alpha goes from 0 to 1.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        view.startAnimation(set);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and ids without a case, such as the student and
        // cancel items, are ignored.
        switch (v.getId()) {
            case R.id.ttv_teacher:
                break;

        }
    }
}
