/*
 * Keeps one TempFileObserver per temporary-file directory and routes each download task to the
 * observer for its directory. checkFileExists registers the task when its directory or file name
 * is not yet watched, then asks that observer whether the file exists. unregisterObserver removes
 * the file and discards the observer once it watches nothing. All map access holds the registry
 * lock, and calls into an observer take that observer's lock inside it.
 */
package app.monitor;

import android.text.TextUtils;

import app.storage2.DownloadFiles;
import app.download6.DownloadTask2;
import app.logging.DownloadLogger;
import app.logging.impl.DefaultDownloadLogger;

import java.util.HashMap;
import java.util.Map;

public class TempFileObserverRegistry {
    /**
     * 按临时文件目录存放的监听器
     *
     */
    public Map<String, TempFileObserver> observers = new HashMap();
    public DownloadLogger logger;

    /**
     * Volatile, so the double-checked lock in getInstance publishes only a fully constructed
     * registry.
     */
    public static volatile TempFileObserverRegistry instance;

    public TempFileObserverRegistry(DownloadLogger logger){
        this.logger = logger;
    }

    /**
     * Only the first call's logger is used; later calls return the existing registry and ignore
     * their argument.
     */
    public static TempFileObserverRegistry getInstance(DownloadLogger logger) {
        if (instance == null) {
            synchronized (TempFileObserverRegistry.class) {
                if (instance == null) {
                    instance = new TempFileObserverRegistry(logger);
                }
            }
        }
        return instance;
    }

    public DownloadLogger getLogger() {
        // Falls back to a DefaultDownloadLogger, created on first use, when no logger was given.
        if (logger == null) {
            logger = new DefaultDownloadLogger();
        }
        return logger;
    }

    public synchronized boolean checkFileExists(DownloadTask2 task) {
        String path = DownloadFiles.getTmpDir(task);//临时文件路径
        String name = DownloadFiles.getTmpFileName(task);//临时文件名
        if (!observers.containsKey(path) || !observers.get(path).containsFile(name)) {
            registerObserver(task);
        }
        TempFileObserver fileObserver = observers.get(path);
        if (fileObserver != null) {
            return fileObserver.isFileExists(name);
        }
        // Reached when the task's temp directory is empty, because registerObserver then adds no
        // observer; the file is treated as existing.
        return true;
    }
    /**
     * 注册临时监听类
     */
    public final synchronized void registerObserver(DownloadTask2 task) {
        getLogger().d("TempFileMonitor", "registerTmpFileObserver for " + task);
        //临时文件路径
        String path = DownloadFiles.getTmpDir(task);
        if (TextUtils.isEmpty(path)) {//临时文件夹名称为空的时候不做任何操作
            return;
        }
        TempFileObserver.FileInfo2 info = new TempFileObserver.FileInfo2();
        info.ownerName = task.getUniqueKey();
        info.fileName = DownloadFiles.getTmpFileName(task);
        info.filePath = DownloadFiles.getTmpFilePath(task);
        // The first task for a directory creates its observer, and addWatchFile starts the watch.
        if (!observers.containsKey(path)) {
            TempFileObserver fileObserver = new TempFileObserver(path, getLogger());
            observers.put(path, fileObserver);
            fileObserver.addWatchFile(info);
        } else {
            observers.get(path).addWatchFile(info);
        }
    }

    public synchronized void unregisterObserver(DownloadTask2 task) {
        getLogger().d("TempFileMonitor", "unregisterTmpFileObserver for " + task);
        String path = DownloadFiles.getTmpDir(task);
        if (observers.containsKey(path)) {
            TempFileObserver observer = observers.get(path);
            observer.removeWatchFile(DownloadFiles.getTmpFileName(task));
            // Dropping the observer after removeWatchFile has stopped it lets a later registration
            // for the same directory build a fresh one.
            if (!observer.hasWatchedFiles()) {
                observers.remove(path);
            }
        }
    }
}
