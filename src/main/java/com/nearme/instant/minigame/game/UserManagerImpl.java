/*
 * Manages per-user game storage and stored game records. Each user and game pair maps to a folder
 * named userID_gameID under both the temp directory and the working directory. getGameDataPaths
 * creates these on demand, and removeGame hands their paths to a background UserGameRemoveTask.
 * Game records go through ProviderAppHelper; gameInfoToBundle and setGameInfo convert them to and
 * from Bundles using the same keys. Removal futures are kept in pendingRemovals until
 * cancelRemoveGameRequest cancels and clears them.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.content.ProviderAppHelper;
import com.nearme.instant.minigame.game.content.model.GameInfoRow;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class UserManagerImpl implements InstantGameUserManager {

    public final File workingDir;
    /**
     * Parent of the per-game temp folders; GameRuntimeImpl passes its cache directory here.
     */
    public final File tempDir;

    /**
     * Futures of submitted removals; the same list is handed to every UserGameRemoveTask.
     */
    public final LinkedList<Future<?>> pendingRemovals = new LinkedList<>();
    public final ExecutorService executor;
    public final Handler handler;

    public UserManagerImpl(@NonNull ExecutorService executorService, @NonNull File tempSubDir, @NonNull File workingSubDir) {
        handler = new Handler(Looper.getMainLooper());

        executor = executorService;
        tempDir = tempSubDir;
        workingDir = workingSubDir;
    }

    /**
     * setGameInfo reads these same keys, so a Bundle built here can be passed back to store the
     * record.
     */
    public static Bundle gameInfoToBundle(@NonNull GameInfoRow info) {
        Bundle args = new Bundle();
        args.putString("rt_user_id", info.userID);
        args.putString("rt_user_game_id", info.gameID);
        args.putInt("rt_user_game_played", info.played);
        args.putLong("rt_user_game_last_play_time", info.lastPlayTime);
        args.putInt("rt_user_game_removed", info.removed);

        args.putInt("scope.userLocation", info.authLocation);
        args.putInt("scope.record", info.authRecord);
        args.putInt("scope.userInfo", info.authUserInfo);
        args.putInt("scope.writePhotosAlbum", info.authWritePhoto);
        args.putInt("scope.camera", info.authCamera);

        args.putString("rt_user_game_extra_info", info.extraInfo);
        args.putString("rt_user_game_reserve", info.reserve);
        return args;
    }

    /**
     * Creates any missing pieces: the temp folder tempDir/userID_gameID, plus the data folder and
     * the empty local_storage.db file under workingDir/userID_gameID. Returns their absolute
     * paths. Any failed creation returns null, and nothing already created is removed. Example:
     * user u1 and game g2 give the folder name u1_g2.
     */
    @Override
    public Bundle getGameDataPaths(@NonNull String userID, @NonNull String gameID) {
        Bundle args;

        File tempSubDir = new File(tempDir, userID + "_" + gameID);
        if (!tempSubDir.exists()) {
            if (!tempSubDir.mkdirs()) {
                return null;
            }
        }

        File files = new File(new File(workingDir, userID + "_" + gameID), "data");
        if (!files.exists()) {
            if (!files.mkdirs()) {
                return null;
            }
        }

        // Creating data with mkdirs above also created its parent, which createNewFile needs for
        // local_storage.db.
        File localStorage = new File(new File(workingDir, userID + "_" + gameID), "local_storage.db");
        if (!localStorage.exists()) {
            boolean newFileResult;

            try {
                newFileResult = localStorage.createNewFile();
            } catch (IOException e) {
                Log.e("runtime_manager_user", e.toString());
                return null;
            }

            if (!newFileResult) {
                return null;
            }
        }

        args = new Bundle();
        args.putString("rt_user_game_temp_path", tempSubDir.getAbsolutePath());
        args.putString("rt_user_game_data_path", files.getAbsolutePath());
        args.putString("rt_user_game_local_storage_path", localStorage.getAbsolutePath());

        return args;
    }

    @Override
    public Bundle getGameInfo(@NonNull String userID, @NonNull String gameID) {
        GameInfoRow info = ProviderAppHelper.GetGameInfoByUserIDAndGameID(userID, gameID);
        // A missing record gives null rather than an empty Bundle.
        if (info == null) {
            return null;
        }

        return gameInfoToBundle(info);
    }

    @Override
    public boolean removeGameInfo(@NonNull String userID, @NonNull String gameID) {
        return ProviderAppHelper.RemoveGameInfo(userID, gameID);
    }

    /**
     * Queues the removal on the executor and returns at once; the task calls the listener. The
     * paths follow the folder naming of getGameDataPaths, and the working path is the folder that
     * holds both data and local_storage.db.
     */
    @Override
    public void removeGame(@NonNull String userID, @NonNull String gameID, @NonNull UserRemoveGameListener listener) {
        Bundle args = new Bundle();
        args.putString("rt_user_id", userID);
        args.putString("rt_user_game_id", gameID);
        args.putString("rt_user_game_temp_path", new File(tempDir, userID + "_" + gameID).getAbsolutePath());
        args.putString("rt_user_game_working_path", new File(workingDir, userID + "_" + gameID).getAbsolutePath());

        UserGameRemoveTask task = new UserGameRemoveTask(handler, pendingRemovals, args, listener);
        pendingRemovals.add(executor.submit(task));
    }

    @Override
    public void cancelRemoveGameRequest() {
        UserGameRemoveTask task;

        String msg;
        boolean ret;
        for (Future<?> future : pendingRemovals) {
            msg = null;
            // cancel(false) does not interrupt a removal already running; it only keeps one that
            // has not started from running.
            ret = future.cancel(false);
            if (ret) {
                try {
                    task = (UserGameRemoveTask) future.get();
                    if (!task.started) {
                        task.listener.onFailure(new Throwable("remove cancelled"));
                    }
                } catch (CancellationException e) {
                    // The removal was cancelled before it started, so there is no result to read.
                } catch (ExecutionException e) {
                    msg = e.getMessage();
                    ret = false;
                } catch (InterruptedException e) {
                    msg = e.getMessage();
                    ret = false;
                }
            } else {
                // cancel returns false when the future has already completed or been cancelled;
                // that case is logged.
                msg = "installation cancellation exception";
            }

            if (!ret) {
                Log.e("runtime_manager_user", msg);
            }
        }

        // Every future is dropped from the list, whether or not it was cancelled.
        pendingRemovals.clear();
    }

    /**
     * Keeps the row order. A null list from the provider gives null, and an empty list gives an
     * empty array.
     */
    @Override
    public Bundle[] listGameInfo() {
        List<GameInfoRow> rows = ProviderAppHelper.GetGameInfoList();
        if (rows == null) {
            return null;
        }

        Bundle[] result = new Bundle[rows.size()];

        int index = 0;
        for (GameInfoRow row : rows) {
            result[index] = gameInfoToBundle(row);
            ++index;
        }

        return result;
    }

    /**
     * Builds a record holding only the values present in args and passes it to ProviderAppHelper
     * to update or insert. For ints, -1 marks an absent key, so a value of -1 cannot be written
     * through this method; a null string is skipped the same way. Example: a Bundle holding only
     * scope.camera = 1 sets just authCamera, and the other fields keep what new GameInfoRow gives
     * them.
     */
    @Override
    public boolean setGameInfo(@NonNull String userID, @NonNull String gameID, @NonNull Bundle args) {
        GameInfoRow info = new GameInfoRow();

        info.userID = userID;
        info.gameID = gameID;

        int auth = args.getInt("scope.userLocation", -1);
        if (auth != -1) {
            info.authLocation = auth;
        }
        auth = args.getInt("scope.record", -1);
        if (auth != -1) {
            info.authRecord = auth;
        }
        auth = args.getInt("scope.userInfo", -1);
        if (auth != -1) {
            info.authUserInfo = auth;
        }
        auth = args.getInt("scope.writePhotosAlbum", -1);
        if (auth != -1) {
            info.authWritePhoto = auth;
        }
        auth = args.getInt("scope.camera", -1);
        if (auth != -1) {
            info.authCamera = auth;
        }

        auth = args.getInt("rt_user_game_played", -1);
        if (auth != -1) {
            info.played = auth;
        }

        auth = args.getInt("rt_user_game_removed", -1);
        if (auth != -1) {
            info.removed = auth;
        }

        // getLong returns 0 for a missing key, so 0 also means not set.
        long lastPlay = args.getLong("rt_user_game_last_play_time");
        if (lastPlay != 0) {
            info.lastPlayTime = lastPlay;
        }

        String s = args.getString("rt_user_game_extra_info");
        if (s != null) {
            info.extraInfo = s;
        }

        s = args.getString("rt_user_game_reserve");
        if (s != null) {
            info.reserve = s;
        }

        return ProviderAppHelper.UpdateOrInsertGameInfo(info);
    }
}
