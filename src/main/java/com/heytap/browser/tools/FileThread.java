/*
 * Lazily builds one shared executor for file work and hands tasks to it. Double-checked locking on
 * sLock, with a volatile field, means only one executor is created, and other threads only see it
 * once it is fully set up.
 */
package com.heytap.browser.tools;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 文件操作线程.
 */
public class FileThread {
    /**
     * 文件操作执行器
     */
    private static volatile Executor sFileExecutor = null;
    private static final Object sLock = new Object();


    public static Executor getFileExecutor() {
        initFileExecutor();
        return sFileExecutor;
    }

    /**
     * 初始化文件操作执行器
     */
    private static void initFileExecutor() {
        if (null == sFileExecutor) {
            synchronized (sLock) {
                if (null == sFileExecutor) {
                    // With an unbounded queue a ThreadPoolExecutor only starts threads beyond the
                    // core size when the queue refuses a task, which never happens here, so one
                    // worker runs tasks in submission order.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 2, 10,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                    // The single worker also ends after 10 idle seconds, so no thread is kept
                    // while idle and the next execute starts a new one.
                    executor.allowCoreThreadTimeOut(true);
                    sFileExecutor = executor;
                }
            }
        }
    }

    /**
     * 在文件操作线程执行
     */
    public static void runOnFileThread(NamedRunnable runnable) {
        getFileExecutor().execute(runnable);
    }


}
