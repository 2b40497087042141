package logging;

import android.util.Log;

/**
 * Log of the thread pools of the IPC client.
 */
public final class IpcLog {
    public static volatile boolean enabled = Log.isLoggable("threadPool", Log.DEBUG);

    private IpcLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
