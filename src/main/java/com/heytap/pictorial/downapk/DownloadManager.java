package com.heytap.pictorial.downapk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Logger2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app downloads of the older detail pages. A download is handed to the app store (its
 * details page for the package, market://details?id=...), which downloads and installs; the page
 * reports the states it sees (syncState) and each state is kept by package and passed to the
 * listening pages. A package with no state on record reads as -1.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    /** The state recorded when a download is handed to the store. */
    public static final int STATUS_STARTED = 0;

    public interface DownloadListener2 {
        void sync(String pkg, int status, float progress);
    }

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final List<DownloadListener2> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> states = new ConcurrentHashMap<>();
    private final Map<String, Float> progress = new ConcurrentHashMap<>();
    private boolean paused;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(DownloadListener2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadListener2 listener) {
        listeners.remove(listener);
    }

    public void startDownload(DownloadInfo2 info) {
        Context context = BaseApplication.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.pkgName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            update(info.pkgName, STATUS_STARTED, 0f);
        } catch (ActivityNotFoundException e) {
            Logger2.warn(TAG, "no app store for " + info.pkgName);
        }
    }

    public void syncState(DownloadInfo2 info, int status) {
        update(info.pkgName, status, progress.containsKey(info.pkgName) ? progress.get(info.pkgName) : 0f);
    }

    void fillStatus(HeytapDownloadJsInterface.DownloadStatusItem item) {
        if (item.pkg == null) {
            return;
        }
        Integer status = states.get(item.pkg);
        item.status = status != null ? status : -1;
        Float p = progress.get(item.pkg);
        item.progress = p != null ? p : 0f;
    }

    private void update(String pkg, int status, float value) {
        states.put(pkg, status);
        progress.put(pkg, value);
        if (paused) {
            return;
        }
        for (DownloadListener2 listener : listeners) {
            listener.sync(pkg, status, value);
        }
    }

    /** While paused (the page is in the background), states are kept but not passed on. */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** Forgets the states once no page listens any more. */
    public void release() {
        if (listeners.isEmpty()) {
            states.clear();
            progress.clear();
        }
    }
}
