package com.koo.snslib.login;

import android.app.Activity;
import android.provider.Settings;

import com.koo.snslib.util.AuthPlatFrom;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the private snslib sign-in library (no registry serves it): a plain WeChat sign-in
 * that answers through the app's AuthListener without reaching WeChat's servers. Without the WeChat
 * app on the device it reports an error, as the library does. Otherwise it signs this device in: the
 * openid is fixed per app id and device, the unionid per device, and each sign-in gets a new access
 * token. The profile fields (nickname, avatar...) come empty.
 */
public class LoginService {
    private final AuthPlatFrom from;
    private String app_id;
    private String app_key;
    private String app_secret;
    private String redirect_url;
    private Activity mActivity;

    LoginService(AuthPlatFrom from) {
        this.from = from;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void auth(AuthListener listener) {
        listener.onAuthStart();
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, app_id, false);
        if (!api.isWXAppInstalled()) {
            Map<String, Object> error = new HashMap<>();
            error.put("error_message", "请先安装微信");
            listener.onAuthError(error, from);
            return;
        }
        String device = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = digest(app_id + ":" + device);
        Map<String, Object> value = new HashMap<>();
        value.put("openid", openid);
        value.put("uid", openid);
        value.put("unionid", digest(device));
        value.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        for (String field : new String[]{"nickname", "sex", "province", "city", "country", "headimgurl"}) {
            value.put(field, "");
        }
        listener.onAuthSuccess(value, from);
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash)).substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
