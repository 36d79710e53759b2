package com.ixleria.newglish.protocol;

/**
 * Addresses of the app's servers. The API domain is a setting, the system property
 * newglish.api.domain (the start command and the tests set it to the stand-in server of
 * stubs/server); without it, it is this machine, http://127.0.0.1:8090/. KooApi and OtherApi read
 * it once, when they are first loaded.
 */
public class APIProtocol {

    public static final String DOMAIN_PROPERTY = "newglish.api.domain";
    public static final String DEFAULT_DOMAIN = "http://127.0.0.1:8090/";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SECURITY_KEY = "YOUR_SECURITY_KEY";
    public static boolean isInnerTest = false;

    private static final APIProtocol instance = new APIProtocol();

    /**
     * instance must be declared above these constants. Static fields initialize in order, and a
     * later instance would still be null here.
     */
    public static final String API_DOMAIN = instance.getAPI_DOMAIN();
    /** H5 site (orders, class invitation landing page), served beside the API. */
    public static final String SERVER_M = instance.getSERVER_M();

    public static APIProtocol get() {
        return instance;
    }

    public String getAPI_DOMAIN() {
        // This is read on every call, but API_DOMAIN and SERVER_M keep the value from class load.
        String domain = System.getProperty(DOMAIN_PROPERTY, DEFAULT_DOMAIN);
        // Retrofit needs a base URL that ends with a slash
        return domain.endsWith("/") ? domain : domain + "/";
    }

    /** Live and replay parameters come from the same server. */
    public String getOtherAPI_DOMAIN() {
        return getAPI_DOMAIN();
    }

    public String getSERVER_M() {
        return getAPI_DOMAIN() + "h5/index.html";
    }
}
