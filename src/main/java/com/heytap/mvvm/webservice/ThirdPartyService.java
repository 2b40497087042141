package com.heytap.mvvm.webservice;

import io.reactivex.Observable;

import com.heytap.login.annotation.LoginProxy;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 不是从magazine服务器的请求
 */
@LoginProxy(enabled = false)
public interface ThirdPartyService {
    /**
     * 获取第三方监控地址
     */
    @GET
    Observable<String> getThirdPartyMonitoring(@Url String url);

    /**
     * 获取静态文件内容
     */
    @GET
    Observable<String> getStaticFileString(@Url String url);
}
