/*
 * Answers the getNetworkInfo call with a JSON object holding "hasConnect" and "networkType", built
 * from two NetworkStateUtils queries. handleJsApi does no lookup itself; it queues the work with
 * BackgroundExecutor, and the queued task sends either the success reply or a failure to the
 * callback.
 */
package com.heytap.webpro.jsbridge.executor.android_basic;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util7.AppContext;
import com.heytap.browser.tools.util.NetworkStateUtils;
import executor.BackgroundExecutor;

/**
 * 获取网络信息
 */
@Keep
@JsApi(product = "vip", method = "getNetworkInfo")
@SecurityExecutor(score = 1)
public class GetNetworkInfoExecutor extends BaseJsApiExecutor {

    /**
     * Builds the reply from the given context; for a connected device whose reported type is T the
     * result is {"hasConnect":true,"networkType":"T"}.
     */
    public JSONObject getNetworkInfo(Context context) throws JSONException {
        JSONObject networkInfoObj = new JSONObject();
        boolean isNetworkConnected = NetworkStateUtils.isNetworkAvailable(context);
        String networkType = NetworkStateUtils.getNetworkType(context);
        networkInfoObj.put("hasConnect", isNetworkConnected);
        networkInfoObj.put("networkType", networkType);
        return networkInfoObj;
    }

    @Override
    public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable {
        BackgroundExecutor.execute(() -> {
            try {
                invokeSuccess(callback, getNetworkInfo(AppContext.getContext()));
            } catch (Throwable e) {
                invokeFailed(callback, e.getMessage());
            }
        });
    }
}
