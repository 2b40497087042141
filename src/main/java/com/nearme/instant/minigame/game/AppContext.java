/*
 * Merges concurrent requests for an engine core into one download. The first call starts the
 * downloader, and later calls only add their listener to pendingRequests. Progress events go to a
 * copy of that list; success or failure goes to a copy that also empties it, so the next call
 * starts a fresh download. Every read or change of the list synchronizes on this object.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;

import com.nearme.instant.runtime.DownloadCallback;
import com.nearme.instant.runtime.PackageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads engine cores (the core's "rt_core_url", checked against "rt_core_hash") into the
 * download directory, the downloader's cache. Requests for a core already downloading wait for that download; every waiting
 * listener hears its events.
 */
public final class AppContext {
    public final String coreDir;
    public final String downloadDir;
    public final PackageDownloader downloader;
    public final List<InstantGameCoreManager.CoreDownloadListener> pendingRequests = new ArrayList<>();

    public AppContext(String coreDir, String downloadDir, PackageDownloader downloader) {
        this.coreDir = coreDir;
        this.downloadDir = downloadDir;
        this.downloader = downloader;
    }

    public synchronized void download(Bundle args, InstantGameCoreManager.CoreDownloadListener listener) {
        pendingRequests.add(listener);
        // E.g. listener A starts the download; B arriving before it ends makes the size 2 and
        // returns, then both hear the remaining events.
        if (pendingRequests.size() > 1) {
            return;
        }
        String hash = args.getString("rt_core_hash");
        downloader.download("rt_core_download", args.getString("rt_core_url"), hash,
                hash != null ? hash + ".zip" : null, new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                for (InstantGameCoreManager.CoreDownloadListener l : waiting()) l.onDownloadStart();
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                for (InstantGameCoreManager.CoreDownloadListener l : waiting()) l.onDownloadProgress(current, total);
            }

            @Override
            public void onDownloadRetry(int retryCount) {
                for (InstantGameCoreManager.CoreDownloadListener l : waiting()) l.onDownloadRetry(retryCount);
            }

            @Override
            public void onDownloadSuccess(String path) {
                for (InstantGameCoreManager.CoreDownloadListener l : finished()) l.onDownloadSuccess(path);
            }

            @Override
            public void onDownloadFailure(Throwable error) {
                for (InstantGameCoreManager.CoreDownloadListener l : finished()) l.onDownloadFailure(error);
            }
        });
    }

    private synchronized List<InstantGameCoreManager.CoreDownloadListener> waiting() {
        // Copied under the lock, so a listener added during an event does not disturb the loop
        // over it.
        return new ArrayList<>(pendingRequests);
    }

    private synchronized List<InstantGameCoreManager.CoreDownloadListener> finished() {
        List<InstantGameCoreManager.CoreDownloadListener> done = new ArrayList<>(pendingRequests);
        // Emptied inside the same lock, so a request arriving after completion starts a new
        // download rather than joining the finished one.
        pendingRequests.clear();
        return done;
    }
}
