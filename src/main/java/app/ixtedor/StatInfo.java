/*
 * Holds one statistics record: a tag, a sampled flag, request and response JSON with their timing
 * fields, and a JSON object filled through put. Times start at -1 and errorCode at -101 until
 * assigned.
 */
package app.ixtedor;

import android.text.TextUtils;

import org.json.JSONObject;

import log.Logger2;

/**
 * 统计信息
 */
public class StatInfo {
    public final JSONObject json = new JSONObject();
    public String tag;
    public boolean sampled;

    public JSONObject requestJson;
    public long startTime = -1;
    public long endTime = -1;

    public JSONObject responseJson;
    public long beginTime = -1;
    public int errorCode = -101;
    public long sendTime = -1;
    public long receiveTime = -1;

    public StatInfo(String tag) {
        this.tag = tag;
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String type, Object obj) {
        Logger2.debug("StatInfo", "setStatInfo: type = ", type, ", value = ", obj);
        // An empty or null key, or a null value, is dropped silently, so put cannot remove an
        // existing entry.
        if (!TextUtils.isEmpty(type) && obj != null) {
            try {
                if (obj instanceof String) {
                    // 字符串值最多保留 1024 个字符
                    String source = ((String) obj);
                    // A 1500-character string is stored as its first 1024 characters.
                    String dest = source.length() > 1024 ? source.substring(0, 1024) : source;
                    json.put(type, dest);
                } else {
                    // A repeated key overwrites the earlier value.
                    json.put(type, obj);
                }
            } catch (Throwable t) {
                // JSONObject.put can throw, for example on a NaN double; the entry is then skipped
                // and only logged.
                Logger2.error("StatInfo", "setStatInfo: ", t);
            }
        }
    }
}
