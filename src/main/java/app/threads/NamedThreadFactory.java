/*
 * Creates normal-priority threads named with a prefix and a running number; each thread reports
 * uncaught exceptions to the shared ThreadInfoCrashHandler.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 指定线程工厂：
 * <p>通过形参指定 Thread 名前缀，线程名后追加递增序号</p>
 * <p>Thread 注册 {@link ThreadInfoCrashHandler} Crash 监听器</p>
 */
public class NamedThreadFactory implements ThreadFactory {
    public AtomicInteger threadNumber;

    public String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix + "_";
        this.threadNumber = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0 and is incremented before use, so prefix "io" gives io_1, io_2
        // and so on, with no duplicates even when threads are created concurrently.
        Thread thread = new Thread(r, namePrefix + threadNumber.incrementAndGet());
        thread.setUncaughtExceptionHandler(ThreadInfoCrashHandler.getInstance());
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
