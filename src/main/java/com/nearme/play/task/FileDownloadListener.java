/*
 * Callbacks for one download, keyed by a caller-chosen tag; success carries the resulting file
 * path and failure the cause.
 */
package com.nearme.play.task;

import androidx.annotation.NonNull;

public interface FileDownloadListener {
    void onDownloadFailure(@NonNull String tag, Throwable error);

    void onDownloadProgress(@NonNull String tag, long progress, long total);

    void onDownloadRetry(@NonNull String tag, int retryNo);

    void onDownloadStart(@NonNull String tag);

    void onDownloadSuccess(@NonNull String tag, String filePath);
}
