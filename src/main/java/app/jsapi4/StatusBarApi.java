/*
 * Handles status_bar by passing the dark_model flag to StatusBarHelper for the current activity.
 * An absent flag means false, and success is always reported.
 */
package app.jsapi4;

import jsbridge.JsApiCallback;
import jsbridge.JsApiContext;
import jsbridge.JsApiParams;

import com.oplus.web.container.annotation.JsApi;
import com.oplus.web.container.comunication.jsapi.JsApiExecutor;

import statusbar.StatusBarHelper;

@JsApi(method = "status_bar")
public class StatusBarApi implements JsApiExecutor {
    @Override
    public void execute(JsApiContext jsApiContext, JsApiParams jsApiParams, JsApiCallback jsApiCallback) {
        boolean b = jsApiParams.optBoolean("dark_model", false);
        StatusBarHelper.setStatusBarDarkMode(jsApiContext.getActivity(), b);
        jsApiCallback.success();
    }
}
