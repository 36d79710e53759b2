/*
 * Starts a login by WeChat or by phone, once the agreement box is ticked. WeChat login runs in two
 * steps: the sns library's LoginService authorizes and returns the profile as a map, then its
 * unionid and openid go to KooService.wxLogin. On meta code 0 the session ids, and the nickname
 * and mobile when present, are saved in PreferencesUtil. The screen then either finishes, when the
 * join-code flag is set, or opens MainActivity. Code 1003 sends the profile on to
 * RegisterActvivity, and other codes show the server's message.
 */
package com.ixleria.newglish.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.koo.snslib.login.AuthListener;
import com.koo.snslib.login.LoginService;
import com.koo.snslib.login.LoginServiceFactory;
import com.koo.snslib.util.AuthPlatFrom;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.WxRegisterBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackObserver;

/**
 * Login screen: WeChat login through the sns login library, or phone login by SMS code; both
 * need the user agreement accepted. A WeChat account with no phone bound goes on to bind one
 * (RegisterActvivity, WXUNBIND).
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so the login chain can close this screen.
     */
    public static LoginActivity loginActivity = null;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_agreement)
    TextView tvAgreeMent;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    private LoginService service;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
        rlLogin.setOnClickListener(this);
        tvLoginPhone.setOnClickListener(this);
        tvAgreeMent.setOnClickListener(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View view) {
        // The agreement link is checked before the checkbox, so it opens even while the box is
        // unticked; every other entry needs the box ticked.
        if (view.getId() == R.id.tv_agreement) {
            startActivity(new Intent(this, ProtocolActivity.class));
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请先阅读并同意用户协议");
            return;
        }
        // Only the two login entries get here, because they and the agreement link are the only
        // views given this listener.
        switch (view.getId()) {
            case R.id.rl_login:
                wxLogin();
                break;
            case R.id.tv_login_phone:
                // Phone login opens RegisterActvivity in REGISTER mode, with no WeChat profile
                // attached.
                RegisterActvivity.actionStart(this, RegisterActvivity.REGISTER);
                break;
        }
    }

    private void wxLogin() {
        // A new LoginService is made on each tap and kept in the field, so it is still referenced
        // after wxLogin returns while authorization runs.
        service = LoginServiceFactory.getLoginService(AuthPlatFrom.WEIXIN);
        service.setApp_id("YOUR_WEIXIN_APP_ID");
        service.setApp_secret("YOUR_WEIXIN_APP_SECRET");
        service.setmActivity(this);
        service.auth(new AuthListener() {
            @Override
            public void onAuthSuccess(Map value, AuthPlatFrom from) {
                // The whole profile is copied into a WxRegisterBO, because the 1003 branch hands
                // all of it to the bind screen, while the login request sends only the two ids.
                final WxRegisterBO wxRegisterBO = new WxRegisterBO();
                // Each value is cast to String; a missing key gives null, and a value of another
                // type would throw ClassCastException here.
                wxRegisterBO.setUnionid((String) value.get("unionid"));
                wxRegisterBO.setOpenid((String) value.get("openid"));
                wxRegisterBO.setNickname((String) value.get("nickname"));
                wxRegisterBO.setSex((String) value.get("sex"));
                wxRegisterBO.setProvince((String) value.get("province"));
                wxRegisterBO.setCity((String) value.get("city"));
                wxRegisterBO.setCountry((String) value.get("country"));
                wxRegisterBO.setHeadimgurl((String) value.get("headimgurl"));
                Map<String, String> params = new HashMap<>();
                params.put("unionid", wxRegisterBO.getUnionid());
                params.put("openid", wxRegisterBO.getOpenid());
                KooService.wxLogin(params, new CallbackObserver<RegisterBO>(LoginActivity.this) {
                    @Override
                    public void onNext(RegisterBO registerBO) {
                        // A reply that arrives after the screen has closed is ignored, so nothing
                        // is stored and no screen is started.
                        if (isFinishing()) {
                            return;
                        }
                        if (registerBO.getMeta().getCode() == 0) {
                            // Both ids are stored before userInfo is checked. A reply without
                            // userInfo still logs in, but the stored nickname and phone keep their
                            // earlier values.
                            PreferencesUtil.setSid(registerBO.getObject().getSid());
                            PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                            if (registerBO.getObject().getUserInfo() != null) {
                                PreferencesUtil.setUsername(registerBO.getObject().getUserInfo().getNickname());
                                PreferencesUtil.setBindPhone(registerBO.getObject().getUserInfo().getMobile());
                            }
                            // When the join-code flag is set, finishing drops back to the screen
                            // beneath instead of starting the main page.
                            if (PreferencesUtil.getIsFormJoinCode()) {
                                finish();
                            } else {
                                MainActivity.actionStart(LoginActivity.this, true);
                            }
                        } else if (registerBO.getMeta().getCode() == 1003) {//微信未绑定手机号
                            // This branch stores no session; the bind screen gets the full WeChat
                            // profile.
                            RegisterActvivity.actionStart(LoginActivity.this, RegisterActvivity.WXUNBIND, wxRegisterBO);
                        } else {
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), registerBO.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }

            @Override
            public void onAuthError(Map value, AuthPlatFrom from) {
                // A null map falls back to the login_auth_fail string; otherwise the toast shows
                // the map's error_message.
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),
                        value != null ? (String) value.get("error_message") : getString(R.string.login_auth_fail));
            }

            @Override
            public void onAuthCancle() {
            }

            @Override
            public void onAuthStart() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static field keeps a destroyed activity from staying reachable through it.
        loginActivity = null;
    }
}
