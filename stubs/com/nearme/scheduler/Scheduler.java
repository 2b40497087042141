// Stand-in for com.nearme.scheduler.Scheduler (task SDK, not served): hands out workers that run tasks.
package com.nearme.scheduler;

public interface Scheduler {
    Worker createWorker();

    abstract class Worker implements Cancelable {
        public abstract Cancelable schedule(Runnable action);
    }
}
