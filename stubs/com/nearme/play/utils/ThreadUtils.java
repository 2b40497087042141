// Stand-in for com.nearme.play.utils.ThreadUtils (mini-game SDK, not served): runs work on the main thread or a background thread.
package com.nearme.play.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void postOnMainThread(Runnable r) {
        MAIN.post(r);
    }

    public static void postOnBackgroundThread(Runnable r) {
        BACKGROUND.execute(r);
    }
}
