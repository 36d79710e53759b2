/*
 * Hosts an in-app browser page on the X5 WebView (com.tencent.smtt) and bridges its JavaScript to
 * native login, recording, live-class and toolbar features. onCreate reads the launch extras,
 * builds the views, configures the WebView, and then loads the URL through loadUrl, which injects
 * session cookies and sends login URLs to LoginActivity. Pages call back through WebAppInterface,
 * exposed as "AndroidInterface"; most bridge methods post their work to the UI thread. A recording
 * started from the page runs through the oral-evaluation SDK, whose ICallback methods write audio
 * and opus data to files under saveDir, enforce a 60-second limit through a shared timer, and
 * report results to the page by loading javascript: URLs. Login, file-chooser and permission
 * results come back through onActivityResult and onRequestPermissionsResult, keyed by request
 * codes 10002, FILE_CHOOSER_RESULT_CODE and 100.
 */
package com.ixleria.newglish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.base.IBaseView;
import com.ixleria.newglish.base.MvpMessage;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.EeoLiveParmsBO;
import com.ixleria.newglish.bean.LiveEeoVodParam;
import com.ixleria.newglish.bean.LiveParam;
import com.ixleria.newglish.bean.LivePart;
import com.ixleria.newglish.bean.PresistCfg;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.ToolbarParam;
import com.ixleria.newglish.bean.UrlParam;
import com.ixleria.newglish.bean.WebPayParam;
import com.ixleria.newglish.login.ClassDetailActivity;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.mine.SettingActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.utils.AppActivitySource;
import com.ixleria.newglish.utils.DeviceInfoUtil;
import com.ixleria.newglish.utils.PermissionSetting;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.SystemUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.Utils;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.NormalDialog;
import com.ixleria.newglish.wxapi.WXEntryActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CallbackObserver;
import unnamed.NetworkUtils;
import androidx.core.app.ActivityCompat;

/**
 * Besides its own clicks, the activity serves as the IBaseView for CallbackObserver network calls
 * and as the SDK callback for recordings it starts.
 */
public class X5WebViewActivity extends BaseActivity implements View.OnClickListener, IBaseView, IOralEvalSDK.ICallback {

    /**
     * Bundle keys read by getIntentValue; they only take effect when the caller wraps them in the
     * "budle" extra, as goWebViewActivity and jumpToMyClass do.
     */
    public static final String INTENT_KEY_IS_SHOW_TOOLBAR = "intent_key_is_show_toolbar";
    public static final String INTENT_KEY_IS_SHOW_H5_TITLE = "intent_key_is_show_h5_title";
    public static final String INTENT_KEY_IS_MY_ORDER = "intent_key_is_my_order";
    public static final String INTENT_KEY_TITLE = "intent_key_title";
    public static final String INTENT_KEY_URL = "intent_key_url";
    public static final String INTENT_KEY_REQUESTCODE = "requestCode";
    /**
     * Reserved result key; exit passes its Intent through unchanged and never sets this key
     * itself.
     */
    public static final String RESULT_KEY_RETURN_EXPECT = "result_key_return_expect";

    static final boolean USE_OFFLINE_SDK_IF_FAIL_TO_SERVER = false;

    /**
     * Shared by onStop and toJsLiteral to quote values written into the javascript: URLs, so page
     * callbacks receive valid JS literals.
     */
    static final Gson GSON = new Gson();

    private static final String TAG = "X5WebViewActivity";

    /**
     * TopBar
     */
    private FrameLayout mFlBack;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private FrameLayout mFlSetting;
    private RelativeLayout mRlTop;


    /**
     * WebView
     */
    private WebView mWebView;
    private WebSettings mWebSettings;

    /**
     * File names inside saveDir: onAudioData overwrites audioName on each recording, and
     * onOpusData overwrites opusName.
     */
    private final String audioName = "testAudio.mp3";
    private final String opusName = "testOpus";
    private boolean isPlay = true;
    private Runnable timeRunnable;
    /**
     * Static, so every instance shares it; initTimeTask replaces it on each recording, and onStop
     * and onDestroy remove timeRunnable from it.
     */
    private static Handler timeHandler;
    private int requestCode;
    /**
     * Whole seconds since the current recording started; initTimeTask's runnable advances it, and
     * onStop checks it against the 60-second limit.
     */
    private int currentSeconds;
    private CardView cv_btm;

    /**
     * Set in onCreate; WebAppInterface uses it as the Context for the Intents it builds.
     */
    public static X5WebViewActivity instance = null;
    /**
     * Prompt text of the current recording, kept by startRecordding so onStop can upload it with
     * the result.
     */
    private String Testtext;
    private String mWebViewUA;
    /**
     * User agent built by DeviceInfoUtil from the default one; initWebView installs it, and
     * shouldOverrideUrlLoading sets it again for https navigations.
     */
    private String mKooUA;
    private boolean mIsShowToolBar;
    private boolean mIsShowH5Title;
    private boolean mIsMyOrder;
    private String mUrl;
    private String mTitle;
    /**
     * Session values written into the page cookies by setCookie; both are read from
     * PreferencesUtil and refreshed after auto-login or a successful login result.
     */
    private String mSessionId;
    private String mSid;
    private CookieManager mCookieManager;
    /**
     * Last URL sent to the WebView or allowed to navigate; onActivityResult reloads it after login
     * returns result code 10003.
     */
    private String mHistoryUrl;
    /**
     * Loaded when the RxBus delivers "wx_pay_success"; loadUrl returns at once while it is null.
     */
    private String mWxPayNextUrl;

    /**
     * EmptyView
     */
    private EmptyView mEmpetyView;

    private String serviceType = "A";

    /**
     * Loading条
     */
    private SeekBar mSbLoading;

    private ImageView mIvBack;
    /**
     * Non-null only while a recording session is open; startRecordding checks it to decide between
     * starting and stopping, and each SDK end callback resets it on the UI thread.
     */
    IOralEvalSDK oralEvalSdk;
    /**
     * Opened lazily by the data callbacks and closed and nulled by onStop, onError and onCancel,
     * so the next recording opens a new stream that truncates the old file.
     */
    private FileOutputStream audioFileOut;
    private FileOutputStream opusFileOut;
    /**
     * When true, a back action closes the activity even if the WebView has history; setTopBackIcon
     * sets it and shouldOverrideUrlLoading clears it on every new navigation.
     */
    private boolean mIsAllFinish;
    /**
     * Folder on external storage that holds the SDK's input files (Data.txt, cfg.txt, test.wav)
     * and output files (audio, opus, result.txt, log.txt, title.txt); initOralEvalSDK creates it.
     */
    private File saveDir;
    /**
     * Target of the subtitle tap, taken from the slideUrl of the last webNavEvent that showed a
     * subtitle.
     */
    private String mSubTitleUrl;

