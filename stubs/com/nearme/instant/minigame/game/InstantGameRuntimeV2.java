// Stand-in for com.nearme.instant.minigame.game.InstantGameRuntimeV2 (mini-game engine SDK, not served): the runtime that loads engine cores, creates game handles, hands out its managers and cleans up expired temporary files.
package com.nearme.instant.minigame.game;

public interface InstantGameRuntimeV2 {

    interface CleanUpExpiredTemporaryFilesListener {
        void onCleanUpStart();

        void onRemove(String path, Throwable error);

        void onSuccess();

        void onFailure(Throwable error);
    }

    interface RuntimeCreateListener {
        void onSuccess(InstantGameRuntimeV2 runtime);

        void onFailure(Throwable throwable);
    }

    interface CoreLoadListener {
        void onSuccess(InstantGameCoreHandle handle);

        void onFailure(Throwable throwable);
    }

    interface GameHandleCreateListener {
        void onSuccess(InstantGameHandleV2 handle);

        void onFailure(Throwable throwable);
    }

    /** Loads the engine core the options name ("rt_core_path", ...). */
    void loadCore(android.os.Bundle options, CoreLoadListener listener);

    /** Creates a game handle on the activity with a loaded core. */
    void createGameHandle(android.app.Activity activity, android.os.Bundle options, InstantGameCoreHandle coreHandle, GameHandleCreateListener listener);

    void cancelCleanUp();

    void cleanUpExpiredTemporaryFiles(int minutes, CleanUpExpiredTemporaryFilesListener listener);

    /** The runtime's manager of the given name ("rt_manager_user", ...), or null. */
    Object getManager(String name, android.os.Bundle options);

    String getRuntimeVersion();

    String getRuntimeDesc();
}
