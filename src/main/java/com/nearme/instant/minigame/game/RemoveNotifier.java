/*
 * Runnable posted by CleanUpTask that reports one removed path, with null or the delete error, to
 * the task's listener.
 */
package com.nearme.instant.minigame.game;

import java.io.IOException;

public final class RemoveNotifier implements Runnable {

    public final CleanUpTask task;
    public final String path;
    public final Throwable e;

    public RemoveNotifier(CleanUpTask t, String p, IOException error) {
        task = t;
        path = p;
        e = error;
    }

    @Override
    public final void run() {
        task.listener.onRemove(path, e);
    }
}
