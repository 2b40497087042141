package response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply a JS API sends to the page: a JSON text with the result code, its message and the
 * result data (maps, lists and beans' JSON forms are wrapped as org.json values).
 */
public class JsResult {
    public static String build(int code, String msg, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg == null ? "" : msg);
            if (data != null) {
                Object wrapped = JSONObject.wrap(data);
                json.put("data", wrapped != null ? wrapped : String.valueOf(data));
            }
        } catch (JSONException e) {
            // a value org.json rejects (NaN) leaves the reply without data
        }
        return json.toString();
    }
}
