/*
 * Copies a string map into a new JSONObject, returning an empty object for null or empty input; if
 * a put throws, the error is logged and entries copied so far are kept.
 */
package app.track3;

import java.util.Map;

import org.json.JSONObject;

public class TrackMapper {
    public static JSONObject mapToJson(Map<String, String> data) {
        JSONObject result = new JSONObject();
        if (data == null || data.isEmpty()) {
            return result;
        }

        try {
            for (String key : data.keySet()) {
                // A null value makes put remove the key, so such entries end up absent.
                result.put(key, data.get(key));
            }
        } catch (Exception e) {
            TrackLogger.logError("CastUtil", () -> e.toString());
        }

        return result;
    }
}
