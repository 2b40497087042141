/*
 * Handles the "makeToast" bridge call for the "vip" product. It reads "content" from the
 * arguments, shows it as a short Android toast and then reports success.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import bq.BaseInterceptor;

import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

public class MakeToastInterceptor extends BaseInterceptor {


    public MakeToastInterceptor() {
        super("vip", "makeToast");
    }

    @Override
    public boolean intercept(@NonNull FragmentInterface fragmentInterface, @NonNull JsApiArguments jsApiArguments, @NonNull JsApiCallback jsApiCallback) throws Throwable {
        String item = jsApiArguments.getString("content");
        // The toast is built from the activity's application context rather than from the activity
        // itself.
        makeToast(fragmentInterface.getActivity().getApplicationContext(), item);
        onSuccess(jsApiCallback);
        return true;
    }

    public void makeToast(Context context, String item) {
        Toast.makeText(context, item, Toast.LENGTH_SHORT).show();
    }
}
