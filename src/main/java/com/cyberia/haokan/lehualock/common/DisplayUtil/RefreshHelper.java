package com.cyberia.haokan.lehualock.common.DisplayUtil;

import android.os.Handler;
import android.os.Looper;

/**
 * Refresh work the module's screens post on the main thread; release() drops what is still pending
 * once the screen that posted it is gone.
 */
public final class RefreshHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private RefreshHelper() {
    }

    private static long lastChangeTime;

    /** What the user sees changed: a tab was tapped (refresh), a list came to rest, a pager page changed. */
    public static void refresh() {
        lastChangeTime = android.os.SystemClock.uptimeMillis();
    }

    public static void onScrollIdle() {
        refresh();
    }

    public static void notifyPageChanged() {
        refresh();
    }

    public static void release() {
        HANDLER.removeCallbacksAndMessages(null);
    }
}
