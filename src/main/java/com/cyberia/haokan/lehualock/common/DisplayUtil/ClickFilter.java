package com.cyberia.haokan.lehualock.common.DisplayUtil;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops repeated taps: a click on the same view within MIN_INTERVAL_MS of the last accepted one is
 * a fast click.
 */
public class ClickFilter {

    private static final long MIN_INTERVAL_MS = 500L;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    public static synchronized boolean isFastClick(View v) {
        return isFastClick(v == null ? View.NO_ID : v.getId());
    }

    /** The same for a click known by its view id (the main page's tabs). */
    public static synchronized boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        if (id == lastViewId && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastViewId = id;
        lastClickTime = now;
        return false;
    }
}
