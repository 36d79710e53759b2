package com.ixleria.newglish.utils;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.protocol.APIProtocol;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import unnamed.BaseApiClient;
import unnamed.PersistentCookieStore;
import unnamed.ReflectUtil;
import unnamed.WebViewSyncHelper;
import unnamed.X5CoreProxy;

/**
 * cookie 工具类
 */
public class X5CookieUtil {

    /**
     * Lazily created singleton; getInstance uses double-checked locking on the class.
     */
    private static X5CookieUtil instance;
    private PersistentCookieStore mPersistentCookieStore;

    public static X5CookieUtil getInstance() {
        if (instance == null) {
            synchronized (X5CookieUtil.class) {
                if (instance == null) {
                    instance = new X5CookieUtil();
                }
            }
        }

        return instance;
    }

    private X5CookieUtil() {
        // Shares the cookie store that the HTTP client uses, so cookies written on either side are
        // visible to the other.
        mPersistentCookieStore = BaseApiClient.persistentCookieStore;
    }

    /**
     * 将okhttp保存的cookie及sid写入X5 WebView
     */
    public void syncCookie(WebView x5WebView, String url) {
        try {
            // Empty or non-http URLs are ignored, because the cookie calls below need an absolute
            // web URL.
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                return;
            }
            WebViewSyncHelper.init(OmeletteApplication.getInstance());
            CookieManager cookieManager = CookieManager.a();
            cookieManager.g();
            // Before Lollipop the cookies are pushed through the sync helper; from Lollipop on,
            // the manager is flushed directly instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.b();
                CookieManager.f();
            } else {
                if (x5WebView != null) {
                    cookieManager.a(x5WebView);
                }
                CookieManager.c();
            }
            // Cookies are read for the fixed API endpoint rather than the page URL, then rewritten
            // for the web domain so the page receives the API session.
            List<Cookie> cookies = mPersistentCookieStore.get(HttpUrl.parse(APIProtocol.API_DOMAIN + "/mobi/initConfig"));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (cookies.size() > 0) {
                    for (int i = 0; i < cookies.size(); i++) {
                        Cookie cookie = cookies.get(i);
                        String cookieString = cookie.name() + "=" + cookie.value() + ";" + "Domain=.web.example;" + "Path=/";
                        cookieManager.a(url, cookieString);
                    }
                }
                // The sid from preferences is always written after the stored cookies, even when
                // the store holds none.
                String sidCookieStr = "sid=" + PreferencesUtil.getSid() + ";" + "Domain=.web.example;" + "Path=/";
                cookieManager.a(url, sidCookieStr);
                WebViewSyncHelper.getInstance();
                WebViewSyncHelper.sync();
                return;
            }
            if (cookies.size() > 0) {
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie cookie = cookies.get(i);
                    String cookieString = cookie.name() + "=" + cookie.value() + ";" + "Domain=.web.example;" + "Path=/";
                    cookieManager.a(url, cookieString, null);
                }
            }
            String sidCookieStr = "sid=" + PreferencesUtil.getSid() + ";" + "Domain=.web.example;" + "Path=/";
            cookieManager.a(url, sidCookieStr);
            CookieManager.e();
            // The early return skips the catch block; any failure in the sync steps is only
            // logged.
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * X5WebView加载的html设置的cookie写到okhttp
     */
    public void addCookie(String url) {
        try {
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                return;
            }
            CookieManager cookieManager = CookieManager.a();
            // The manager returns every cookie for the URL as one string, but only the first name
            // and value pair is parsed and stored.
            String cookieStr = cookieManager.a(url);
            if (!TextUtils.isEmpty(cookieStr)) {
                HttpUrl urlOf = HttpUrl.parse(url);
                List<Cookie> cookies = new ArrayList<Cookie>();
                // Cookie.parse returns null on malformed input, and adding a null to the store may
                // then throw; any exception is swallowed.
                cookies.add(Cookie.parse(urlOf, cookieStr));
                mPersistentCookieStore.add(urlOf, cookies);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 移除所有Cookies
     */
    public void removeAllCookies() {
        try {
            WebViewSyncHelper.init(OmeletteApplication.getInstance());
            CookieManager cookieManager = CookieManager.a();
            cookieManager.g();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.b();
                CookieManager.f();
                cookieManager.d();
                WebViewSyncHelper.getInstance();
                WebViewSyncHelper.sync();
            } else {
                CookieManager.c();
                // The map field on the manager is cleared directly, so the wrapper keeps no cached
                // cookies.
                if (cookieManager.b != null) {
                    cookieManager.b.clear();
                }
                X5CoreProxy coreProxy = X5CoreProxy.getInstance();
                // 直接调用X5内核接口
                if (coreProxy != null && coreProxy.isCoreLoaded()) {
                    coreProxy.getCore().invoker.invokeStatic("com.tencent.tbs.tbsshell.WebCoreProxy", "cookieManager_removeAllCookies",
                            new Class[] { ValueCallback.class }, new Object[] { null });
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ReflectUtil.invokeMethod(android.webkit.CookieManager.getInstance(), "removeAllCookies", new Class[] { ValueCallback.class }, new Object[] { null });
                    }
                }
                CookieManager.e();
            }
            // The HTTP cookie store is cleared last and is skipped if any earlier step throws.
            mPersistentCookieStore.removeAll();
        } catch (Exception e) {
        }
    }
}
