/*
 * Lets OkHttp store and load cookies through a PersistentCookieStore, passing each call straight
 * on with the request URL.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar over a PersistentCookieStore.
 */
public class CookieJarAdapter implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public CookieJarAdapter(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The cookies returned here are attached to the request for this URL.
        return cookieStore.get(url);
    }
}
