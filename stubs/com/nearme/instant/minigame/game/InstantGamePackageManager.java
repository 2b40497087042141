// Stand-in for com.nearme.instant.minigame.game.InstantGamePackageManager (mini-game engine SDK, not served): downloads, installs, lists and removes game packages.
package com.nearme.instant.minigame.game;

import android.os.Bundle;

public interface InstantGamePackageManager {

    interface PackageDownloadListener {
        void onDownloadStart();

        void onDownloadProgress(long current, long total);

        void onDownloadRetry(int retryCount);

        void onDownloadSuccess(String path);

        void onDownloadFailure(Throwable error);
    }

    interface PackageInstallListener {
        void onInstallStart();

        void onInstallProgress(float progress);

        void onInstallSuccess();

        void onInstallFailure(Throwable error);
    }

    interface PackageListListener {
        void onListSuccess(Bundle[] packages);

        void onListFailure(Throwable error);
    }

    interface PackageRemoveListener {
        void onRemoveSuccess();

        void onRemoveFailure(Throwable error);
    }

    void cancelPackageRequest();

    void downloadPackage(Bundle params, PackageDownloadListener listener);

    Bundle getPackageInfo(String packageName);

    void installPackage(Bundle info, PackageInstallListener listener);

    void listPackage(PackageListListener listener);

    void removePackage(String gamePackageId, PackageRemoveListener listener);

    boolean setPackageInfo(String packageName, Bundle extraBundle);

    /** The installed package's config (its manifest), or null. */
    InstantGameConfigV2 getGameConfig(String packageName);
}
