package handler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The space SDK's activity watcher (the shrunk name its caller uses): innerUi is true while the
 * resumed activity is one of the SDK's own screens (package com.platform.spacesdk).
 */
public class AdRetCodeHandler implements Application.ActivityLifecycleCallbacks {
    private static final String SDK_PACKAGE = "com.platform.spacesdk.";

    public volatile boolean innerUi;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        innerUi = activity.getClass().getName().startsWith(SDK_PACKAGE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().startsWith(SDK_PACKAGE)) innerUi = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
