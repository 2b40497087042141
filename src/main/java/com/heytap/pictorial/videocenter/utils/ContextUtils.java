package com.heytap.pictorial.videocenter.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity behind a context (a view's context may wrap it). */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity the context is or wraps, or null when it wraps none (e.g. the application). */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
