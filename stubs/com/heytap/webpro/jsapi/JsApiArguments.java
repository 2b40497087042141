// Stand-in for com.heytap.webpro.jsapi.JsApiArguments (web container SDK, not served): the JSON arguments of one JS call.
package com.heytap.webpro.jsapi;

import org.json.JSONObject;

public class JsApiArguments {
    private final JSONObject json;

    public JsApiArguments(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getJsonObject() {
        return json;
    }

    public JSONObject getParams() {
        return json;
    }

    public String getString(String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public String getStringOrDefault(String key, String def) {
        String v = getString(key);
        return v != null ? v : def;
    }

    public String getStringOr(String key, String def) {
        return getStringOrDefault(key, def);
    }

    public String optString(String key, String def) {
        return json.optString(key, def);
    }

    public int getInt(String key, int def) {
        return json.optInt(key, def);
    }

    public int optInt(String key, int def) {
        return json.optInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return json.optBoolean(key, def);
    }

    public boolean optBoolean(String key, boolean def) {
        return json.optBoolean(key, def);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
