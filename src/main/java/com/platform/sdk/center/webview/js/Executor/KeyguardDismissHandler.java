/*
 * Relays the keyguard dismissal outcome to a pending web JS call: success completes it through the
 * stored executor and callback, and failure is only logged.
 */
package com.platform.sdk.center.webview.js.Executor;

import com.heytap.webpro.jsapi.JsApiCallback;
import com.platform.sdk.center.utils.AcKeyguardUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

public class KeyguardDismissHandler implements AcKeyguardUtils.KeyguardDismissCallback {
    public final UnlockKeyguardExecutor executor;
    public final JsApiCallback callback;
    
    public KeyguardDismissHandler(UnlockKeyguardExecutor executor, JsApiCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
    
    @Override
    public void onDismissFailed() {
        // The callback is not invoked here, so the page gets no reply.
        UCLogUtil.i("UnlockKeyguardExecutor", "requestDismissKeyguard DismissCancelled");
    }
    
    @Override
    public void onDismissSucceeded() {
        // Replies with an empty JSON object as the result.
        executor.invokeSuccess(callback, new JSONObject());
    }
}
