/*
 * Runs on the remove task's handler and passes the stored error to that task's listener through
 * onRemoveFailure.
 */
package com.nearme.instant.minigame.game;

public final class CoreRemoveFailureNotifier implements Runnable {
    public final Throwable error;
    public final CoreRemoveTask owner;

    public CoreRemoveFailureNotifier(CoreRemoveTask coreRemoveTask, Throwable th) {
        this.owner = coreRemoveTask;
        this.error = th;
    }

    @Override
    public final void run() {
        this.owner.listener.onRemoveFailure(this.error);
    }
}
