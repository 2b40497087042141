package com.heytap.webpro.jsbridge.executor.account;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.score.SecurityExecutor;

/**
 * 显示账号登录
 */
@Keep
@JsApi(product = "vip", method = "showLogin")
@SecurityExecutor(permissionType = 3, score = 10)
public class ShowLoginExecutor extends BaseJsApiExecutor {
}
