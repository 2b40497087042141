package api;

import java.util.HashMap;

/**
 * Values the app attaches to one ad while it is shown, by key (for example "videoProgress" as a
 * Long, "ca_show_when_locked" as a Boolean). They live as long as the ad object and are not sent.
 */
public class AdContentExtras extends HashMap<String, Object> {

    /** The Boolean stored under key, or defaultValue when there is none or it is of another type. */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
