package com.heytap.pictorial.utils;

import android.net.Uri;

/**
 * Reads query parameters of a url.
 */
public final class UrlParamUtils {

    private UrlParamUtils() {
    }

    /** The decoded value of the url's query parameter key; null when the url is empty, has no query (e.g. "javascript:...") or lacks the key. */
    public static String getParameter(String url, String key) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() ? uri.getQueryParameter(key) : null;
    }

    /** The decoded value of key in a query string ("a=1&b=2", with or without a leading url and "?"); null when absent. */
    public static String getParam(String params, String key) {
        if (params == null || params.isEmpty() || key == null) {
            return null;
        }
        return getParameter(params.contains("?") ? params : "?" + params, key);
    }
}
