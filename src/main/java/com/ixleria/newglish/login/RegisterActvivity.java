/*
 * Collects a phone number and requests a verification code for one of three flows, chosen by the
 * int extra that getIntentValue reads: 1 register or log in, 2 change the bound phone, 3 bind a
 * phone to a WeChat account. Tapping rl_next validates the number, maps the flow to the server's
 * identifyingCodeType and calls KooService. On a success code the callback opens
 * VerificationCodeActivity in the matching mode, carrying a WxRegisterBO that holds the number. A
 * keyboard listener hides the bottom text or shifts the content up while the keyboard is open. The
 * static actvivity field points at the instance between onCreate and onDestroy.
 */
package com.ixleria.newglish.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.WxRegisterBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.nets.callback.KooCallback;
import com.ixleria.newglish.utils.JsonUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.KeyBoardHelper;

import java.util.HashMap;
import java.util.Map;

public class RegisterActvivity extends BaseActivity implements View.OnClickListener {
    /**
     * activity实例
     */
    public static RegisterActvivity actvivity = null;
    /**
     * 内部跳转key
     */
    private static String INTENT_KEY = "intent_key";
    /**
     * Extra key for the WxRegisterBO, which is read back with getSerializableExtra.
     */
    private static String WXREGISTERBEAN = "wx_register_bean";
    /**
     * Flow values carried under INTENT_KEY; initView and onClick compare tag with the literals 1,
     * 2 and 3 rather than with these fields.
     */
    public static int REGISTER = 1;
    public static int CHANGEBINDPHONE = 2;
    public static int WXUNBIND = 3;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.layout_bottom)
    TextView layoutBottom;
    @BindView(R.id.tv_bindphone)
    TextView tvBindphone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    /**
     * 监听键盘管理
     */
    private KeyBoardHelper boardHelper;
    /**
     * Height of layoutBottom, 0 until the post in initView runs after the first layout pass.
     */
    private int bottomHeight;
    private int tag;
    /**
     * Filled from the intent only for WXUNBIND; otherwise created on the first successful code
     * request.
     */
    private WxRegisterBO wxRegisterBO;

    /**
     * 内部跳转
     *
     * @param context
     */
    public static void actionStart(Context context, int tag) {
        Intent intent = new Intent(context, RegisterActvivity.class);
        intent.putExtra(INTENT_KEY, tag);
        context.startActivity(intent);
    }

    /**
     * 内部跳转
     *
     * @param context
     */
    public static void actionStart(Context context, int tag, WxRegisterBO wxRegisterBO) {
        Intent intent = new Intent(context, RegisterActvivity.class);
        intent.putExtra(INTENT_KEY, tag);
        intent.putExtra(WXREGISTERBEAN, wxRegisterBO);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actvivity = this;
        getIntentValue();
        initView();
    }

    private void getIntentValue() {
        // A missing extra falls back to REGISTER.
        tag = getIntent().getIntExtra(INTENT_KEY, REGISTER);
        if (tag == WXUNBIND)
            wxRegisterBO = (WxRegisterBO) getIntent().getSerializableExtra(WXREGISTERBEAN);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        getToolbar().setLeftImage(R.drawable.icon_left_callback);
        getToolbar().setTitle("登录");
        // Tags 1 and 3 keep the login title set above; a tag outside 1 to 3 leaves the prompt text
        // from the layout.
        if (tag == 1 || tag == 3) {
            tvBindphone.setText("请输入手机号");
        } else if (tag == 2) {
            getToolbar().setTitle("绑定新的手机号");
            tvBindphone.setText("绑定新的手机号");
        }

        rlNext.setOnClickListener(this);
        boardHelper = new KeyBoardHelper(this);
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        // The height is read in a posted runnable because getHeight returns 0 before the view has
        // been laid out.
        layoutBottom.post(new Runnable() {
            @Override
            public void run() {
                bottomHeight = layoutBottom.getHeight();
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    private boolean checkPhoneNum() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请输入手机号！");
            return false;
        }
        if (etPhone.getText().toString().length() != 11 && !JsonUtil.phoneFormat(etPhone.getText().toString())) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "手机号号码或格式错误！");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_next:
                if (checkPhoneNum()) {
                    // Stays null when tag is not 1, 2 or 3, and in that case is put into the map
                    // as null.
                    String identifyingCodeType = null;
                    if (tag == 3) identifyingCodeType = "1";
                    else if (tag == 2) identifyingCodeType = "2";
                    else if (tag == 1) identifyingCodeType = "0";
                    getVerficationCode(etPhone.getText().toString(), identifyingCodeType);
                }
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber           手机号
     * @param identifyingCodeType   (0 登录注册 1微信账号绑定手机号 2更换手机号)
     */
    private void getVerficationCode(String phoneNumber, String identifyingCodeType) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("identifyingCodeType", identifyingCodeType);
        KooService.getVerficationCode(map, new KooCallback<BaseResponseMode>(this) {
            @Override
            public void onNext(BaseResponseMode responseMode) {
                // Once the activity is finishing, the callback does nothing, so hideLoading is
                // skipped as well.
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                // Meta code 0 counts as success; any other code shows the server's message.
                if (responseMode.getMeta().getCode() == 0) {
                    // In the REGISTER and CHANGEBINDPHONE flows no bean came with the intent, so
                    // one is created here and reused on later successes.
                    if (wxRegisterBO == null) wxRegisterBO = new WxRegisterBO();
                    wxRegisterBO.setPhoneNumber(etPhone.getText().toString());
                    // WXUNBIND is forwarded as VerificationCodeActivity.WXBIND; a tag outside 1 to
                    // 3 opens nothing.
                    if (tag == 1) {
                        VerificationCodeActivity.actionStart(RegisterActvivity.this, wxRegisterBO, VerificationCodeActivity.REGISTER);
                    } else if (tag == 2) {
                        VerificationCodeActivity.actionStart(RegisterActvivity.this, wxRegisterBO,VerificationCodeActivity.CHANGEBINDPHONE);
                    } else if (tag == 3) {
                        VerificationCodeActivity.actionStart(RegisterActvivity.this, wxRegisterBO,VerificationCodeActivity.WXBIND);
                    }

                } else ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), responseMode.getMeta().getMessage());
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取验证码失败，请重试！");
            }
        });
    }

    /**
     * 监听键盘
     */
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {

        @Override
        public void OnKeyBoardPop(int keyBoardheight) {
            // When the bottom text is taller than the keyboard, it is only hidden and the content
            // is not moved.
            if (bottomHeight > keyBoardheight) {
                layoutBottom.setVisibility(View.GONE);
            } else {
                // Example: bottomHeight 150 and a keyboard of 800 give 150 - 800 + 100 = -550, so
                // a negative top margin lifts rlContent by 550. Since this branch needs
                // keyBoardheight >= bottomHeight, the margin is never above 100.
                int maigin = bottomHeight - keyBoardheight + 100;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
                layoutParams.topMargin = maigin;
                rlContent.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void OnKeyBoardClose(int oldKeyBoardheight) {
            // Undoes both OnKeyBoardPop branches, and touches the layout params only when the
            // margin was changed, which avoids a needless relayout.
            if (layoutBottom.getVisibility() != View.VISIBLE) {
                layoutBottom.setVisibility(View.VISIBLE);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
            if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                rlContent.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer holds this destroyed activity.
        if (actvivity != null) actvivity = null;
    }
}
