/*
 * Runs after the resume delay that LifecycleListener schedules, and starts LoginUtil2's
 * login-state check only if the activity has not paused since.
 */
package com.heytap.login.common;

import com.heytap.pictorial.common.PictorialLog;

class ResumeRunnable implements Runnable {

    private final LifecycleListener lifecycleListener;

    public ResumeRunnable(final LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void run() {
        PictorialLog.logDebug("LoginUtil", "listenActivity onResume mResumeTimeEnough = " + LoginUtil2.isResumeTimeEnough(lifecycleListener.loginUtil));
        // onPause clears this flag, so a pause within the delay skips the check.
        if (LoginUtil2.isResumeTimeEnough(lifecycleListener.loginUtil)) {
            LoginUtil2.checkLoginStateLater(lifecycleListener.loginUtil,lifecycleListener.activity);
        }
    }
}
