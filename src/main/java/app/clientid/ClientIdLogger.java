/*
 * Writes a debug message to the Android log under logTag only while debugEnabled is true, and
 * drops it otherwise.
 */
package app.clientid;

import android.util.Log;

public class ClientIdLogger {
    public static boolean debugEnabled = false;
    public static String logTag = "ClientIdUtils";

    public static void log(String message) {
        if (debugEnabled) {
            Log.d(logTag, message);
        }
    }
}
