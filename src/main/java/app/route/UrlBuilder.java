/*
 * Turns route parameters into a content URI string. buildContentUri needs a non-empty scheme, host
 * and path, and forms the authority as scheme_host. It writes the path and a current timestamp
 * into the parameter map and appends the query from buildQuery. buildQuery separates a fixed set
 * of keys, appended after the UriHelper result, from every other key, which UriHelper.build
 * combines with the channel path and the secret value.
 */
package app.route;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import params.ParamBuilder;
import app.param.TimestampBuilder;
import logging.Logger2;

public class UrlBuilder {

    /**
     * 获取contentProvider Uri
     * return the length is 0
     * 出错的情况下,根据调用的来作决定
     */
    public static String buildContentUri(Context context, Map<String, Object> params) {
        RouteParams routeParams = RouteParams.of(params);
        if (!TextUtils.isEmpty(routeParams.getScheme()) && !TextUtils.isEmpty(routeParams.getHost()) && !TextUtils.isEmpty(routeParams.getPath())) {
            // Example: scheme "a" and host "mk" give the authority "a_mk".
            String authority = routeParams.getScheme() + "_" + routeParams.getHost();
            Map<String, Object> argus = routeParams.getParams();
            // The path and timestamp are set through wrappers of argus before buildQuery reads it,
            // so both take part in the query.
            ParamBuilder.wrap(argus).setPath(routeParams.getPath());
            addTimestamp(argus);
            return "content://" + authority + "/" + buildQuery(context, routeParams.getHost(), argus);
        } else {
            // Callers get an empty string, never null, when any of the three parts is missing.
            return "";
        }
    }

    public static String buildQuery(Context context, String channel, Map<String, Object> params) {
        StringBuffer url = new StringBuffer("");
        StringBuffer pathBuffer = new StringBuffer("");
        StringBuffer queryBuffer = new StringBuffer("");
        if (params != null && params.size() > 0) {
            String argValue;
            String secret = null;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values and values whose toString is empty are skipped entirely, including
                // for "secret".
                argValue = entry.getValue() == null ? null : entry.getValue().toString();
                if (!TextUtils.isEmpty(argValue)) {
                    if ("secret".equals(entry.getKey())) {
                        // The secret is captured for UriHelper.build and is still added to the
                        // query like any other key.
                        secret = argValue;
                    }
                    // These keys go into pathBuffer, which starts with "?" and is joined with "&";
                    // their order follows the map's iteration order.
                    if ("enterId".equals(entry.getKey())
                            || "sgtp".equals(entry.getKey())
                            || "base_pkg".equals(entry.getKey())
                            || "path".equals(entry.getKey())
                            || "tp".equals(entry.getKey())
                            || "oaps_version_name".equals(entry.getKey())
                            || "oaps_version_code".equals(entry.getKey())) {
                        if (TextUtils.isEmpty(pathBuffer)) {
                            pathBuffer.append("?");
                        } else {
                            pathBuffer.append("&");
                        }
                        pathBuffer.append(entry.getKey() + "=" + urlEncode(argValue));
                    } else {
                        if (!TextUtils.isEmpty(queryBuffer) && queryBuffer.charAt(queryBuffer.length() - 1) != '?') {
                            queryBuffer.append("&");
                        }
                        queryBuffer.append(entry.getKey() + "=" + urlEncode(argValue));
                    }
                }
            }
            // With no ordinary key the result is empty, even if fixed keys exist. Example: {path:
            // "/dt", id: "7"} gives queryBuffer "id=7" and pathBuffer "?path=%2Fdt", so the result
            // is UriHelper.build(...) followed by "?path=%2Fdt".
            if (!TextUtils.isEmpty(queryBuffer)) {
                String path = UriHelper.getPath(context, channel);
                url.append(UriHelper.build(path, secret, queryBuffer.toString()));
                url.append(pathBuffer);
            }
        }
        return url.toString();
    }

    public static String urlEncode(Object obj) {
        if (obj != null) {
            try {
                // Java guarantees UTF-8 support, so the catch path is not expected to run; null
                // input also returns the empty string.
                return URLEncoder.encode(obj.toString(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                Logger2.printException(e);
            }
        }
        return "";
    }

    public static Map<String, Object> addTimestamp(Map<String, Object> params) {
        // The timestamp is the current time in milliseconds as a decimal string, and the same map
        // is returned.
        String timestamp = String.valueOf(System.currentTimeMillis());
        TimestampBuilder.wrap(params).setTimestamp(timestamp);
        return params;
    }
}
