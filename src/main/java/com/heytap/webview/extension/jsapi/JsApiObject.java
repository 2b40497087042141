package com.heytap.webview.extension.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the web extension SDK's JsApiObject: the arguments of one JS call, a JSON object
 * read by key.
 */
public class JsApiObject {
    private final JSONObject json;

    public JsApiObject() {
        this(new JSONObject());
    }

    public JsApiObject(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /** The arguments in a JSON text; text that is not a JSON object gives no arguments. */
    public static JsApiObject parse(String text) {
        try {
            return new JsApiObject(new JSONObject(text));
        } catch (JSONException e) {
            return new JsApiObject();
        }
    }

    public JSONObject getJson() {
        return json;
    }

    /** The value under key as text, or null when it is missing. */
    public String getString(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }
}
