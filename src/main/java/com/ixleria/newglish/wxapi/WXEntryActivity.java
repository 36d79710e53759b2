/*
 * Receives the results WeChat sends back to the app, and offers a static helper that opens a
 * WeChat mini program. onCreate and onNewIntent pass each incoming intent to the WeChat API, which
 * calls back onReq or onResp. Both callbacks close the activity, so it lives for one callback
 * only. A share that went out is announced on the RxBus.
 */
package com.ixleria.newglish.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its answers (share, mini program) to this activity; it shows the outcome and
 * closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI api;

    /**
     * 打开微信小程序; without WeChat on the device only a toast is shown.
     */
    public static void startMiniProgram(String appId, String path) {
        // Built on the application context, so it can be called from anywhere without an activity.
        IWXAPI api = WXAPIFactory.createWXAPI(OmeletteApplication.getInstance(), APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(OmeletteApplication.getInstance(), R.string.pay_wx_install, Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // When the intent holds nothing the API can handle, no callback will come to finish the
        // activity, so it closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A user cancel stays silent; any other failure shows WeChat's error text, or a fixed
        // message when it has none.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK && resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), resp.errStr != null ? resp.errStr : "微信操作失败");
        }
        // a share that went out clocks the day in: SharePosterActivity waits for this event
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().send("share_succes");
        }
        finish();
    }
}
