/*
 * Expires every cookie that the WebView cookie store holds for a URL. Each cookie name is
 * rewritten with an empty value and a past expiry date on the host and its domain variants, and
 * the store is then flushed.
 */
package com.heytap.pictorial.utils;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.CookieManager;

import java.util.HashSet;

/**
 * CookieUtils
 */

public class CookieUtils {

    /**
     * 清理cookie
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void clearCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                String[] cookies = oldCookie.split(";");
                for (String cookie : cookies) {
                    // Only the text before the first '=' is kept as the name. The pieces split on
                    // ';' keep their leading space, so ' b=2' yields the name ' b'.
                    String[] cookieParts = cookie.split("=");
                    // expire the cookie on every domain variant of the host
                    for (String domain : getCookieDomains(url)) {
                        cookieManager.setCookie(domain, cookieParts[0] + "=; Expires=Wed, 31 Dec 2015 23:59:59 GMT");
                    }
                }
                // flush writes the expired cookies to persistent storage now instead of waiting
                // for the store's own schedule.
                cookieManager.flush();
            }
        }
    }

    public static HashSet<String> getCookieDomains(String url) {
        HashSet<String> domains = new HashSet<String>();
        // A URL without a host gives null here, and the indexOf call below then throws
        // NullPointerException.
        String host = Uri.parse(url).getHost();
        domains.add(host);
        domains.add("." + host);
        // More than one dot means there is a subdomain. For 'm.example.com' the set is
        // 'm.example.com', '.m.example.com' and '.example.com'.
        if (host.indexOf(".") != host.lastIndexOf(".")) {
            domains.add(host.substring(host.indexOf('.')));
        }
        return domains;
    }
}
