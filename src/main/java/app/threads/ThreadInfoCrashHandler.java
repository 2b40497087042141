/*
 * Single shared uncaught-exception handler that logs the crashing thread and the error at error
 * level, then passes both on to defaultHandler when one is set.
 */
package app.threads;

import app.logger.Logger2;

/**
 * ThreadCrash 处理器：
 * 单例模式；
 * 记录崩溃日志，并转交给已设置的异常处理器。
 */
public class ThreadInfoCrashHandler implements Thread.UncaughtExceptionHandler {
    public static ThreadInfoCrashHandler instance = new ThreadInfoCrashHandler();

    public Thread.UncaughtExceptionHandler defaultHandler;

    public static ThreadInfoCrashHandler getInstance() {
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger2.logError("ThreadCrashHandler",
                "thread=" + (thread != null ? thread.toString() : "null"),
                ex);

        // The field is read once into a local, so the null check and the call always see the same
        // handler.
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, ex);
        }
    }
}