    public X5WebViewActivity() {
    }

    /**
     * Clears the existing task so this page becomes its root; the boolean plays no part in the
     * Intent.
     */
    public static void actionStart(Context context, Bundle bundle,boolean isFromAppNotifactionMsg) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("budle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Bundle overload: the bundle goes under the "budle" extra, so getIntentValue reads all the
     * toolbar, title and order flags from it.
     */
    public static void actionStart(Context context, Bundle bundle) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("budle", bundle);
        context.startActivity(intent);
    }

    /**
     * Bare-URL overload: with no bundle, getIntentValue reads only the URL and all the flags stay
     * false.
     */
    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window format is set before super.onCreate, which sets the content view, so the
        // surface is created translucent.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);

        // The order below matters: initView reads the mUrl, mTitle and flag values that
        // getIntentValue sets, and loadUrl needs the cookie manager and clients that initWebView
        // installs.
        instance = this;
        //取值
        getIntentValue();

        initView();
        initOralEvalSDK();
        //设置WebView相关
        initWebView();

        // After recreation the URL saved in onSaveInstanceState replaces the launch URL, so the
        // user returns to the page they were on.
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString(INTENT_KEY_URL);
        }
        loadUrl(mUrl);
        //订阅RxBus事件
        subscriptionRxBus();
        // The page load has already been queued; with no network the empty view's failure screen
        // covers it and offers a reload.
        if (!NetworkUtils.isNetworkAvailable(OmeletteApplication.getInstance())) {
            showNetError();
        }

    }


    /**
     * Prepares saveDir before recording; the result is kept in the field because every later SDK
     * file is read from or written to it.
     */
    private void initOralEvalSDK() {
        File dir = this.getFilesDir();
        if (!dir.exists())
            dir.mkdirs();
        InputStream input = null;
        saveDir = new File(Environment.getExternalStorageDirectory().toString() +
                "/yunzhisheng/");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        try {
            // Reads the whole optional Data.txt in one go, using available() as the size, and logs
            // each "@"-separated entry; a missing file only prints a stack trace.
            input = new FileInputStream(new File(saveDir, "Data.txt"));
            byte[] data = new byte[input.available()];
            input.read(data);
            String dataStr = new String(data);
            String[] dataArr = dataStr.split("@");
            for (int i = 0; i < dataArr.length; i++) {
                Log.i(TAG, "加载列表：" + dataArr[i].trim());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mWebView) {
            outState.putString(INTENT_KEY_URL, mWebView.getUrl());
        }else {
            outState.putString(INTENT_KEY_URL, mUrl);
        }
    }

    /**
     * Two launch shapes: a "budle" bundle that carries URL, title, flags and request code, or a
     * bare INTENT_KEY_URL extra from the String overload of actionStart.
     */
    private void getIntentValue() {
        //判断启动方式
        Bundle bundle = getIntent().getBundleExtra("budle");
        if (bundle != null) {
            mIsShowToolBar = bundle.getBoolean(INTENT_KEY_IS_SHOW_TOOLBAR, false);
            mIsShowH5Title = bundle.getBoolean(INTENT_KEY_IS_SHOW_H5_TITLE, false);
            mIsMyOrder = bundle.getBoolean(INTENT_KEY_IS_MY_ORDER, false);
            mUrl = bundle.getString(INTENT_KEY_URL);
            mTitle = bundle.getString(INTENT_KEY_TITLE);
            // Stored so exit can report it as the result code.
            requestCode = bundle.getInt("requestCode", 0);
        } else {
            mUrl = getIntent().getStringExtra(INTENT_KEY_URL);
        }
    }

    /**
     * 页面控件初始化
     */
    private void initView() {
        mWebView = findViewById(R.id.x5webView);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_subtitle);
        mFlBack = findViewById(R.id.fl_back);
        mFlSetting = findViewById(R.id.fl_setting);
        mEmpetyView = findViewById(R.id.empty_view);
        mRlTop = findViewById(R.id.rl_top);
        mSbLoading = findViewById(R.id.sb_loading);
        mIvBack = findViewById(R.id.iv_back);
        cv_btm = findViewById(R.id.cv_btm);
        cv_btm.setOnClickListener(this);
        mFlBack.setOnClickListener(this);
        // A URL containing this host marker switches the top bar to settings mode: back is hidden
        // and the bottom card is shown.
        if (mUrl != null && mUrl.contains("juejin.im")) {
            mFlSetting.setVisibility(View.VISIBLE);
            mFlBack.setVisibility(View.GONE);
            cv_btm.setVisibility(View.VISIBLE);
        }
        mFlSetting.setOnClickListener(this);
        //标题
        mTvTitle.setText(mTitle);
        // The loading state stays until onProgressChanged reaches 100 and hides the empty view.
        mEmpetyView.showLoadding("加载中...");
        // With the toolbar enabled the subtitle becomes tappable; otherwise the WebView fills the
        // frame and the top bar is hidden, although showSystemToolBar can show it again later.
        if (mIsShowToolBar) {
            //显示系统Top
            mWebView.setPadding(0, 0, 0, 0);
            mFlBack.setOnClickListener(this);
            mTvSubTitle.setOnClickListener(this);

        } else {//隐藏
            FrameLayout.LayoutParams layoutParamsWeb = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParamsWeb.setMargins(0, 0, 0, 0);
            mWebView.setLayoutParams(layoutParamsWeb);
            mRlTop.setVisibility(View.GONE);
        }
    }

    /**
     * The page uses the bus to learn the payment outcome: success loads mWxPayNextUrl and error
     * shows a toast.
     */
    private void subscriptionRxBus() {
        try {
            RxBus.getInstance().toObserverable(String.class).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            // The subscription is handed to the base activity's addSubscrebe, so
                            // it does not outlive the page.
                            addSubscrebe(disposable);
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String wx_pay_success) {
                            if (wx_pay_success.equals("wx_pay_success")) {
                                loadUrl(mWxPayNextUrl);
                            } else if (wx_pay_success.equals("wx_pay_error")) {
                                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "支付失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置WebView相关
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        mWebSettings = mWebView.getSettings();
        // JavaScript and file or universal file access are enabled because the bridge and local
        // pages depend on them.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        // 让WebView支持插件
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A fixed text zoom of 100 keeps pages at their own sizes whatever the system font scale
        // is.
        mWebSettings.setTextZoom(100);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        String dir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        mWebSettings.setAppCachePath(dir);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebView.getSettings().setSavePassword(false);

        mWebSettings.setSaveFormData(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 排版适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // The original user agent is kept in mWebViewUA before DeviceInfoUtil derives mKooUA from
        // it; the custom one is installed here and set again on https navigations.
        mWebViewUA = mWebSettings.getUserAgentString();
        mKooUA = DeviceInfoUtil.getWebViewUA(mWebSettings.getUserAgentString());
        mWebSettings.setUserAgentString(mKooUA);

        // Exposes WebAppInterface to page scripts as window.AndroidInterface.
        mWebView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mSid = PreferencesUtil.getSid();
        mSessionId = PreferencesUtil.getSessionId();
        // All existing cookies are removed, so the only session cookies are the ones setCookie
        // writes on each load from mSid and mSessionId.
        mCookieManager = CookieManager.getInstance();
        mCookieManager.removeAllCookie();

        mWebView.setDrawingCacheEnabled(true);

        //隐藏界面上显示“QQ浏览器”字样的控件
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Runs on every layout pass of the decor view and hides the first view whose text
            // matches the label, because the engine can add such a view at any time.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器",
                        View.FIND_VIEWS_WITH_TEXT);
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });

        //视频全屏
        if (mWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", true);
            data.putInt("DefaultVideoScreen", 2);
            mWebView.getX5WebViewExtension();
        }


    }

    /**
     * Swaps the WebView for the failure screen; its retry button clears the page body, reloads it
     * and shows the WebView again only when the network is back.
     */
    private void showNetError() {
        if (mWebView == null) {
            return;
        }
        mWebView.setVisibility(View.GONE);
        mEmpetyView.setVisibility(View.VISIBLE);
        mEmpetyView.showLoadFail(R.drawable.icon_loading_fail, "从前有座山，山里没信号...", "点击刷新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtils.isNetworkConnected(OmeletteApplication.getInstance())) {
                    // Blanking the DOM before reload keeps the browser's own error page from
                    // flashing before the fresh load.
                    mWebView.loadUrl("javascript:document.body.innerHTML=\"\"");
                    mWebView.clearView();
                    mWebView.reload();
                    showWebView();
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "网络链接失败！");
                }
                // Runs on both branches, so the empty view always goes back to its loading state
                // after a tap.
                mEmpetyView.showLoadding("加载中...");
            }
        });
    }

    private void showWebView() {
        mWebView.setVisibility(View.VISIBLE);
        mEmpetyView.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {

        // Ignores clicks once the activity is finishing, because the views and WebView may already
        // be torn down.
        if (isFinishing()) return;

        switch (v.getId()) {
            case R.id.fl_back:
                mTvSubTitle.setVisibility(View.GONE);
                // On the index page with no history, back needs a second press within 2000 ms to
                // kill the process; for example, a first press at 10000 ms stores exitTime, and a
                // second at 11500 ms (1500 ms gap) exits.
                if (mUrl != null && mUrl.contains("/vue/?jumpPage=index") && !mWebView.canGoBack()) {
                    // 判断两次点击的间隔，如果大于2000，则不退出
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                                .show();
                        //将系统当前的时间赋值给exitTime
                        exitTime = System.currentTimeMillis();
                    } else {
                        //否则退出程序
                        System.exit(0);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                } else if (mWebView.canGoBack()) {
                    // With history, the close icon (mIsAllFinish) closes the page and the back
                    // icon goes back one page.
                    if (mIsAllFinish) {
                        finish();
                    } else {
                        mWebView.goBack();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.fl_setting:
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_btm:
                //打开微信小程序
                WXEntryActivity.startMiniProgram("YOUR_MINI_PROGRAM_ID",null);
                break;
            case R.id.tv_subtitle:
                if (!TextUtils.isEmpty(mSubTitleUrl)) {
                    if (mSubTitleUrl.contains("http")) {
                        loadUrl(mSubTitleUrl);
                    } else if ("app://to_user_order".equals(mSubTitleUrl)) {
                        loadUrl("");
                    } else if ("app://pay_success".equals(mSubTitleUrl)) {
                        RxBus.getInstance().send("wx_pay_success");
                        finish();
                        jumpToMyClass();
                    }
                }
                break;
        }
    }

    /**
     * orderUrl is always empty here, so the new page opens APIProtocol.get().getSERVER_M() with
     * its toolbar, page title and my-order flag on.
     */
    private void jumpToMyClass() {
        Bundle bundle = new Bundle();
        String orderUrl = "";
        bundle.putString(INTENT_KEY_URL, TextUtils.isEmpty(orderUrl) ? APIProtocol.get().getSERVER_M() : orderUrl);
        bundle.putString(INTENT_KEY_TITLE, getString(R.string.my_web_order));
        bundle.putBoolean(INTENT_KEY_IS_SHOW_H5_TITLE, true);
        bundle.putBoolean(INTENT_KEY_IS_SHOW_TOOLBAR, true);
        bundle.putBoolean(INTENT_KEY_IS_MY_ORDER, true);
        actionStart(X5WebViewActivity.this, bundle);
    }

    /**
     * Single entry point for app-started loads: null is ignored, cookies are set before the
     * request, and login URLs are diverted away from the WebView.
     */
    private void loadUrl(String url) {
        if (url == null) {
            return;
        }
        setCookie(url);
        mTvSubTitle.setVisibility(View.GONE);
        // Login URLs never load: with a stored sid the user is shown the session-invalid dialog,
        // and without one the login screen starts with code 10002, which onActivityResult handles.
        if (url.contains("https://login.example")) {
            if (!TextUtils.isEmpty(PreferencesUtil.getSid())) {
                sidInvalidPrompt();
            } else {
                Intent intent = new Intent();
                intent.setClass(X5WebViewActivity.this, LoginActivity.class);
                PreferencesUtil.setIsFormJoinCode(false);
                startActivityForResult(intent, 10002);
            }
            return;
        }
        // Recorded before loading so a successful login (result 10003) can come back to it.
        mHistoryUrl = url;
        // Posted to the WebView's queue, so the load runs on the UI thread after any pending
        // layout, even when called from a bus or network callback.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }


    /**
     * Writes sid and JSESSIONID for the shared domain only when needed; with a non-empty mSid, for
     * example "abc", an existing cookie with "sid=abc" is left alone, while one holding an older
     * sid or no cookie at all gets both values rewritten.
     */
    private void setCookie(String url) {
        String cookie = mCookieManager.getCookie(url);
        // With no sid, both cookies are written only when the URL has no cookie or none of its
        // cookies mentions sid.
        if (TextUtils.isEmpty(mSid)){
            if (TextUtils.isEmpty(cookie) || !cookie.contains("sid")) {
                mCookieManager.setCookie(url, "sid=" + mSid + ";Domain=.app.example;Path=/");
                mCookieManager.setCookie(url, "JSESSIONID=" + mSessionId + ";Domain=.app.example;Path=/");
            }
        }else {
            if (TextUtils.isEmpty(cookie)) {
                mCookieManager.setCookie(url, "sid=" + mSid + ";Domain=.app.example;Path=/");
                mCookieManager.setCookie(url, "JSESSIONID=" + mSessionId + ";Domain=.app.example;Path=/");
            } else {
                if (!cookie.contains(mSid)) {
                    mCookieManager.setCookie(url, "sid=" + mSid + ";Domain=.app.example;Path=/");
                    mCookieManager.setCookie(url, "JSESSIONID=" + mSessionId + ";Domain=.app.example;Path=/");
                }
            }
        }
    }

    /**
     * Writes data to saveDir/fileName, creating the file if needed; FileOutputStream without
     * append truncates, so each call replaces the previous contents.
     */
    public void updateFile(String fileName, String data) {
        File file = new File(saveDir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data.getBytes());

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Total of the audio buffer sizes received in the current session; onStart resets it.
     */
    long audioLength = 0;

    @Override
    public void onStart(IOralEvalSDK sdk, int audioId) {
        Log.i(TAG, "onStart(), audioId=" + audioId);
        audioLength = 0;
    }

    @Override
    public void onError(IOralEvalSDK sdk, final SDKError error, IOralEvalSDK.OfflineSDKError offlineError) {
        Log.i(TAG, "onError");

        final String log = sdk.getLog();
        runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                oralEvalSdk = null;

                updateFile("log.txt", log);
                if (error != null) {
                    // Errno -7 is reported through the stop callback (status 2, code -7); any
                    // other errno goes through the start callback, so the page learns the
                    // recording never began.
                    if (error.errno == -7) {
                        mWebView.loadUrl("javascript:stopRecordCallBack(2, 0,0,'" + error.errno + "')");
                        oralErrorReport(error.toString());
                    } else {
                        if (error != null) {
                            oralErrorReport(error.toString());
                        }
                        mWebView.loadUrl("javascript:startRecordCallBack(2, '" + error.errno + "')");
                    }
                }

                // Streams are closed and nulled so the next recording's onAudioData or onOpusData
                // opens fresh files.
                if (audioFileOut != null) {
                    try {
                        audioFileOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    audioFileOut = null;
                }

                if (opusFileOut != null) {
                    try {
                        opusFileOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    opusFileOut = null;
                }

            }
        });
    }

    /**
     * Sends the error text to the server and ignores both the response and any failure.
     */
    private void oralErrorReport(String errorJson) {
        Map<String, String> map = new HashMap<>();
        map.put("errorjson", errorJson);
        KooService.oralErrorReport(map, new CallbackObserver<BaseResponseMode>(this) {
            @Override
            public void onNext(BaseResponseMode resposeMode) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onStop(IOralEvalSDK sdk, final String result, boolean offline, final String url, IOralEvalSDK.EndReason reason) {
        Log.i(TAG, "onStop(), offline=" + offline + ", stoptype:" + reason);
        Log.i(TAG, "result:" + result);
        Log.i(TAG, "url:" + url);
        final String log = sdk.getLog();

        if (null != audioFileOut) {
            try {
                audioFileOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            audioFileOut = null;
        }

        if (null != opusFileOut) {
            try {
                opusFileOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            opusFileOut = null;
        }


        runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                if (null != oralEvalSdk) {
                    oralEvalSdk = null;
                }

                // The latest result and log are written over the previous ones in saveDir.
                updateFile("result.txt", result);
                updateFile("log.txt", log);

                File audioFile = new File(saveDir, audioName);
                // If the 60-second timer already ended the recording, the page only receives
                // voiceRecordEnd, and no result is sent or uploaded.
                if (currentSeconds > 60) {
                    mWebView.loadUrl("javascript:voiceRecordEnd()");
                    timeHandler.removeCallbacks(timeRunnable);
                    return;
                }
                if (audioFile.exists()) {
                    audioFile.length();
                }

                //将url录音地址和result一同返回给H5
                if (url != null && result != null) {
                    // Calls stopRecordCallBack(1, url, result, 0); the URL is quoted through Gson,
                    // and the result goes in as a JSON value when it parses, so the page receives
                    // an object rather than a string.
                    mWebView.loadUrl("javascript:stopRecordCallBack(1," + GSON.toJson(url) + "," + toJsLiteral(result) + ",0)");
                    timeHandler.removeCallbacks(timeRunnable);

                    uploadUserEvalResult(Testtext, result, url);
                } else {
                    // A missing URL or result is reported like a -7 error, with status 2.
                    mWebView.loadUrl("javascript:stopRecordCallBack(2,0,0,'-7')");
                    timeHandler.removeCallbacks(timeRunnable);

                }
            }
        });
    }

    /**
     * Turns a result into a JS literal: parseable JSON such as {"a":1} is re-serialized as that
     * object, while text that fails to parse, such as "{", is sent as a quoted, escaped string
     * instead.
     */
    private static String toJsLiteral(String json) {
        try {
            JsonElement element = GSON.fromJson(json, JsonElement.class);
            if (element != null) {
                return GSON.toJson(element);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return GSON.toJson(json);
    }

    /**
     * Uploads the prompt text, the SDK result and the audio URL; the response and any failure are
     * ignored.
     */
    private void uploadUserEvalResult(String text, String result, String mp3Url) {
        Map<String, String> map = new HashMap<>();
        map.put("text", text);
        map.put("result", result);
        map.put("mp3Url", mp3Url);
        KooService.uploadUserEvalResult(map, new CallbackObserver<BaseResponseMode>(this) {
            @Override
            public void onNext(BaseResponseMode resposeMode) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onVolume(IOralEvalSDK sdk, int volume) {
    }

    @Override
    public void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int len) {
        audioLength += data.length;
        try {
            if (null == audioFileOut) {
                audioFileOut = new FileOutputStream(new File(saveDir, audioName));
            }
            audioFileOut.write(data, offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int len) {
        try {
            if (null == opusFileOut) {
                opusFileOut = new FileOutputStream(new File(saveDir, opusName));
            }
            opusFileOut.write(data, offset, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAsyncResult(IOralEvalSDK sdk, String url) {
        Log.i(TAG, "onAsyncResult url:" + url);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toast(String text) {
        OmeletteApplication.toast(text);
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "onCancel()");
        runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                oralEvalSdk = null;

                if (audioFileOut != null) {
                    try {
                        audioFileOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    audioFileOut = null;
                }
                if (null != opusFileOut) {
                    try {
                        opusFileOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    opusFileOut = null;
                }
            }
        });
    }

    @Override
    public void onStartOralEval() {
        Log.e("StartOralEval", "StartOralEval");
    }

    @Override
    public void handleMessage(MvpMessage message) {
        switch (message.what) {
            case 80001: //直播回放
                if (null != message.obj && message.obj instanceof LiveEeoVodParam) {
                    return;
                }
                break;
            case 80002://直播回放失败
                OmeletteApplication.toast("进入直播回放失败");
                break;
            case 80003://直播
                if (null != message.obj && message.obj instanceof LiveParam) {
                    LiveParam param = (LiveParam) message.obj;
                    canPlayLive(param);
                } else {
                    Log.d("", "");
                }
                break;
            case 80004://直播失败
                OmeletteApplication.toast("进入直播失败");
                break;

            default:
                break;


        }
    }

    /**
     * Rejects a missing param or missing obj with a toast, and shows the network-error toast when
     * offline; when connected it returns whether or not an account is present.
     */
    private void canPlayLive(LiveParam liveParam) {
        if (liveParam == null || liveParam.getObj() == null) {
            OmeletteApplication.toast("暂无直播回放");
            return;
        }
        if (liveParam != null) {
            if (Utils.isNetworkConnected()) {
                if (liveParam.getObj() != null && !TextUtils.isEmpty(liveParam.getObj().getAccount())) {
                    return;
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    /**
     * 播放EEO直播
     */
    private void playEEOLive(LiveParam liveParam) {
        // Devices below API 23 are refused with a toast; otherwise the loading indicator is shown
        // and hidden again after 10 seconds.
        if (Build.VERSION.SDK_INT < 23) {
            OmeletteApplication.toast(getString(R.string.sdk_not_support_eeo));
            return;
        }
        showLoading();
        hideLoadingDelay(10);
    }

    /**
     * Needs a connection before playEEOVod, which only warns when no replay list is present.
     */
    private void canPlayEEOVodLive(LiveEeoVodParam liveParam) {
        if (liveParam != null) {
            if (Utils.isNetworkConnected()) {
                playEEOVod(liveParam);
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    private void playEEOVod(LiveEeoVodParam liveParam) {
        if (liveParam.getObj() == null || liveParam.getObj().getReplayVideo() == null) {
            OmeletteApplication.toast("暂无直播回放");
        }
    }

    @SuppressLint("CheckResult")
    private void checkPermissionRecord(final String testtext) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addSubscrebe(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startRecordding(testtext);
                        } else {
                            // On refusal or error the system dialog is asked again with code 100,
                            // so onRequestPermissionsResult can send the user to settings.
                            ActivityCompat.requestPermissions(X5WebViewActivity.this, new String[]{
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO
                            }, 100);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ActivityCompat.requestPermissions(X5WebViewActivity.this, new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                        }, 100);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first entry is checked, which the request above always sets to
                // RECORD_AUDIO; a denial opens the app's permission settings through
                // PermissionSetting.
                if (permissions[0].equals(Manifest.permission.RECORD_AUDIO)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "开启权限成功");
                    } else {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请打开存储和录音权限，开启该功能");
                        new PermissionSetting(new AppActivitySource(this)).execute();
                    }
                }
                break;
        }
    }

    private void startLive(String result) {
    }

    /**
     * Copies the account name to the clipboard and asks whether to open the messaging app; the
     * positive button launches com.tencent.mm's launcher activity, and ActivityNotFoundException
     * becomes an install-the-app toast.
     */
    private void openWechat_() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", "晨星口语");
        if (cm != null) {
            cm.setPrimaryClip(data);
        }
        new NormalDialog.Builder().setMessage(getString(R.string.focus_wx))
                .setSubMessage("\"晨星口语\"已复制到剪切板,打开微信搜索即可")
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.open_wx))
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "检查到您手机没有安装微信，请安装后使用该功能");
                        }
                    }
                })
                .setNegativeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .build(this).show();
    }

    /**
     * Refreshes the session from the stored sid; without a sid the user goes straight to the login
     * screen and this page closes.
     */
    private void autoLogin() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(PreferencesUtil.getSid())) {
            map.put("sid", PreferencesUtil.getSid());
        } else {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取sid失败，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            PreferencesUtil.setIsFormJoinCode(false);
            finish();
            return;
        }
        KooService.autoLogin(map, new CallbackObserver<RegisterBO>(this) {
            @Override
            public void onNext(RegisterBO registerBO) {
                // Code 0 stores the new sid and session ID, rewrites the cookies and reloads mUrl;
                // code 1013 opens login in a cleared task; any other code leaves the page
                // unchanged.
                if (registerBO.getMeta().getCode() == 0) {
                    PreferencesUtil.setSid(registerBO.getObject().getSid());
                    PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                    mSid = registerBO.getObject().getSid();
                    mSessionId = registerBO.getObject().getSessionId();
                    setCookie(mUrl);
                    mWebView.loadUrl(mUrl);
                } else if (registerBO.getMeta().getCode() == 1013) {
                    Intent intent = new Intent(X5WebViewActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PreferencesUtil.setIsFormJoinCode(false);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Toggles recording: with no open session it starts one, and with one open it asks the SDK to
     * stop, so a second startRecord or stopRecord call ends the recording through onStop.
     */
    private void startRecordding(String testtext) {
        Testtext = testtext;
        if (null == oralEvalSdk) {
            OralEvalSDKFactory.StartConfig cfg = getCfg(testtext);
            // getCfg returns null only when test.wav exists but cannot be opened; it has already
            // shown a toast, so nothing starts.
            if (cfg == null) return;
            oralEvalSdk = OralEvalSDKFactory.start(this, cfg, this);

            // Reports the start outcome to the page: status 1 when the SDK returned a session, or
            // status 2 with code -1001 when it returned null.
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    if (null != oralEvalSdk) {
                        mWebView.loadUrl("javascript:startRecordCallBack(1,0)");
                    } else {
                        mWebView.loadUrl("javascript:startRecordCallBack(2,-1001)");
                    }
                }
            });


            try {
                // Reads the app key by reflection and shows its last six characters as the title;
                // for a 20-character key that is substring(14, 20). Any failure, such as a key
                // shorter than six characters, is logged and skipped.
                String appkey = (String) oralEvalSdk.getClass().getMethod("getAppKey", new Class[]{}).invoke(oralEvalSdk, new Object[]{});
                int length = appkey.length();
                String appid = appkey.substring(length - 6, length);
                setTitle(appid);
            } catch (Exception e2) {
                Log.e(TAG, "getting appkey", e2);
            }

            // The files and the timer are set up only when external storage is mounted; otherwise
            // only a toast appears, while the SDK session keeps running.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File audioFile = new File(saveDir, audioName);
                if (!audioFile.exists()) {
                    try {
                        audioFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File opusFile = new File(saveDir, opusName);
                if (!opusFile.exists()) {
                    try {
                        opusFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                updateFile("title.txt", testtext);
                // Resets the counter before the timer starts, so the 60-second limit counts from
                // this recording.
                currentSeconds = 0;
                initTimeTask(testtext);
            } else {

                Toast.makeText(this, "没有SD卡", 1).show();
            }
        } else {
            oralEvalSdk.stop();
            Log.e("============", "stop");
        }
    }

    /**
     * Creates the shared handler on the calling thread, which is the UI thread, and ticks once a
     * second; on the 61st tick, when currentSeconds reaches 61, it cancels the SDK and tells the
     * page voiceRecordEnd instead of scheduling again.
     */
    private void initTimeTask(final String testtext) {
        timeHandler = new Handler();
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                currentSeconds += 1;
                if (currentSeconds > 60) {
                    if (null != oralEvalSdk) {
                        oralEvalSdk.cancel();
                        oralEvalSdk = null;

                    }
                    mWebView.loadUrl("javascript:voiceRecordEnd()");
                    timeHandler.removeCallbacks(timeRunnable);
                    return;
                }
                timeHandler.postDelayed(this, 1000);
            }
        };
        timeHandler.postDelayed(timeRunnable, 1000);
    }

    /**
     * Its only job is to hide the loading indicator when its delayed message arrives.
     */
    @SuppressLint("HandlerLeak")
    class HideLoadingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
        }
    }

    /**
     * Takes seconds, not milliseconds; for example, playEEOLive passes 10, which becomes a 10000
     * ms delay.
     */
    public void hideLoadingDelay(long seconds) {
        new HideLoadingHandler().sendEmptyMessageDelayed(0, seconds * 1000L);
    }

    /**
     * Runs on the UI thread because bridge methods call it; true shows the close icon and makes
     * back close the page, false restores the back arrow.
     */
    private void setTopBackIcon(final boolean switchClose) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIsAllFinish = switchClose;
                mIvBack.setImageResource(mIsAllFinish ? R.drawable.icon_close : R.drawable.icon_left_callback);
            }
        });
    }

    /**
     * Hands the URL to an external app only when some activity can handle ACTION_VIEW for it;
     * otherwise nothing happens.
     */
    private void openByBrowser(String url) {
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        browserIntent.setData(uri);
        if (browserIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }

    private void exit(Intent returnExpect) {
        // Returns the request code read from the launch bundle as the result code, then closes the
        // page.
        setResult(requestCode, returnExpect);
        finish();
    }

    /**
     * Builds the SDK start config: an existing saveDir/test.wav is used as the audio source, and
     * otherwise the microphone is used with voice-activity detection at 5000 ms before and after
     * speech.
     */
    private OralEvalSDKFactory.StartConfig getCfg(String testtext) {
        File cfgFile = new File(saveDir, "test.wav");
        OralEvalSDKFactory.StartConfig cfg;
        if (cfgFile.exists()) {
            try {
                cfg = new OralEvalSDKFactory.StartConfig(testtext, cfgFile.getAbsolutePath());
            } catch (IOException e1) {
                e1.printStackTrace();
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "Opening " + cfgFile.getAbsolutePath() + " failed");
                return null;
            }
        } else {
            cfg = new OralEvalSDKFactory.StartConfig(testtext);
            cfg.setVadEnable(true);
            cfg.setVadAfterMs(5000);
            cfg.setVadBeforeMs(5000);
        }
        cfg.setBufferLog(true);
        cfg.setMp3Audio(true);
        InputStream input = null;
        // When saveDir/cfg.txt holds PresistCfg JSON, it overrides score, service type, addresses,
        // timeout, mp3 output, language mode, VAD and async recognition; empty uid and IP fields
        // keep their defaults.
        try {
            input = new FileInputStream(new File(saveDir, "cfg.txt"));
            byte[] data = new byte[input.available()];
            input.read(data);
            String cfgData = new String(data);
            Log.i(TAG, "cfgData:" + cfgData);
            PresistCfg persS = GSON.fromJson(cfgData, PresistCfg.class);
            if (null != persS) {
                cfg.setScoreAdjuest(persS._scoreAdjuest);
                cfg.setServiceType(persS.serviceType);
                if (!TextUtils.isEmpty(persS.uid)) {
                    cfg.setUid(persS.uid);
                }
                if (!TextUtils.isEmpty(persS.online_ip)) {
                    cfg.setOnline_ip(persS.online_ip);
                }
                if (!TextUtils.isEmpty(persS.host_ip)) {
                    cfg.setHost_ip(persS.host_ip);
                }
                cfg.setSocket_timeout(persS.socket_timeout);
                cfg.setMp3Audio(persS.mp3Audio);
                if (persS.isCN) {
                    cfg.setOralEvalMode(OralEvalEnum.OnlineCH);
                } else {
                    cfg.setOralEvalMode(OralEvalEnum.OnlineUS);
                }
                cfg.setVadEnable(persS.isVadEnable);

                cfg.setVadAfterMs(persS.vadAfterMs);
                cfg.setVadBeforeMs(persS.vadBeforeMs);

                Log.i(TAG, "cfg:" + "_scoreAdjuest:" + persS._scoreAdjuest);
                Log.i(TAG, "cfg:" + "serviceType:" + persS.serviceType);
                Log.i(TAG, "cfg:" + "mp3Audio:" + persS.mp3Audio);
                cfg.setAsyncRecognize(persS.setAsyncRecognize);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return cfg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // File-chooser results go to whichever callback is pending, and the newer array callback
        // takes priority; a cancelled pick or missing data delivers null, so the page is never
        // left waiting.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (mUploadMessageAbove == null && mUploadMessage == null) {
                return;
            }

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (mUploadMessageAbove != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

        } else if (requestCode == 10002) {
            if (resultCode == 10003) {
                mSid = PreferencesUtil.getSid();
                mSessionId = PreferencesUtil.getSessionId();
                loadUrl(mHistoryUrl);
            } else {
                mWebView.reload();
            }
        }
    }

    /**
     * The pending file-chooser callbacks: the single-Uri form from openFileChooser and the array
     * form from onShowFileChooser; each is set to null once answered.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageAbove;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || mUploadMessageAbove == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK && intent != null) {

            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        mUploadMessageAbove.onReceiveValue(results);
        mUploadMessageAbove = null;
    }

    @Override
    public void onDestroy() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(timeRunnable);
        }
        try {
            if (mWebView != null) {
                // The WebView is stopped, emptied, detached from its client and destroyed, and
                // errors are only printed; super.onDestroy runs in finally, so it happens either
                // way.
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * WebViewClient
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(final WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        /**
         * On API 21 and above, every resource request refreshes cookies for its URL, which covers
         * subresources and redirects.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setCookie(url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String currentUrl) {
            Log.d("currentUrl", currentUrl);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setCookie(currentUrl);
            }
            if (currentUrl.contains("mp.weixin.qq.com")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFlBack.setVisibility(View.VISIBLE);
                    }
                });
            }
            if (currentUrl.contains("koo://login")) {
                toLogin();
                return true;
            }
            // Same login diversion as loadUrl, but it also passes retry_login; the page stays on
            // its current URL.
            if (currentUrl.contains("https://login.example")) {
                if (!TextUtils.isEmpty(PreferencesUtil.getSid())) {
                    sidInvalidPrompt();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(X5WebViewActivity.this, LoginActivity.class);
                    intent.putExtra("retry_login", true);
                    PreferencesUtil.setIsFormJoinCode(false);
                    startActivityForResult(intent, 10002);
                }
                return true;
            }

            // Saved before the scheme checks, so a later successful login returns to the last
            // attempted navigation.
            mHistoryUrl = currentUrl;
            //处理网页中程序调起问题
            if (currentUrl.startsWith("alipays:") || currentUrl.startsWith("alipay")) {
                try {
                    mTvSubTitle.setVisibility(View.GONE);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(currentUrl));
                    startActivity(intent);
                } catch (Exception e3) {
                }
                return true;
            }

            // Phone links open the dialer and the page is reloaded.
            if (currentUrl.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(currentUrl));
                    startActivity(intent);
                    webView.reload();
                } catch (Exception e) {
                }
                return true;
            }

            if (currentUrl.startsWith("http://qm.qq.com/cgi-bin/qm/qr") || currentUrl.startsWith("https://qm.qq.com/cgi-bin/qm/qr")) {
                openByBrowser(currentUrl);
                return true;
            }

            // Any ordinary navigation resets the back control to the back arrow, so back steps
            // through history again.
            mIsAllFinish = false;
            mIvBack.setImageResource(R.drawable.icon_left_callback);

            if (currentUrl.contains("https")) {
                mWebSettings.setUserAgentString(mKooUA);
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView x5WebView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(x5WebView, sslErrorHandler, sslError);
        }

        @Override
        public void onReceivedError(WebView x5webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(x5webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (mIsShowH5Title) {
                if (mWebView != null && !TextUtils.isEmpty(mWebView.getTitle())) {
                    if (mWebView.getTitle().startsWith("http")) {
                        return;
                    }
                    if ("网页无法打开".equals(mWebView.getTitle())) {
                        mTvTitle.setText("");
                    } else {
                        mTvTitle.setText(mWebView.getTitle());
                    }
                }
            }
        }
    }


    /**
     * WebChromeClient
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {

            if (i == 100) {
                mEmpetyView.setVisibility(View.GONE);
                mSbLoading.setVisibility(View.INVISIBLE);

            } else {
                mSbLoading.setVisibility(View.VISIBLE);
                mSbLoading.setProgress(i);
            }
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (title.startsWith("http")) {
                return;
            }
            if (mIsShowH5Title) {
                if ("网页无法打开".equals(title)) {
                    mTvTitle.setText("");
                } else {
                    mTvTitle.setText(title);
                }
            }

        }


        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        /**
         * Legacy chooser entry: a second request is ignored while one is pending, and the
         * requested type is not used, since the picker always asks for images.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

            if (mUploadMessage != null) {
                // only allow one popup dialog at one same time.
                return;
            }
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILE_CHOOSER_RESULT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        /**
         * Stores the array callback and opens an image picker; returning true tells the WebView
         * the request is handled and the callback will be answered in onActivityResult.
         */
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {

            mUploadMessageAbove = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILE_CHOOSER_RESULT_CODE);
            return true;
        }

    }

    /**
     * js通信接口
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void lagoutActivity() {
            finish();
        }

        @JavascriptInterface
        public void goFinish() {
            finish();
        }

        @JavascriptInterface
        public void backToPayment() {
            finish();
        }

        @JavascriptInterface
        public void gotoSetting() {

            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(instance, SettingActivity.class);
                    startActivity(intent);

                }
            });
        }

        @JavascriptInterface
        public void gotoLogin() {

            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(instance, LoginActivity.class);
                    startActivity(intent);
                    PreferencesUtil.setIsFormJoinCode(false);

                }
            });
        }

        /**
         * Expects JSON whose data object carries numeric strings for sid, courseId and classId;
         * parse errors, including NumberFormatException, are caught and printed.
         */
        @JavascriptInterface
        public void gotoLive(final String result) {

            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    try {
                        EeoLiveParmsBO.ObjectBean object = new Gson().fromJson(result, EeoLiveParmsBO.ObjectBean.class);
                        if (object != null) {
                            LiveParam param = new LiveParam();
                            LiveParam.ObjEntity entity = new LiveParam.ObjEntity();
                            entity.setSid(Integer.parseInt(object.getDataX().getSid()));
                            entity.setCourseId(Integer.parseInt(object.getDataX().getCourseId()));
                            entity.setClassId(Integer.parseInt(object.getDataX().getClassId()));
                            entity.setAccount(object.getDataX().getAccount());
                            param.setObj(entity);
                            canPlayLive(param);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        /**
         * Parses a JSON array of LivePart into a replay param and runs the connectivity check; bad
         * JSON is caught and printed.
         */
        @JavascriptInterface
        public void gotoPlayback(final String replayVideoList) {

            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {

                    LiveEeoVodParam.LiveEeoVodObj liveEeoVodObjparam = new LiveEeoVodParam.LiveEeoVodObj();

                    try {
                        Type listlivePart = new TypeToken<List<LivePart>>() {
                        }.getType();
                        List<LivePart> replayVideo = new Gson().fromJson(replayVideoList, listlivePart);
                        liveEeoVodObjparam.setReplayVideo(replayVideo);

                        LiveEeoVodParam liveEeoVodparam = new LiveEeoVodParam();
                        liveEeoVodparam.setObj(liveEeoVodObjparam);

                        canPlayEEOVodLive(liveEeoVodparam);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
            });
        }

        @JavascriptInterface
        public void gotoProductDetail() {

            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(instance, ClassDetailActivity.class);
                    startActivity(intent);

                }
            });
        }

        @JavascriptInterface
        public void goToCounddownLearn() {
            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(instance, MissedClassActivity.class);
                    startActivity(intent);

                }
            });
        }

        @JavascriptInterface
        public void openLive(final String result) {
            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    startLive(result);

                }
            });
        }

        /**
         * Goes through the permission check, so the first call may only show a permission prompt
         * and return without recording.
         */
        @JavascriptInterface
        public void startRecord(final String testtext) {
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    checkPermissionRecord(testtext);
                }
            });
        }


        @JavascriptInterface
        public void openWechat() {
            runOnUiThread(new java.lang.Runnable() {

                @Override
                public void run() {
                    openWechat_();
                }
            });
        }

        /**
         * Calls the same toggle as startRecord, so it stops an open session, but it would start a
         * new one if none is open.
         */
        @JavascriptInterface
        public void stopRecord(final String text) {
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    startRecordding(text);
                }
            });
        }

        @JavascriptInterface
        public void login() {
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    autoLogin();
                }
            });
        }

        @JavascriptInterface
        public void onMenuShareTimeline(final String title, final String url, final String quest, final String content) {
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /**
         * Parses the payment JSON and discards the result; malformed JSON throws on the bridge
         * thread.
         */
        @JavascriptInterface
        public void toPay(String json) {
            new Gson().fromJson(json, WebPayParam.class);
        }


        @JavascriptInterface
        public void webNavEvent(final String str) {

            Observable.create(new ObservableOnSubscribe<ToolbarParam>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<ToolbarParam> e) throws Exception {
                    ToolbarParam param = new Gson().fromJson(str, ToolbarParam.class);
                    e.onNext(param);
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    addSubscrebe(disposable);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ToolbarParam>() {
                        @Override
                        public void accept(@NonNull ToolbarParam param) throws Exception {
                            String title = param.getTitle();
                            String slideTitle = param.getSlideTitle();
                            if (!TextUtils.isEmpty(title)) {
                                mTvTitle.setText(title);
                            }
                            // showBack is honoured only when the raw JSON mentions it, so an
                            // absent key still shows the back button rather than using the parsed
                            // default.
                            if (str.contains("showBack")) {
                                if (param.isShowBack()) {
                                    mFlBack.setVisibility(View.VISIBLE);
                                } else {
                                    mFlBack.setVisibility(View.GONE);
                                }
                            } else {
                                mFlBack.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(slideTitle)) {
                                // In the order page (mIsMyOrder), a subtitle for the order centre
                                // is hidden, since the page is already there.
                                if (mIsMyOrder && slideTitle.equals("订单中心")) {
                                    mTvSubTitle.setVisibility(View.GONE);
                                } else {
                                    mTvSubTitle.setVisibility(View.VISIBLE);
                                    mTvSubTitle.setText(slideTitle);
                                    mSubTitleUrl = param.getSlideUrl();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }

        /**
         * Posts to the main thread through an Rx worker, because bridge calls cannot touch views
         * directly.
         */
        @JavascriptInterface
        public void showSystemToolBar() {
            AndroidSchedulers.mainThread().createWorker().schedule(new java.lang.Runnable() {
                @Override
                public void run() {
                    mRlTop.setVisibility(View.VISIBLE);
                    mFlBack.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void hideSystemToolBar() {
            AndroidSchedulers.mainThread().createWorker().schedule(new java.lang.Runnable() {
                @Override
                public void run() {
                    mRlTop.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Expects {"url": ...}; the URL opens externally, with a toast when no app can view it.
         */
        @JavascriptInterface
        public void byBrowser(String json) {
            String url = new Gson().fromJson(json, UrlParam.class).getUrl();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), getString(R.string.webview_not_install));
            }
        }

        @JavascriptInterface
        public void setAllFinish() {
            setTopBackIcon(true);
        }

        /**
         * "close" is checked before "back", so a value containing both shows the close icon; any
         * other value changes nothing.
         */
        @JavascriptInterface
        public void setBackIcon(String icon) {
            if (icon.contains("close")) {
                setTopBackIcon(true);
            } else if (icon.contains("back")) {
                setTopBackIcon(false);
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_x5web_view;
    }

    /**
     * Unlike actionStart, it sets only URL, title and toolbar, and starts the page in a new task.
     */
    public void goWebViewActivity(String url, String title, boolean isShowTittle) {

        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_URL, url);
        bundle.putString(INTENT_KEY_TITLE, title);
        bundle.putBoolean(INTENT_KEY_IS_SHOW_TOOLBAR, isShowTittle);

        Intent intent = new Intent(this, X5WebViewActivity.class);
        intent.putExtra("budle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Time of the last first back press, used by both double-press exit paths.
     */
    private long exitTime = 0;

    //sid失效相关
    public void sidInvalidPrompt() {
        new NormalDialog.Builder()
                .setMode(NormalDialog.POSITIVE)
                .setMessage(getString(R.string.other_login))
                .setPositiveText(getString(R.string.re_login))
                .setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toLogin();
                    }
                })
                .build(this)
                .show();
    }

    /**
     * The stored preferences are cleared before login starts, so the login screen begins with no
     * sid and this page closes.
     */
    public void toLogin() {
        logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("retry_login", true);
        startActivity(intent);
        PreferencesUtil.setIsFormJoinCode(false);
        finish();
    }

    private void logout() {
        PreferencesUtil.clearData();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            mTvSubTitle.setVisibility(View.GONE);
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                if (mIsAllFinish) {
                    finish();
                } else {
                    mWebView.goBack();
                }
                return true;
            }
        }
        // On a /home page with no history, back needs a second press within 2000 ms to kill the
        // process; otherwise the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !mWebView.canGoBack() && mUrl != null && mUrl.contains("/home")) {
            // 判断两次点击的间隔，如果大于2000，则不退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                //将系统当前的时间赋值给exitTime
                exitTime = System.currentTimeMillis();
            } else {
                //否则退出程序
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
