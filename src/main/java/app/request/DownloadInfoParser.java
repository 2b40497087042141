/*
 * Reads typed fields out of a download-info map. Numbers may arrive as Number objects or as text
 * and are turned into float or long. A missing or unparsable value falls back to a default.
 */
package app.request;

import java.util.Map;

import params.MapParams;

/**
 * Reads one download's info from the market's answer map: package, status index, total length,
 * percent, speed, error code and the client's trace id.
 */
public class DownloadInfoParser extends MapParams {
    public DownloadInfoParser(Map<String, Object> params) {
        super(params);
    }

    public static DownloadInfoParser of(Map<String, Object> params) {
        return new DownloadInfoParser(params);
    }

    public String getPkgName() {
        return getString("pkg");
    }

    /**
     * Defaults to -1 when the key is absent, while getErrorCode defaults to 0.
     */
    public int getStatus() {
        return getInt("status", -1);
    }

    public long getTotalLength() {
        return getLong("totalLength");
    }

    public float getPercent() {
        // A Number is converted directly, so a Double 42.75 gives 42.75f; text such as "42.75" is
        // parsed; null or text like "n/a" gives 0f.
        Object v = params.get("percent");
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        try {
            return v == null ? 0f : Float.parseFloat(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public long getSpeed() {
        return getLong("speed");
    }

    public int getErrorCode() {
        return getInt("errorCode", 0);
    }

    public String getClientTraceId() {
        Object v = params.get("clientTraceId");
        // Any non-null value becomes its string form, so the number 7 becomes "7"; a missing key
        // stays null, not empty.
        return v == null ? null : String.valueOf(v);
    }

    private long getLong(String key) {
        Object v = params.get(key);
        // A Number is truncated, so 12.9 gives 12; text must be a whole number, because
        // Long.parseLong rejects "12.9" and that case returns 0.
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0L : Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
