package jsbridge;

import org.json.JSONObject;

/**
 * The arguments of one JS call, with defaults for absent keys.
 */
public class JsApiParams extends JsApiArguments {

    public JsApiParams(JSONObject json) {
        super(json);
    }

    public String optString(String key, String def) {
        String v = getString(key);
        return v != null ? v : def;
    }

    public boolean optBoolean(String key, boolean def) {
        return json.optBoolean(key, def);
    }
}
