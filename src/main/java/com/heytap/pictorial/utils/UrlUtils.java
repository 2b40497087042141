/*
 * Helpers that read and edit url query strings. The flag checks parse the url with android.net.Uri
 * and are true only when a named query parameter equals "1"; on any exception they log and return
 * false. getUrlParam and its wrappers use parseUrl instead, a plain string split that keeps raw,
 * undecoded values. Several wrapper methods forward to these under other names.
 */
package com.heytap.pictorial.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.heytap.pictorial.common.PictorialLog;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    public static String addParamToUrl(String tag, String url, String key, String value) {
        String result;
        try {
            Uri uri = Uri.parse(url);
            String queryParameter = uri.getQueryParameter(key);
            if (queryParameter != null) {
                result = url.replace(key + "=" + queryParameter, key + "=" + value);
            } else  {
                result = uri.buildUpon().appendQueryParameter(key, value).toString();
            }
            return result;
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[addParamByUrl], error message = " + e.getMessage());
            return url;
        }
    }

    /** True for an http or https address with a host; an empty or unparsable url is not valid. */
    public static boolean isValidUrl(String tag, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && !TextUtils.isEmpty(uri.getHost());
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[isValidUrl], error message = " + e.getMessage());
            return false;
        }
    }

    /**
     * Like the other flag checks, this is true only for the exact value "1". "true", an empty
     * value or a missing parameter all give false.
     */
    public static boolean isDetailArticleFoldSwitchOn(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter("detailArticleFoldSwitch"))) {
                return true;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[isConfigFoldPage], error message = " + e.getMessage());
        }
        return false;
    }

    public static boolean containsThirdParty(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter("thirdparty"))) {
                return true;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[containThirdParty], error message = " + e.getMessage());
        }
        return false;
    }


    public static boolean containsUnlockLink(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter("unLockLink"))) {
                return true;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[containUnlockLink], error message = " + e.getMessage());
        }
        return false;
    }

    /** Adds the parameter to the url, as addParamToUrl. */
    public static String addParam(String tag, String url, String key, String value) {
        return addParamToUrl(tag, url, key, value);
    }

    /** The value of the url's query parameter, as getUrlParam. */
    public static String getParam(String url, String key) {
        return getUrlParam(url, key);
    }

    /**
     * Same as getUrlParam, so values are raw rather than decoded as Uri.getQueryParameter would
     * return them.
     */
    public static String getQueryParameter(String url, String key) {
        return getUrlParam(url, key);
    }

    /**
     * Returns null when the url is null, blank or has no query text, or when the key is absent. A
     * key without '=' maps to "".
     */
    public static String getUrlParam(String url, String key) {
        Map<String, String> map = parseUrl(url).params;
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    public static boolean isFeedNewFusionType(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter("recommendType"))) {
                return true;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[isFeedNewFusionType], error message = " + e.getMessage());
        }
        return false;
    }

    public static boolean isFeedStreamType(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter("feedStreamType"))) {
                return true;
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[isFeedStreamType], error message = " + e.getMessage());
        }
        return false;
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://")) {
            return true;
        }
        return url.startsWith("https://");
    }

    public static String removeLongHead(String tag, String url) {
        try {
            if ("1".equals(Uri.parse(url).getQueryParameter(""))) {
                return url.replaceAll("", "");
            }
            return url;
        } catch (Exception e) {
            PictorialLog.logVerbose(tag, "[noHeadChangeByLongHead], error message = " + e.getMessage());
            return url;
        }
    }


    /**
     * Splits at the first '?'. The part before it goes to url, and the rest is split on '&' and
     * each pair on '='. Example: "h/p?a=1&b" gives url "h/p" and params {a=1, b=""}. A pair like
     * "k=x=y" keeps only "x", a repeated key keeps its last value, and a trailing '?' leaves
     * params null. Null or blank input returns an entity with both fields null.
     */
    public static UrlEntity parseUrl(String url) {
        UrlEntity urlEntity = new UrlEntity();
        if (url != null) {
            String trimmed = url.trim();
            if (!"".equals(trimmed)) {
                try {
                    int queryIndex = trimmed.indexOf("?");
                    if (queryIndex < 0 || queryIndex >= trimmed.length()) {
                        urlEntity.url = trimmed;
                    } else {
                        urlEntity.url = trimmed.substring(0, queryIndex);
                        int i = queryIndex + 1;
                        if (i < trimmed.length()) {
                            String[] pairs = trimmed.substring(i).split("&");
                            urlEntity.params = new HashMap<>();
                            for (String pair : pairs) {
                                String[] split = pair.split("=");
                                if (split.length > 1) {
                                    urlEntity.params.put(split[0], split[1]);
                                } else {
                                    urlEntity.params.put(split[0], "");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    PictorialLog.logVerbose("UrlEntity", "[parse] error: " + e.getMessage());
                }
            }
        }
        return urlEntity;
    }


    /**
     * Result of parseUrl: url is the text before '?', and params is null when there is no query
     * text.
     */
    public static class UrlEntity {

        public String url;
        public Map<String, String> params;
    }

    /** Adds the parameter to the url, as addParamToUrl. */
    public static String addParamByUrl(String tag, String url, String key, String value) {
        return addParamToUrl(tag, url, key, value);
    }

    /** Whether the url is of page scene type 5 (see isFeedNewFusionType). */
    public static boolean isSceneType5Url(String tag, String url) {
        return isFeedNewFusionType(tag, url);
    }

    /** Whether the url is of page scene type 4 (see isFeedStreamType). */
    public static boolean isSceneType4Url(String tag, String url) {
        return isFeedStreamType(tag, url);
    }
}
