/*
 * Runnable that captures a DNS logic object, a host, a cache key and a callback, and on run hands
 * them to AllnetHttpDnsLogic.dispatchCallback.
 */
package com.heytap.httpdns.allnetHttpDns;

import com.heytap.httpdns.DnsState;

public final class AllnetHttpDnsTask implements Runnable {

    public final AllnetHttpDnsLogic logic;

    public final String host;

    public final DnsState callback;

    public final String cacheKey;

    /**
     * Only logic, host, cacheKey and callback are stored.
     */
    public AllnetHttpDnsTask(ExtDnsCallback owner, AllnetHttpDnsLogic logic, String host, String cacheKey, DnsState callback) {
        this.logic = logic;
        this.host = host;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The first argument is passed as null.
        AllnetHttpDnsLogic.dispatchCallback(null, this.logic, this.host, this.cacheKey, this.callback);
    }
}
