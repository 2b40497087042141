/*
 * Resolves named parameter values in one of three ways: as a literal, as a query-string value
 * taken from a URI, or from a BrowseAnimations source. parseQuery decodes a query into a map, and
 * getUrlParam looks keys up in that map.
 */
package app.param;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.weblog.WebLog;
import browse.BrowseAnimations;

public class ParamUtil {

    /**
     * An empty key gives "". "CONSTANT" returns value unchanged. "PARSMETER" uses value as the
     * query key to find in uri. Any other key is looked up on browseAnimations.
     */
    public static String resolveParam(BrowseAnimations browseAnimations, String paramKey, String uri, String value) {
        if (TextUtils.isEmpty(paramKey)) return "";
        switch (paramKey) {
            case "CONSTANT":
                return value;
            case "PARSMETER":
                return getUrlParam(value, uri);
            default:
                return browseAnimations == null ? "" : browseAnimations.getParamValue(paramKey);
        }
    }

    public static Map<String, String> parseQuery(String uri) {
        try {
            Map<String, String> params = new HashMap<>();
            // With no '?', indexOf gives -1, so the whole string is parsed. For example,
            // "p?x=1&y=" yields only x=1, because y has an empty value and is dropped.
            uri = uri.substring(uri.indexOf("?") + 1);
            String[] urlParts = uri.contains("&") ? uri.split("&") : new String[]{uri};
            if (urlParts.length > 0) {
                for (String param : urlParts) {
                    String[] entry = param.split("=");
                    String key = URLDecoder.decode(entry[0], "UTF-8");
                    String value = "";
                    if (entry.length > 1) {
                        value = URLDecoder.decode(entry[1], "UTF-8");
                    }
                    if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                        params.put(key, value);
                    }
                }
            }
            return params;
        } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            WebLog.error("ParamUtil", ex);
            // A malformed percent escape makes URLDecoder throw IllegalArgumentException; the
            // error is logged and null is returned.
            return null;
        }
    }

    public static String getUrlParam(String key, String url) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) return "";
        Map<String, String> params = parseQuery(url);
        // Returns null, not "", when other parameters exist but the key is absent.
        if (params != null && params.size() != 0) return params.get(key);
        return "";
    }
}
