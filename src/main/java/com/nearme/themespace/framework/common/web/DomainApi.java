/*
 * Builds and sends the two web requests used by the hybrid layer through the shared NetClient. One
 * has its response parsed into an H5Dto. The other hands back the raw NetworkResponse so the
 * caller can read headers and body itself.
 */
package com.nearme.themespace.framework.common.web;

import android.net.Uri;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.transaction.TransactionListener;
import com.nearme.transaction.TransactionTag;

import netclient.NetClient;
import netrequest.NetRequest;

public class DomainApi {

    /**
     * html5接口
     */
    public static void getHtml5Data(TransactionTag task, String url,
                                              TransactionListener listener) {
        NetClient.getInstance().requestData(task, H5Dto.class, url, null, true, listener);
    }

    /**
     * webview接口
     */
    public static void getWebViewData(String url, TransactionListener<NetworkResponse> listener) {
        // The anonymous subclass returns the response unchanged, so the listener receives headers
        // and body unparsed.
        NetRequest request = new NetRequest<NetworkResponse>(0, url) {
            @Override
            public NetworkResponse parseNetworkResponse(NetworkResponse networkResponse) {
                return networkResponse;
            }
        };
        request.setEnableGzip(false);
        // Forces a network fetch, so this request never answers from the network layer's cache.
        request.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
        request.addHeader("Host", Uri.parse(url).getHost());
        NetClient.getInstance().sendRequest(request, listener);
    }


}
