/*
 * Watches one directory with an Android FileObserver and tracks, by file name, whether each
 * registered temporary download file exists. addWatchFile registers a file and starts watching if
 * the watch is not already on. onEvent runs on the observer thread: it flips an entry's exists
 * flag on create and delete events and drops every entry when the directory itself is deleted.
 * isFileExists answers from that flag and checks the disk only when the flag is false. The map is
 * shared between caller threads and the observer thread, so the methods that change it lock on the
 * observer.
 */
package app.monitor;

import android.os.FileObserver;
import android.text.TextUtils;

import app.download6.DownloadTask2;
import app.logging.DownloadLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TempFileObserver extends FileObserver {
    /**
     * 下载文件信息
     */
    public static class FileInfo2 {
        /**
         * Entries are keyed by fileName in mFileMap; exists is rewritten only through
         * updateFileStatus, and filePath is the path isFileExists checks on disk.
         */
        public String fileName;//文件名
        public boolean exists;//是否存在
        public String filePath;//文件路径
        public String ownerName;//文件主人

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(this.fileName);
            sb.append("#").append(this.exists).append("#").append(this.fileName)
                    .append("#").append(this.ownerName).append(this.filePath);
            return sb.toString();
        }
    }
    public final DownloadLogger mDownloadLogger;
    //存储当前正在进行监听的文件
    public final Map<String, TempFileObserver.FileInfo2> mFileMap = new HashMap();
    //状态
    public volatile boolean status;

    public final String mImageTempFileName;

    public TempFileObserver(String path, DownloadLogger downloadLogger) {
        super(path, 1792);
        mDownloadLogger = downloadLogger;
        mImageTempFileName = path;
    }

    public synchronized void addWatchFile(final TempFileObserver.FileInfo2 fileInfo) {
        if (DownloadTask2.DEBUG) {
            mDownloadLogger.d("TempFileMonitor", new StringBuilder().append("addWatchFile : ").append(fileInfo).toString());
        }

        this.hasWatchedFiles();
        // A repeated file name keeps the first FileInfo2, so a second task with the same name in
        // this directory shares the existing entry.
        if (!mFileMap.containsKey(fileInfo.fileName)) {//使用文件名作为下标
            mFileMap.put(fileInfo.fileName, fileInfo);
        }

        // Watching is restarted only when status is false, so adding more files to a live observer
        // leaves the running watch untouched.
        if (!this.status) {
            this.stopWatching();
            this.startWatching();
        }

        if (DownloadTask2.DEBUG) {
            this.dumpFileStates();
        }

    }

    public synchronized boolean hasWatchedFiles() {
        return !mFileMap.isEmpty();
    }

    public synchronized boolean isFileExists(String fileName) {
        TempFileObserver.FileInfo2 fileInfo = mFileMap.get(fileName);
        if (fileInfo == null) {//文件信息还没有初始化
            if (DownloadTask2.DEBUG) {
                mDownloadLogger.d("TempFileMonitor", new StringBuilder().append("fileInfo for ").append(fileName)
                        .append(" hasn't initilized just return true !").toString());
            }

            // An untracked name counts as existing, so a caller never sees a missing file before
            // it registers.
            return true;
        } else {
            boolean isExist = fileInfo.exists;
            // A false flag may be stale, for example when the file appeared before watching began,
            // so the disk is checked and the result stored. A true flag is returned without
            // touching the disk.
            if (!isExist) {
                isExist = (new File(mFileMap.get(fileName).filePath)).exists();
                this.updateFileStatus(fileName, isExist);//更新状态
                mDownloadLogger.d("TempFileMonitor", new StringBuilder().append("reconfirm file state :  ")
                        .append(fileName).append(" isExist : ").append(isExist).toString());
            }

            return isExist;
        }
    }
    /**
     * 是否包含文件
     */
    public synchronized boolean containsFile(String fileName) {
        return mFileMap.containsKey(fileName);
    }
    /**
     * 更新文件信息
     */
    public final synchronized void updateFileStatus(String fileName, boolean isExist) {
        mDownloadLogger.d(new StringBuilder().append("TempFileMonitor#").append(mFileMap.get(fileName).ownerName)
                .toString(), new StringBuilder().append("updateFileStatus : ").append(fileName).append(" isExist : ")
                .append(isExist).toString());
        // Updates the entry in place; nothing is added for a name that is not tracked.
        TempFileObserver.FileInfo2 fileInfo = mFileMap.get(fileName);
        if (fileInfo != null) {
            fileInfo.exists = isExist;
        }
    }
    /**
     * dump所有文件信息
     */
    public final void dumpFileStates() {
        if (mFileMap != null) {
            if (mFileMap.isEmpty()) {
                mDownloadLogger.d("TempFileMonitor", "fileStates.isEmpty !");
            } else {
                mDownloadLogger.d("TempFileMonitor", "fileStates:");
                Iterator<TempFileObserver.FileInfo2> it = mFileMap.values().iterator();
                while (it.hasNext()) {
                    TempFileObserver.FileInfo2 fileInfo = it.next();
                    mDownloadLogger.d("TempFileMonitor", fileInfo.toString());
                }
                mDownloadLogger.d("TempFileMonitor", "fileStates end");
            }
        }
    }
    /**
     * 清空所有
     */
    public final synchronized void clearWatches() {
        // Clearing the map and then stopping leaves status false, so the next addWatchFile starts
        // watching again.
        mFileMap.clear();
        this.stopWatching();
    }

    public synchronized void removeWatchFile(String fileName) {
        if (DownloadTask2.DEBUG) {
            mDownloadLogger.d("TempFileMonitor", new StringBuilder().append("stopWatchFile : ").append(fileName).toString());
        }
        mFileMap.remove(fileName);
        if (DownloadTask2.DEBUG) {
            this.dumpFileStates();
        }

        // The watch stops once the last file is removed, and only if it was running.
        if ((!this.hasWatchedFiles()) && this.status) {
            this.stopWatching();
        }
    }
    /***
     * 监听目录中的文件事件
     */
    @Override
    public void onEvent(int event, String fileName) {
        if (DownloadTask2.DEBUG) {
            mDownloadLogger.d("TempFileMonitor", "onEvent : " + event + " fileName : " + fileName);
        }
        // Masking with ALL_EVENTS strips bits outside the event set, so the comparisons below
        // match the plain event constants.
        int eventInfo = event & FileObserver.ALL_EVENTS;
        // Deleting the watched directory itself drops every entry and stops the watch, whatever
        // fileName is.
        if (eventInfo == FileObserver.DELETE_SELF) {
            mDownloadLogger.w("TempFileMonitor", "DELETE_SELF !");
            this.clearWatches();
        } else if (!TextUtils.isEmpty(fileName)) {
            // Events for files that are not tracked are ignored. onEvent runs on the observer
            // thread, so the lookup and the update hold the same lock.
            synchronized (this) {
            if (mFileMap.containsKey(fileName)) {
                // Only DELETE and CREATE change state; other events for a tracked file leave it
                // unchanged.
                if (eventInfo == FileObserver.DELETE) {
                    mDownloadLogger.w("TempFileMonitor", "DELETE " + fileName);
                    this.updateFileStatus(fileName, false);
                } else if (eventInfo == FileObserver.CREATE) {
                    if (DownloadTask2.DEBUG) {
                        mDownloadLogger.d("TempFileMonitor", "CREATE " + fileName);
                    }
                    this.updateFileStatus(fileName, true);
                }
                return;
            }
            }
        }
    }
    @Override
    public synchronized void startWatching() {
        status = true;
        super.startWatching();
    }

    @Override
    public synchronized void stopWatching() {
        super.stopWatching();
        this.status = false;
    }
}
