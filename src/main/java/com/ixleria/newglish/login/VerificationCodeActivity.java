/*
 * Runs the screen where the user types a 4-digit SMS code for a phone number carried in the
 * launching intent, then sends it to one of three server calls picked by the tag: WeChat
 * binding/registration, changing the bound phone, or phone login. On open it starts a 60-second
 * countdown that keeps the resend button disabled. When the countdown ends, a tap requests a fresh
 * code whose type string matches the tag, and success restarts the countdown. Successful login or
 * registration saves session ids and user info to preferences, then either closes the login
 * screens or opens the main screen, depending on a stored flag.
 */
package com.ixleria.newglish.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.WxRegisterBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.nets.callback.KooCallback;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.VerificationCodeInput;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CallbackObserver;

public class VerificationCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_remind_code)
    TextView tvRemindCode;
    @BindView(R.id.tv_retrybtn)
    TextView tvRetrybtn;
    @BindView(R.id.vci_code)
    VerificationCodeInput vciCode;
    /**
     * Guards setRetryBtn so only one countdown exists at a time: cleared when a countdown starts,
     * set again in onFinish.
     */
    private boolean canRetryGetVerifyCode = true;
    private CountDownTimer mCountDownTimer;//重新获取验证码倒计时
    private String phoneNum;

    private WxRegisterBO wxRegisterBO;
    /**
     * Selects the flow for submission and resend; compared against the three constants below.
     */
    private int tag;
    public static int REGISTER = 1;//注册
    public static int CHANGEBINDPHONE = 2;//更换绑定手机号
    public static int WXBIND = 3;//微信绑定手机号
    /**
     * Points at the live instance; set at the end of onCreate and cleared in onDestroy.
     */
    public static VerificationCodeActivity activity = null;


    /**
     * The passed object is the only source of the phone number; without it, neither submitting a
     * code nor resending does anything.
     */
    public static void actionStart(Context context, WxRegisterBO wxRegisterBO,  int tag) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("wxRegisterBO", wxRegisterBO);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which formats phoneNum into the hint text and would otherwise
        // show "null".
        getIntentValue();
        initView();
        activity = this;
    }

    private void getIntentValue() {
        // Falls back to REGISTER when the extra is absent.
        tag = getIntent().getIntExtra("tag",REGISTER);
        wxRegisterBO = (WxRegisterBO) getIntent().getSerializableExtra("wxRegisterBO");
        // phoneNum stays null when no object was passed.
        if(wxRegisterBO != null)
        phoneNum = wxRegisterBO.getPhoneNumber();

    }

    private void initView() {
        tvRemindCode.setText(String.format("验证码已发送至%s", phoneNum));
        // The resend button is therefore disabled for the first 60 seconds after the screen opens.
        setRetryBtn();
        vciCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {//验证码输入完成
                if (checkCode(content)) {
                    // WXBIND also needs an openid; without one, control reaches the else-branch,
                    // where neither remaining tag matches, so nothing is sent.
                    if (wxRegisterBO != null && wxRegisterBO.getOpenid() != null && tag == WXBIND) {//微信带过来的手机号绑定
                        wxRegisterBO.setIdentifyingCode(content);
                        register(wxRegisterBO);
                    } else if (wxRegisterBO != null && (phoneNum != null)) {//手机号登录
                        if (tag == CHANGEBINDPHONE) {//更换绑定手机号
                            changePhoneBind(content);
                        } else if (tag == REGISTER) {//登录
                            requestLogin(content);
                        }
                    }

                }
            }
        });
        tvRetrybtn.setOnClickListener(this);

        vciCode.requestFocus();
        // Waits 200 ms, then asks the input method to show the keyboard for the code input's first
        // child view.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)  vciCode.getChildAt(0).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(vciCode.getChildAt(0), 1);
            }
        }, 200);

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_verficationcode;
    }

    private void changePhoneBind(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNum);
        params.put("identifyingCode", content);
        // Meta code 0 means success, 1003 opens FirstBindWXActivity in mode 1 with this number,
        // and any other code shows the server message.
        KooService.phoneChangeBind(params, new CallbackObserver<BaseResponseMode>(VerificationCodeActivity.this) {

            @Override
            public void onNext(BaseResponseMode baseResponseMode) {
                if (baseResponseMode.getMeta().getCode() == 0) {//绑定成功
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "更换手机绑定成功");
                    // Also closes the register screen if one is still alive, before closing this
                    // one.
                    if(RegisterActvivity.actvivity != null ){
                        RegisterActvivity.actvivity.finish();
                    }
                    finish();
                    // Sent after finish so subscribers listening for "refrash_userinfo" reload the
                    // user's data.
                    RxBus.getInstance().send("refrash_userinfo");
                }else if(baseResponseMode.getMeta().getCode() == 1003){
                    FirstBindWXActivity.actionStart(VerificationCodeActivity.this,1,phoneNum);
                }else{
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), baseResponseMode.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    private void requestLogin(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNum);
        params.put("identifyingCode", content);
        KooService.phoneLogin(params, new CallbackObserver<RegisterBO>(VerificationCodeActivity.this) {
            @Override
            public void onNext(RegisterBO registerBO) {
                // Drops the result if the screen is already closing.
                if ( isFinishing()) {
                    return;
                }
                if (registerBO.getMeta().getCode() == 0) {//登录成功
                    // Registers the user id as a push alias of type "NEWGLISH"; the result
                    // callback ignores success or failure.
                    PushAgent.getInstance(VerificationCodeActivity.this).setAlias(registerBO.getObject().getUserInfo().getUserId(), "NEWGLISH", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {

                        }
                    });
                    PreferencesUtil.setSid(registerBO.getObject().getSid());
                    PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                    // Nickname and mobile are saved only when the response carries user info; sid
                    // and session id are saved before this check.
                    if (registerBO.getObject() != null && registerBO.getObject().getUserInfo() != null) {
                        PreferencesUtil.setUsername(registerBO.getObject().getUserInfo().getNickname());
                        PreferencesUtil.setBindPhone(registerBO.getObject().getUserInfo().getMobile());//已绑定手机号
                    }
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "手机号登录成功");
                    // Decides whether to close the login screens or open the main screen.
                    getCurrentInfo();

                    // Hides the keyboard using the window token of the resend button.
                    InputMethodManager imm = (InputMethodManager) tvRetrybtn.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tvRetrybtn.getWindowToken(), 0);
                } else if (registerBO.getMeta().getCode() == 1003){
                    FirstBindWXActivity.actionStart(VerificationCodeActivity.this,1,phoneNum);
                }
                else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), registerBO.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void getCurrentInfo() {
        // When the stored flag is set, every login-flow screen still alive is finished, along with
        // this one, and no new screen is opened.
        if( PreferencesUtil.getIsFormJoinCode()){//从加入班级点击进入的，直接关闭登录界面就好

            if(LoginActivity.loginActivity != null ){
                LoginActivity.loginActivity.finish();
            }
            if(FirstBindWXActivity.activity != null ){
                FirstBindWXActivity.activity.finish();
            }
            if(RegisterActvivity.actvivity != null ){
                RegisterActvivity.actvivity.finish();
            }
            finish();
        }
        else{
            // This branch does not finish this screen itself.
            MainActivity.actionStart(VerificationCodeActivity.this, true);//注册或者登录成功后跳转到主页
        }

    }

    /**
     * 校验验证码
     */
    private boolean checkCode(String code) {
        // Accepts exactly four characters: "1234" passes, while "123", "12345", empty or null show
        // the toast and return false.
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            return true;
        } else {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请输入4位验证码");
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retrybtn:
                // Maps the tag to the server's type string: REGISTER to "0", WXBIND to "1",
                // CHANGEBINDPHONE to "2"; any other tag sends nothing.
                if (phoneNum != null) {//0:登录,1:微信绑定手机号,2:两次校验手机修改绑定手机号
                    if(tag == REGISTER){//登录
                        getVerficationCode(phoneNum,"0");
                    }else if(tag == CHANGEBINDPHONE){//更换绑定手机号
                        getVerficationCode(phoneNum,"2");
                    }else if(tag == WXBIND){//微信绑定手机号
                        getVerficationCode(phoneNum,"1");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    private void getVerficationCode(String mobile,String tag) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", mobile);
        map.put("identifyingCodeType", tag);//identifyingCodeType	//0:登录,1:微信绑定手机号,2:两次校验手机修改绑定手机号
        // A tap is only possible after the countdown has finished, so canRetryGetVerifyCode is
        // true again and setRetryBtn can start a new countdown on success.
        KooService.getVerficationCode(map, new KooCallback<BaseResponseMode>(VerificationCodeActivity.this) {
            @Override
            public void onNext(BaseResponseMode bean) {
                if (bean.getMeta().getCode() == 0) {
                    setRetryBtn();
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "验证码已重新发送，请注意查收");
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), bean.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //重新获取验证码按钮
    private void setRetryBtn() {
        if (canRetryGetVerifyCode) {
            canRetryGetVerifyCode = false;
            // Runs for 60000 ms and ticks every 1000 ms; the label shows whole seconds left, e.g.
            // 45300 ms left becomes 45.
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
                @Override
                public void onTick(long millisUntilFinished) {
                    // Re-disabled on every tick, so the button stays unclickable for the whole
                    // countdown.
                    tvRetrybtn.setEnabled(false);
                    tvRetrybtn.setText(getString(R.string.register_get_verify_recode, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Re-enables the button and restores its normal label once time runs out.
                    tvRetrybtn.setEnabled(true);
                    tvRetrybtn.setText("");
                    tvRetrybtn.setText(getString(R.string.register_get_verify_code));
                    canRetryGetVerifyCode = true;
                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if(activity != null){
            activity = null;
        }
    }

    //注册或绑定手机号
    private void register(WxRegisterBO wxRegisterBO) {
        // Sends the phone number, the code stored just before in onComplete, and every WeChat
        // profile field carried in the object.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", wxRegisterBO.getPhoneNumber());
        map.put("identifyingCode", wxRegisterBO.getIdentifyingCode());
        map.put("unionid", wxRegisterBO.getUnionid());
        map.put("openid", wxRegisterBO.getOpenid());
        map.put("nickname", wxRegisterBO.getNickname());
        map.put("sex", wxRegisterBO.getSex());
        map.put("province", wxRegisterBO.getProvince());
        map.put("city", wxRegisterBO.getCity());
        map.put("country", wxRegisterBO.getCountry());
        map.put("headimgurl", wxRegisterBO.getHeadimgurl());

        KooService.register(map, new CallbackObserver<RegisterBO>(this) {
            @Override
            public void onNext(RegisterBO registerBO) {
                // Meta code 0 saves the session like phone login does, except that no push alias
                // is set; any other code shows the server message.
                if (registerBO.getMeta().getCode() == 0) {//注册成功
                    PreferencesUtil.setSid(registerBO.getObject().getSid());
                    PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                    if (registerBO.getObject() != null && registerBO.getObject().getUserInfo() != null) {
                        PreferencesUtil.setUsername(registerBO.getObject().getUserInfo().getNickname());
                        PreferencesUtil.setBindPhone(registerBO.getObject().getUserInfo().getMobile());//已绑定手机号
                    }
                    // Runs the routing step before showing the success toast.
                    getCurrentInfo();
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "登录成功");
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), registerBO.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
