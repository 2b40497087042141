// Stand-in for the account SDK's thread helper (not served): a work pool and the main looper.
package com.platform.usercenter.tools.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ThreadPoolExecutor WORK = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    private BackgroundExecutor() {
    }

    public static Executor getWorkExecutor() {
        return WORK;
    }

    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
