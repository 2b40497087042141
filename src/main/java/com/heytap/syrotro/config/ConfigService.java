/*
 * Retrofit interface that fetches the common settings configuration as a protobuf-typed result
 * wrapped in an RxJava Observable. The caller supplies the full URL and the query parameters at
 * call time.
 */
package com.heytap.syrotro.config;

import io.reactivex.Observable;

import com.heytap.mvvm.network.Query.QueryParam;
import com.cyberia.haokan.lehualock.pb.CommonConfigResponsePb;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@com.heytap.login.annotation.LoginConfig(enabled = false)
public interface ConfigService {
    @GET
    Observable<com.heytap.struct.webservice.response.ResponseResult<CommonConfigResponsePb.SettingConfig>> getCommonConfigs(@Url String url, @QueryMap QueryParam queryParam);
}
