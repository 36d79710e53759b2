/*
 * Runs the account settings screen: it loads the user profile into the header rows, shows the
 * cache size and a build label, and handles the phone-change, cache-clear and logout taps. Profile
 * loading goes through getUserInfo. On a 1001 code it hands off to autoLogin, which renews the
 * stored sid and session id and calls getUserInfo again. currrent_times caps that cycle before the
 * user is sent to LoginActivity. A bus event can also trigger a reload until the screen is
 * destroyed, and logout clears the cookie store, the push alias and the stored ids before
 * restarting at the login screen.
 */
package com.ixleria.newglish.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.common.CacheConfig;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.login.RegisterActvivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.utils.DeviceInfoUtil;
import com.ixleria.newglish.utils.FileSizeUtil;
import com.ixleria.newglish.utils.FileUtil;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.SystemUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.rxjava.rxlife.RxLife;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseApiClient;
import com.bumptech.glide.Glide;
import unnamed.CallbackObserver;
import com.ixleria.newglish.widget.TitleBar;

public class SettingActivity extends BaseTitleBarActivity implements
        View.OnClickListener {


    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ttv_setting)
    TextView ttvSetting;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_wxname)
    TextView tvWxname;
    @BindView(R.id.tv_cachesize)
    TextView tvCachesize;
    /**
     * Number of autoLogin responses allowed before autoLogin gives up and opens the login screen
     * instead of sending another renewal request.
     */
    private static final int RETRY_LIMIT = 3;
    /**
     * Counts autoLogin responses over this screen's lifetime. It is only ever incremented, so the
     * cap covers every reload, including those started by bus events.
     */
    private int currrent_times = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        subscriptionRxBus();
    }

    private void initData() {
        getUserInfo();
    }

    /**
     * The subscription is lifted through LifecycleOperator at ON_DESTROY, so it goes away once the
     * screen is destroyed. Refresh events are handled on the main thread, because the handler ends up
     * touching views.
     */
    private void subscriptionRxBus() {
        try {
            RxBus.getInstance().toObserverable(String.class)
                    .lift(RxLife.<String>lift(this, Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            addSubscrebe(disposable);
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String event) {
                            // Only the exact string refrash_userinfo triggers a reload; any other
                            // String posted on the bus is ignored here.
                            if (event.equals("refrash_userinfo")) {
                                getUserInfo();
                            }
                        }
                    });


        } catch (Exception e) {
            // A failure while setting up the subscription is only printed, and the screen then
            // runs without live refresh.
            e.printStackTrace();
        }
    }

    private void getUserInfo() {
        KooService.getUserInfo(new CallbackObserver<UserInfoBO>(this) {
            @Override
            public void onNext(final UserInfoBO bean) {
                // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the SDK check comes
                // first. Below that level the guard is skipped and the views are updated even
                // while the screen is finishing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (isFinishing() || isDestroyed())) {
                    return;
                }
                if (bean.getMeta().getCode() == 0) {
                    if (bean.getObject() != null) {
                        // The nickname fills both the nickname row and the WeChat-name row, and a
                        // null nickname shows as an empty string.
                        tvNickname.setText(bean.getObject().getNickname() != null ? bean.getObject().getNickname() : "");
                        tvUserid.setText(!TextUtils.isEmpty(bean.getObject().getUserId()) ? bean.getObject().getUserId() : "");
                        tvWxname.setText(bean.getObject().getNickname() != null ? bean.getObject().getNickname() : "");
                        if (bean.getObject().getMobile() != null && bean.getObject().getMobile().length() >= 7) {
                            // Masks the middle of the number, for example 13812345678 becomes
                            // 138****5678. It needs at least 7 characters, so shorter strings are
                            // skipped.
                            String phone = bean.getObject().getMobile().substring(0, 3) + "****" + bean.getObject().getMobile().substring(7, bean.getObject().getMobile().length());
                            tvMobile.setText(phone);
                        }

                    }
                } else {
                    // Code 1001 passes control to autoLogin, which renews the session and then
                    // reloads. Any other nonzero code shows the server's message as a toast.
                    if (bean.getMeta().getCode() == 1001) {
                        autoLogin();
                    } else {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), bean.getMeta().getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Renews the session from the stored sid, or opens the login screen when there is no sid or
     * the cap is reached. Trace: count 0, request, count 1, getUserInfo gets 1001 again, request,
     * count 2, request, count 3. The next call then fails the check and opens LoginActivity, so at
     * most three requests go out.
     */
    private void autoLogin() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(PreferencesUtil.getSid()) || currrent_times >= RETRY_LIMIT) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取sid失败，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, dropping the
            // existing activities, and finish ends this one as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PreferencesUtil.setIsFormJoinCode(false);
            startActivity(intent);
            finish();
            return;
        }
        params.put("sid", PreferencesUtil.getSid());
        KooService.autoLogin(params, new CallbackObserver<RegisterBO>(SettingActivity.this) {
            @Override
            public void onNext(RegisterBO bean) {
                // Incremented on every response whatever its code, so failed renewals also count
                // toward RETRY_LIMIT.
                currrent_times++;
                if (bean.getMeta().getCode() == 0) {
                    // The new sid and session id are stored before the reload below is issued.
                    PreferencesUtil.setSid(bean.getObject().getSid());
                    PreferencesUtil.setSessionId(bean.getObject().getSessionId());
                } else if (bean.getMeta().getCode() == 1013) {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PreferencesUtil.setIsFormJoinCode(false);
                    startActivity(intent);
                    finish();

                }

                // Runs after every response code, not only after a successful renewal.
                getUserInfo();
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    private void initView() {
        getTitleBar().setTitleText("设置");
        // The title starts fully transparent. It is then handed to TitleBarAlphaChangeHelper with
        // the scroll view and content, and the helper's callback passes each colour on to the
        // status bar holder.
        getTitleBar().getTitleView().setAlpha(0f);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);


        TitleBarAlphaChangeHelper.handle(getTitleBar(), svContent, llContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int color) {
                setStatusBarHolderBackgroundColor(color);
            }

        });
        rlCache.setOnClickListener(this);
        // The size of the CacheConfig path is read once, here; if reading it throws, the label
        // keeps its layout text.
        try {
            String tempath = CacheConfig.getCachePath(this);
            String cacheSize = FileSizeUtil.getAutoFileOrFilesSize(tempath);
            tvCachesize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvLogout.setOnClickListener(this);
        // The label is 版本号: followed by the version name. The name is prefixed with "inner test "
        // when APIProtocol.isInnerTest is set, or else with "mobitest " when the API domain
        // contains mobitest. isInnerTest wins when both hold.
        tvVersion.setText("版本号:" + (APIProtocol.isInnerTest ? "inner test " + DeviceInfoUtil.getVersionName() : (APIProtocol.get().
                getAPI_DOMAIN().contains("mobitest") ? "mobitest " : "") + DeviceInfoUtil.getVersionName()));
        rlPhoneNum.setOnClickListener(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }


    @Override
    public void onClick(View v) {
        // Taps that arrive while the activity is finishing are ignored.
        if (isFinishing()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_phone_num:
                //修改手机号
                RegisterActvivity.actionStart(SettingActivity.this, RegisterActvivity.CHANGEBINDPHONE);
                break;
            case R.id.rl_cache:
                //清除缓存
                ToastUtil.getInstance().toastInCenter(getApplicationContext(), "成功清除缓存" + tvCachesize.getText().toString());
                clearCache();
                break;
            case R.id.tv_logout:
                //退出登录
                logout();
                break;
        }
    }

    /**
     * Asks the server to end the session. Only a 0 code starts the local cleanup; other codes
     * change nothing, and a request error shows a retry toast.
     */
    private void logout() {
        KooService.logout(new CallbackObserver<BaseResponseMode>(this) {
            @Override
            public void onNext(BaseResponseMode s) {
                if (s.getMeta().getCode() == 0) {
                    // Cookies are cleared at once, before the push alias removal has finished.
                    BaseApiClient.persistentCookieStore.clear();
                    PushAgent mPushAgent = PushAgent.getInstance(SettingActivity.this);
                    // The alias is the stored user id under the type NEWGLISH. The callback below
                    // ignores isSuccess, so the local logout steps run whatever the push service
                    // reports.
                    mPushAgent.deleteAlias(PreferencesUtil.getUserId(), "NEWGLISH", new UTrack.ICallBack() {

                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            PreferencesUtil.setSid("");
                            PreferencesUtil.setSessionId("");
                            PreferencesUtil.setUserId("");
                            SystemUtils.exitApp();//清除activity栈
                            //保证跳转登录页面在清楚用户信息等操作之后执行
                            Intent reg = new Intent(SettingActivity.this, LoginActivity.class);
                            reg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            PreferencesUtil.setIsFormJoinCode(false);
                            startActivity(reg);
                        }

                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "退出失败，请稍后重试！");
            }
        });
    }

    /**
     * Deletes the cache folder on a new background thread and sets the label to 0KB at once,
     * without waiting for the deletion; errors inside the thread are only printed.
     */
    private void clearCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String cacheFile = CacheConfig.getCachePath(OmeletteApplication.getInstance());
                    FileUtil.deleteFolderFile(String.valueOf(new File(cacheFile)), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        tvCachesize.setText("0KB");
    }
    // 获取缓存文件大小
    private String getAutoFileOrFilesSize() {
        // Measures Glide's photo cache directory, not the CacheConfig path, and both branches size
        // it with FileUtil.getFileSizes.
        File file = Glide.getPhotoCacheDir(this);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = FileUtil.getFileSizes(file);
            } else {
                blockSize = FileUtil.getFileSizes(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // If sizing throws, blockSize stays 0 and the formatted zero is returned.
        return FileUtil.FormetFileSize(blockSize);
    }
}
