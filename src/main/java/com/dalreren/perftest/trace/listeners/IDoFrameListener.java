/*
 * Base listener whose frame callbacks are all empty and meant to be overridden; it can hold an
 * Executor, which getExecutor returns and which stays null when the no-argument constructor is
 * used.
 */
package com.dalreren.perftest.trace.listeners;

import java.util.concurrent.Executor;

public class IDoFrameListener {

    public long time;
    private Executor executor;

    public IDoFrameListener() {
    }

    public IDoFrameListener(Executor executor) {
        this.executor = executor;
    }

    public void doFrameSync(String scene, long costFrame, long cost, int droppedFrame, boolean isBelongFrame) {
    }

    public void doFrameAsync(String scene, long costFrame, long cost, int droppedFrame, boolean isBelongFrame) {
    }

    public void doFrameAsync(String scene, long costFrame, int droppedFrame, boolean isVsyncFrame) {

    }

    public Executor getExecutor() {
        return executor;
    }

}
