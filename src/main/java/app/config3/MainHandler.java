/*
 * Sends Runnables to the main thread through one shared Handler, created lazily and bound to the
 * main Looper. Each posting method that touches the Handler calls ensureHandler first; that method
 * is synchronized, so concurrent first calls create only one Handler.
 */
package app.config3;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    public static Handler mainHandler;

    public static Handler getHandler() {
        ensureHandler();
        return mainHandler;
    }

    public synchronized static void ensureHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Threads without a Looper get null from myLooper, so this returns false for them.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        postToMainThread(runnable, false);
    }

    public static void postToMainThread(Runnable runnable, boolean atFront) {
        ensureHandler();
        if (atFront) {
            mainHandler.postAtFrontOfQueue(runnable);
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * A delay of exactly zero runs the task inline when already on the main thread, instead of
     * queuing it. Any other value is handed to postDelayed as given.
     */
    public static void postDelayed(long delayedMillis, Runnable runnable) {
        if (delayedMillis == 0L) {
            runOnMainThread(runnable);
            return;
        }
        ensureHandler();
        mainHandler.postDelayed(runnable, delayedMillis);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        ensureHandler();
        mainHandler.post(runnable);
    }

    /**
     * Behaves the same as postDelayed, with the arguments in the opposite order.
     */
    public static void postDelayedOrRun(Runnable runnable, long delayedMillis) {
        if (delayedMillis == 0L) {
            runOnMainThread(runnable);
            return;
        }
        ensureHandler();
        mainHandler.postDelayed(runnable, delayedMillis);
    }

    /**
     * Always queues the task, even with a zero delay, so it never runs inline.
     */
    @Deprecated
    public static void postDelayedLegacy(Runnable runnable, long delayedMillis) {
        ensureHandler();
        mainHandler.postDelayed(runnable, delayedMillis);
    }
}
