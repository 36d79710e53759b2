/*
 * Static helpers that wrap Android system services for the rest of the app: package and version
 * lookup, external storage paths, screen size, network and GPS checks, SMS, phone-call dialogs and
 * main-thread posting. Several methods read the shared application field, which is taken from
 * OmeletteApplication.getInstance() once, when the class is first loaded, rather than from a
 * Context argument. Two results are cached in static fields: the version name after its first
 * successful lookup, and the screen width and height after their first measurement. The cached
 * screen sizes are stored so that width is the shorter side. The static Handler is bound to the
 * main looper, so all runInUIThread and makeToast work reaches the UI thread whichever thread
 * calls them.
 */
package com.ixleria.newglish.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixleria.newglish.OmeletteApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * @Description: 系统工具类
 */
public class SystemUtils {

    /**
     * Cached by getAppVersionName after a successful lookup; null means it has not been read yet,
     * or that the last lookup failed.
     */
    private static String versionName;

    /**
     * Zero means not yet measured. Once measured, the pair is kept with width no larger than
     * height, so both getters return portrait-oriented numbers.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    private static int versionCode = 0;

    /**
     * Bound to the main looper, so Runnables posted here run on the UI thread even when posted
     * from a worker thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Captured once at class initialization. getAppVersionName, getAppVersionCode, getAppMetaData
     * and getAppName all go through this field.
     */
    private static OmeletteApplication application = OmeletteApplication.getInstance();

