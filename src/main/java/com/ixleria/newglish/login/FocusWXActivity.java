/*
 * Shows a screen with a toolbar titled from a fixed string and a single text view. Tapping the
 * text view opens an external app's launcher activity through an explicit component; if that app
 * is not installed, a toast is shown instead.
 */
package com.ixleria.newglish.login;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.utils.ToastUtil;

public class FocusWXActivity extends BaseActivity  implements View.OnClickListener{

    @BindView(R.id.tv_open_wx)
    TextView tvOpenWx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    private void initView() {
        // getToolbar comes from BaseActivity; the title is set before the click listener is
        // attached.
        getToolbar().setTitle("关注公众号");

        tvOpenWx.setOnClickListener(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_focuswx;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_open_wx){
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An explicit package and class name make the intent target exactly that launcher
                // activity instead of asking the system to choose.
                ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK opens the other app in its own task rather than stacking it on this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            }catch (ActivityNotFoundException e){
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"检查到您手机没有安装微信，请安装后使用该功能");
            }
        }

    }
}
