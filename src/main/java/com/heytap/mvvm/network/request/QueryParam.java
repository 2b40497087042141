/*
 * Builds query maps for requests: build() creates an empty map, copies in the shared client
 * parameters from getCommonParamsMap for the application context, and addParam chains further
 * entries onto it.
 */
package com.heytap.mvvm.network.request;

import android.content.Context;

import app.ralraren.VersionController;

import com.heytap.pictorial.common.VersionUtil;
import com.cyberia.haokan.lehualock.App;

import java.util.HashMap;
import java.util.Map;

public class QueryParam extends HashMap<String, Object> {

    private static void addCommQuery(QueryParam param) {
        param.putAll(getCommonParamsMap(App.sApp));
    }

    public static QueryParam build() {
        QueryParam param = new QueryParam();
        addCommQuery(param);
        return param;
    }

    public static Map<String, String> getCommonParamsMap(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("versionCode", String.valueOf(VersionUtil.getVersionCode(context)));
        map.put("version", "111");
        // A null context gives an empty package name here, but the ppi line below reads its
        // resources, so the context must not be null.
        map.put("PName", context != null ? context.getPackageName() : "");
        map.put("keyguardVersion", String.valueOf(VersionController.getInstance().getVersion()));
        map.put("ppi", String.valueOf(context.getResources().getDisplayMetrics().density));
        map.put("f", "pb");
        return map;
    }

    public QueryParam addParam(String key, Object param) {
        // Plain put, so a key equal to a common one such as "f" replaces the preset value.
        put(key, param);
        return this;
    }

}
