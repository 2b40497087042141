/*
 * Condition carrying an optional Executor for its work; when none was given, getExecutor returns a
 * new DirectExecutor on each call, which runs the task at once on the calling thread.
 */
package com.nearme.download.platform.condition.base;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ExecutorCondition extends DownloadCondition {
    public Executor executor;

    public ExecutorCondition(Context context, Executor executor) {
        super(context);
        this.executor = executor;
    }

    public Executor getExecutor() {
        if (executor != null) {
            return executor;
        }
        return new DirectExecutor();
    }

    public static class DirectExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
