/*
 * A static logging facade whose many level methods all go through print. print drops a line when
 * the buried-point switch is off, or when the line is below INFO and debug is off; otherwise it
 * passes the priority, tag and raw parts to the common pictorial logger. Debug counts as on if it
 * is set here or if the common logger reports it enabled. init hands over sDebug as it stands at
 * that moment, so a later setDebug reaches only this class's own check.
 */
package logging;

import android.content.Context;
import android.util.Log;

/**
 * Logger of the feed and ad parts: every call hands on to the app logger, the parts of a line
 * joined (or a format filled) and a trailing Throwable printed with its stack.
 */
public class Logger2 {
    /**
     * All methods are static. This instance only serves callers that want an object.
     */
    private static final Logger2 INSTANCE = new Logger2();
    private static volatile boolean sDebug;
    /**
     * Lines print by default until the buried-point switch is turned off. Debug and tourist mode
     * start off.
     */
    private static volatile boolean sBuriedPoint = true;
    private static volatile boolean sTouristMode;

    protected Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        com.heytap.pictorial.common.Logger2.init(context, sDebug);
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        // Either source is enough. For example, with sDebug false but the common logger's debug
        // on, DEBUG lines still print.
        return sDebug || com.heytap.pictorial.common.Logger2.isDebugEnable();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static void setLogBuriedPointSwitch(boolean open) {
        sBuriedPoint = open;
    }

    public static void setTouristModeSwitch(Context context, boolean tourist) {
        // The context is ignored. The flag is process-wide and is only read back by isPrivacyMode.
        sTouristMode = tourist;
    }

    public static boolean isPrivacyMode(Context context) {
        return sTouristMode;
    }

    private static void print(int priority, String tag, Object[] parts) {
        // Trace: a DEBUG line (3) with debug off is below INFO (4) and is dropped. A WARN line (5)
        // passes whatever the debug state. With the switch off, every level is dropped, ERROR
        // included.
        if (!sBuriedPoint || (priority < Log.INFO && !isDebug())) {
            return;
        }
        com.heytap.pictorial.common.Logger2.printParts(priority, tag, parts);
    }

    public static void v(String tag, Object... parts) {
        print(Log.VERBOSE, tag, parts);
    }

    public static void verbose(String tag, Object... parts) {
        print(Log.VERBOSE, tag, parts);
    }

    public static void d(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debug(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void logDebug(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debugValues(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debugArgs(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debugParts(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void debugAll(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void logParts(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void logJoined(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void i(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void infoValues(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void infoArgs(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void infoAll(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void log(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void logObject(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void w(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warnThrowable(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warnWithThrowable(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void warnException(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void e(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    /**
     * Overloads that take only a Throwable log at ERROR under the fixed tag "Logger2", with the
     * throwable as the sole part.
     */
    public static void error(Throwable t) {
        print(Log.ERROR, "Logger2", new Object[]{t});
    }

    public static void errorWithThrowable(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void exception(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void logException(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    public static void logThrowable(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    /**
     * Goes through logThrowable(Throwable), so it matches error(Throwable).
     */
    public static void printException(Throwable t) {
        logThrowable(t);
    }

    public static void logThrowable(Throwable t) {
        print(Log.ERROR, "Logger2", new Object[]{t});
    }

    /**
     * The message and the throwable are passed as two separate parts.
     */
    public static void printError(String msg, Throwable t) {
        print(Log.ERROR, "Logger2", new Object[]{msg, t});
    }
}
