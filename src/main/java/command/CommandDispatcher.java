package command;

import android.util.Log;

/**
 * Commands the host sends to DetailService. The tree names no command, so each is logged and
 * nothing else runs.
 */
public class CommandDispatcher {
    private static final String TAG = "CommandDispatcher";

    public static void dispatch(String command, String param) {
        Log.i(TAG, "no handler for command " + command + " (" + param + ")");
    }
}
