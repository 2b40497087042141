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

    public static void release() {
        HANDLER.removeCallbacksAndMessages(null);
    }
}
