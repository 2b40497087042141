package event;

import org.json.JSONException;
import org.json.JSONObject;

/** One report of the remote detail engine: where it comes from and its JSON content. */
public class ReportEvent {
    public String source;
    public String content;

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("source", source);
            obj.put("content", content);
        } catch (JSONException ignore) {
        }
        return obj.toString();
    }
}
