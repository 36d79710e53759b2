/*
 * Retrofit interface declaring two form-encoded POST calls, each returning an RxJava Observable of
 * a parsed response, with the supplied map sent as the form fields.
 */
package com.ixleria.newglish.nets;

import com.ixleria.newglish.bean.EeoLiveParmsBO;
import com.ixleria.newglish.bean.EeoVodBO;
import com.ixleria.newglish.protocol.APIProtocol;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 其他网络API接口
 *
 */
public interface OtherApi {

    /**
     * Prefix for both paths; it has to be a compile-time constant because annotation values
     * require one.
     */
    String gapString = "";
    //直播及回放URL
    String BASE_URL = APIProtocol.get().getOtherAPI_DOMAIN();

	
	@FormUrlEncoded
	@POST(gapString+"/live/liveVideoParams")
	Observable<EeoLiveParmsBO> getEeoLiveParams(@FieldMap Map<String, String> fields);

	@FormUrlEncoded
	@POST(gapString+"/live/replayVideoParams")
	Observable<EeoVodBO> getEeoVidParams(@FieldMap Map<String, String> fields);




}
