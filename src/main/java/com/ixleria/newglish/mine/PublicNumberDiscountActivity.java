/*
 * Static info screen with a title bar that fades in on scroll and a single action. Tapping
 * tvOpenWx copies a fixed text to the clipboard and then launches another app's launcher activity,
 * and shows a centred toast instead if no such activity is found. Nothing is loaded: onCreate only
 * binds views and runs initView.
 */
package com.ixleria.newglish.mine;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.ixleria.newglish.widget.TitleBar;

public class PublicNumberDiscountActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_open_wx)
    TextView tvOpenWx;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sv_content)
    ScrollView svContent;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_publicnumber_discount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getTitleBar().setTitleText("公众号内限时优惠");
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        // The title fades as svContent scrolls over llContent, and the status bar holder takes the
        // same colour.
        TitleBarAlphaChangeHelper.handle(getTitleBar(), svContent, llContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                setStatusBarHolderBackgroundColor(color);
            }
        });

        tvOpenWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Label" is only the clip's description; the text that is copied is the
                    // second argument.
                    ClipData mClipData = ClipData.newPlainText("Label", "煎蛋英语");
                    // If the clipboard service is unavailable, the copy is skipped but the launch
                    // below still runs.
                    if(cmb != null){
                        cmb.setPrimaryClip(mClipData);
                    }
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // The target is an explicit component, a fixed package and activity class. If
                    // it is not installed, startActivity throws ActivityNotFoundException, which
                    // the catch below handles.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK starts the target app in its own task instead of on this activity's
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // The toast is built from the application instance rather than this activity.
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "检查到您手机没有安装微信，请安装后使用该功能");
                }
            }
        });
    }
}
