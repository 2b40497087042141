/*
 * Creates threads for one Lottie pool and names them lottie-<pool>-thread-<n>.
 */
package animation.util;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LottieThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so the first factory created gets pool number 1 and the second gets
     * 2. threadCount restarts at 1 for each factory, giving names such as lottie-2-thread-3.
     */
    public static final AtomicInteger poolCount = new AtomicInteger(1);
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager manager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and otherwise the
        // creating thread's group.
        this.group = manager == null ? Thread.currentThread().getThreadGroup() : manager.getThreadGroup();
        this.namePrefix = "lottie-" + poolCount.getAndIncrement() + "-thread-";
    }

    public Thread newThread(@NonNull Runnable runnable) {
        // A stack size of 0 lets the VM choose. Threads are non-daemon and run at maximum priority
        // 10.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadCount.getAndIncrement(), 0L);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
