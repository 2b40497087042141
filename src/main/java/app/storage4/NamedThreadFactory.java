/*
 * Creates threads named prefix-N, with N counting up from 1 per factory instance (for example
 * "io-1", then "io-2"), and forces each one to be non-daemon at normal priority.
 */
package app.storage4;

import ga.Logger2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 *     name 线程池
 */
public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadIndex = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = namePrefix + "-" + threadIndex.getAndIncrement();
        Thread thread = new Thread(runnable, name);
        if (Logger2.enabled){
            Logger2.log("threadPool","create [Thread:"+name+"_"+thread.getId()+"_"+hashCode()+"]");
        }

        // A new Thread copies daemon status and priority from the thread calling newThread, so
        // both are reset here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
