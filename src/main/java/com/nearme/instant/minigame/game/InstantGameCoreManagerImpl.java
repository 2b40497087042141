/*
 * Implements the core manager by running install, list and remove tasks on the supplied executor
 * and keeping each task and its Future in weak maps so cancelCoreRequest can cancel them. Install
 * tasks are keyed by the bundle's rt_core_path, remove tasks by core name and list tasks by a
 * nanoTime string. Downloads go through one lazily created AppContext shared by all calls; cores
 * live under coreDir and downloads under downloadDir.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.nearme.instant.runtime.PackageDownloader;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class InstantGameCoreManagerImpl implements InstantGameCoreManager {
    public final File coreDir;
    public AppContext downloadTask;
    public final File downloadDir;
    public final PackageDownloader downloader;
    public final ExecutorService executor;
    /**
     * Weak-keyed maps: an entry can vanish once its key string is no longer strongly reachable
     * elsewhere.
     */
    public final WeakHashMap<String, Future<?>> installFutures = new WeakHashMap<>();
    public final WeakHashMap<String, CoreInstallTask> installTasks = new WeakHashMap<>();
    public final WeakHashMap<String, Future<?>> listFutures = new WeakHashMap<>();
    public final WeakHashMap<String, CoreListTask> listTasks = new WeakHashMap<>();
    /**
     * Holds list keys strongly, so listTasks and listFutures keep those entries until
     * cancelCoreRequest clears them.
     */
    private final Set<String> listKeys = new HashSet<>();
    public final WeakHashMap<String, Future<?>> removeFutures = new WeakHashMap<>();
    public final WeakHashMap<String, CoreRemoveTask> removeTasks = new WeakHashMap<>();

    public InstantGameCoreManagerImpl(PackageDownloader packageDownloader, ExecutorService executorService, File file, File file2) {
        this.downloader = packageDownloader;
        this.executor = executorService;
        this.coreDir = file;
        this.downloadDir = file2;
    }

    @Override
    public final void cancelCoreRequest() {
        // Drops pending download requests and cancels queued ones tagged rt_core_download, then
        // cancels each task group in turn.
        AppContext appContext = this.downloadTask;
        if (appContext != null) {
            appContext.pendingRequests.clear();
            appContext.downloader.requestQueue.cancelRequestsByTAG("rt_core_download", true);
        }
        for (Map.Entry next : this.installFutures.entrySet()) {
            // cancel(true) interrupts a task that is already running. The listener is told here
            // only if the task had not yet set started, and this callback runs on the caller's
            // thread rather than through a handler.
            if (((Future) next.getValue()).cancel(true)) {
                CoreInstallTask coreInstallTask = this.installTasks.get((String) next.getKey());
                if (coreInstallTask != null && !coreInstallTask.started) {
                    coreInstallTask.listener.onInstallFailure(new Throwable("installation cancelled"));
                }
            }
        }
        // Both maps are cleared whether or not each cancel succeeded, so finished tasks are
        // dropped as well.
        this.installFutures.clear();
        this.installTasks.clear();
        for (Map.Entry next2 : this.removeFutures.entrySet()) {
            if (((Future) next2.getValue()).cancel(true)) {
                CoreRemoveTask coreRemoveTask = this.removeTasks.get((String) next2.getKey());
                // Remove tasks use running instead of started to tell whether run had begun.
                if (coreRemoveTask != null && !coreRemoveTask.running) {
                    coreRemoveTask.listener.onRemoveFailure(new Throwable("core removing cancelled"));
                }
            }
        }
        this.removeFutures.clear();
        this.removeTasks.clear();
        for (Map.Entry next3 : this.listFutures.entrySet()) {
            if (((Future) next3.getValue()).cancel(true)) {
                CoreListTask coreListTask = this.listTasks.get(next3.getKey());
                if (coreListTask != null && !coreListTask.started) {
                    InstantGameCoreManager.CoreListListener coreListListener = coreListTask.listener;
                    coreListListener.onListFailure(new Throwable("listing cancelled"));
                }
            }
        }
        this.listFutures.clear();
        this.listTasks.clear();
        this.listKeys.clear();
    }

    @Override
    public final void downloadCore(@NonNull Bundle bundle, @NonNull InstantGameCoreManager.CoreDownloadListener coreDownloadListener) {
        // Created once and reused, so the download state persists across calls until this manager
        // is gone.
        if (this.downloadTask == null) {
            this.downloadTask = new AppContext(this.coreDir.getAbsolutePath(), this.downloadDir.getAbsolutePath(), this.downloader);
        }
        AppContext appContext = this.downloadTask;
        appContext.download(bundle, coreDownloadListener);
    }

    @Override
    public final Bundle getCoreInfo(String str) {
        // Looks up coreDir/<name>/detail.json, returning null if either the folder or the detail
        // file is missing. The returned rt_core_path is the core folder, matching CoreListTask's
        // bundles.
        File file = new File(this.coreDir, str);
        if (!file.exists()) {
            return null;
        }
        File file2 = new File(file, "detail.json");
        if (!file2.exists()) {
            return null;
        }
        CoreDetail coreDetail = new CoreDetail(file2.getAbsolutePath());
        Bundle bundle = new Bundle();
        bundle.putString("rt_core_path", file.getAbsolutePath());
        bundle.putString("rt_core_version", coreDetail.getCoreVersion());
        bundle.putString("rt_core_version_desc", coreDetail.getCoreVersionDesc());
        return bundle;
    }

    @Override
    public final void installCore(@NonNull Bundle bundle, @NonNull InstantGameCoreManager.CoreInstallListener coreInstallListener) {
        // A second install with the same rt_core_path replaces the map entries, so only the newest
        // task can be cancelled through them while the older one still runs.
        CoreInstallTask coreInstallTask = new CoreInstallTask(this.coreDir.getAbsolutePath(), bundle, coreInstallListener);
        String string = bundle.getString("rt_core_path");
        this.installTasks.put(string, coreInstallTask);
        this.installFutures.put(string, this.executor.submit(coreInstallTask));
    }

    @Override
    public final void listCore(@NonNull InstantGameCoreManager.CoreListListener coreListListener) {
        // nanoTime gives each list call its own key so concurrent listings do not overwrite each
        // other's entries.
        String str = "" + System.nanoTime();
        this.listKeys.add(str);
        CoreListTask coreListTask = new CoreListTask(this.coreDir.getAbsolutePath(), coreListListener);
        this.listTasks.put(str, coreListTask);
        this.listFutures.put(str, this.executor.submit(coreListTask));
    }

    @Override
    public final void removeCore(@NonNull String str, @NonNull InstantGameCoreManager.CoreRemoveListener coreRemoveListener) {
        // Turns off pruning on every earlier remove task so the scan runs in the newest one. An
        // earlier task that has already reached its pruning branch still prunes.
        Iterator<Map.Entry<String, CoreRemoveTask>> it = this.removeTasks.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                CoreRemoveTask value = it.next().getValue();
                if (value != null) {
                    value.pruneUnused = false;
                }
            } else {
                break;
            }
        }
        CoreRemoveTask coreRemoveTask = new CoreRemoveTask(this.coreDir.getAbsolutePath(), str, coreRemoveListener);
        coreRemoveTask.pruneUnused = true;
        // Removing the same name again replaces the map entries for that name.
        this.removeTasks.put(str, coreRemoveTask);
        this.removeFutures.put(str, this.executor.submit(coreRemoveTask));
    }
}
