package app.ipc;

import android.util.Log;

/**
 * Log of the IPC client; {@link #buildTag} names a request by its service and method.
 */
public final class IpcLog {
    private IpcLog() {
    }

    public static String buildTag(IpcRequest2 request) {
        return request == null ? "ipc" : request.getServiceName() + "#" + request.getServiceMethod();
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** Logs a lost connection to the remote side (as an error). */
    public static void logDisconnected(String tag, String msg) {
        error(tag, msg);
    }
}
