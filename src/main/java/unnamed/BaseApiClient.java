/*
 * Builds Retrofit service proxies that all share one lazily built OkHttpClient, with the API
 * interface type taken from the subclass's generic argument. getDefaultApi targets
 * getDefaultBaseUrl and keeps one proxy, while getApi targets getOterBaseUrl and caches one proxy
 * per interface class in apis. Each call through the client first gets the entries of the shared
 * headers map, with sid refreshed from reSetSid, then optional body logging. On the network leg it
 * gets a Cache-Control rewrite that depends on connectivity. The static helpers turn parameter
 * maps into sorted key=value strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiClient<T> {
    public static final String CACHE_NAME = "koo-android";
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;
    private static final int DEFAULT_READ_TIMEOUT = 30;
    private static final int DEFAULT_WRITE_TIMEOUT = 30;
    public static PersistentCookieStore persistentCookieStore;
    protected Converter.Factory converterFactory;
    protected T defaultApi;
    private Class<T> defaultApiClazz;
    protected CallAdapter.Factory rxJavaCallAdapterFactory;
    protected String sid;
    protected OkHttpClient httpClient;
    /**
     * Shared across calls; the header interceptor writes sid into it and sends every entry as a
     * request header.
     */
    protected Map<String, String> headers = new HashMap();
    protected String mAppId;
    protected String mSecurityKey;
    /**
     * Read only when the client is first built, so changing it later neither adds nor removes
     * logging.
     */
    protected boolean isDebug;
    /**
     * Proxies from getApi keyed by interface class; each class is built once and returned from
     * here afterwards.
     */
    protected Map<Class, Object> apis = new HashMap();

    /**
     * Sorts keys, skips the key equal to excludedKey, and cuts values to 50 characters; no separator goes
     * between pairs, so {b:"2", a:"1"} gives "a=1b=2".
     */
    public static final String generateNormalizedString(Map<String, String> map, String excludedKey) {
        Set<String> keySet = map.keySet();
        ArrayList<String> arrayList = new ArrayList<>(keySet);
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder();
        for (String key : arrayList) {
            if (!key.equals(excludedKey)) {
                String value = map.get(key);
                if (value != null && value.length() > 50) {
                    value = value.substring(0, 50);
                }
                sb.append(key);
                sb.append('=');
                // StringBuilder writes a null value as the text "null", so {a:null} gives
                // "a=null".
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /**
     * Created once and reused by every Retrofit instance this client builds;
     * getDefaultCallAdapterFactory follows the same pattern for the RxJava2 call adapter.
     */
    protected Converter.Factory getDefaultConvertFactory() {
        if (this.converterFactory == null) {
            this.converterFactory = GsonConverterFactory.create();
        }
        return this.converterFactory;
    }

    protected CallAdapter.Factory getDefaultCallAdapterFactory() {
        if (this.rxJavaCallAdapterFactory == null) {
            this.rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
        }
        return this.rxJavaCallAdapterFactory;
    }

    /**
     * Reads the type argument from the runtime class's direct superclass: for class FooClient
     * extends BaseApiClient<FooApi>, defaultApiClazz becomes FooApi.class. If a subclass doesn't
     * directly extend BaseApiClient with a concrete class argument, the cast here fails.
     */
    protected BaseApiClient() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        this.defaultApiClazz = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
    }

    protected OkHttpClient getHttpClient(String baseUrl, Context applicationContext) {
        // The static store is replaced on every call, but a client that is already built keeps the
        // cookie jar it captured the first time.
        persistentCookieStore = new PersistentCookieStore(applicationContext);
        // The client is built once and shared; later baseUrl and context arguments are ignored.
        if (this.httpClient == null) {
            // Timeouts are 10 s to connect and 30 s each to read and write.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS).readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS).writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            builder.cookieJar(new CookieJarAdapter(persistentCookieStore));
            // Added before the logging interceptor, so logged requests already carry these
            // headers.
            builder.addInterceptor(getHeaderInterceptor());
            // Serves cached responses when the network is unavailable
            Interceptor cacheInterceptor = new Interceptor() {
                @Override
                public final Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Connectivity is checked when the request reaches this point; when offline,
                    // the request is rewritten to accept only a cached response.
                    if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
                        request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                    }
                    Response response = chain.proceed(request);
                    // Checked again after the response arrives, so the rewrite follows the
                    // connectivity at that moment.
                    if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                        // max-age=0 stores the response as immediately stale, so while online it
                        // must be revalidated before reuse.
                        response = response.newBuilder().header("Cache-Control", "public, max-age=0").removeHeader(BaseApiClient.CACHE_NAME).build();
                    } else {
                        // max-stale=2419200 lets stale cached responses be used for up to 2419200
                        // s, that is 28 days.
                        response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=2419200").removeHeader(BaseApiClient.CACHE_NAME).build();
                    }
                    return response;
                }
            };
            // Responses are cached on disk under CACHE_NAME in the external cache directory,
            // capped at 52428800 bytes (50 × 1024 × 1024). As a network interceptor,
            // cacheInterceptor runs only for calls that reach the network, and the cache stores
            // its rewritten headers.
            builder.cache(new Cache(new File(applicationContext.getExternalCacheDir(), CACHE_NAME), 52428800)).addNetworkInterceptor(cacheInterceptor);
            // Outside debug mode no logging interceptor is added.
            Interceptor loggingInterceptor = getLoggingInterceptor();
            if (loggingInterceptor != null) {
                builder.addInterceptor(loggingInterceptor);
            }
            // Uses the TLSv1.2 factory from createSSLSocketFactory.
            builder.sslSocketFactory(createSSLSocketFactory());
            this.httpClient = builder.build();
            // Runs once, right after the client is built.
            makeGlideSupportHttps(applicationContext);
        }
        return this.httpClient;
    }

    protected abstract String getDefaultBaseUrl();

    protected abstract String getOterBaseUrl();

    public T getDefaultApi(Context applicationContext) {
        if (this.defaultApi == null) {
            // Built on the first call only; the context passed then configures the shared client.
            // Retrofit requires the base URL's path to end in a slash.
            this.defaultApi = new Retrofit.Builder().client(getHttpClient(getDefaultBaseUrl(), applicationContext)).baseUrl(getDefaultBaseUrl()).addConverterFactory(getDefaultConvertFactory()).addCallAdapterFactory(getDefaultCallAdapterFactory()).build().create(this.defaultApiClazz);
        }
        return this.defaultApi;
    }

    /**
     * Each new interface class gets its own Retrofit instance on getOterBaseUrl, sharing the same
     * OkHttpClient and factories.
     */
    public <K> K getApi(Class<K> cls, Context applicationContext) {
        if (this.apis.containsKey(cls)) {
            return (K) this.apis.get(cls);
        }
        K api = new Retrofit.Builder().client(getHttpClient(getOterBaseUrl(), applicationContext)).baseUrl(getOterBaseUrl()).addConverterFactory(getDefaultConvertFactory()).addCallAdapterFactory(getDefaultCallAdapterFactory()).build().create(cls);
        this.apis.put(cls, api);
        return api;
    }

    /**
     * When sorted is true keys are sorted; values use toString, so a null value throws
     * NullPointerException. Example: {b:2, a:1} with sorted true gives "a=1&b=2".
     */
    public static String getUrlParamsByMap(Map map, boolean sorted) {
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList arrayList = new ArrayList(map.keySet());
        if (sorted) {
            Collections.sort(arrayList);
        }
        for (int i = 0; i < arrayList.size(); i++) {
            String key = (String) arrayList.get(i);
            // Keys are cast to String, so a key of any other type throws ClassCastException.
            String value = map.get(key).toString();
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("&");
        }
        String params = stringBuffer.toString();
        // Drops the trailing '&' the loop leaves; an empty map yields an empty result.
        if (!TextUtils.isEmpty(params) && params.endsWith("&")) {
            params = params.substring(0, params.lastIndexOf("&"));
        }
        return params;
    }

    /**
     * In debug mode only, logs the headers and bodies of every request and response through
     * Logger.debug, skipping empty lines; otherwise returns null.
     */
    private Interceptor getLoggingInterceptor() {
        if (this.isDebug) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public final void log(String str) {
                    if (!TextUtils.isEmpty(str)) {
                        Logger.debug(str);
                    }
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            return httpLoggingInterceptor;
        }
        return null;
    }

    /**
     * If getting or initializing the TLSv1.2 context throws, the stack trace is printed and null
     * is returned.
     */
    private javax.net.ssl.SSLSocketFactory createSSLSocketFactory() {
        javax.net.ssl.SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null trust managers select the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            sSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sSLSocketFactory;
    }

    protected Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                Request.Builder newBuilder = chain.request().newBuilder();
                // reSetSid is called on every request and must not return null. A non-empty value
                // is stored as sid; an empty one removes sid from the shared map, so it stops
                // being sent.
                if (!BaseApiClient.this.reSetSid().isEmpty()) {
                    BaseApiClient.this.headers.put("sid", BaseApiClient.this.reSetSid());
                } else {
                    BaseApiClient.this.headers.remove("sid");
                }
                for (String name : BaseApiClient.this.headers.keySet()) {
                    // addHeader appends, so a header the request already has under the same name
                    // is kept alongside this one.
                    newBuilder.addHeader(name, BaseApiClient.this.headers.get(name));
                }
                return chain.proceed(newBuilder.build());
            }
        };
    }

    /**
     * Returns the body as UTF-8 text, an empty result for a null body, or "did not work" when
     * writing the body fails.
     */
    private static String bodyToString(RequestBody requestBody) {
        try {
            Buffer stringSink = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(stringSink);
                return stringSink.readUtf8();
            }
            return "";
        } catch (IOException e) {
            return "did not work";
        }
    }

    protected abstract String reSetSid();

    /**
     * Hook that returns the request unchanged by default.
     */
    protected Request dealRequest(Request request) {
        return request;
    }

    /**
     * Logs the request and the response, one per line, through ResponseLogger.
     */
    protected void dealResponse(Response response) {
        StringBuilder sb = new StringBuilder();
        sb.append(response.request());
        sb.append("\n");
        sb.append(response);
        ResponseLogger.log(sb.toString());
    }

    /**
     * A substring test: true whenever "https" appears anywhere in url.
     */
    protected boolean isHttpsRequest(String url) {
        return url.contains("https");
    }

    /**
     * This default and getApplicationContext's both return null.
     */
    protected String[] getCertificateNames() {
        return null;
    }

    protected Context getApplicationContext() {
        return null;
    }

    /**
     * This default does no work beyond the https check.
     */
    protected void makeGlideSupportHttps(Context context) {
        if (!isHttpsRequest(getDefaultBaseUrl())) {
            return;
        }
    }
}
