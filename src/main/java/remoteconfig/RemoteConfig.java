package remoteconfig;

import java.util.Map;

/**
 * The app's remote settings as the core reads them: the values that app.remoteconfig.RemoteConfig
 * fetched and keeps in its preferences, each read with the caller's default when it is absent or
 * doesn't parse.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    private String value(String key) {
        synchronized (app.remoteconfig.RemoteConfig.class) {
            Map<String, String> map = app.remoteconfig.RemoteConfig.configMap;
            String value = map.get(key);
            return value == null ? null : value.trim();
        }
    }

    public String getString(String key, String defaultValue) {
        String value = value(key);
        return value != null ? value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(value(key));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(value(key));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** "1" or "true" is on; the default is given in the same form. */
    public boolean getBoolean(String key, String defaultValue) {
        String value = getString(key, defaultValue);
        return value != null && ("1".equals(value) || "true".equalsIgnoreCase(value));
    }
}
