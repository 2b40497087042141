/*
 * Creates threads named from a fixed prefix and a per-factory counter, logs each creation when
 * logging is enabled, and forces every thread to non-daemon, normal priority.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import logging.IpcLog;

/**
 * @describe: 自定义threadFactory、设置name priority
 */
public class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    /**
     * Each factory counts separately, so two pools built with the same prefix both start at 1.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public NamedThreadFactory(String prefix) {
        namePrefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // With prefix "external-client", the first call names the thread "external-client-1" and
        // the next "external-client-2".
        String threadName = namePrefix + "-" + threadCounter.getAndIncrement();
        Thread thread = new Thread(r, threadName);
        if (IpcLog.enabled) {
            IpcLog.log("threadPool", "create [Thread:" + threadName + "_" + thread.getId() + "]");
        }
        // A new Thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here rather than left to whichever pool thread called.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
