/*
 * Exposes one process-wide cache store for web content, reached through getInstance and created
 * lazily through CacheFactory on first use.
 */
package com.nearme.themespace.framework.common.web;

import android.content.Context;

import cache.Cache;
import cache.CacheFactory;

import webcache.WebCacheStore;

public class WebCache implements WebCacheStore {

    private static final String WELFARE_DETAIL = "welfareDetail";

    private static WebCache sInstance;
    /**
     * Volatile so the double-checked creation in ensureCache publishes a fully built Cache to
     * other threads.
     */
    private volatile Cache mCache = null;
    private final Context mContext;

    private WebCache(Context context) {
        // Keeps the application context so the singleton holds no reference to the Context that
        // first asked for it.
        mContext = context.getApplicationContext();
    }

    private void ensureCache() {
        if (mCache == null) {
            synchronized (WebCache.this) {
                if (mCache == null) {
                    CacheFactory builder = new CacheFactory();
                    mCache = builder.create("webview", 20971520, false, false);
                }
            }
        }
    }


    public static WebCache getInstance(Context context) {
        if (sInstance == null) {
            synchronized (WebCache.class) {
                if (sInstance == null) {
                    sInstance = new WebCache(context);
                }
            }
        }
        return sInstance;
    }


    @Override
    public <K, V> V get(K key) {
        ensureCache();
        // The cast is unchecked: if the stored value is not the type the caller expects, the
        // ClassCastException appears at the call site.
        return (V) mCache.get(key);
    }

    public <K, V> void put(K key, V value) {
        ensureCache();
        mCache.put(key, value);
    }

    @Override
    public <K> void put(K key, K value, int periodMillis) {
        ensureCache();
        mCache.put(key, value, periodMillis);
    }

    public <K> void remove(K key) {

    }

}
