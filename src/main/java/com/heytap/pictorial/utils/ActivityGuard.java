package com.heytap.pictorial.utils;

import android.app.Activity;

/** Whether an activity can still show a page: it is neither finishing nor destroyed. */
public final class ActivityGuard {

    private ActivityGuard() {
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
