/*
 * Posts a raw log payload and returns the unparsed ResponseBody in a Single. The interface is
 * annotated Login(false).
 */
package com.heytap.mvvm.webservice;

import com.heytap.login.webservice.Login;

import io.reactivex.Single;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提供上报日志服务
 *
 */
@Login(false)
public interface XlogReportService {
    /**
     * The team parameter is fixed in the path string, so every upload carries it.
     */
    @POST("/v3/xlog.php?team=magazine")
    Single<ResponseBody> uploadXlogForUrl(@Body RequestBody body);
}
