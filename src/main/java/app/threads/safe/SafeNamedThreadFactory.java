/*
 * Builds normal-priority threads that all share one fixed name and report uncaught exceptions to
 * LoggingThreadCrashHandler.
 */
package app.threads.safe;

import java.util.concurrent.ThreadFactory;

public final class SafeNamedThreadFactory implements ThreadFactory {
    public String threadName;

    public SafeNamedThreadFactory(String name) { threadName = name; }

    @Override
    public final Thread newThread(Runnable r) {
        // No number is appended, so every thread from one factory has the same name.
        Thread thread = new Thread(r, threadName);
        thread.setUncaughtExceptionHandler(LoggingThreadCrashHandler.getInstance());
        thread.setPriority(Thread.NORM_PRIORITY);

        return thread;
    }
}
