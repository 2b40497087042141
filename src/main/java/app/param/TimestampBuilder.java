package app.param;

import java.util.Map;

import params.MapParams;

/**
 * Writes the request's timestamp into an OAPS parameter map, like params.ParamBuilder does for the
 * other common keys.
 */
public class TimestampBuilder extends MapParams {
    public TimestampBuilder(Map<String, Object> params) {
        super(params);
    }

    public static TimestampBuilder wrap(Map<String, Object> params) {
        return new TimestampBuilder(params);
    }

    public TimestampBuilder setTimestamp(String timestamp) {
        set("timestamp", timestamp);
        return this;
    }
}
