package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import bq.BaseInterceptor;

import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

import org.json.JSONObject;

import up.Resource;

/**
 * The page's "vip.getToken" call: the host app gives the signed-in user's entity (its token
 * fields as JSON); the page gets it, or a failure with the answer's message.
 */
public abstract class GetTokenInterceptor extends BaseInterceptor {
    public GetTokenInterceptor() {
        super("vip", "getToken");
    }

    /** The signed-in user's entity as JSON, answered once; null when the app cannot tell. */
    public abstract LiveData<Resource<JSONObject>> getUserEntity(Context context);

    @Override
    public boolean intercept(@NonNull FragmentInterface fragmentInterface, @NonNull JsApiArguments jsApiArguments, @NonNull JsApiCallback jsApiCallback) throws Throwable {
        FragmentActivity activity = fragmentInterface.getActivity();
        LiveData<Resource<JSONObject>> data = activity == null ? null : getUserEntity(activity);
        if (data == null) {
            onFailed(jsApiCallback);
            return true;
        }
        data.observe(activity, resource -> {
            if (resource.success && resource.data != null) {
                onSuccess(jsApiCallback, resource.data);
            } else {
                onFailed(jsApiCallback, 5000, resource.message);
            }
        });
        return true;
    }
}
