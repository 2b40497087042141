package com.heytap.usercenter.accountsdk.http;

import androidx.lifecycle.LiveData;

import com.platform.spacesdk.account.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 网络接口
 */
public interface UCServiceApi {

    /**
     * 查询用户基本信息
     */
    @POST("api/profile/v8.0/sdk/basic-info")
    LiveData<ApiResponse<CoreResponse<BasicUserInfo>>> queryUserBasicInfo(@Body AccountBasicParam param);

    /**
     * 请求用户基本信息
     */
    @POST("api/profile/v8.0/sdk/basic-info")
    Call<CoreResponse<BasicUserInfo>> reqSignInAccount(@Body AccountBasicParam param);

}
