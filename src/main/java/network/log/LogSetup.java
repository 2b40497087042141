/*
 * Stores the network engine's log, trace and offline switches and a context in volatile statics,
 * so a value set on one thread is seen by the others.
 */
package network.log;

import android.content.Context;

/** The network engine's log switches. */
public final class LogSetup {
    private static volatile boolean logEnabled;
    private static volatile boolean traceEnabled;
    private static volatile boolean offlineEnabled;
    private static volatile Context context;

    private LogSetup() {
    }

    public static void init(Context c) {
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // is not held; null clears it.
        context = c == null ? null : c.getApplicationContext();
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        // Also copies the value into DebugFlags.enabled, so code reading that flag follows this
        // switch.
        DebugFlags.enabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setTraceEnabled(boolean enabled) {
        traceEnabled = enabled;
    }

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    public static void setOfflineEnabled(boolean enabled) {
        offlineEnabled = enabled;
    }

    public static boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
