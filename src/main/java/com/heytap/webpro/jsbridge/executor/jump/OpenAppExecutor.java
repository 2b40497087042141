/*
 * Handles the "openApp" bridge call for the "vip" product. It launches the app named by "pkgName"
 * from the host activity and reports success or failure to the page, depending on the boolean
 * AppLauncher.launchApp returns.
 */
package com.heytap.webpro.jsbridge.executor.jump;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.score.SecurityExecutor;

import util3.AppLauncher;

/**
 * @describe 跳转三方应用
 */
@JsApi(method = "openApp", product = "vip")
@SecurityExecutor(score = 1)
@Keep
public class OpenAppExecutor extends BaseJsApiExecutor {

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) throws Throwable {
        String pkgName = jsApiArguments.getString("pkgName");
        // A false result becomes a failure callback with the message "jump fail", not an
        // exception.
        boolean success = AppLauncher.launchApp(fragmentInterface.getActivity(), pkgName);
        if (success) {
            invokeSuccess(jsApiCallback);
        } else {
            invokeFailed(jsApiCallback, "jump fail");
        }
    }
}
