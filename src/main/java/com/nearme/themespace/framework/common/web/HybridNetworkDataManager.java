/*
 * Fetches H5 data for a web page and reports the JSON string of the resulting H5Dto to a
 * RequestCallback. getHybridNetworkData wraps the callback in an Html5Listener, stores it in a map
 * keyed by url, and starts the request through DomainApi. The listener removes itself from the map
 * once it has reported success or failure.
 */
package com.nearme.themespace.framework.common.web;

import android.text.TextUtils;

import com.nearme.network.exception.BaseDALException;
import com.nearme.transaction.TransactionTag;
import com.nearme.transaction.TransactionUIListener;

import java.util.HashMap;

import webengine.RequestCallback;

/**
 * 主要是为网络数据代理
 */
public class HybridNetworkDataManager {

    /**
     * Holds each in-flight listener by url so it stays referenced until its result arrives; a
     * second request for the same url overwrites the first entry.
     */
    private HashMap<String, Html5Listener> mListenrMap = new HashMap<>();

    /**
     * 获取数据
     *
     * @param task                   页面任务
     * @param url                    地址
     * @param webViewDataCallback1 回调类
     */
    public void getHybridNetworkData(TransactionTag task, String url,
                                     RequestCallback<String> webViewDataCallback1) {
        Html5Listener listener = new Html5Listener(url, webViewDataCallback1);
        mListenrMap.put(url, listener);
        DomainApi.getHtml5Data(task, url, listener);
    }


    private class Html5Listener extends TransactionUIListener<H5Dto> {

        private RequestCallback<String> callback;
        private String url;

        public Html5Listener(String url, RequestCallback callback) {
            this.callback = callback;
            this.url = url;
        }

        @Override
        protected void onTransactionFailedUI(int taskWhat, int transWhat, int pageId, Object result) {
            // Only a BaseDALException contributes a message; any other failure result, including
            // null, reaches onFailed as null.
            String errorMsg = null;
            if (result instanceof BaseDALException) {
                BaseDALException exception = (BaseDALException) result;
                errorMsg = exception.getMessage();

            }
            callback.onFailed(errorMsg);
            freeListener(url);
        }

        @Override
        protected void onTransactionSuccessUI(int taskWhat, int transWhat, int pageId, H5Dto h5Dto) {
            // An absent DTO or an empty JSON string is treated as a failure, so callers get
            // onFailed(null) rather than an empty success.
            if (h5Dto != null && !TextUtils.isEmpty(h5Dto.getJsonResult())) {
                callback.onSuccess(h5Dto.getJsonResult());
            } else {
                onTransactionFailedUI(taskWhat, transWhat, pageId, null);
            }
            //处理完成后释放对象和回调
            freeListener(url);
        }
    }

    /**
     * Removes whatever listener is currently stored under that url; removing a key that is already
     * gone has no effect.
     */
    private void freeListener(String url) {
        mListenrMap.remove(url);
    }


}
