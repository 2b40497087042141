/*
 * Runs a submitted task; each implementation decides which thread it runs on.
 */
package com.heytap.mspsdk.executor;

public interface TaskExecutor {
    void execute(Runnable r);
}
