/*
 * Deletes one game package directory on a worker thread and reports the outcome on the Handler's
 * thread. Every outcome is posted as a Runnable that first drops this package id from the shared
 * future and task maps and then calls the listener, so map cleanup and notification happen
 * together on that thread.
 */
package com.nearme.instant.minigame.game;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.utils.FileUtils;

import java.io.File;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class RemovePackageTask implements Runnable {

    /**
     * The manager supplies a main-looper handler, so the listener callbacks run on the main
     * thread.
     */
    public final Handler handler;
    /**
     * These maps are shared with GamePackageManagerImpl, which adds the entries that this task
     * later removes.
     */
    public final WeakHashMap<String, Future<?>> futures;
    public final WeakHashMap<String, RemovePackageTask> tasks;
    public final String packageId;
    public final File packageDir;
    public final InstantGamePackageManager.PackageRemoveListener listener;

    /**
     * Set at the start of run; cancelPackageRequest reports a cancellation only while it is still
     * false.
     */
    public boolean running = false;

    public RemovePackageTask(@NonNull Handler handler,
                             @NonNull WeakHashMap<String, Future<?>> futures,
                             @NonNull WeakHashMap<String, RemovePackageTask> tasks,
                             @NonNull String packageId,
                             @NonNull File packageDir,
                             @NonNull InstantGamePackageManager.PackageRemoveListener listener) {
        this.handler = handler;
        this.futures = futures;
        this.tasks = tasks;
        this.packageId = packageId;
        this.packageDir = packageDir;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.running = true;

        String packageAbsPath = this.packageDir.getAbsolutePath();

        // A missing directory is reported as a failure, not treated as an already-finished
        // removal.
        if (!this.packageDir.exists()) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    futures.remove(packageId);
                    tasks.remove(packageId);
                    listener.onRemoveFailure(new Throwable("game package not exists"));
                }
            });
            return;
        }

        // The deletion result alone chooses between the success and failure callbacks.
        boolean removeSuccess = FileUtils.deleteRecursive(this.packageDir);

        if (removeSuccess) {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    futures.remove(packageId);
                    tasks.remove(packageId);
                    listener.onRemoveSuccess();
                }
            });
        } else {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    futures.remove(packageId);
                    tasks.remove(packageId);
                    listener.onRemoveFailure(new Throwable("game package remove failure"));
                }
            });
        }
    }
}
