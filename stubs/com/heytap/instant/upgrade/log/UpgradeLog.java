// Stand-in for the instant-app upgrade SDK's log (com.heytap.instant.upgrade.log.UpgradeLog): writes to logcat.
package com.heytap.instant.upgrade.log;

import android.util.Log;

public final class UpgradeLog {
    private UpgradeLog() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
