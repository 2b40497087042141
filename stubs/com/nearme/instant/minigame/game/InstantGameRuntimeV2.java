// Stand-in for com.nearme.instant.minigame.game.InstantGameRuntimeV2 (mini-game engine SDK, not served): the runtime's clean-up of expired temporary files.
package com.nearme.instant.minigame.game;

public interface InstantGameRuntimeV2 {

    interface CleanUpExpiredTemporaryFilesListener {
        void onCleanUpStart();

        void onRemove(String path, Throwable error);

        void onSuccess();

        void onFailure(Throwable error);
    }

    void cancelCleanUp();

    void cleanUpExpiredTemporaryFiles(int minutes, CleanUpExpiredTemporaryFilesListener listener);

    /** The runtime's manager of the given name ("rt_manager_user", ...), or null. */
    Object getManager(String name, android.os.Bundle options);
}
