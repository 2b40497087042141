/*
 * Shared thread helpers: a lazily built I/O pool, a factory for single-thread pools, and checks
 * and dispatch for the Android main thread. runInBackground and executeAsync hand work to the I/O
 * pool, runOnMainThread posts to a cached main Handler, and the main Looper is cached on first
 * use.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.storage4.NamedThreadFactory;

public class ThreadUtils2 {
    public static Handler mainHandler;
    public static Looper mainLooper;

    // 线程池状态
    public static final Object lock = new Object();
    /**
     * Built at most once under lock; volatile lets the unlocked first read in getIoExecutor see a
     * fully constructed pool.
     */
    public static volatile ThreadPoolExecutor ioExecutor;

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * E.g. 8 processors give 9 threads; core equals max, and with the unbounded queue further
     * tasks wait in the queue rather than adding threads.
     */
    public static final int corePoolSize = cpuCount+1;
    public static final int maxPoolSize = corePoolSize;

    public static ExecutorService getIoExecutor() {
        ThreadPoolExecutor executor = ioExecutor;
        if (executor == null) {
            synchronized (lock) {
                executor = ioExecutor;
                if (executor == null) {
                    executor = new ThreadPoolExecutor(
                            corePoolSize,
                            maxPoolSize,
                            30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            new NamedThreadFactory("external_download_client"));
                    // Lets even core threads end after 30 idle seconds, so an unused pool holds no
                    // threads.
                    executor.allowCoreThreadTimeOut(true);
                    ioExecutor = executor;
                }
            }
        }
        return executor;
    }

    /**
     * 创建一个新的单线程池（串行执行任务）
     */
    public static ThreadPoolExecutor createSingleExecutor(String poolName, boolean allowCoreThreadTimeOut) {
        // Builds a new pool on each call; its single thread and unbounded queue run tasks one at a
        // time in submission order. The caller owns the returned pool.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                1,
                1,
                30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory(poolName));
        executor.allowCoreThreadTimeOut(allowCoreThreadTimeOut);
        return executor;
    }

    // 在主线程调用时交给线程池执行，否则在当前线程直接执行
    public static void runInBackground(Runnable runnable) {
        // Null is ignored. Off the main thread the task runs synchronously on the calling thread,
        // so the call returns only once it finishes.
        if (runnable != null) {
            if (getMainLooper() == Looper.myLooper()) {
                getIoExecutor().execute(runnable);
            } else {
                runnable.run();
            }
        }
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(getMainLooper());
        }
        return mainHandler;
    }

    public static void executeAsync(Runnable runnable){
        // Unlike runInBackground, always queues on the I/O pool, even when called from a
        // background thread.
        if(runnable != null ){
            getIoExecutor().execute(runnable);
        }
    }

    public static Looper getMainLooper() {
        if (mainLooper == null) {
            mainLooper = Looper.getMainLooper();
        }
        return mainLooper;
    }

    //在主线程中运行Runnable
    public static void runOnMainThread(@NonNull Runnable runnable) {
        // On the main thread the task runs at once, before this method returns; from any other
        // thread it is queued on the main Handler.
        if (ThreadUtils2.isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static boolean isMainThread() {
        return getMainLooper() == Looper.myLooper();
    }

}
