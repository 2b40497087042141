/*
 * Removes one user's game data on a background thread. It deletes the temp and working folders
 * named in the args bundle, then flags the game's row as removed through ProviderAppHelper. Each
 * failure posts a failure notifier and skips the later steps. Success is posted as a runnable that
 * first prunes finished futures from the shared pendingTasks list, and every callback goes through
 * the handler the caller supplies.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.content.ProviderAppHelper;
import com.nearme.instant.minigame.game.content.model.GameInfoRow;
import com.nearme.instant.minigame.game.utils.FileUtils;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class UserGameRemoveTask implements Runnable {
    public final Bundle args;
    /**
     * This task itself.
     */
    public final UserGameRemoveTask self;
    public final Handler handler;
    public final InstantGameUserManager.UserRemoveGameListener listener;
    /**
     * List shared with the caller; both outcome paths prune finished futures from it on the
     * handler's thread.
     */
    public final List<Future<?>> pendingTasks;
    public boolean started;

    public UserGameRemoveTask(@NonNull Handler handler2, @NonNull LinkedList linkedList, @NonNull Bundle bundle, @NonNull InstantGameUserManager.UserRemoveGameListener userRemoveGameListener) {
        this.started = false;
        this.self = this;
        this.handler = handler2;
        this.pendingTasks = linkedList;
        this.args = bundle;
        this.listener = userRemoveGameListener;
    }

    @Override
    public final void run() {
        // A null path or a missing id skips that step instead of failing it.
        this.started = true;
        String string = this.args.getString("rt_user_game_temp_path");
        if (string != null && !FileUtils.deleteRecursive(new File(string))) {
            this.handler.post(new UserGameRemoveFailureNotifier(this, new Throwable("temp dir delete failure")));
            return;
        }
        String string2 = this.args.getString("rt_user_game_working_path");
        if (string2 != null && !FileUtils.deleteRecursive(new File(string2))) {
            this.handler.post(new UserGameRemoveFailureNotifier(this, new Throwable("user dir delete failure")));
            return;
        }
        String string3 = this.args.getString("rt_user_id");
        String string4 = this.args.getString("rt_user_game_id");
        if (!(string3 == null || string4 == null)) {
            // A missing row is not an error, and the task still reports success. A found row is
            // kept but flagged removed = 1.
            GameInfoRow GetGameInfoByUserIDAndGameID = ProviderAppHelper.GetGameInfoByUserIDAndGameID(string3, string4);
            if (GetGameInfoByUserIDAndGameID != null) {
                GetGameInfoByUserIDAndGameID.removed = 1;
                // The folders are already deleted at this point, so a failed update reports
                // failure with the files gone.
                if (!ProviderAppHelper.UpdateGameInfo(GetGameInfoByUserIDAndGameID)) {
                    this.handler.post(new UserGameRemoveFailureNotifier(this, new Throwable("game remove failure")));
                    return;
                }
            }
        }
        // On the handler's thread, drops the entries of finished futures before onSuccess.
        // Removing through the iterator keeps the iteration valid over a changed list.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                UserGameRemoveTask userGameRemoveTask = UserGameRemoveTask.this;
                Iterator<Future<?>> iterator = userGameRemoveTask.pendingTasks.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isDone()) {
                        iterator.remove();
                    }
                }
                UserGameRemoveTask.this.listener.onSuccess();
            }
        });
    }
}
