/*
 * Serves WebView requests from a resource cache store and remembers, per URL, whether the last
 * lookup found a response. Lookups work only while enabled; the store is fetched and initialised
 * once, in the constructor.
 */
package com.ixtavio.ca.ui.web.view;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import app.feed4.Providers;
import app.feed4.WebResourceCache;

import java.util.HashMap;
import java.util.Map;

public class AttiLikeImpl implements WebViewApi.WebCacheSettings {

    public final WebResourceCache store;

    public final Map<String, Boolean> cache = new HashMap<>();

    public boolean enabled;

    public AttiLikeImpl(@NonNull Context context) {
        store = Providers.getInstance(context).getCacheHelper();
        store.init();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (!enabled) {
            return null;
        }

        WebResourceResponse response = store.getResponse(url);

        // Each intercepted URL records a hit or a miss, and a repeated URL overwrites its earlier
        // entry.
        cache.put(url, response != null);

        return response;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isCached(String url) {
        if (!enabled) {
            return false;
        }

        Boolean b = cache.get(url);
        if (b != null) {
            return b;
        }

        // A URL that was never intercepted falls through to a fresh store lookup, whose result is
        // not recorded.
        return store.getResponse(url) != null;
    }

    @Override
    public Map<String, Boolean> getCacheStates() {
        // The live map field is returned, so callers see later updates.
        return cache;
    }

}
