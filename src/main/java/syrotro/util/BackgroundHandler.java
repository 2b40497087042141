/*
 * Runs delayed tasks on one lazily started HandlerThread held in static fields, so posted tasks
 * run one at a time, off the main thread.
 */
package syrotro.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import task.NamedTask;

public class BackgroundHandler {
    public static final Object lock = new Object();

    public static volatile HandlerThread thread;
    public static volatile Handler handler;

    /**
     * Double-checked start; the fields are volatile, so reads outside the lock see fully published
     * values.
     */
    public static void ensureStarted() {
        if (thread != null && handler != null) {
            return;
        }

        synchronized (lock) {
            if (thread == null || handler == null) {
                thread = new HandlerThread("LHHandlerThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper and so reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void cancel(Runnable runnable) {
        // Before the first post the handler is still null, and there is nothing to remove.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public static void postDelayed(NamedTask task, long delayMillis) {
       // This starts the thread on first use, which makes sure the handler is non-null for the
       // post below.
       ensureStarted();
        handler.postDelayed(task, delayMillis);
    }
}
