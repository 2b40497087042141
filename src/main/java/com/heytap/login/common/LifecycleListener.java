/*
 * Bridges an activity's lifecycle to one LoginUtil2. Resume and pause toggle its resume flag. A
 * resume while a full login is started schedules a ResumeRunnable that may run the login-state
 * check, and destroy detaches this observer and disposes the LoginUtil2's work.
 */
package com.heytap.login.common;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.heytap.pictorial.common.PictorialLog;

import app.config3.MainHandler;

class LifecycleListener implements LifecycleObserver {

    final LoginUtil2 loginUtil;
    final ComponentActivity activity;

    public LifecycleListener(LoginUtil2 loginUtil2, @NonNull final ComponentActivity mActivity) {
        loginUtil = loginUtil2;
        activity = mActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        PictorialLog.logDebug("LoginUtil", "listenActivity onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        PictorialLog.logDebug("LoginUtil", "listenActivity onResume mIsStartLogin = " + LoginUtil2.isStartLoginFlag(loginUtil));
        // The flag is set before scheduling. onPause clears it, and ResumeRunnable reads it again
        // when it runs, so a pause in between skips the check.
        LoginUtil2.setResumeTimeEnough(loginUtil,true);
        if (LoginUtil2.isStartLoginFlag(loginUtil)) {
            MainHandler.postDelayedOrRun(new ResumeRunnable(this), 300L);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LoginUtil2.setResumeTimeEnough(loginUtil,false);
        PictorialLog.logDebug("LoginUtil", "listenActivity onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        PictorialLog.logDebug("LoginUtil", "listenActivity onDestroy");
        // Detaches before disposing, so this listener gets no further events from the destroyed
        // activity.
        activity.getLifecycle().removeObserver(this);
        loginUtil.dispose();
    }
}
