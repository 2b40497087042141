package com.heytap.webpro.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.score.SecurityExecutor;

/**
 * 获取用户 token
 */
@Keep
@JsApi(product = "vip", method = "getToken")
@SecurityExecutor(permissionType = 3, score = 20)
public class GetTokenExecutor extends BaseJsApiExecutor {
}
