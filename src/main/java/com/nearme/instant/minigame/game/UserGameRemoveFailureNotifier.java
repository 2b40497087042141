package com.nearme.instant.minigame.game;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Same pendingTasks cleanup as the success path, then onFailure. Keep both paths in step.
 */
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
        UserGameRemoveTask userGameRemoveTask2 = userGameRemoveTask.self;
        for (Future future : userGameRemoveTask.pendingTasks) {
            try {
                if (((UserGameRemoveTask) future.get()) == userGameRemoveTask2) {
                    userGameRemoveTask.pendingTasks.remove(future);
                    break;
                }
            } catch (InterruptedException | ExecutionException e) {
                Log.e("rt_user_remove_task", e.getMessage());
            }
        }
        this.owner.listener.onFailure(this.error);
    }
}
