package network.log;

import android.util.Log;

/** Log of the network engine; lines go to the set logger, else to the system log when enabled. */
public final class AppLogger {
    public interface Logger {
        void log(int priority, String tag, String msg);
    }

    private static volatile Logger logger;

    private AppLogger() {
    }

    public static void setLogger(Logger l) {
        logger = l;
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    private static void write(int priority, String tag, String msg) {
        Logger l = logger;
        if (l != null) {
            l.log(priority, tag, msg);
        } else if (LogSetup.isLogEnabled() || priority >= Log.ERROR) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
