package com.heytap.pictorial.utils;

import android.app.Activity;
import android.app.Application;

/**
 * First step of an older screen's onCreate: it joins the open screens (ActivityTracker).
 */
public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    public static void init(Application application, Activity activity) {
        ActivityTracker.add(activity);
    }
}
