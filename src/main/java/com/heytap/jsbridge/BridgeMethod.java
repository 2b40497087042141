package com.heytap.jsbridge;

import android.webkit.JavascriptInterface;

import com.heytap.jsbridge.annotation.Invisible;
import com.heytap.jsbridge.annotation.JavascriptObj;
import com.heytap.jsbridge.annotation.Keep;
import com.heytap.jsbridge.annotation.NotInject;

import java.util.Collections;
import java.util.List;

/**
 * 注入到页面的类，提供关键的桥方法供 JavaScript 调用
 * @see DefaultWebViewProxy#addJavascriptInterface(Object, String)
 */
@Core
@Invisible                                        // 不可调用
@JavascriptObj(Constants.INJECT_NAME)             // 注入到页面的对象名称
@Keep                                             // 混淆时不代码优化
public final class BridgeMethod {

    private final BridgeClient mClient;

    public BridgeMethod(BridgeClient client) {
        this.mClient = client;
    }

    /**
     * 供页面端调用，获取可用的 Java 方法列表
     * @return List of ApiBean 可用的 API 列表
     * @see BridgeClient#getAvailableApis()
     */
    public List<ApiBean> getAvailableApis() {
        // The API list is exposed only when the client is debuggable; otherwise the page gets an
        // empty list, never null.
        if (mClient.isDebuggable()) {
            return mClient.getAvailableApis();
        }
        return Collections.emptyList();
    }

    /**
     * 供页面端调用，新 call 请求
     * @param method 要调用的 Java 方法名称
     * @param args 方法的参数列表，JSON 表示
     * @param callbackId 回调 ID
     * @return the response
     * @see BridgeClient#newCall(Request)
     */
    @JavascriptInterface
    @NotInject
    public String newCall(String method, String args, String callbackId) {
        // Builds the request, records the page URL it came from, runs the call synchronously and
        // returns the serialized response as the JavaScript return value.
        Request request = new Request(method, args, callbackId);
        request.setFrom(mClient.getCurrentUrl());
        request.setTag("from_newCall");
        // Runs on the thread WebView uses for JavaScript interface calls, so this call blocks the
        // page script until execute returns.
        Response response = mClient.newCall(request).execute();
        return mClient.serializeResponse(response);
    }

    /**
     * 注入成功时通知
     * @see BridgeClient#onInjectSuccess()
     */
    public void onInjectSuccess() {
        mClient.onInjectSuccess();
    }
}
