/*
 * Manages game packages kept as directories under one package directory. Downloads go through a
 * PackageDownloader. Installing, listing and removing run as tasks on an executor, and their
 * results come back through a main-looper Handler. Each asynchronous call records its task and its
 * Future in paired maps, keyed by package id or, for listings, by a per-call key, so
 * cancelPackageRequest can cancel them and notify listeners of tasks that had not begun.
 * Synchronous lookups read manifest.json from a package's directory, and each package name passed
 * in is first checked to resolve inside the package directory.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.utils.FileUtils;
import com.nearme.instant.runtime.ManifestConfig;
import com.nearme.instant.runtime.PackageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class GamePackageManagerImpl implements InstantGamePackageManager {

    public final PackageDownloader downloader;
    public final ExecutorService executor;
    public final File packageDir;
    /**
     * Handed to every task so that results can be posted back to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Paired maps, both keyed by game package id: cancelPackageRequest cancels the Future and
     * reads the task's flag to decide whether to report the cancellation.
     */
    public final WeakHashMap<String, Future<?>> installFutures = new WeakHashMap<>();
    public final WeakHashMap<String, PackageInstallTask> installTasks = new WeakHashMap<>();

    public final WeakHashMap<String, Future<?>> removeFutures = new WeakHashMap<>();
    public final WeakHashMap<String, RemovePackageTask> removeTasks = new WeakHashMap<>();

    /**
     * Listing entries use the per-call key made in listPackage rather than a package id.
     */
    public final WeakHashMap<String, Future<?>> listFutures = new WeakHashMap<>();
    public final WeakHashMap<String, PackageListTask> listTasks = new WeakHashMap<>();

    public GamePackageManagerImpl(@NonNull PackageDownloader downloader, @NonNull ExecutorService executor, @NonNull File packageDir) {
        this.downloader = downloader;
        this.executor = executor;
        this.packageDir = packageDir;
    }

    /**
     * Compares canonical paths against packageDir plus a trailing separator. With packageDir
     * /data/games, the name "../x" gives /data/x, the name "gamesX" gives /data/games/gamesX
     * (accepted), and a path resolving to /data/games itself lacks the separator and is rejected.
     * An IOException while resolving also counts as outside.
     */
    private boolean isInsidePackageDir(File file) {
        try {
            String base = packageDir.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void cancelPackageRequest() {
        // Cancels the queued downloads issued by downloadPackage, which all carry this tag.
        downloader.requestQueue.cancelRequestsByTAG("runtime_manager_package", true);

        for (Map.Entry<String, Future<?>> entry : installFutures.entrySet()) {
            // cancel(true) returns false for a future that already finished. The listener is told
            // here only when the matching task has not yet set its started flag.
            if (entry.getValue().cancel(true)) {
                PackageInstallTask task = installTasks.get(entry.getKey());

                if (task != null) {
                    if (!task.started) {
                        task.installListener.onInstallFailure(new Throwable("installation cancelled"));
                    }
                }
            }
        }

        // The maps are emptied after each pass, so entries for finished tasks are dropped too, and
        // a task's later removal of its own entry finds nothing.
        installFutures.clear();
        installTasks.clear();

        for (Map.Entry<String, Future<?>> entry : removeFutures.entrySet()) {
            if (entry.getValue().cancel(true)) {
                RemovePackageTask task = removeTasks.get(entry.getKey());

                if (task != null) {
                    // RemovePackageTask sets running on the first line of run, so once it is
                    // executing it posts its own result and no cancellation is reported here.
                    if (!task.running) {
                        task.listener.onRemoveFailure(new Throwable("removing cancelled"));
                    }
                }
            }
        }

        removeFutures.clear();
        removeTasks.clear();

        for (Map.Entry<String, Future<?>> entry : listFutures.entrySet()) {

            if (entry.getValue().cancel(true)) {
                PackageListTask task = listTasks.get(entry.getKey());

                if (task != null) {
                    if (!task.started) {
                        task.listListener.onListFailure(new Throwable("listing cancelled"));
                    }
                }
            }
        }

        listFutures.clear();
        listTasks.clear();
    }

    @Override
    public final void downloadPackage(@NonNull Bundle params, @NonNull PackageDownloadListener listener) {
        String url = params.getString("rt_package_url", null);

        // Without a URL nothing is queued, and the failure is reported synchronously on the
        // calling thread.
        if (url == null) {
            listener.onDownloadFailure(new Throwable("can't find url"));
            return;
        }

        // The hash is optional; a missing one is passed on as null.
        String md5 = params.getString("rt_package_hash", null);

        // The tag must match the one cancelPackageRequest cancels by.
        downloader.download("runtime_manager_package", url, md5, null, new DownloadCallbackAdapter(listener));
    }

    @Override
    public final InstantGameConfigV2 getGameConfig(@NonNull String packageName) {
        File parent = packageDir;
        File file = new File(parent, packageName);
        // A name that resolves outside packageDir, or to packageDir itself such as an empty name,
        // yields null.
        if (!isInsidePackageDir(file)) {
            return null;
        }
        try {
            // A failed directory check is only logged; the lookup goes on, and a missing manifest
            // yields null below.
            FileUtils.validateDirectory(file);
        } catch (Exception ex) {
            Log.e("runtime_manager_package", ex.toString());
        }
        String fileName = "manifest.json";
        String filePath = new File(file, fileName).getAbsolutePath();
        File pathFile = new File(filePath);
        boolean exists = pathFile.exists();
        if (!exists) {
            return null;
        } else {
            ManifestConfig config = null;
            // A manifest that exists but cannot be parsed also yields null, after its stack trace
            // is printed.
            try {
                config = new ManifestConfig(pathFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return config;
        }
    }

    @Override
    public final Bundle getPackageInfo(@NonNull String packageName) {
        File parent = packageDir;
        File file = new File(parent, packageName);
        if (!isInsidePackageDir(file)) {
            return null;
        }
        try {
            FileUtils.validateDirectory(file);
        } catch (Exception ex) {
            Log.e("runtime_manager_package", ex.toString());
        }
        String fileName = "manifest.json";
        // The detail path is the top-level manifest of the package directory, which differs from
        // the per-version manifest used for the config path.
        String detailPath = new File(file, fileName).getAbsolutePath();
        InstantGameConfigV2 instantGameConfigV2 = getGameConfig(packageName);
        if (instantGameConfigV2 == null) {
            return null;
        }
        // The cast holds because getGameConfig returns only a ManifestConfig or null.
        ManifestConfig manifestConfig = (ManifestConfig) instantGameConfigV2;
        String version = manifestConfig.getVersionCode();
        String packagePackage = manifestConfig.getPackage();
        // optString gives an empty string when the key is absent, so in that case the extra key is
        // still written, with an empty value.
        String extraResult = manifestConfig.json.optString("rt_package_extra");

        File parent2 = packageDir;
        File file2 = new File(parent2, packageName);
        try {
            FileUtils.validateDirectory(file2);
        } catch (Exception ex2) {
            Log.e("runtime_manager_package", ex2.toString());
        }
        // The content directory is named by the manifest's version code.
        File versionFile = new File(file2, version);
        try {
            FileUtils.validateDirectory(versionFile);
        } catch (Exception ex3) {
            Log.e("runtime_manager_package", ex3.toString());
        }
        String contentPath = versionFile.getAbsolutePath();

        File _gameFile = new File(packageDir, packageName);
        try {
            FileUtils.validateDirectory(_gameFile);
        } catch (Exception ex4) {
            Log.e("runtime_manager_package", ex4.toString());
        }
        File __gameFile = new File(_gameFile, version);
        File gameFile = __gameFile;
        // With packageDir /data/games, name g1 and version 3, the paths are: content
        // /data/games/g1/3, detail /data/games/g1/manifest.json, config
        // /data/games/g1/3/manifest.json.
        String configPath = new File(gameFile, "manifest.json").getAbsolutePath();
        String gameId = packageName;
        // The manifest's package field takes precedence; the directory name is used only when that
        // field is empty.
        if (!TextUtils.isEmpty(packagePackage)) {
            gameId = packagePackage;
        }
        Bundle result = new Bundle();
        result.putString("rt_package_content_path", contentPath);
        result.putString("rt_package_detail_path", detailPath);
        result.putString("rt_package_version", version);
        result.putString("rt_package_game_id", gameId);
        if (extraResult != null) {
            result.putString("rt_package_extra", extraResult);
        }
        result.putString("rt_package_config_path", configPath);
        return result;
    }

    @Override
    public final void installPackage(@NonNull Bundle info, @NonNull PackageInstallListener listener) {
        // Missing ids default to empty strings. An empty game id resolves to packageDir itself and
        // is rejected by the check below.
        String gamePackageId = info.getString("rt_package_game_id", "");
        String version = info.getString("rt_package_version", "");
        File gameFileParent = packageDir;
        File gameDir = new File(gameFileParent, gamePackageId);

        // Both the game directory and its version subdirectory must resolve inside packageDir, so
        // game g1 with version "../../x" is rejected.
        if (!isInsidePackageDir(gameDir) || !isInsidePackageDir(new File(gameDir, version))) {
            listener.onInstallFailure(new Throwable("invalid package path"));
            return;
        }

        try {
            FileUtils.validateDirectory(gameDir);
        } catch (Exception e) {
            Log.e("runtime_manager_package", e.toString());
        }

        File versionDir = new File(gameDir, version);

        try {
            FileUtils.validateDirectory(versionDir);
        } catch (Exception e) {
            Log.e("runtime_manager_package", e.toString());
        }

        String path = versionDir.getAbsolutePath();
        // The caller's bundle is updated in place with the content, detail and config paths before
        // it is handed to the task.
        info.putString("rt_package_content_path", path);

        File file4 = packageDir;
        File parent = new File(file4, gamePackageId);
        try {
            FileUtils.validateDirectory(parent);
        } catch (Exception ex7) {
            Log.e("runtime_manager_package", ex7.toString());
        }
        File file6 = new File(parent, "manifest.json");
        String configPath = file6.getAbsolutePath();
        info.putString("rt_package_detail_path", configPath);
        // The merge flag is set when either a subpackage root or a subpackage name is present.
        if (!TextUtils.isEmpty(info.getString("rt_package_subpackage_root")) || !TextUtils.isEmpty(info.getString("rt_package_subpackage_name"))) {
            info.putBoolean("rt_package_merge", true);
        }

        File file7 = packageDir;
        File parent7 = new File(file7, gamePackageId);
        try {
            FileUtils.validateDirectory(parent7);
        } catch (Exception ex7) {
            Log.e("runtime_manager_package", ex7.toString());
        }
        File file8 = new File(parent7, version);
        File file9 = new File(file8, "manifest.json");
        String configp = file9.getAbsolutePath();
        info.putString("rt_package_config_path", configp);


        // The task is registered before it is submitted. A repeat install of the same id replaces
        // both map entries, so cancelPackageRequest then reaches only the newest task.
        PackageInstallTask task = new PackageInstallTask(mainHandler, installFutures, installTasks, info, listener);
        installTasks.put(gamePackageId, task);
        Future<?> taskFuture = executor.submit(task);

        installFutures.put(gamePackageId, taskFuture);
    }

    @Override
    public final void listPackage(@NonNull PackageListListener listener) {
        // The nanoTime string gives each listing its own key, so overlapping listings do not
        // overwrite each other's entries.
        String taskKey = System.nanoTime() + "";

        // Unlike the install and remove tasks, the listing task also receives this manager.
        PackageListTask task = new PackageListTask(this, mainHandler, listFutures, listTasks, taskKey, packageDir, listener);
        listTasks.put(taskKey, task);

        Future<?> future = executor.submit(task);
        listFutures.put(taskKey, future);
    }

    @Override
    public final void removePackage(@NonNull String gamePackageId, @NonNull PackageRemoveListener listener) {

        File file = new File(packageDir, gamePackageId);

        // A rejected id fails synchronously, so the directory handed to the task always lies
        // inside packageDir.
        if (!isInsidePackageDir(file)) {
            listener.onRemoveFailure(new Throwable("invalid package path"));
            return;
        }

        RemovePackageTask task = new RemovePackageTask(mainHandler, removeFutures, removeTasks, gamePackageId, file, listener);
        removeTasks.put(gamePackageId, task);

        Future<?> future = executor.submit(task);
        removeFutures.put(gamePackageId, future);
    }

    @Override
    public final boolean setPackageInfo(@NonNull String packageName, @NonNull Bundle extraBundle) {
        // Only the rt_package_extra string is stored; without it nothing is written and the method
        // returns false.
        String extraResult = extraBundle.getString("rt_package_extra", null);
        if (extraResult == null) {
            return false;
        }
        File file = packageDir;
        File parent = new File(file, packageName);
        if (!isInsidePackageDir(parent)) {
            return false;
        }
        try {
            FileUtils.validateDirectory(parent);
        } catch (Exception ex) {
            Log.e("runtime_manager_package", ex.toString());
        }
        String fileName = "manifest.json";
        String marnifestFile = new File(parent, fileName).getAbsolutePath();
        File marnifestFile1 = new File(marnifestFile);
        // The top-level manifest is read as JSON; a null result returns false without writing.
        JSONObject object = FileUtils.readJsonFile(marnifestFile1);
        if (object == null) {
            return false;
        }
        String errorMessage = "unknown error";
        try {
            // Only the extra key is replaced and the rest of the manifest is written back as read.
            // The return value is whatever writeStringToFile reports.
            object.put("rt_package_extra", extraResult);
            return FileUtils.writeStringToFile(marnifestFile1, object.toString());
        } catch (JSONException ex4) {
            // A JSONException logs its message, or "unknown error" when it has none, and the
            // method returns false.
            String message = ex4.getMessage();
            if (message != null) {
                errorMessage = message;
            }
            Log.e("runtime_manager_package", errorMessage);
        }
        return false;
    }
}
