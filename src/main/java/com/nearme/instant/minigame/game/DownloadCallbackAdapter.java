/*
 * Forwards each download event from the runtime's DownloadCallback unchanged to a package-manager
 * PackageDownloadListener: start, progress, retry count, success with the downloaded path, and
 * failure. GamePackageManagerImpl.downloadPackage wraps the caller's listener in this adapter, so
 * the downloader reports straight to that listener.
 */
package com.nearme.instant.minigame.game;

import com.nearme.instant.runtime.DownloadCallback;

public final class DownloadCallbackAdapter implements DownloadCallback {

    public final InstantGamePackageManager.PackageDownloadListener listener;

    public DownloadCallbackAdapter(InstantGamePackageManager.PackageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDownloadFailure(Throwable th) {
        this.listener.onDownloadFailure(th);
    }

    @Override
    public final void onDownloadProgress(long current, long total) {
        this.listener.onDownloadProgress(current, total);
    }

    @Override
    public final void onDownloadRetry(int retryCount) {
        this.listener.onDownloadRetry(retryCount);
    }

    @Override
    public final void onDownloadStart() {
        this.listener.onDownloadStart();
    }

    @Override
    public final void onDownloadSuccess(String path) {
        this.listener.onDownloadSuccess(path);
    }
}
