package sysprop;

import android.os.SystemProperties;

/** Reads system properties; the default when a property is unset or can't be read. */
public final class SystemPropertyUtil {
    private SystemPropertyUtil() {
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return SystemProperties.getBoolean(key, def);
        } catch (Throwable e) {
            return def;
        }
    }
}
