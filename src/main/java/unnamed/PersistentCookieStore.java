/*
 * The constructor reloads every stored entry into a two-level map (host, then full key), which add
 * and get then share. add writes each change to memory and to preferences together. get prunes
 * expired cookies from memory as it reads and returns those left that match the URL's domain, path
 * and scheme.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie store that survives restarts: cookies are kept per host in memory and written to
 * the preferences file "CookiePrefsFile" (key host|name|domain|path, value the Set-Cookie form).
 * Expired cookies are dropped when read.
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        this.prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The host is the text before the first '|', which every key written by add contains.
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            // Each stored value is parsed again against a plain http URL of that host, and entries
            // that fail to parse are skipped.
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                hostCookies(host).put(entry.getKey(), cookie);
            }
        }
    }

    /**
     * Returns the host's inner map, creating and registering an empty one on first use.
     */
    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    public void add(HttpUrl url, Cookie cookie) {
        String key = url.host() + "|" + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
        // A cookie whose expiry has already passed acts as a delete, as when a server clears a
        // cookie by sending it already expired.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies(url.host()).remove(key);
            prefs.edit().remove(key).apply();
        } else {
            hostCookies(url.host()).put(key, cookie);
            prefs.edit().putString(key, cookie.toString()).apply();
        }
    }

    public void add(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            add(url, cookie);
        }
    }

    public List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> map = cookies.get(url.host());
        if (map != null) {
            for (Iterator<Cookie> it = map.values().iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                // Expired cookies are dropped only from memory here; their preference entries stay
                // and are loaded again by the next constructor, then dropped again on read.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Empties both the in-memory map and the preferences file.
     */
    public void removeAll() {
        cookies.clear();
        prefs.edit().clear().apply();
    }

    public void clear() {
        removeAll();
    }
}
