/*
 * Handles the "startActivity" bridge call for the "vip" product. It reads an action, a package
 * name and an "extra" object from the page's arguments and passes them, with the host activity, to
 * AppLauncher.startActionIntent, then reports success to the page.
 */
package com.heytap.webpro.jsbridge.executor.jump;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.score.SecurityExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import util3.AppLauncher;

/**
 * @describe 跳转三方页面
 */
@JsApi(method = "startActivity", product = "vip")
@SecurityExecutor(score = 1)
@Keep
public class OpenActivityExecutor extends BaseJsApiExecutor {

    @Override
    public void handleJsApi(FragmentInterface fragmentInterface, JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) throws JSONException, IllegalArgumentException {
        String action = jsApiArguments.getString("action");
        String pkgName = jsApiArguments.getString("pkgName");
        // getJSONObject throws JSONException when "extra" is absent or not an object, so the
        // launch is skipped and no success is sent.
        JSONObject extra = jsApiArguments.getParams().getJSONObject("extra");
        AppLauncher.startActionIntent(fragmentInterface.getActivity(), action, pkgName, extra);
        // Reached only when every read above succeeded and startActionIntent returned without
        // throwing.
        invokeSuccess(jsApiCallback);
    }
}
