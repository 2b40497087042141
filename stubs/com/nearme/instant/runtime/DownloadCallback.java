// Stand-in for the mini-game engine's runtime DownloadCallback: the events of one package download.
package com.nearme.instant.runtime;

public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadProgress(long current, long total);

    void onDownloadRetry(int retryCount);

    void onDownloadSuccess(String path);

    void onDownloadFailure(Throwable th);
}
