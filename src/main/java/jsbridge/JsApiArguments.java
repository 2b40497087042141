package jsbridge;

import org.json.JSONObject;

/**
 * The JSON arguments a web page passes to a JS method.
 */
public class JsApiArguments {
    protected final JSONObject json;

    public JsApiArguments(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getString(String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
