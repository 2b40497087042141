/*
 * Deletes expired files and emptied directories under a cache root on a worker thread, and reports
 * each step to an optional listener on the main thread. run first handles the root's direct
 * entries: files go to removeIfExpired and directories go to deleteEmptyDirOrDefer, which queues
 * any directory it cannot remove at once. The queue is then drained breadth-first. Each
 * directory's children are handled the same way, and once the directory is empty, it and its
 * emptied ancestors below the root are deleted. The volatile cancelled flag is checked between
 * steps. A failure posts onFailure and ends the run without onSuccess.
 */
package com.nearme.instant.minigame.game;

import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;

import com.nearme.instant.minigame.game.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

public final class CleanUpTask implements Runnable {

    public final File rootDir;
    public final int expireMinutes;
    public final Handler handler;

    /**
     * May be null, so every post is guarded by a null check; the notifier runnables call the
     * listener without one.
     */
    public final InstantGameRuntimeV2.CleanUpExpiredTemporaryFilesListener listener;

    /**
     * Volatile because cancelCleanUp writes it from another thread while the executor thread reads
     * it.
     */
    public volatile boolean cancelled;

    public CleanUpTask(File cacheRootDir, int expire, InstantGameRuntimeV2.CleanUpExpiredTemporaryFilesListener callback) {
        rootDir = cacheRootDir;
        expireMinutes = expire;
        listener = callback;

        // Bound to the main looper, so every listener callback runs on the main thread in the
        // order it was posted.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Removes dir at once only when readlink succeeds and the link target is an empty directory. A
     * link whose target is not empty is left alone and not queued. Os.readlink fails for a path
     * that is not a symbolic link, so an ordinary directory lands in the catch and is queued to be
     * revisited after its children.
     */
    public final void deleteEmptyDirOrDefer(File dir, LinkedList<File> q) {
        String dirPath = dir.getAbsolutePath();
        try {
            // 这里如果抛出异常，说明不符合目录为空的条件，将放弃本次操作
            String dirRealPath = Os.readlink(dirPath);
            if (FileUtils.isDirectoryEmpty(dirRealPath)) {
                if (FileUtils.deleteFile(dirPath)) {
                    notifyRemoved(dirPath, null);
                } else {
                    notifyRemoved(dirPath, new IOException("delete failed"));
                }
            }
        } catch (Exception e) {
            // 出现异常时，等待子文件移除后再尝试删除自身
            q.add(dir);
        }
    }

    /**
     * Deletes file when the time since the later of its last access and last modification exceeds
     * maxExpireMillis. The lstat st_atime is in seconds and is scaled to ms. Example: with a limit
     * of 1,800,000 ms, a file accessed 40 minutes ago and modified 50 minutes ago has an age of
     * 2,400,000 ms and is deleted. If lstat fails it throws ErrnoException, which run treats as
     * fatal.
     */
    public final void removeIfExpired(File file, long maxExpireMillis) throws ErrnoException {
        String filePath = file.getAbsolutePath();
        long currentTimestamp = System.currentTimeMillis();
        long modifiedTimestamp = file.lastModified();
        if (currentTimestamp - Math.max(Os.lstat(file.getAbsolutePath()).st_atime * 1000L, modifiedTimestamp) > maxExpireMillis) {
            if (FileUtils.deleteFile(filePath)) {
                notifyRemoved(filePath, null);
            } else {
                notifyRemoved(filePath, new IOException("delete failed"));
            }
        }
    }

    /**
     * e is null on success, or an IOException when deleteFile returned false.
     */
    public final void notifyRemoved(String path, IOException e) {
        if (listener != null) {
            handler.post(new RemoveNotifier(this, path, e));
        }
    }

    @Override
    public final void run() {
        // Cleared at start, so only a cancel issued during this run stops it.
        cancelled = false;

        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    listener.onCleanUpStart();
                }
            });
        }

        // Multiplying by 60L first keeps the product in long, so large minute counts do not
        // overflow int; 30 minutes gives 1,800,000 ms.
        long maxExpireMillis = expireMinutes * 60L * 1000;
        LinkedList<File> dirsQueue;

        dirsQueue = new LinkedList<>();

        File[] files;
        File f;

        // rootDir layout=> |--dir1--|
        //                  |--dir2--|
        //                  |--file--|
        // files as dir1, dir2 and file
        files = rootDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Top-level directories are never checked for age; they go only when empty.
                if (file.isDirectory()) {
                    deleteEmptyDirOrDefer(file, dirsQueue);
                } else {
                    try {
                        removeIfExpired(file, maxExpireMillis);
                    } catch (Exception e) {
                        if (listener != null) {
                            handler.post(new CleanUpFailureNotifier(this, e));
                        }
                        return;
                    }
                }

                // Checked after each top-level entry, so the current entry always finishes first.
                if (cancelled) {
                    return;
                }
            }
        } else {
            // rootDir不是目录或无法读取(底层权限等失效导致)
            NullPointerException e = new NullPointerException("");
            if (listener != null) {
                handler.post(new CleanUpFailureNotifier(this, e));
            }
            return;
        }

        // Breadth-first: subdirectories that are deferred again are appended at the tail.
        while (!dirsQueue.isEmpty()) {
            f = dirsQueue.removeFirst();

            files = f.listFiles();
            // A queued directory that can no longer be listed is skipped.
            if (files == null) {
                continue;
            }

            for (File file : files) {
                if (file.isDirectory()) {
                    deleteEmptyDirOrDefer(file, dirsQueue);
                } else {
                    try {
                        removeIfExpired(file, maxExpireMillis);
                    } catch (Exception e) {
                        if (listener != null) {
                            handler.post(new CleanUpFailureNotifier(this, e));
                        }
                        return;
                    }
                }
            }

            // 校验当前目录是否已不包含文件，若文件已清空，则删除当前目录
            try {
                String path = f.getAbsolutePath();
                if (FileUtils.isDirectoryEmpty(path)) {
                    if (FileUtils.deleteFile(path)) {
                        notifyRemoved(path, null);
                    } else {
                        notifyRemoved(path, new IOException("delete failed"));
                    }
                }

                // 同样尝试删除已清空的父目录(根目录除外)
                f = f.getParentFile();
                // The walk stops at rootDir, so the cache root itself is never deleted. It also
                // stops at the first non-empty ancestor or at a failed delete.
                while (f != null && !rootDir.equals(f)) {
                    path = f.getAbsolutePath();
                    if (!FileUtils.isDirectoryEmpty(path)) {
                        break;
                    }
                    if (FileUtils.deleteFile(path)) {
                        notifyRemoved(path, null);
                    } else {
                        notifyRemoved(path, new IOException("delete failed"));
                        break;
                    }
                    f = f.getParentFile();
                }
            } catch (IllegalStateException e) {
                if (listener != null) {
                    handler.post(new CleanUpFailureNotifier(this, e));
                }
                return;
            }

            // Checked once per queued directory, after its children and any emptied ancestors are
            // handled.
            if (cancelled) {
                return;
            }
        }

        // Reached only when every entry was handled without failure or cancellation.
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    listener.onSuccess();
                }
            });
        }
    }
}
