/*
 * Starts the HTTP DNS SDK in the background and wraps the result in a client. init creates a
 * HeyCenter on HeyCenter's shared executor. On success it reports a new client through the
 * callback, and it reports "init failed" when creation returns null. The constructor builds one
 * resolver and three handlers around the same center, and resolve delegates to that resolver.
 */
package com.heytap.httpdns.webkit.extension.api;

import android.content.Context;

import com.heytap.nearx.taphttp.core.HeyCenter;

import httpdns2.HttpDnsInitializer;

import java.util.List;

public class HttpDnsClient {
    public final HeyCenter center;
    public final HeaderInterceptor headerInterceptor;
    public final DnsResolver dns;
    public final RedirectFollowUpHandler redirectHandler;
    public final ResponseHandler responseHandler;

    /**
     * 初始化httpdns sdk
     */
    public static void init(
            final Context context, final DnsConfig config, final DnsInitCallback callback) {
        // init returns at once, and the callback runs later on an executor thread, not the
        // caller's thread.
        HeyCenter.Companion.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HeyCenter center = HttpDnsInitializer.INSTANCE.createCenter(context, config);
                if (center != null) {
                    callback.onResult(true,new HttpDnsClient(center),"");
                } else {
                    callback.onResult(false,null,"init failed");
                }
            }
        });
    }

    /**
     * Forwards to the DnsImpl built in the constructor.
     */
    public List<DnsInfo> resolve(String host) {
        return this.dns.resolve(host);
    }

    public HttpDnsClient(HeyCenter center) {
        this.center = center;
        this.dns = new DnsImpl(center);
        this.headerInterceptor = new HeaderInterceptorImpl(center);
        this.redirectHandler = new RedirectFollowUpHandlerImpl(center);
        this.responseHandler = new ResponseHandlerImpl(center);
    }
}
