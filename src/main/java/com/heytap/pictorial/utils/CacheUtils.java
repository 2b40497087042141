package com.heytap.pictorial.utils;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.Logger2;

/** Logs a cache miss or cache failure of the older screens, and drops their image memory cache. */
public final class CacheUtils {
    private static final String TAG = "CacheUtils";

    private CacheUtils() {
    }

    public static void logError(String message, Throwable throwable) {
        Logger2.error(TAG, throwable != null ? message + ": " + throwable : message);
    }

    /** Drops the decoded images held in memory (call on the main thread). */
    public static void clear() {
        Glide.get(PictorialApplication.getAppContext()).clearMemory();
    }

    /** Clears the caches, under the name the slide page calls for the deferred release. */
    public static void releaseDeferred() {
        clear();
    }
}
