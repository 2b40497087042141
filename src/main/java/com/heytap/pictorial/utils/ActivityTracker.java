package com.heytap.pictorial.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens that are open, oldest first: each adds itself when set up
 * (ActivityInitializer) and removes itself when destroyed.
 */
public final class ActivityTracker {
    private static final List<Activity> OPEN = new ArrayList<>();

    private ActivityTracker() {
    }

    public static synchronized void add(Activity activity) {
        if (!OPEN.contains(activity)) {
            OPEN.add(activity);
        }
    }

    public static synchronized void remove(Activity activity) {
        OPEN.remove(activity);
    }

    /** A copy, so screens may finish while it is walked. */
    public static synchronized List<Activity> list() {
        return new ArrayList<>(OPEN);
    }
}
