/*
 * Lets the user switch a reminder on or off and pick its time, keeping the server in step.
 * getUserInfo copies the stored switch state and time into the switch, the time row's alpha and
 * tvTime. After that, each switch toggle or confirmed dialog time sends tvTime's text and the
 * switch state through updateUserReminderTime. A 1001 code from the profile request goes through
 * autoLogin, which renews the session and reloads the profile, bounded by RETRY_LIMIT and
 * currrent_times.
 */
package com.ixleria.newglish.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.fragment.ChoseTimeDialogFragment;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackObserver;
import androidx.fragment.app.FragmentTransaction;

/**
 * 定时推送
 */
public class TimerRemindActivity extends BaseActivity implements
        View.OnClickListener ,CompoundButton.OnCheckedChangeListener{


    @BindView(R.id.sb_open)
    SwitchButton sbOpen;
    @BindView(R.id.tv_open_title)
    TextView tvOpenTitle;
    @BindView(R.id.tv_timer_remind)
    TextView tvTimerRemind;
    @BindView(R.id.img_timer_open)
    ImageView imgTimerOpen;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.rl_timer)
    RelativeLayout rlTimer;
    /**
     * Last time confirmed in the dialog, built as hour, colon, minute.
     */
    private String Chosetime;
    /**
     * Caps how many autoLogin responses may arrive before autoLogin stops retrying and sends the
     * user to the login screen, as in settings.
     */
    private static final int RETRY_LIMIT = 3;
    /**
     * Counts autoLogin responses. It is checked against RETRY_LIMIT before each new request and is
     * never reset in this class.
     */
    private int currrent_times = 0;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_timerremind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields before initView and getUserInfo touch them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        getUserInfo();
    }

    private void getUserInfo() {
        KooService.getUserInfo(new CallbackObserver<UserInfoBO>(this) {
            @Override
            public void onNext(final UserInfoBO bean) {
                // On API 17 and above, a result that arrives once the screen is finishing or
                // destroyed is dropped; isDestroyed does not exist below that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() || isDestroyed())) {
                    return;
                }
                if (bean.getMeta().getCode() == 0) {
                    if (bean.getObject() != null) {
                        // A reminderSwitch of 0 means off: the switch is unchecked, the time row
                        // is dimmed to 0.6 alpha and the clock image gets no listener. Any other
                        // value turns the reminder on and enables the picker.
                        if (bean.getObject().getReminderSwitch() == 0) {
                            sbOpen.setChecked(false);
                            rlTimer.setAlpha(0.6f);
                        } else {
                            sbOpen.setChecked(true);
                            rlTimer.setAlpha(1);
                            imgTimerOpen.setOnClickListener(TimerRemindActivity.this);
                        }
                        // The listener is attached only after setChecked, so loading the stored
                        // state does not fire onCheckedChanged and send an update straight back to
                        // the server.
                        sbOpen.setOnCheckedChangeListener(TimerRemindActivity.this);
                        // tvTime holds the string that updateUserReminderTime later sends.
                        tvTime.setText(bean.getObject().getReminderTime());
                    }
                } else {
                    if (bean.getMeta().getCode() == 1001) {
                        autoLogin();
                    } else {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), bean.getMeta().getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() || isDestroyed())) {
                    return;
                }
                // Request errors show a toast unless the screen is already going away.
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取用户信息失败，请稍后重试");
            }
        });
    }

    private void initView() {
        getToolbar().setLeftImage(R.drawable.icon_left_callback);
    }

    private void updateUserReminderTime(int switchType) {
        // Sends whatever tvTime currently shows, so callers must set tvTime first; switchType is 1
        // for on and 0 for off. Only a 0 code shows the success toast, and errors are silent.
        KooService.updateUserReminderTime(tvTime.getText().toString(), switchType, new CallbackObserver<BaseResponseMode>(this) {
            @Override
            public void onNext(BaseResponseMode s) {
                if (s.getMeta().getCode() == 0) {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "学习提醒时间设置成功");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (isFinishing()) {
            return;
        }
        // A new dialog is built for each tap, and its listener and arguments are set before it is
        // shown.
        final ChoseTimeDialogFragment dialogFragment = new ChoseTimeDialogFragment();
        if (dialogFragment.isAdded()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_timer_open:
                dialogFragment.setOnClickListener(new ChoseTimeDialogFragment.OnClickListener() {
                    @Override
                    public void onCancelClick() {
                        dialogFragment.dismiss();

                    }

                    @Override
                    public void onSureClick() {
                        // Example: if getHour gives 8 and getMin gives 30, tvTime becomes 8:30.
                        // That time is then sent with the switch's current state, so the on/off
                        // setting stays as it was.
                        Chosetime = dialogFragment.getHour() + ":" + dialogFragment.getMin();
                        tvTime.setText(Chosetime);
                        if (sbOpen.isChecked()) {
                            updateUserReminderTime(1);
                        } else {
                            updateUserReminderTime(0);
                        }
                        dialogFragment.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                // The current time is passed to the dialog under the key Time.
                bundle.putString("Time", tvTime.getText().toString());
                dialogFragment.setArguments(bundle);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Marks the transaction as not allowed on the back stack, so the dialog is shown
                // without a back-stack entry.
                transaction.disallowAddToBackStack();
                dialogFragment.show(transaction, ChoseTimeDialogFragment.class.getSimpleName());
                break;
        }
    }


    /**
     * Same session-renewal flow as in settings, with the same retry cap, so a server that keeps
     * answering 1001 cannot loop between this method and getUserInfo.
     */
    private void autoLogin() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(PreferencesUtil.getSid()) || currrent_times >= RETRY_LIMIT) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取sid失败，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PreferencesUtil.setIsFormJoinCode(false);
            startActivity(intent);
            finish();
            return;
        }
        params.put("sid", PreferencesUtil.getSid());
        KooService.autoLogin(params, new CallbackObserver<RegisterBO>(this) {
            @Override
            public void onNext(RegisterBO bean) {
                // Incremented on every response, so failed renewals count toward the cap too.
                currrent_times++;
                if (bean.getMeta().getCode() == 0) {
                    PreferencesUtil.setSid(bean.getObject().getSid());
                    PreferencesUtil.setSessionId(bean.getObject().getSessionId());
                    // Only a successful renewal reloads the profile. Code 1013 opens login, and
                    // other codes just show the message, which ends the cycle.
                    getUserInfo();
                } else if (bean.getMeta().getCode() == 1013) {
                    Intent intent = new Intent(TimerRemindActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PreferencesUtil.setIsFormJoinCode(false);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), bean.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching on restores full alpha, reattaches the picker click and sends 1.
        if (isChecked) {
            rlTimer.setAlpha(1);
            imgTimerOpen.setOnClickListener(this);
            updateUserReminderTime(1);
        } else {
            rlTimer.setAlpha(0.6f);
            // Switching off swaps in an empty listener so taps on the clock image do nothing, then
            // sends 0.
            imgTimerOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            updateUserReminderTime(0);
        }
    }
}
