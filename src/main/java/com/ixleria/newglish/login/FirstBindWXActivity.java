/*
 * Runs the step that links a WEIXIN account, either on first login or to replace the account
 * already linked, chosen by the "tag" extra that actionStart puts in the intent. Tapping rl_login
 * calls snsLogin, which sets up a snslib LoginService and starts authorization. The success
 * callback copies the returned profile fields into a WxRegisterBO and passes it to register
 * (FIRSTBIND with a phone number) or to wxChangeBind (RETRYBIND). register saves session data to
 * PreferencesUtil and then routes the user onward. wxChangeBind posts "refrash_userinfo" on RxBus
 * and opens a web page.
 */
package com.ixleria.newglish.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.koo.snslib.login.AuthListener;
import com.koo.snslib.login.LoginService;
import com.koo.snslib.login.LoginServiceFactory;
import com.koo.snslib.util.AuthPlatFrom;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.X5WebViewActivity;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.WxRegisterBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.Utils;
import com.ixleria.newglish.utils.rx.RxBus;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CallbackObserver;
import unnamed.Logger;

public class FirstBindWXActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent only in FIRSTBIND mode and null otherwise; the auth callback skips
     * register while it is null.
     */
    private String phoneNumber;

    @BindView(R.id.tv_remindbind)
    TextView tvRemindbind;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_aboutwx)
    TextView tvAboutwx;

    private String mDomain = "";
    private String mUserName, mUid, mToken;
    private LoginService service;
    /**
     * Mode from the intent, FIRSTBIND when the extra is missing. Any value other than FIRSTBIND or
     * RETRYBIND leaves the label unchanged and makes a successful authorization do nothing.
     */
    private int tag;
    public final static int FIRSTBIND = 1;
    public final static int RETRYBIND = 2;
    /**
     * Holds the live instance from onCreate until onDestroy and is null at other times, so code
     * elsewhere can reach this screen while it exists.
     */
    public static FirstBindWXActivity activity = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        activity = this;
    }


    private void initView() {

        // Both the label text and, in the auth callback, the choice of server call depend on this
        // value.
        tag = getIntent().getIntExtra("tag", FIRSTBIND);
        if (tag == FIRSTBIND) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            tvRemindbind.setText("首次登录需绑定微信");
        } else if (tag == RETRYBIND) {
            tvRemindbind.setText("绑定新的微信号");
        }

        rlLogin.setOnClickListener(this);
        tvAboutwx.setOnClickListener(this);

    }

    /**
     * The phone number is put in the intent for both modes, but initView reads it only when tag is
     * FIRSTBIND.
     */
    public static void actionStart(Context context, int tag,String phoneNumber) {
        Intent intent = new Intent(context, FirstBindWXActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("phoneNumber",phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_bindwx;
    }


    @Override
    public void onClick(View view) {
        // isDestroyed exists only from API 17, so on older devices this guard is skipped;
        // otherwise a click arriving after destruction starts nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_login:
                mDomain = "WeiXin";
                snsLogin(AuthPlatFrom.WEIXIN, "YOUR_WEIXIN_APP_ID", "", "YOUR_WEIXIN_APP_SECRET", "");
                break;
            case R.id.tv_aboutwx:
                startActivity(new Intent(FirstBindWXActivity.this,ClassDetailActivity.class));
                break;
        }

    }


    public void snsLogin(AuthPlatFrom from, String appId, String appKey, String appSecret, String redirectUrl) {

        // Checks the network before any service is created, so an offline tap only shows a toast.
        if (!Utils.isNetworkConnected()) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), getString(R.string.net_error));
            return;
        }

        // A new service is fetched per tap and kept in the field. Its credentials, host activity
        // and redirect URL must all be set before auth() is called.
        service = LoginServiceFactory.getLoginService(from);

        service.setApp_id(appId);
        service.setApp_key(appKey);
        service.setApp_secret(appSecret);
        service.setmActivity(FirstBindWXActivity.this);
        service.setRedirect_url(redirectUrl);
        service.auth(new AuthListener() {
            @Override
            public void onAuthSuccess(Map value, AuthPlatFrom from) {
                // Logs every key the platform returned, which shows which names the get calls
                // below can find.
                Set set = value.keySet();
                for (Object str : set) {
                    Logger.log("set str---" + str);
                }

                Logger.log("uid---" + value.get("uid") + "   userName ---" + value.get("userName"));

                // uid, userName and accessToken fall back to "" when missing. The profile fields
                // below are cast directly, so a missing key puts null into the WxRegisterBO and
                // later into the request map, which HashMap accepts.
                mUserName = value.get("userName") != null ? (String) value.get("userName") : "";
                mUid = value.get("uid") != null ? (String) value.get("uid") : "";
                mToken = value.get("accessToken") != null ? (String) value.get("accessToken") : "";
                WxRegisterBO wxRegisterBO = new WxRegisterBO();
                wxRegisterBO.setUnionid((String) value.get("unionid"));
                wxRegisterBO.setOpenid((String) value.get("openid"));
                wxRegisterBO.setNickname((String) value.get("nickname"));
                wxRegisterBO.setSex((String) value.get("sex"));
                wxRegisterBO.setProvince((String) value.get("province"));
                wxRegisterBO.setCity((String) value.get("city"));
                wxRegisterBO.setCountry((String) value.get("country"));
                wxRegisterBO.setHeadimgurl((String) value.get("headimgurl"));
                // FIRSTBIND without a phone number and any unknown tag fall through, so
                // authorization succeeds but no request is sent.
                if (tag == FIRSTBIND && phoneNumber != null) {
                    register(wxRegisterBO, phoneNumber);
                } else if (tag == RETRYBIND) {
                    wxChangeBind(wxRegisterBO);
                }

            }

            @Override
            public void onAuthError(Map value, AuthPlatFrom from) {
                // A generic failure message is shown when either argument is null; otherwise the
                // platform's "error_message" entry is shown.
                if (value == null || from == null) {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), getString(R.string.login_auth_fail));
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), (String) value.get("error_message"));
                }

            }

            @Override
            public void onAuthCancle() {

            }

            @Override
            public void onAuthStart() {
                Logger.log("snsLogin---onAuthStart");
            }
        });
    }


    /**
     * 注册接口请求
     */
    private void register(WxRegisterBO wxRegisterBO, String phoneNumber) {
        // Sends the same profile fields as wxChangeBind, plus the phone number that this account
        // is registered with.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("unionid", wxRegisterBO.getUnionid());
        params.put("openid", wxRegisterBO.getOpenid());
        params.put("nickname", wxRegisterBO.getNickname());
        params.put("sex", wxRegisterBO.getSex());
        params.put("province", wxRegisterBO.getProvince());
        params.put("city", wxRegisterBO.getCity());
        params.put("country", wxRegisterBO.getCountry());
        params.put("headimgurl", wxRegisterBO.getHeadimgurl());
        KooService.register(params, new CallbackObserver<RegisterBO>(this) {
            @Override
            public void onNext(RegisterBO registerBO) {
                // The response can arrive after the user has left, so no preferences are written
                // and no navigation happens once the activity is finishing.
                if (FirstBindWXActivity.this.isFinishing())
                    return;

                // Code 0 means success. sid and sessionId are stored first, and nickname and
                // mobile are stored only when userInfo is present.
                if (registerBO.getMeta().getCode() == 0) {
                    PreferencesUtil.setSid(registerBO.getObject().getSid());
                    PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                    if (registerBO.getObject() != null) {
                        if (registerBO.getObject().getUserInfo() != null) {
                            PreferencesUtil.setUsername(registerBO.getObject().getUserInfo().getNickname());
                            PreferencesUtil.setBindPhone(registerBO.getObject().getUserInfo().getMobile());
                        }
                    }
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "登录成功");
                    // When the join-code flag is false, the user goes to MainActivity. When it is
                    // true, this screen and any login-flow screens still held in their static
                    // fields are finished instead, so the user returns to whatever was below them.
                    if (!PreferencesUtil.getIsFormJoinCode()){
                        MainActivity.actionStart(FirstBindWXActivity.this,true);
                    }else {
                        FirstBindWXActivity.this.finish();
                        if (LoginActivity.loginActivity != null)
                            LoginActivity.loginActivity.finish();
                        if (VerificationCodeActivity.activity != null)
                            VerificationCodeActivity.activity.finish();
                        if (RegisterActvivity.actvivity != null)
                            RegisterActvivity.actvivity.finish();
                    }
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), registerBO.getMeta().getMessage());
                    // After the server message is shown, code 1012 clears the join-code flag and
                    // restarts at LoginActivity. NEW_TASK plus CLEAR_TASK wipes the back stack, so
                    // the user cannot return here.
                    if (registerBO.getMeta().getCode() == 1012){
                            Intent intent = new Intent(FirstBindWXActivity.this, LoginActivity.class);
                            PreferencesUtil.setIsFormJoinCode(false);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            FirstBindWXActivity.this.startActivity(intent);
                            FirstBindWXActivity.this.finish();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 切换微信绑定
     */
    private void wxChangeBind(WxRegisterBO wxRegisterBO) {
        // Sends the profile fields without a phone number; the server applies them to the account
        // already signed in.
        final Map<String, String> params = new HashMap<>();
        params.put("unionid", wxRegisterBO.getUnionid());
        params.put("openid", wxRegisterBO.getOpenid());
        params.put("nickname", wxRegisterBO.getNickname());
        params.put("sex", wxRegisterBO.getSex());
        params.put("province", wxRegisterBO.getProvince());
        params.put("city", wxRegisterBO.getCity());
        params.put("country", wxRegisterBO.getCountry());
        params.put("headimgurl", wxRegisterBO.getHeadimgurl());
        KooService.wxChangeBind(params, new CallbackObserver<BaseResponseMode>(this) {

            @Override
            public void onNext(BaseResponseMode baseResponseMode) {
                if (FirstBindWXActivity.this.isFinishing())
                    return;

                // On code 0, finish() only marks the activity to close, so the RxBus event and the
                // web view launch that follow still run with this as context. Code 1003 shows
                // nothing; any other non-zero code shows the server message.
                if (baseResponseMode.getMeta().getCode() == 0) {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "更换微信绑定成功");
                    FirstBindWXActivity.this.finish();
                    RxBus.getInstance().send("refrash_userinfo");
                    //绑定完成后的重定向
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_key_url", "");
                    bundle.putString("intent_key_title", "关注公众号");
                    bundle.putBoolean("intent_key_is_show_h5_title", true);
                    bundle.putBoolean("intent_key_is_show_toolbar", true);
                    bundle.putBoolean("intent_key_is_my_order", true);
                    X5WebViewActivity.actionStart(FirstBindWXActivity.this,bundle);

                }else if (baseResponseMode.getMeta().getCode() != 1003){
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), baseResponseMode.getMeta().getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it does not outlive this instance.
        if (activity != null){
            activity = null;
        }
    }
}
