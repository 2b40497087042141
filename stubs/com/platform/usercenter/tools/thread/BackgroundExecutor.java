// Stand-in for com.platform.usercenter.tools.thread.BackgroundExecutor (account SDK helper, not served): a work pool and main-thread posting.
package com.platform.usercenter.tools.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ThreadPoolExecutor WORK = new ThreadPoolExecutor(2, 10, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "uc-work");
        t.setDaemon(true);
        return t;
    });

    public static Executor getWorkExecutor() {
        return WORK;
    }

    public static void runOnWorkThread(Runnable task) {
        WORK.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnUiThread(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