    /**
     * Looks the package up with flags 0. NameNotFoundException is swallowed and leaves packageInfo
     * null, which is reported as not installed.
     */
    public static boolean isInstalled(Context cxt, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = cxt.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException pe) {
            // 未安装
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds "<external storage root>/<app label>/" with a trailing separator and creates the
     * folders on the way. It returns null when storage is not mounted. Example: with root
     * "/storage/emulated/0" and label "Notes", the result is "/storage/emulated/0/Notes/".
     */
    public static String getAppStoragePath() {
        String sdcardroot = SystemUtils.getSdcardRoot();
        if (!TextUtils.isEmpty(SystemUtils.getSdcardRoot())) {
            sdcardroot = sdcardroot + File.separator + SystemUtils.getAppName() + File.separator ;
            File sdcardfile = new File(sdcardroot);
            if (!sdcardfile.exists()) {
                sdcardfile.mkdirs();
            }
            return sdcardroot;
        }
        return null;
    }

    /**
     * 获取SD卡路径
     */
    public static String getSdcardRoot() {
        // Returns null unless the state is MEDIA_MOUNTED, so callers must handle a null root.
        return SystemUtils.isSdcardReady() ? Environment.getExternalStorageDirectory()
                .getAbsolutePath() : null;
    }

    /**
     * * 返回当前的shell中是否可用SDCard(mounted)
     */
    public static boolean isSdcardReady() {
        // Only the exact MEDIA_MOUNTED state counts. A read-only mount has a different state
        // string and gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * SD卡是否可读写
     */
    public static boolean isSdCardWrittenable() {
        // Applies the same test as isSdcardReady: writable is reported only for the MEDIA_MOUNTED
        // state.
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // We can read and write the media
            mExternalStorageWriteable = true;
        }
        return mExternalStorageWriteable;
    }

    /**
     * 结束程序
     */
    public static void exitApp() {
        // This method finishes nothing itself; it only sends an empty Intent through
        // LocalBroadcastManager.
        Intent intent = new Intent();
        // The broadcast goes through the application instance, not a caller's Context, so it works
        // from any component.
        SystemUtils.getLocalBroadcastManager(OmeletteApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * LocalBroadcastManager.getInstance returns one manager per process, so every caller shares
     * the same receivers.
     */
    public static LocalBroadcastManager getLocalBroadcastManager(Context ctx) {
        return LocalBroadcastManager.getInstance(ctx);
    }

    /**
     * 版本名
     */
    public final static String getAppVersionName() {
        // A cached name skips the PackageManager call. On failure the method returns "" and leaves
        // the cache null, so the next call tries the lookup again.
        if (versionName != null) {
            return versionName;
        }
        try {
            PackageInfo pi = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            versionName = pi.versionName;
            return versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 版本号
     */
    public final static String getAppVersionCode() {
        // Not cached: each call queries PackageManager again. Any exception turns into "" rather
        // than a number.
        try {
            PackageInfo pi = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            return String.valueOf(pi.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取当前视图名
     */
    public static String getTopActivityName(Context context) {
        // getRunningTasks(1) asks for at most one task, the one in front. Its topActivity gives
        // the class name.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null) {
            return runningTaskInfos.get(0).topActivity.getClassName();
        } else {
            return null;
        }
    }

    /**
     * 获取Meta Data元属性
     *
     * @param key
     * @return
     */
    public static String getAppMetaData(String key) {
        // Returns null before touching PackageManager when the application is missing or the key
        // is null or empty.
        if (application == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = application.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed for applicationInfo.metaData to be filled. Without that
                // flag the bundle is left null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString gives null for a missing key and for a value stored as
                        // another type, such as an integer meta-data entry.
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * 获取程序名称
     */
    public static String getAppName() {
        try {
            PackageManager packageManager = application.getPackageManager();
            ApplicationInfo applicationInfo = application.getApplicationInfo();
            // getApplicationLabel returns a CharSequence. Any exception in the lookup or the cast
            // falls through to "".
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 保存两位小数
     */
    public static String decimalFormat(double f) {
        // "#0.00" keeps at least one integer digit and exactly two decimals: 3.14159 gives "3.14"
        // and 0.5 gives "0.50". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(f);
    }

    // ------------------------------------------------
    // GPS（全球卫星导航系统）
    // ------------------------------------------------

    /**
     * 判断GPS位置信息是否开启
     */
    public final static boolean isGpsOpened(Context context) {
        // Only GPS_PROVIDER is checked, so network-based location being on does not make this
        // true.
        LocationManager alm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (alm
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            return true;
        }
        return false;
    }

    /**
     * 强制开启GPS位置信息
     */
    public final static void forceOpenGPS(Context context)
            throws PendingIntent.CanceledException {
        // Sends a broadcast through a PendingIntent aimed at a component inside the settings
        // package. send() throws CanceledException if the PendingIntent has been cancelled.
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
    }

    // ------------------------------------------------
    // SMS（短信服务）
    // ------------------------------------------------

    /**
     * 发送短信
     */
    public static void sendSMS(Context context, String phoneNumber, String smsBody, PendingIntent sentIntent,
                               PendingIntent deliverIntent) {
        // divideMessage splits the body into parts that each fit one SMS. Every part is sent on
        // its own with the same sentIntent and deliverIntent.
        SmsManager smsManager = SmsManager.getDefault();
        ArrayList<String> messages = smsManager.divideMessage(smsBody);
        for (String msg : messages) {
            smsManager.sendTextMessage(phoneNumber, null, msg, sentIntent, deliverIntent);
        }
    }

    @SuppressWarnings("deprecation")
    public static void makingCalls(Context context, String phoneNumber) {
        // Passing a null listener means neither callback fires.
        makingCalls(context, phoneNumber, null);
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber 需要拨打的电话号码
     */
    @SuppressWarnings("deprecation")
    public static void makingCalls(final Context context, final String phoneNumber, final CallListener listener) {
        // The dialog cannot be cancelled, so only the two buttons close it. "Yes" places the call
        // straight away through ACTION_CALL, which needs the CALL_PHONE permission, and then calls
        // onOk. "No" dismisses the dialog and calls onCanceled.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage("您是否要拨打电话给" + phoneNumber + "?")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {

                    public final void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:"
                                + phoneNumber));
                        context.startActivity(intent);
                        if (listener != null)
                            listener.onOk();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {

                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null)
                            listener.onCanceled();
                    }
                }).create().show();
    }

    /**
     * Receives the user's choice from makingCalls. onOk runs after the call activity has been
     * started.
     */
    public static interface CallListener {
        public void onCanceled();

        public void onOk();
    }

    /**
     * 检查网络是否链接
     *
     * @return true on connect, or false.
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or having no active network, gives false. Otherwise the result is
        // NetworkInfo.isAvailable rather than isConnected.
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
            if (networkinfo != null) {
                return networkinfo.isAvailable();
            }
        }

        return false;
    }

    /**
     * 手指触摸点是否在VIEW范围内
     */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        // Tests the point against the view's on-screen rectangle, edges included. Example: a view
        // at (100, 200) that is 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > x + view.getWidth() || ev.getY() < y
                || ev.getY() > y + view.getHeight()) {
            return false;
        }
        return true;
    }

    /**
     * 获取屏幕首选尺寸
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context ctx) {
        // Measures only on the first call; later calls reuse the cache, so rotation or a resize is
        // not picked up. The swap puts the shorter side in width: a 1920×1080 display gives width
        // 1080 and height 1920.
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
        }
        if (screenWidth > 0 && screenHeight > 0 && screenWidth > screenHeight) {
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        return screenWidth;
    }

    /**
     * 获取屏幕首选尺寸
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context ctx) {
        // Mirrors getScreenWidth: either getter fills and normalizes both cached values, so
        // calling them in either order gives the same pair.
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
        }
        if (screenWidth > 0 && screenHeight > 0 && screenWidth > screenHeight) {
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        return screenHeight;
    }

    // -------------------------------------------------------------------------
    // PROCESS（进程）
    // -------------------------------------------------------------------------
    /**
     * 在UI线程中弹出Toast消息
     */
    @SuppressWarnings("unused")
    public static void makeToast(final Context context, final String text) {

        // Posting through the main handler lets this be called from a background thread; the toast
        // is shown later on the UI thread.
        runInUIThread(new Runnable() {

            @SuppressWarnings("deprecation")
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 在UI线程中延迟执行
     */
    public static void runInUIThread(Runnable r, long delayMillis) {

        // The Runnable runs on the main thread after at least delayMillis. It is queued even when
        // the caller is already on that thread.
        handler.postDelayed(r, delayMillis);
    }

    /**
     * 在UI线程中执行
     */
    public static void runInUIThread(Runnable r) {

        // A zero delay still queues the Runnable instead of running it inline.
        runInUIThread(r, 0);
    }
}
