/*
 * Configures the app's main Retrofit client on top of BaseApiClient, supplying base URLs, the
 * ResultConvertFactory converter, the session id from PreferencesUtil and device headers. One
 * shared instance, built in the static block, backs get() and getOtherApi(), while getNew() builds
 * a separate client on each call. Header changes null the cached httpClient and defaultApi fields.
 */
package com.ixleria.newglish.nets;

import com.ixleria.newglish.BuildConfig;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.nets.converts.ResultConvertFactory;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.utils.DeviceInfoUtil;
import com.ixleria.newglish.utils.PreferencesUtil;

import retrofit2.Converter;

import unnamed.BaseApiClient;

public class KooNet extends BaseApiClient<KooApi> {

    private static KooNet mNet;

    static {
        mNet = new KooNet();
    }

    private KooNet (){
        super();
        setStaticHeader();
    }

    @Override
    public String getDefaultBaseUrl() {
        return KooApi.BASE_URL;
    }

    @Override
    public String getOterBaseUrl() {
        return OtherApi.BASE_URL;
    }

    @Override
    public String reSetSid() {
        return PreferencesUtil.getSid();
    }


    // 参数未使用，sid 从本地存储重新读取
    public void resetSid(String sid) {
        // setStaticHeader clears the header map first, so any header added through setHeader is
        // lost here as well.
        setStaticHeader();
    }

    @Override
    public Converter.Factory getDefaultConvertFactory(){
        return ResultConvertFactory.create();
    }



    static KooApi get() {
        return mNet.getDefaultApi(OmeletteApplication.getInstance());
    }

    static KooApi getNew() {
        // Each call builds and configures a fresh client that shares no cached state with get().
        return new KooNet().getDefaultApi(OmeletteApplication.getInstance());
    }

    public void setHeader(String key, String value) {
        headers.put(key, value);
        httpClient = null;
        defaultApi = null;
    }

    private void setStaticHeader() {
        headers.clear();
        headers.putAll(DeviceInfoUtil.getRequestHeader());
        httpClient = null;
        defaultApi = null;
        mAppId = APIProtocol.APP_ID;
        mSecurityKey = APIProtocol.SECURITY_KEY;
        isDebug = BuildConfig.DEBUG;
        sid = PreferencesUtil.getSid();
    }


    static OtherApi getOtherApi(){
        return mNet.getApi(OtherApi.class, OmeletteApplication.getInstance());
    }


}
