// Stand-in for androidx.arch.core.executor.TaskExecutor (arch core-runtime, not served).
package androidx.arch.core.executor;

public abstract class TaskExecutor {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);


    public abstract boolean isMainThread();
}
