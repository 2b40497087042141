package response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The text a page callback receives: a JSON object {code, msg, data}, as jsbridge.JsApiCallback
 * answers; a missing data is an empty object.
 */
public final class JsResult {
    private JsResult() {
    }

    public static String build(int code, String msg, Object data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("msg", msg == null ? "" : msg);
            result.put("data", data != null ? JSONObject.wrap(data) : new JSONObject());
        } catch (JSONException ignored) {
        }
        return result.toString();
    }
}
