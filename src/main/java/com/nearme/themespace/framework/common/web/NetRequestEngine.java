/*
 * Implements the web engine's RequestEngine by fetching a url through DomainApi.getWebViewData. It
 * converts the raw NetworkResponse into a WebResponseData carrying body, content type and an
 * expiry time. Each request gets a WebViewDataListener, which is kept in a map keyed by url until
 * it has called the callback and then removes itself.
 */
package com.nearme.themespace.framework.common.web;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.network.internal.NetworkResponse;
import com.nearme.transaction.TransactionListener;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import webengine.RequestCallback;
import webengine.RequestEngine;
import webengine.WebResponseData;

/**
 * 主要是为网络数据代理
 */
public class NetRequestEngine implements RequestEngine {

    private HashMap<String, WebViewDataListener> mListenrMap = new HashMap<>();

    /**
     * 获取数据
     *
     * @param context                context对象
     * @param url                    地址
     * @param webViewDataCallback1 回调类
     */
    @Override
    public <WebViewData> void request(Context context, String url, RequestCallback<WebViewData> webViewDataCallback1) {
        // The callback is passed on as a raw type and the listener treats it as a RequestCallback
        // of WebResponseData, whatever WebViewData the caller named.
        WebViewDataListener listener = new WebViewDataListener(url, webViewDataCallback1);
        mListenrMap.put(url, listener);
        DomainApi.getWebViewData(url, listener);
    }


    private class WebViewDataListener implements TransactionListener<NetworkResponse> {


        private RequestCallback<WebResponseData> callback;
        private String url;

        public WebViewDataListener(String url, RequestCallback callback) {
            this.callback = callback;
            this.url = url;
        }

        @Override
        public void onTransactionFailed(int taskWhat, int transWhat, int pageId, Object result) {
            String errorMsg = null;
            if (result != null) {
                // The failure result is converted to its string form, whatever its type.
                errorMsg = result.toString();
            }
            callback.onFailed(errorMsg);
            freeListener(url);
        }

        @Override
        public void onTransactionSucess(int taskWhat, int transWhat, int pageId, NetworkResponse webViewDto) {

            try {
                // Both body and headers must be present; otherwise the request is reported as a
                // failure with a null message.
                if (webViewDto.getData() != null && webViewDto.headers != null) {
                    WebResponseData data = new WebResponseData();
                    data.setData(webViewDto.getData());
                    data.setContentType(webViewDto.headers.get("Content-Type"));
                    // Expiry comes from the Expires header. A missing or empty header leaves the
                    // current time, and a parsable date gives its epoch milliseconds. A value that
                    // makes the Date constructor throw gives -1.
                    String date = webViewDto.headers.get("Expires");
                    long creatTime = System.currentTimeMillis();
                    try {
                        if (!TextUtils.isEmpty(date)) {
                            Date netDate = new Date(date);
                            creatTime = netDate.getTime();
                        }
                    } catch (Throwable e) {
                        creatTime = -1L;
                    }
                    data.setExpireTime(creatTime);
                    callback.onSuccess(data);
                } else {
                    // This path frees the listener itself and the finally block frees it again;
                    // removing an absent key from the HashMap has no effect.
                    onTransactionFailed(0, 0, 0, null);
                }
            } catch (IOException e) {
                e.printStackTrace();
                callback.onFailed(e.getMessage());
            } finally {
                //处理完成后释放对象和回调
                freeListener(url);
            }
        }
    }

    private void freeListener(String url) {
        mListenrMap.remove(url);
    }


}
