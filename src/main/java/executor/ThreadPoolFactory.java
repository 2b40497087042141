package executor;

import java.util.concurrent.ThreadPoolExecutor;

import app.thread.ThreadUtils2;

/** The market download client's threads: named serial pools, the shared io pool and the main thread. */
public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static ThreadPoolExecutor createExecutor(String name, boolean allowCoreThreadTimeOut) {
        return ThreadUtils2.createSingleExecutor(name, allowCoreThreadTimeOut);
    }

    public static void execute(Runnable runnable) {
        ThreadUtils2.executeAsync(runnable);
    }

    public static void post(Runnable runnable) {
        ThreadUtils2.getMainHandler().post(runnable);
    }
}
