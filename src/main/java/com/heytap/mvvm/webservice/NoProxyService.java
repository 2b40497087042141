package com.heytap.mvvm.webservice;

import io.reactivex.Observable;

import com.heytap.login.annotation.LoginProxy;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog;
import com.heytap.pictorial.data.model.protobuf.response.PbOperatePositionInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbResult;
import com.heytap.pictorial.data.model.protobuf.response.PbSettingConfig;
import com.heytap.pictorial.data.model.protobuf.response.PbStaticFileList;
import com.heytap.struct.webservice.opb.BaseResult;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 不需要代理登录的服务
 */
@LoginProxy(enabled = false)
public interface NoProxyService {
    /**
     * 获取服务器下发的配置
     */
    @GET("/magzineSetting/getConfig")
    Observable<BaseResult<PbSettingConfig.SettingConfig>> getServerConfig(@QueryMap QueryParam params);

    /**
     * 获取服务器下发的静态资源列表
     */
    @GET("/magzineStaticFiles/getList")
    Observable<BaseResult<PbStaticFileList.StaticFileList>> getStaticFiles(@QueryMap QueryParam params);

    /**
     * 事件实时上报
     */
    @FormUrlEncoded
    @POST("/magzineStatistic/log")
    Observable<BaseResult<PbFeedsLog.FeedsLog>> postEventTracking(@FieldMap QueryParam params);

    /**
     * 广告事件实时上报
     */
    @FormUrlEncoded
    @POST("/magzineStatistic/adLog")
    Observable<BaseResult<PbFeedsLog.FeedsLog>> postAdEventTracking(@FieldMap QueryParam params);

    /**
     * 获取活动位置数据
     */
    @GET("/magazine/getOperatePosition")
    Observable<BaseResult<PbOperatePositionInfo.OperatePositionInfo>> getOperatePosition(@QueryMap QueryParam params);

    /**
     * 用户名清除接口
     */
    @GET("/magzine/ucenter/cleanRecord")
    Observable<BaseResult<PbResult.Result>> clearUserName(@QueryMap QueryParam params);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("/magzine/media/favorite")
    Observable<BaseResult<PbResult.Result>> postFollowList(@FieldMap QueryParam params);
}
