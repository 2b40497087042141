/*
 * Implementations supply only invoke. The success and fail helpers build their code, msg and data
 * object through answer.
 */
package jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers one call from a web page with a {code, msg, data} result.
 */
public interface JsApiCallback {
    int CODE_SUCCESS = 0;

    void invoke(JSONObject response);

    default void answer(int code, String msg, Object data) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("msg", msg);
            // With null data, an empty object is put, so "data" is always present.
            response.put("data", data != null ? data : new JSONObject());
        } catch (JSONException ignored) {
        }
        invoke(response);
    }

    default void success() {
        answer(CODE_SUCCESS, "success", null);
    }

    default void success(JSONObject data) {
        answer(CODE_SUCCESS, "success", data);
    }

    /**
     * For example, fail(3, "denied") sends {"code":3,"msg":"denied","data":{}}.
     */
    default void fail(int code, String msg) {
        answer(code, msg, null);
    }
}
