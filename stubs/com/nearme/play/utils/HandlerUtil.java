// Stand-in for com.nearme.play.utils.HandlerUtil (mini-game SDK, not served): a shared handler on a worker thread.
package com.nearme.play.utils;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerUtil {
    private static final HandlerUtil INSTANCE = new HandlerUtil();
    private Handler subHandler;

    private HandlerUtil() {
    }

    public static HandlerUtil getInstance() {
        return INSTANCE;
    }

    public synchronized Handler getSubHandler() {
        if (subHandler == null) {
            HandlerThread thread = new HandlerThread("game-sub");
            thread.start();
            subHandler = new Handler(thread.getLooper());
        }
        return subHandler;
    }
}
