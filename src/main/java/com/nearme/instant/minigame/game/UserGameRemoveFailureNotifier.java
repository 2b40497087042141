/*
 * Reports a failed user game removal. On the task's handler, it first drops every finished Future
 * from the task's shared pendingTasks list through the iterator, then passes the stored error to
 * onFailure.
 */
package com.nearme.instant.minigame.game;

import java.util.Iterator;
import java.util.concurrent.Future;

public final class UserGameRemoveFailureNotifier implements Runnable {
    public final Throwable error;
    public final UserGameRemoveTask owner;

    public UserGameRemoveFailureNotifier(UserGameRemoveTask userGameRemoveTask, Throwable th) {
        this.owner = userGameRemoveTask;
        this.error = th;
    }

    @Override
    public final void run() {
        UserGameRemoveTask userGameRemoveTask = this.owner;
        Iterator<Future<?>> iterator = userGameRemoveTask.pendingTasks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDone()) {
                iterator.remove();
            }
        }
        this.owner.listener.onFailure(this.error);
    }
}
