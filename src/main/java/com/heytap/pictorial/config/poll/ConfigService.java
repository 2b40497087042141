package com.heytap.pictorial.config.poll;

import com.heytap.login.webservice.Login;
import com.heytap.mvvm.webservice.Query.QueryParam;
import com.heytap.pictorial.data.model.protobuf.response.PbOperatePositionInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbPrivacyPolicyUrl;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 配置接口
 */
@Login(false)
public interface ConfigService {

    /**
     * Both calls return the reactive type Observable wrapping a BaseResult, and both are sent without
     * login, as the interface annotation states.
     */
    @GET("/magazine/getOperatePosition")
    Observable<BaseResult<PbOperatePositionInfo.OperatePositionInfo>> getOperatePosition(
            @QueryMap QueryParam m);

    /**
     * Version and language parameters go in as a plain string map rather than a QueryParam.
     */
    @GET("/magazine/privacyPolicy/getUrlByVersionAndLanguage")
    Observable<BaseResult<PbPrivacyPolicyUrl.PrivacyPolicyUrl>> queryPolicyUrl(
            @QueryMap Map<String, String> m);
}
