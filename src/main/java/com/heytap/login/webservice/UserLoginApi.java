/*
 * Declares a Retrofit endpoint that form-posts the given login fields to v2/user/login and emits
 * one result wrapping the protobuf user info.
 */
package com.heytap.login.webservice;

import com.heytap.login.pb.PbUserinfo;
import com.heytap.struct.webservice.opb.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Login(false)
public interface UserLoginApi {

    @FormUrlEncoded
    @POST("v2/user/login")
    io.reactivex.Single<BaseResult<PbUserinfo.UserInfo>> login(@FieldMap Map<String, String> map);
}
