package com.nearme.instant.minigame.game;

/**
 * Delivers a listing failure to the owning CoreListTask's listener through onListFailure; only an
 * IllegalAccessException can be passed in.
 */
public final class ListFailureNotifier implements Runnable {
    public final Throwable error;
    public final CoreListTask owner;

    public ListFailureNotifier(CoreListTask coreListTask, IllegalAccessException illegalAccessException) {
        this.owner = coreListTask;
        this.error = illegalAccessException;
    }

    @Override
    public final void run() {
        this.owner.listener.onListFailure(this.error);
    }
}
