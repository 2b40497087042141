/*
 * Abstracts a WebView engine behind one contract. Callers can load pages, run scripts, navigate,
 * theme, tear down and reach a resource cache without knowing which engine backs it.
 */
package com.ixtavio.ca.ui.web.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.web.api.view.WebLayout;

import java.util.Map;

public interface WebViewApi {

    @NonNull
    View getView();

    void runJavascript(String script);

    void addJavascriptInterface(Object object, String name);

    void loadUrl(String url);

    void reload();

    void dispatchHostEvent();

    boolean canGoBack();

    @Nullable
    WebLayout getLayout();

    void destroy();

    String getUserAgent();

    @NonNull
    WebCacheSettings getResourceCache(Context context);

    void configureZoom();

    String getTitle();

    String getUrl();

    void goBack();

    void onColorModeChanged(boolean isDarkTheme);

    int getScrollY();

    /**
     * interceptRequest yields a cached response or null, and isCached reports whether a URL has
     * one. getCacheStates maps URLs to the hit results recorded so far.
     */
    interface WebCacheSettings {
        boolean isEnabled();
        void setEnabled(boolean enable);
        WebResourceResponse interceptRequest(String url);
        boolean isCached(String url);

        Map<String, Boolean> getCacheStates();
    }
}
