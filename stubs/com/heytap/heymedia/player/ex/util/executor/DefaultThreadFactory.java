// Stand-in for com.heytap.heymedia.player.ex.util.executor.DefaultThreadFactory (player SDK, not served): numbered threads named after their pool.
package com.heytap.heymedia.player.ex.util.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public DefaultThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name + "-" + count.incrementAndGet());
    }
}
