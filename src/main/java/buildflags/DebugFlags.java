package buildflags;

import com.heytap.pictorial.utils.BuildTypeUtils;

/**
 * Debug-only behaviour switch: on in a debuggable build of the app.
 */
public final class DebugFlags {
    public static final boolean enabled = isDebuggable();

    private DebugFlags() {
    }

    private static boolean isDebuggable() {
        try {
            return BuildTypeUtils.isInDebug();
        } catch (Throwable t) {
            return false;
        }
    }
}
