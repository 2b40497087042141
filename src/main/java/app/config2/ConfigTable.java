/*
 * Holds a string map plus start and end times and looks up values where any stored key contains
 * the requested key, ignoring case, falling back to a named entry. The URL and host getters all
 * route to these same lookups.
 */
package app.config2;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Key/value table with a start and an end time; keys are matched by case-insensitive substring
public class ConfigTable {
    public final Map<String, String> values;
    public long startTime;
    public long endTime;

    public ConfigTable(Map<String, String> values, long startTime, long endTime) {
        // The caller's map is copied into a ConcurrentHashMap, so a null key or value in it makes
        // putAll throw.
        this.values = new ConcurrentHashMap<>();
        this.values.putAll(values);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getDefaultValue() {
        return values.get("default");
    }

    public String getValue(String key) {
        return findValue(key, "default");
    }

    public String getDefaultUrl() {
        return getDefaultValue();
    }

    public String getDefaultHost() {
        return getDefaultValue();
    }

    public String getUrlByRegion(String region) {
        return getValue(region);
    }

    public String getHostByRegion(String region) {
        return getValue(region);
    }

    public String getHostByRegion(String key, String defaultValue) {
        return findValue(key, defaultValue);
    }

    // First value whose key contains the given key (ignoring case); otherwise the value stored under defaultValue
    public String findValue(String key, String defaultValue) {
        for (Map.Entry<String, String> entry : this.values.entrySet()) {
            // Both sides are upper-cased with Locale.ROOT, so the key "eu" matches a stored
            // "EU-WEST". When several keys match, the map's iteration order decides which value is
            // returned.
            if (entry.getKey().toUpperCase(Locale.ROOT).contains(key.toUpperCase(Locale.ROOT))) {
                return entry.getValue();
            }
        }
        // When nothing matches, defaultValue is used as a key, and this lookup gives null if that
        // key is absent too.
        return values.get(defaultValue);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }
}
