/*
 * Runs remote tasks on a shared scheduled pool of five core threads. While the SDK's
 * net-request-delay flag is set, it instead parks tasks with their delays in an insertion-ordered
 * map, so that resumeTasks can schedule them later in the order they were queued.
 */
package com.heytap.browser.internal.remote;

import com.heytap.browser.export.extension.ObSdkConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RemoteExecutor {
    private static final int EXECUTOR_CORE_SIZE = 5;

    private ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor;
    private LinkedHashMap<Runnable, Long> mRemoteTaskMap;

    private RemoteExecutor() {
        mScheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)
                Executors.newScheduledThreadPool(EXECUTOR_CORE_SIZE);
        // Lets idle core threads end, so the pool keeps no threads alive between bursts of tasks.
        mScheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        mRemoteTaskMap = new LinkedHashMap<>();
    }

    public static RemoteExecutor getInstance() {
        return InstaceHolder._instance;
    }

    public void resumeTasks() {
        if (!mRemoteTaskMap.isEmpty()) {
            for (Iterator<Map.Entry<Runnable, Long>> iterator =
                    mRemoteTaskMap.entrySet().iterator();
                    iterator.hasNext();) {
                final Map.Entry<Runnable, Long> entry = iterator.next();
                final Runnable task = entry.getKey();
                if (task != null) {
                    final Long delayTime = entry.getValue();
                    // The stored delay counts from this call, not from when the task was first
                    // queued.
                    scheduleTask(task, delayTime != null ? delayTime : 0L);
                }
                iterator.remove();
            }
        }
    }

    public void scheduleTask(Runnable run, long delayInMillis) {
        if (ObSdkConfig.isNetRequestDelay()) {
            // Queuing the same Runnable twice keeps one entry with the newer delay, so it runs
            // once.
            mRemoteTaskMap.put(run, delayInMillis);
        } else {
            mScheduledThreadPoolExecutor.schedule(run, delayInMillis,
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The instance is created the first time getInstance touches this class, and class
     * initialization ensures it is created only once.
     */
    private static class InstaceHolder {
        static RemoteExecutor _instance = new RemoteExecutor();
    }
}
