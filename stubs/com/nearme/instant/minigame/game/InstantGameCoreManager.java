// Stand-in for com.nearme.instant.minigame.game.InstantGameCoreManager (mini-game engine SDK, not served): installs, lists and removes game engine cores.
package com.nearme.instant.minigame.game;

import android.os.Bundle;

public interface InstantGameCoreManager {

    interface CoreDownloadListener {
        void onDownloadStart();

        void onDownloadProgress(long current, long total);

        void onDownloadRetry(int retryCount);

        void onDownloadSuccess(String path);

        void onDownloadFailure(Throwable error);
    }

    interface CoreInstallListener {
        void onInstallStart();

        void onInstallProgress(float progress);

        void onInstallSuccess();

        void onInstallFailure(Throwable error);
    }

    interface CoreListListener {
        void onListSuccess(Bundle[] cores);

        void onListFailure(Throwable error);
    }

    interface CoreRemoveListener {
        void onRemoveSuccess();

        void onRemoveFailure(Throwable error);
    }

    void cancelCoreRequest();

    void downloadCore(Bundle args, CoreDownloadListener listener);

    Bundle getCoreInfo(String version);

    void installCore(Bundle args, CoreInstallListener listener);

    void listCore(CoreListListener listener);

    void removeCore(String version, CoreRemoveListener listener);
}
