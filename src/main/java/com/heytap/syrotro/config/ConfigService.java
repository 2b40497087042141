package com.heytap.syrotro.config;

import c.a.l;

import com.heytap.mvvm.network.Query.QueryParam;
import com.cyberia.haokan.lehualock.pb.CommonConfigResponsePb;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Login handling is switched off for this service.
 */
@com.heytap.login.annotation.LoginConfig(enabled = false)
public interface ConfigService {
    @GET
    l<com.heytap.struct.webservice.response.ResponseResult<CommonConfigResponsePb.SettingConfig>> getCommonConfigs(@Url String url, @QueryMap QueryParam queryParam);
}
