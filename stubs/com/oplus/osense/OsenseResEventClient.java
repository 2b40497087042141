// Stand-in for the Oplus osense resource-event SDK (not served): no OS resource service exists on this host, so every background-running or freeze-delay request is refused (the callback gets request id -1 and result code -1) and stop/cancel answer false.
package com.oplus.osense;

import android.content.Context;

import com.oplus.osense.task.BgRunningCallback;
import com.oplus.osense.task.FreezeDelayCallback;

public final class OsenseResEventClient {
    public static final int RESULT_UNSUPPORTED = -1;
    private static final OsenseResEventClient INSTANCE = new OsenseResEventClient();

    private OsenseResEventClient() {
    }

    public static OsenseResEventClient getInstance() {
        return INSTANCE;
    }

    public void startBackgroundRunning(Context context, int type, BgRunningCallback callback) {
        if (callback != null) {
            callback.requestRunningTaskInfo(-1, RESULT_UNSUPPORTED);
        }
    }

    public boolean stopBackgroundRunning(Context context, int requestId) {
        return false;
    }

    public void requestFreezeDelay(Context context, String reason, FreezeDelayCallback callback) {
        if (callback != null) {
            callback.delayInfo(-1, 0L, RESULT_UNSUPPORTED);
        }
    }

    public boolean cancelFreezeDelay(Context context, int requestId) {
        return false;
    }
}
