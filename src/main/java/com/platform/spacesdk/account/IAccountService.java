package com.platform.spacesdk.account;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * @description IAccountService 类
 **/
@Keep
public interface IAccountService {

    /**
     * 获取token
     *
     * @param context context
     */
    String getToken(Context context);

    /**
     * 获取登录信息
     *
     * @param context  context
     * @param callback callback
     */
    void getAccountInfo(Context context, ReqAccountCallback callback);

    /**
     * 请求登录信息
     *
     * @param context  context
     * @param callback callback
     */
    void reqSignInAccountInfo(final Context context, ReqAccountCallback callback);

    /**
     * 获取用户信息
     *
     * @param context context
     */
    AccountBean getAccountBean(Context context);
}
