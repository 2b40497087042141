package com.nearme.network.download.taskManager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the download engine's read and write threads, named by the given prefix and a running
 * number.
 */
public class DownloadThreadFactory implements ThreadFactory {
    private final String namePrefix;
    private final AtomicInteger count = new AtomicInteger(1);

    public DownloadThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, namePrefix + count.getAndIncrement());
        thread.setDaemon(false);
        return thread;
    }
}
