package com.dalreren.perftest.debug.upload;

import com.dalreren.perftest.upload.net.BaseResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 专门负责调试用的接口
 */
public interface DebugApi {
    /**
     * 获取SDK版本号
     *
     * @param appId       注册App的Id
     * @param nonce       随机生成的字符串
     * @param timeStamp   时间戳
     * @param sign        签名
     * @param sdkVersion  SDK版本号
     * @return Call<BaseResponse<String>>
     */
    @GET("/api/v1/common/sdkVersion")
    Call<BaseResponse<String>> getSdkVersion(@Query("appId") String appId,
                                             @Query("nonce") String nonce,
                                             @Query("timeStamp") long timeStamp,
                                             @Query("sign") String sign,
                                             @Query("sdkVersion") String sdkVersion);
}
