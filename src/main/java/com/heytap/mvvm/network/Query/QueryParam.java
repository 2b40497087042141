/*
 * Builds request parameter maps. build() creates a map already filled with the common fields from
 * getCommonParamsMap, using the application context held in App.sApp. addParam then chains further
 * entries onto it.
 */
package com.heytap.mvvm.network.Query;

import android.content.Context;

import com.heytap.syrotro.utils.VersionUtil;
import com.cyberia.haokan.lehualock.App;

import java.util.HashMap;
import java.util.Map;

public class QueryParam extends HashMap<String, Object> {

    private static void addCommQuery(QueryParam params) {

        params.putAll(getCommonParamsMap(App.sApp));
    }

    public static QueryParam build() {
        QueryParam params = new QueryParam();
        QueryParam.addCommQuery(params);
        return params;
    }

    public static Map<String, String> getCommonParamsMap(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("versionCode", String.valueOf(VersionUtil.getPictorialVersionCode(context)));
        map.put("version", "12");
        map.put("PName", context.getPackageName());
        map.put("f", "pb");
        return map;
    }

    /**
     * Returns this so that calls chain. A key that already exists, including a common field, is
     * overwritten.
     */
    public QueryParam addParam(String p, Object o) {
        put(p, o);
        return this;
    }

}
