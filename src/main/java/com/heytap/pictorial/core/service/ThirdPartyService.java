/*
 * Declares Retrofit calls for requests outside the app's own endpoints. Most methods take a
 * complete address through @Url, so callers can aim them at any host, while the two with fixed
 * paths resolve against the client's base URL. Observable methods send the request when
 * subscribed, and Call methods send it on execute or enqueue.
 */
package com.heytap.pictorial.core.service;

import com.heytap.login.webservice.Login;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.DraneMexUpdateInstantBean;
import com.heytap.pictorial.network.domain.KKUA;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Login(false)
@KKUA(false)
public interface ThirdPartyService {

    @Streaming
    @GET
    Call<ResponseBody> getFileStreaming(@Url String url);

    @GET
    Observable<String> getThirdPartyMonitoring(@Url String url);

    /**
     * Wrapping the result in Response exposes the HTTP status code and headers as well as the
     * body.
     */
    @GET
    Observable<Response<String>> getThirdPartyMonitoringWithCode(@Url String url);

    /**
     * Each map entry is appended to the given URL as a query parameter.
     */
    @GET
    Observable<String> getPolicyUrl(@Url String policyUrl, @QueryMap Map<String, Object> keystoreEntry);

    @GET
    Observable<String> getStaticFileString(@Url String url);

    /**
     * A path that starts with / replaces any path in the base URL; the header value is supplied by
     * the caller on each request.
     */
    @GET("/magazine/detailPage/preloading/convergedInfo")
    Observable<String> getFusionFeedCache(@QueryMap QueryParam param,
                                   @Header("x-kkbrowser-ua-v3") String userAgent);

    /**
     * The body is converted straight to the bean, and the User-Agent header is set per request.
     */
    @GET
    Call<DraneMexUpdateInstantBean> updateInstant(@Header("User-Agent") String userAgent,
                                                  @Url String url);

    /**
     * Returns the raw body, which the caller must close after using it.
     */
    @GET
    Call<ResponseBody> testNetworkIsConnected(@Url String url);

    /**
     * Uses the same query object and header as getFusionFeedCache, against a different fixed path.
     */
    @GET("/magazine/userActivityCardReport")
    Observable<String> reportUserCollectInfo(@QueryMap QueryParam param, @Header("x-kkbrowser-ua-v3") String userAgent);
}
