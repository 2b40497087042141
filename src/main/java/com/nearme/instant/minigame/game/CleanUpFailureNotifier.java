/*
 * Runnable, posted to the main-thread handler, that passes a cleanup error to the task's listener
 * through onFailure.
 */
package com.nearme.instant.minigame.game;

public final class CleanUpFailureNotifier implements Runnable {

    public final CleanUpTask task;
    public final Throwable e;

    public CleanUpFailureNotifier(CleanUpTask t, Exception error) {
        task = t;
        e = error;
    }

    @Override
    public final void run() {
        task.listener.onFailure(e);
    }
}
