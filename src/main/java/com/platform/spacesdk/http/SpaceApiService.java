/*
 * Retrofit interface for the space backend. Every method POSTs its parameter object as the request
 * body to the same route-proxy path, so only the body differs between calls. Each reply is wrapped
 * as LiveData of ApiResponse of CoreResponse, so the Retrofit instance that creates this service
 * needs a call adapter for LiveData. changeRole leaves its payload typed as Object. getAppInfo
 * reuses the DownloadAppInfo type nested in RoleResResult instead of having its own result class.
 */
package com.platform.spacesdk.http;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.platform.spacesdk.http.params.AppInfoParam;
import com.platform.spacesdk.http.params.ChangeRoleParam;
import com.platform.spacesdk.http.params.ChargeBackParam;
import com.platform.spacesdk.http.params.ChargeParam;
import com.platform.spacesdk.http.params.CheckUserParam;
import com.platform.spacesdk.http.params.CommodityDetailsParam;
import com.platform.spacesdk.http.params.FuncOptionsParam;
import com.platform.spacesdk.http.params.GlobalConfigParam;
import com.platform.spacesdk.http.params.RoleResParam;
import com.platform.spacesdk.http.response.ChargeBackResult;
import com.platform.spacesdk.http.response.ChargeResult;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.CommodityDetailsResult;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.http.response.GlobalConfigResult;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 空间相关接口
 */
@Keep
public interface SpaceApiService {

    /**
     * 切换角色接口
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<Object>>> changeRole(@Body ChangeRoleParam param);

    /**
     * 获取角色资源
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<RoleResResult>>> getRoleRes(@Body RoleResParam param);


    /**
     * Posts a ChargeParam and yields a ChargeResult payload. Like every call here, it shares the
     * route-proxy path, so the parameter object alone determines what the server receives.
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<ChargeResult>>> charge(@Body ChargeParam param);


    /**
     * 校验用户获取用户账号信息
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<CheckUserResult>>> checkUser(@Body CheckUserParam param);

    /**
     * charge back
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<ChargeBackResult>>> checkChargeBack(@Body ChargeBackParam param);

    /**
     * 获取功能配置
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<FuncOptionsResult>>> getFuncOptions(@Body FuncOptionsParam param);

    /**
     * 获取商品信息
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<CommodityDetailsResult>>> getCommodityDetails(@Body CommodityDetailsParam param);

    /**
     * 获取全局配置
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<GlobalConfigResult>>> getGlobalThemeConfig(@Body GlobalConfigParam param);

    /**
     * 获取应用信息
     */
    @POST("api/client/ipspace/route-proxy")
    LiveData<ApiResponse<CoreResponse<RoleResResult.DownloadAppInfo>>> getAppInfo(@Body AppInfoParam appInfoParam);
}
