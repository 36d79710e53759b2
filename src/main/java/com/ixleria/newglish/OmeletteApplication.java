/*
 * Sets up the whole app process when it starts. onCreate stores this object in static fields, then
 * in order sets up repeated-click interception, the default HTTPS socket factory, the X5 web
 * engine on a background thread, Umeng analytics and push, MTA statistics, itself as the default
 * uncaught-exception handler, and Bugly crash reporting. getInstance and the static toast helpers
 * read those static fields, so they work only after onCreate has run. One Toast is kept in a
 * static field and reused, together with the last message text and two timestamps.
 */
package com.ixleria.newglish;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.ixleria.newglish.inteface.UnifiedDoubleClick;
import com.ixleria.newglish.login.SplashActivity;
import com.ixleria.newglish.service.DownloadService;
import com.ixleria.newglish.utils.AppUtils;
import com.ixleria.newglish.utils.netwatch.NetWatch;
import com.ixleria.newglish.utils.netwatch.NetworkChangeReceiver_navigator;
import com.liys.doubleclicklibrary.ViewDoubleHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mid.api.MidCallback;
import com.tencent.mid.api.MidService;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * App分发主入口
 */
public class OmeletteApplication extends Application implements NetworkChangeReceiver_navigator, Thread.UncaughtExceptionHandler{
    public static final String TAG = "OmeletteApplication";

    /**
     * Set in onCreate. toast(String) builds its Toast and inflates its view from this context.
     */
    protected static Application mContext;
    /**
     * Stays null until onCreate runs, so getInstance and toast(int) depend on it being set first.
     */
    private static OmeletteApplication mInstance;
    public static Object playLists;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Must run here in attachBaseContext, before onCreate and before any class from a
        // secondary dex file is loaded.
        MultiDex.install(this);
    }

    public static OmeletteApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before any SDK init, because the static helpers read them.
        mContext = this;
        mInstance = this;
        AppUtils.init(this);
        ViewDoubleHelper.init(this, UnifiedDoubleClick.class);  //多次点击的拦截

        handleSSLHandshake();

        initX5WebView();

        //初始化Umeng统计
        initUmengAnalytics();

        initMAT();

        Thread.setDefaultUncaughtExceptionHandler(this);

        initBugly();
    }

    private void initMAT() {
        StatConfig.setDebugEnable(false);
        StatService.registerActivityLifecycleCallbacks(this);
        // The MID is requested asynchronously, and its success or failure is only logged.
        MidService.requestMid(this, new MidCallback() {
            @Override
            public void onSuccess(Object mid) {
                Log.d("mid", "success to get mid:" + mid);
            }

            @Override
            public void onFail(int errCode, String msg) {
                Log.d("mid", "failed to get mid, errCode:" + errCode + ",msg:" + msg);
            }
        });
        // A failed startStatService is caught and logged, so startup still goes on to the crash
        // handler and Bugly.
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    /**
     * 初始化网络切换
     */
    private void initNetWatch() {
        // Wires up the offline icon and registers this object as the callback, so network changes
        // reach onConnected and onDisconnected. Both are empty here.
        NetWatch.builder(this)
                .setIcon(R.drawable.ic_signal_wifi_off)
                .setCallBack(this)
                .build();
    }

    private void initX5WebView() {
        // X5 setup runs on its own thread so onCreate is not held up. The callback only logs
        // whether view init succeeded.
        new Thread(new Runnable(){
            @Override public void run(){
                QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                    @Override
                    public void onViewInitFinished(boolean b) {
                        Log.d("app", " onViewInitFinished is " + b);
                    }

                    @Override
                    public void onCoreInitFinished() { }
                };
                QbSdk.initX5Environment(getApplicationContext(), cb);

            }
        }).start();
    }

    /**
     * 设置默认的 https 连接工厂（使用系统证书校验）
     */
    @SuppressLint("TrulyRandom")
    public static void handleSSLHandshake()
    {
        try
        {
            // Passing null key and trust managers makes the context use the platform defaults. Its
            // factory then becomes the default for every HttpsURLConnection created afterwards.
            // Any exception is swallowed and the previous factory stays in place.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception ignored) { }
    }


    private void initBugly() {

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        if (context != null) {
            //调用初始化
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL characters. trim strips them
            // because they are ≤ ' ', so "com.ixleria.newglish\0" becomes "com.ixleria.newglish".
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // Returns null for an empty file, since readLine gives null. Blank text is returned
            // untrimmed.
            return processName;
        } catch (Throwable throwable) {
            // Any failure falls through to the null return, after the reader is closed.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initUmengAnalytics() {
        // Umeng must be configured here before MobclickAgent and PushAgent are used below.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_APP_KEY");
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // Registration is asynchronous, and the device token is only logged.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "注册成功：deviceToken：-------->  " + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }


    /**
     * The two timestamps and oldMsg decide whether a repeated message is shown again.
     */
    private static Toast toast = null;//全局唯一的Toast
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;

    public static void toast(int resId) {
        // Resolves the string through mInstance, so it fails if called before onCreate.
        toast(mInstance.getString(resId));
    }

    /**
     * 弹出Toast消息
     *
     */
    public static void toast(String msg) {
        // A null message is ignored. An empty string is still shown.
        if (msg == null) return;
        // The first call inflates the custom layout, centres the Toast and shows it. Every later
        // call reuses this Toast.
        if (toast == null) {
            toast = new Toast(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.toast, null);
            TextView txt = view.findViewById(R.id.txt);
            txt.setText(msg);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // With the same text as last time, it re-shows only if twoTime > oneTime, where
            // oneTime holds the previous call's twoTime. Example: a previous call at 5000 ms and
            // this one at 5000 ms gives 0, so nothing is shown; at 5001 ms it is shown.
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                // With new text, the message is recorded and written into the existing view's
                // TextView before showing.
                oldMsg = msg;
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt);
                if (textView != null) {
                    textView.setText(msg);
                    toast.show();
                }
            }
        }
        // Runs on both branches. After the very first call twoTime is still 0, so oneTime returns
        // to 0.
        oneTime = twoTime;
    }

    @Override
    public void onTerminate() {
        // Stops DownloadService before the application ends. The platform calls onTerminate only
        // on emulated processes.
        Intent intent = new Intent(getApplicationContext(),DownloadService.class);
        stopService(intent);
        super.onTerminate();
    }

    @Override
    public void onConnected(int type) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Every uncaught exception on any thread is logged and ends in a restart into the splash
        // screen after 500 ms; the throwable is not passed on.
        Log.e("uncaught", t.getName(), e);
        AppUtils.restartApp(mInstance, SplashActivity.class, 500);
    }
}
