/*
 * Keeps cookies in step between the okhttp PersistentCookieStore held by BaseApiClient and the X5
 * WebView CookieManager. syncCookie copies the stored API cookies plus a sid value into the
 * WebView for a page URL, addCookie copies what a page set back into the store, and
 * removeAllCookies empties both. A lazily created singleton reads
 * BaseApiClient.persistentCookieStore once, in its constructor, so a later reassignment of that
 * field is not seen.
 */
package com.ixleria.newglish.utils;

import android.os.Build;
import android.text.TextUtils;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.protocol.APIProtocol;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import unnamed.BaseApiClient;
import unnamed.PersistentCookieStore;

/**
 * cookie 工具类
 */
public class X5CookieUtil {

    private static X5CookieUtil instance;
    private PersistentCookieStore mPersistentCookieStore;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked check stops two threads that both saw null from each building an instance.
     */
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
        mPersistentCookieStore = BaseApiClient.persistentCookieStore;
    }

    /**
     * 将okhttp保存的cookie及sid写入X5 WebView
     */
    public void syncCookie(WebView x5WebView, String url) {
        try {
            // Only URLs starting with "http" are handled; empty URLs and other schemes return
            // without touching any cookies.
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                return;
            }
            CookieSyncManager.createInstance(OmeletteApplication.getInstance());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Session cookies are removed first on both paths, so the WebView keeps only its
            // persistent cookies plus the ones written below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookie();
                cookieManager.removeExpiredCookie();
            } else {
                if (x5WebView != null) {
                    cookieManager.setAcceptThirdPartyCookies(x5WebView, true);
                }
                cookieManager.removeSessionCookies(null);
            }
            // Cookies are read for the API domain's initConfig URL, not for url, so the WebView
            // gets the API cookies whatever page it loads.
            List<Cookie> cookies = mPersistentCookieStore.get(HttpUrl.parse(APIProtocol.API_DOMAIN + "/mobi/initConfig"));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (cookies.size() > 0) {
                    for (int i = 0; i < cookies.size(); i++) {
                        Cookie cookie = cookies.get(i);
                        // Each cookie is rewritten with a fixed Domain and Path and loses its own
                        // expiry and flags; for example, name "a" with value "1" gives
                        // "a=1;Domain=.web.example;Path=/".
                        String cookieString = cookie.name() + "=" + cookie.value() + ";" + "Domain=.web.example;" + "Path=/";
                        cookieManager.setCookie(url, cookieString);
                    }
                }
                // sid comes from PreferencesUtil rather than the store and is written after the
                // loop, with the same Domain and Path.
                String sidCookieStr = "sid=" + PreferencesUtil.getSid() + ";" + "Domain=.web.example;" + "Path=/";
                cookieManager.setCookie(url, sidCookieStr);
                // Older versions persist through CookieSyncManager.sync, and the return keeps the
                // newer-API branch below from also running.
                CookieSyncManager.getInstance().sync();
                return;
            }
            if (cookies.size() > 0) {
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie cookie = cookies.get(i);
                    String cookieString = cookie.name() + "=" + cookie.value() + ";" + "Domain=.web.example;" + "Path=/";
                    cookieManager.setCookie(url, cookieString, null);
                }
            }
            String sidCookieStr = "sid=" + PreferencesUtil.getSid() + ";" + "Domain=.web.example;" + "Path=/";
            cookieManager.setCookie(url, sidCookieStr);
            // flush persists the cookies written above on Lollipop and later.
            cookieManager.flush();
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
            CookieManager cookieManager = CookieManager.getInstance();
            // The manager returns every cookie for the URL as one string, so each name and value
            // pair is parsed and stored separately.
            String cookieStr = cookieManager.getCookie(url);
            if (!TextUtils.isEmpty(cookieStr)) {
                // For example, "a=1; b=2" splits into "a=1" and "b=2", and with no Domain
                // attribute each pair is stored as a host-only cookie for urlOf's host.
                HttpUrl urlOf = HttpUrl.parse(url);
                List<Cookie> cookies = new ArrayList<Cookie>();
                // Cookie.parse returns null on malformed input, so such pairs are skipped; any
                // exception is swallowed.
                for (String pair : cookieStr.split(";")) {
                    Cookie cookie = Cookie.parse(urlOf, pair.trim());
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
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
            CookieSyncManager.createInstance(OmeletteApplication.getInstance());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookie();
                cookieManager.removeExpiredCookie();
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            } else {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            }
            // The okhttp store is cleared after the WebView, so later syncCookie calls have only
            // the sid left to copy.
            mPersistentCookieStore.removeAll();
        } catch (Exception e) {
        }
    }
}
