/*
 * Test screen with a login text view whose click listener does nothing. It also has a helper that
 * opens a WeChat mini program. The helper first checks the network and whether WeChat is
 * installed, and shows a toast and returns if either check fails. onNewIntent replaces the stored
 * intent so later getIntent calls see the newest one.
 */
package com.ixleria.newglish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.utils.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TestActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes tvLogin is already bound when super.onCreate returns, since no bind call appears
        // here.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 微信启动小程序
     */
    private void startMiniProgram(String oriId, String path) {
        // Offline: shows the network error toast and sends nothing.
        if (!com.ixleria.newglish.utils.Utils.isNetworkConnected()) {
            OmeletteApplication.toast(R.string.net_error);
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(OmeletteApplication.getInstance(), "YOUR_WX_APP_ID");
        // WeChat not installed: shows a short toast and returns before building the request.
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(OmeletteApplication.getInstance(), R.string.pay_wx_install, Toast.LENGTH_SHORT).show();
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = oriId; // 填小程序原始id
        req.path = path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // A null path is replaced with an empty string, so the request always carries a non-null
        // path.
        if(req.path == null) req.path = "";
        req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        wxapi.sendReq(req);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_test;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first started the activity.
        setIntent(intent);
    }
}
