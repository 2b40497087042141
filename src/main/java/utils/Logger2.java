/*
 * One shared instance writes info lines under a fixed tag, so this logger's output can be filtered
 * by that tag.
 */
package utils;

import android.util.Log;

/** The remote detail pages' logger. */
public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();
    private static final String TAG = "ZkRemote";

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }
}
