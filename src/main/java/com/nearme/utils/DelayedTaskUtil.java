/*
 * Sends runnables either to the main thread through one shared Handler or to one shared background
 * pool; the other public names are aliases for these two paths. Removal reaches only tasks posted
 * to the main Handler, not tasks handed to the pool, whose Future from submit is the only handle.
 */
package com.nearme.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DelayedTaskUtil {
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI thread
     * in the order they were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool creates threads on demand and reuses idle ones; marking them daemon keeps them
     * from holding the JVM open.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "DelayedTask");
        t.setDaemon(true);
        return t;
    });

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postTask(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Null is ignored; otherwise every pending post of this same Runnable instance is cancelled.
     */
    public static void removeCallbacks(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }

    public static void removeTask(Runnable task) {
        removeCallbacks(task);
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs before this method returns; from any other thread it is
        // queued and runs later.
        if (isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return BACKGROUND.submit(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
