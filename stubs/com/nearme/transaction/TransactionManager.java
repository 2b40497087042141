// Stand-in for com.nearme.transaction.TransactionManager (task SDK, not served): runs transactions by priority on background threads and cancels them by tag.
package com.nearme.transaction;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TransactionManager {
    private static final TransactionManager INSTANCE = new TransactionManager();
    private final Set<BaseTransaction<?>> running = ConcurrentHashMap.newKeySet();
    private final AtomicInteger threads = new AtomicInteger();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "transaction-" + threads.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private TransactionManager() {
        executor.allowCoreThreadTimeOut(true);
    }

    public static TransactionManager getInstance() {
        return INSTANCE;
    }

    void start(BaseTransaction<?> transaction) {
        running.add(transaction);
        executor.execute(transaction);
    }

    void finished(BaseTransaction<?> transaction) {
        running.remove(transaction);
    }

    public void cancel(TagProvider provider) {
        String tag = provider != null ? provider.getTag() : null;
        if (tag == null) {
            return;
        }
        for (BaseTransaction<?> t : running) {
            if (tag.equals(t.getTag())) {
                t.cancel();
                running.remove(t);
                executor.remove(t);
            }
        }
    }
}
