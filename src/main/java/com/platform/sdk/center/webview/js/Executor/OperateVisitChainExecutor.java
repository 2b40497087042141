/*
 * Registers the "operateVisitChain" JS API for product "vip" with security score 100 and answers
 * every call with a bare success.
 */
package com.platform.sdk.center.webview.js.Executor;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
@JsApi(method = "operateVisitChain", product = "vip")
@SecurityExecutor(score = 100)
public class OperateVisitChainExecutor extends BaseJsApiExecutor {

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
        // The arguments are ignored and no state is touched, so any request gives the same empty
        // success.
        invokeSuccess(jsApiCallback);
    }
}
