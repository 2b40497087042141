/*
 * Converts between route URI strings and parameter maps: parseUri splits a URI into scheme, host,
 * path and query entries through RouteParams, and buildUri rebuilds a URI from such a map with
 * encoded values.
 */
package app.route;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RouteUtils {

    /**
     * 解析uri，以map形式返回
     */
    public static Map<String,Object> parseUri(String uri){
        // This map is returned even when parsing fails or the URI lacks a scheme, host or path;
        // any exception is printed and swallowed.
        Map<String,Object> paramsMap = new HashMap<>();
        try {
            if(!TextUtils.isEmpty(uri)){
                Uri u = Uri.parse(uri);
                if(u != null && !TextUtils.isEmpty(u.getScheme())
                        && !TextUtils.isEmpty(u.getHost())
                        && !TextUtils.isEmpty(u.getPath())){
                    RouteParams routeParams = RouteParams.of(paramsMap).setScheme(u.getScheme())
                            .setHost(u.getHost())
                            .setPath(u.getPath());
                    // Each distinct query name is stored once with getQueryParameter's value,
                    // which for a repeated name such as a=1&a=2 is the first, 1; empty names are
                    // skipped.
                    Set<String> queryParams = u.getQueryParameterNames();
                    if(queryParams != null && !queryParams.isEmpty()){
                        for(String key : queryParams){
                            if(!TextUtils.isEmpty(key)){
                                routeParams.set(key,u.getQueryParameter(key));
                            }
                        }
                    }
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return paramsMap;
    }

    /**
     * 构建链接
     */
    public static String buildUri(Map<String,Object> paramsMap){
        RouteParams routeParams = RouteParams.of(paramsMap);
        // If scheme, host or path is empty, the result is an empty string.
        if(!TextUtils.isEmpty(routeParams.getScheme())
                && !TextUtils.isEmpty(routeParams.getHost())
                && !TextUtils.isEmpty(routeParams.getPath())){
            StringBuilder urlBuild = new StringBuilder();
            //拼接协议
            urlBuild.append(routeParams.getScheme()).append("://");
            //拼接host
            urlBuild.append(routeParams.getHost());
            //拼接路径
            urlBuild.append(routeParams.getPath());
            // Every entry of getParams() is appended as a query pair, with keys as they are and
            // values passed through encodeValue.
            Map<String,Object> params = routeParams.getParams();
            if(params != null && params.size() > 0){
                urlBuild.append("?");
                for(Map.Entry<String,Object> entry : params.entrySet()) {
                    // An ampersand goes before every pair but the first; an encoded value never
                    // ends in '?', so the check matches only right after the '?'.
                    if(urlBuild.charAt(urlBuild.length() - 1) != '?'){
                        urlBuild.append("&");
                    }
                    String value = encodeValue(entry.getValue());
                    urlBuild.append(entry.getKey());
                    urlBuild.append("=");
                    urlBuild.append(value);
                }
            }
            return urlBuild.toString();
        }
        return "";
    }

    public static String encodeValue(Object o){
        if(o != null){
            try {
                // Form encoding turns "a b&c" into "a+b%26c"; null or an encoding failure gives an
                // empty string.
                return URLEncoder.encode(o.toString(),"utf-8");
            }catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }
        }
        return "";
    }
}
