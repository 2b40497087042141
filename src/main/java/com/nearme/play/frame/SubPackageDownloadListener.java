/*
 * Forwards one sub-package download's progress and final result to an SdkCallback2, using the same
 * codes as GameCoreProvider's downloads: 0 with the path on success, -1 with the error message on
 * failure. The start of the download is only logged with the sub-package name, and retries are
 * ignored.
 */
package com.nearme.play.frame;

import androidx.annotation.NonNull;

import com.nearme.play.context.SdkCallback2;
import com.nearme.play.task.FileDownloadListener;
import com.nearme.play.utils.SLogger;

class SubPackageDownloadListener implements FileDownloadListener {
    final GameCoreProvider provider;
    final String name;
    final SdkCallback2 handle;

    public SubPackageDownloadListener(GameCoreProvider provider, String name, SdkCallback2 handle) {
        this.provider = provider;
        this.name = name;
        this.handle = handle;
    }

    @Override
    public void onDownloadStart(@NonNull String task) {
        SLogger.d(GameCoreProvider.TAG, "download subpackage start:" + name);
    }

    @Override
    public void onDownloadProgress(@NonNull String task, long downloaded, long total) {
        handle.onProgress(downloaded, total);
    }

    @Override
    public void onDownloadSuccess(@NonNull String task, String path) {
        handle.onResult(path, 0, null);
    }

    @Override
    public void onDownloadFailure(@NonNull String task, Throwable e) {
        // A failure without a Throwable reports a null message.
        handle.onResult(null, -1, e != null ? e.getMessage() : null);
    }

    @Override
    public void onDownloadRetry(@NonNull String task, int retry) {

    }
}
