/*
 * Finishes every tracked activity, then ends the process only if the activity manager reports that
 * none are left.
 */
package com.heytap.pictorial.utils;

import app.support.AppActivityManager;

public class AppExitHelper {

    /**
     * 尝试退出应用。
     */
    public void exitIfIdle() {
        AppActivityManager.getInstance().finishAndRemoveAllActivities();
        if (AppActivityManager.getInstance().getActivityCount() <= 0) {
            System.exit(0);
        }

    }
}
