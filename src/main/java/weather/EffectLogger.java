/*
 * Gates Android logging behind a level taken from the persist.sys.assert.panic system property.
 * The property is read at class load into sDebug, and applyLevel turns it into logLevel (VERBOSE
 * when true, INFO otherwise). Each log method prints only when logLevel is at or below its own
 * severity. An optional content observer on the log_switch_type system setting re-reads the
 * property whenever that setting changes.
 */
package weather;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

public class EffectLogger {
    private static final String LOG_TAG = "WeatherEffect_";
    private static final String TAG_DEBUGGER = "Debugger";

    private static final int DEBUG = Log.DEBUG;
    public static int logLevel;


    public static boolean verboseLogs = false;

    /**
     * Static initializers run in text order, so this read completes before the static block below
     * calls applyLevel.
     */
    public static boolean sDebug = readAssertPanic();
    public static boolean sObserverRegistered = false;
    static {
        applyLevel();
    }


    public static void updateLogSwitch(Context context) {
        refreshLogSwitch(context);
    }

    public static void debug(String message) {
        // At the INFO level used when the property is off, debug calls print nothing, because
        // DEBUG ranks below INFO.
        if (logLevel <= DEBUG) Log.d(LOG_TAG,  message);
    }

    public static void debug(String tag, String message) {
        if (logLevel <= DEBUG) Log.d(LOG_TAG + tag,  message);
    }

    public static void error(String tag, String message) {
        if (logLevel <= Log.ERROR) Log.e(LOG_TAG + tag,  message);
    }

    public static void info(String tag, String message) {
        if (logLevel <= Log.INFO) Log.i(LOG_TAG + tag,  message);
    }

    public static void warn(String tag, String message) {
        if (logLevel <= Log.WARN) Log.w(LOG_TAG + tag,  message);
    }

    public static void applyLevel() {
        if (sDebug) {
            logLevel = Log.VERBOSE;
            verboseLogs = true;
        } else {
            logLevel = Log.INFO;
            verboseLogs = false;
        }
    }

    public static boolean readAssertPanic() {
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection. Any failure, including a missing method or an unexpected result type, is
            // logged and read as false.
            final Class<?> sp = Class.forName("android.os.SystemProperties");
            final Method method = sp.getDeclaredMethod("getBoolean", String.class, boolean.class);
            Object invoke = method.invoke(null, "persist.sys.assert.panic", false);
            if (invoke != null) {
                return (boolean) invoke;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG + TAG_DEBUGGER, "isAssertPanic(): ", e);
        }
        return false;
    }

    public static void refreshLogSwitch(Context context) {
        // The context is used only for this null check; a null context leaves the current level
        // untouched.
        if (context == null) {
            return;
        }
        // Re-reads the property and reapplies the level, so a change made while the app runs takes
        // effect without a restart.
        sDebug = readAssertPanic();
        Log.w(LOG_TAG + TAG_DEBUGGER, "vendorRefreshLogSwitch sDebug : " + sDebug);
        applyLevel();
    }

    public static void registerLogSwitchObserver2(final Context context) {
        if (sObserverRegistered) {
            warn(TAG_DEBUGGER, "registerLogSwitchObserver(). Already registered.");
            return;
        }
        // Only an Application context is accepted, and it is the one the observer below keeps and
        // passes to updateLogSwitch.
        if (!(context instanceof Application)) {
            error(TAG_DEBUGGER, "registerLogSwitchObserver(). Context must be Application");
            return;
        }
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor("log_switch_type"),
                true,
                new ContentObserver(new Handler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        updateLogSwitch(context);
                    }
                });
        // Set only after registration, so a later call is turned away with a warning instead of
        // adding a second observer.
        sObserverRegistered = true;
    }
}
