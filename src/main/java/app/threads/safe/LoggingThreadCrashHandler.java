/*
 * Shared uncaught-exception handler used by SafeNamedThreadFactory. It logs the error as a
 * warning, without the thread name, then forwards it to defaultHandler if one is set.
 */
package app.threads.safe;

import app.logger.Logger2;

/**
 * ThreadCrash 处理器：
 * 单例模式；
 * 记录崩溃日志，并转交给已设置的异常处理器。
 */
public final class LoggingThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public static LoggingThreadCrashHandler instance = new LoggingThreadCrashHandler();

    public Thread.UncaughtExceptionHandler defaultHandler;

    public static LoggingThreadCrashHandler getInstance() {
        return instance;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        Logger2.logWarn("ThreadCrashHandler", "uncaughtException", ex);

        // With no defaultHandler set, the exception stops here after logging.
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, ex);
        }
    }
}
