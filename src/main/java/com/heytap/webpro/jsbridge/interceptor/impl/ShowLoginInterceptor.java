/*
 * Handles the "showLogin" bridge call for the "vip" product. It finds this product's "getToken"
 * handler and asks it for the user entity. When that LiveData emits a successful, non-null result,
 * it calls the subclass's jump2LoginPage with the host activity and reports success. Any other
 * emission reports failure. Subclasses supply only the page jump.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import bq.BaseInterceptor;
import bq.JsApiInterceptor;

import com.heytap.webpro.common.exception.NotImplementException;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

import up.Resource;
import jsbridge2.HandlerRegistry;

public abstract class ShowLoginInterceptor extends BaseInterceptor {
    public ShowLoginInterceptor() {
        super("vip", "showLogin");
    }

    @Override
    public boolean intercept(@NonNull FragmentInterface fragmentInterface, @NonNull JsApiArguments jsApiArguments, @NonNull JsApiCallback jsApiCallback) throws Throwable {
        // Looked up by the fragment's product id, so showLogin works only where a "getToken"
        // handler is registered for that product.
        JsApiInterceptor interceptor = HandlerRegistry.getInstance().getHandler(fragmentInterface.getProductId(), "vip", "getToken");
        // A missing handler also fails this instanceof test and ends at the exception below.
        if (interceptor instanceof GetTokenInterceptor) {
            LiveData data = ((GetTokenInterceptor) interceptor).getUserEntity(fragmentInterface.getActivity());
            if (data != null) {
                // The raw LiveData is cast to an Observer of Resource, and the result is read
                // through its success and data fields.
                data.observe(fragmentInterface.getActivity(), (Observer<Resource>) resource -> {
                    // The activity is checked again because it can be gone by the time the
                    // LiveData emits.
                    if (resource.success && resource.data != null && fragmentInterface.getActivity() != null) {
                        jump2LoginPage(fragmentInterface.getActivity());
                        onSuccess(jsApiCallback);
                    } else {
                        onFailed(jsApiCallback);
                    }
                });
                return true;
            }
        }
        // Reached when the handler is absent, is some other type, or returns null LiveData.
        throw new NotImplementException("GetTokenInterceptor not impl");
    }

    /**
     * Receives the host activity, already checked as non-null.
     */
    public abstract void jump2LoginPage(Context context);
}
