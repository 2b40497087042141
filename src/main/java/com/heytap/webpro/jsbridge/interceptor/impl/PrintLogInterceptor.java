/*
 * Handles the "printLog" bridge call for the "vip" product. It writes the page-supplied "log"
 * string to WebLog at info level, tagged with this class's simple name, then reports success. An
 * empty or missing string is rejected.
 */
package com.heytap.webpro.jsbridge.interceptor.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import bq.BaseInterceptor;

import app.weblog.WebLog;

import com.heytap.webpro.common.exception.ParamException;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;

public class PrintLogInterceptor extends BaseInterceptor {

    public PrintLogInterceptor() {
        super("vip", "printLog");
    }

    @Override
    public boolean intercept(@NonNull FragmentInterface fragmentInterface, @NonNull JsApiArguments jsApiArguments, @NonNull JsApiCallback jsApiCallback) throws Throwable {
        // The "" default makes a missing "log" key fall into the same empty-string rejection as an
        // explicit empty value.
        String item = jsApiArguments.optString("log", "");
        if (TextUtils.isEmpty(item)) {
            throw new ParamException("param log is empty");
        }
        printLog(item);
        onSuccess(jsApiCallback);
        return true;
    }

    /**
     * Public, so a subclass can change where the text goes.
     */
    public void printLog(String item) {
        WebLog.info(PrintLogInterceptor.class.getSimpleName(), item);
    }
}
