/*
 * Static logging helpers that prefix each tag with a fixed string and take messages as suppliers.
 * Debug, info and verbose build and log the message only while debugEnabled is set, whereas warn
 * and error always log.
 */
package app.track3;

import android.util.Log;

import androidx.annotation.NonNull;

public class TrackLogger {
    /**
     * Shared static flag, false until setDebugEnabled is called.
     */
    public static boolean debugEnabled;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * When disabled the supplier is never invoked, so building the message costs nothing.
     */
    public static void logDebug(String tag, @NonNull TrackMessageSupplier<String> messageSupplier) {
        if (debugEnabled) {
            Log.d("OplusTrack-" + tag, messageSupplier.get());
        }
    }

    public static void logError(String tag, @NonNull TrackMessageSupplier<String> messageSupplier) {
        Log.e("OplusTrack-" + tag, messageSupplier.get());
    }

    public static void logInfo(String tag, @NonNull TrackMessageSupplier<String> messageSupplier) {
        if (debugEnabled) {
            Log.i("OplusTrack-" + tag, messageSupplier.get());
        }
    }

    public static void logVerbose(String tag, @NonNull TrackMessageSupplier<String> messageSupplier) {
        if (debugEnabled) {
            Log.v("OplusTrack-" + tag, messageSupplier.get());
        }
    }

    public static void logWarn(String tag, @NonNull TrackMessageSupplier<String> messageSupplier) {
        Log.w("OplusTrack-" + tag, messageSupplier.get());
    }

}
