/*
 * Exposes the shared background pool from ExecutorHolder, creating the holder if needed, plus an
 * Executor that runs tasks on the main thread.
 */
package app.thread2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class MainThreadHolder {
    public static final ThreadPoolExecutor threadPool;

    public static final MainThreadPoster mainExecutor;

    static {
        if (ExecutorHolder.instance == null) {
            ExecutorHolder.instance = new ExecutorHolder();
        }
        threadPool = ExecutorHolder.instance.executor;
        mainExecutor = new MainThreadPoster();
    }

    public static final class MainThreadPoster implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            // Always posts to the main looper's queue, so a command runs later even when called
            // from the main thread.
            this.handler.post(command);
        }
    }
}
