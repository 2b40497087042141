/*
 * Static helpers for the user agent, blank-string checks, the SDK version string and conversion
 * between string maps and org.json objects. Parse and conversion failures are logged through
 * LogUtil and turn into a null result rather than an exception.
 */
package app.lormefen;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils2 {
    /**
     * Returns null when the http.agent system property is not set; the catch only logs and keeps
     * the empty default.
     */
    public static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = System.getProperty("http.agent");
        } catch (Exception e) {
            LogUtil.logError("CommonUtils", "", e);
        }
        LogUtil.log("CommonUtils", "getUserAgent=" + userAgent);
        return userAgent;
    }

    /**
     * Whitespace counts as empty, so "  " gives true, as does null.
     */
    public static boolean isEmpty(String text) {
        if (text == null || "".equals(text.trim())) {
            return true;
        }
        return false;
    }

    public static String getSdkVersion() {
        String version = "4.6.0";
        if (isEmpty(version)) {
            version = "";
        }
        return version;
    }

    public static Map<String, String> toMap(JSONObject object) {
        if (object == null) {
            return null;
        }
        Iterator itr = object.keys();
        Map<String, String> map = new HashMap<>();
        while (itr.hasNext()) {
            String key = (String) itr.next();
            // JSON null values are skipped, so {"a":null,"b":"x"} yields only b=x.
            if (object.has(key) && !object.isNull(key)) {
                try {
                    // A value that getString rejects is logged and left out while the other keys
                    // are still copied.
                    map.put(key, object.getString(key));
                } catch (JSONException e) {
                    LogUtil.logError("CommonUtils", "", e);
                }
            }
        }
        return map;
    }

    /**
     * Blank or malformed input gives null, while "{}" gives an empty map.
     */
    public static Map<String, String> parseJsonToMap(String jsonStr) {
        if (isEmpty(jsonStr)) {
            return null;
        }
        try {
            return toMap(new JSONObject(jsonStr));
        } catch (JSONException e) {
            LogUtil.logError("CommonUtils", "", e);
            return null;
        }
    }

    public static JSONObject mapToJson(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        try {
            return new JSONObject(map);
        } catch (Exception e) {
            LogUtil.logError("CommonUtils", "", e);
            return null;
        }
    }

    /**
     * Null when the map is null or mapToJson fails.
     */
    public static String mapToJsonString(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject jsonObject = mapToJson(map);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }
}
