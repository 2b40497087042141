/*
 * Retrofit service with one call: it POSTs a raw RequestBody to /v1/user/register and emits a
 * BaseResult wrapping PbUserInfo.UserInfo as a Single.
 */
package com.heytap.login.common;

import com.heytap.login.webservice.Login;
import com.heytap.struct.webservice.opb.BaseResult;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Login(false)
public interface RegisterService {
    @POST("/v1/user/register")
    Single<BaseResult<PbUserInfo.UserInfo>> register(@Body RequestBody param);
}
