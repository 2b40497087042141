/*
 * Converts JSON into flat string maps, logging instead of throwing on bad input. The string
 * variant parses its input and delegates to jsonToMap, and both write a debug line showing the
 * input and the result.
 */
package json.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.route.StringUtils2;
import logutil.Logger2;

public final class JsonTool {
    /**
     * Returns null for a null object. Keys that are absent or hold JSON null are skipped, e.g.
     * {"a":"x","b":null} gives {a=x}. The map is created before the loop, so an exception partway
     * returns the entries collected so far.
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> dataMap = null;
        try {
            if (jsonObject != null) {
                Iterator<String> iterator = jsonObject.keys();
                if (iterator != null) {
                    dataMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                            dataMap.put(key, jsonObject.getString(key));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable("JsonTool", "", e);
        }
        Logger2.logDebug("JsonTool", "jsonObject2Map jsonObject=" + (jsonObject == null ? "null" : jsonObject) + ",map=" + (dataMap != null ? dataMap.toString() : "null"));
        return dataMap;
    }

    /**
     * A null or empty string and unparseable JSON both return null, so the caller cannot tell
     * these cases apart.
     */
    public static Map<String, String> jsonStringToMap(String str) {
        Map<String, String> dataMap = null;
        try {
            if (!StringUtils2.isEmpty(str)) {
                dataMap = jsonToMap(new JSONObject(str));
            }
        } catch (Exception e) {
            Logger2.logThrowable("JsonTool", "", e);
        }
        Logger2.logDebug("JsonTool", "jsonString2Map jsonObject=" + (str == null ? "null" : str) + ",map=" + (dataMap != null ? dataMap.toString() : "null"));
        return dataMap;
    }
}
