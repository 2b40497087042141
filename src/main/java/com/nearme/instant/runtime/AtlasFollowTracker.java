/*
 * Holds one process-wide application context: a value set by the host wins, else the first read
 * falls back to the running Application and caches it.
 */
package com.nearme.instant.runtime;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * The mini-game runtime's application context: the one set by the host, else the running
 * application.
 */
public final class AtlasFollowTracker {
    private static volatile Context appContext;

    private AtlasFollowTracker() {
    }

    public static void setAppContext(Context context) {
        // Passing null clears the context, so the next get falls back again.
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getAppContext() {
        if (appContext == null) {
            Application app = ActivityThread.currentApplication();
            if (app != null) {
                appContext = app.getApplicationContext() != null ? app.getApplicationContext() : app;
            }
        }
        return appContext;
    }
}
