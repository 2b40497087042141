package com.platform.spacesdk.account;

/**
 * @description 登录结果回调
 **/
public interface ReqAccountCallback {
    /**
     * 请求登录结果
     *
     * @param result       结果
     * @param accessToken  accessToken
     */
    void onReqFinish(boolean result, String accessToken);
}
