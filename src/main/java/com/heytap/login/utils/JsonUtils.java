/*
 * Reads a string value from a JSON object, and returns the caller's default when the object is
 * null, the key is empty, or the lookup throws JSONException.
 */
package com.heytap.login.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String getString(JSONObject json, String key, String defaultValue) {
        String optString;
        if (json == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        try {
            optString = json.getString(key);
        } catch (JSONException e) {
            optString = defaultValue;
        }
        return optString;
    }
}
