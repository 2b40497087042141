/*
 * Queues log entries and appends each one as a JSON line to a file under a shared directory path,
 * using a single background daemon thread. setPath must set a non-empty path before add is called,
 * or add throws IllegalStateException. The first add call also starts the writer thread. File
 * writes, reads and deletions made through this class all lock the single instance, so they do not
 * interleave.
 */
package com.customer.feedback.sdk.log;

import android.text.TextUtils;

import com.customer.feedback.sdk.util.LogUtil;

import java.util.concurrent.LinkedBlockingQueue;

public class FbLogUpdater {
    private static final String TAG = "FbLogUpdater";
    private static FbLogUpdater mLogOperator;
    /**
     * Unbounded queue, so put does not wait for space, while the writer thread blocks in take
     * until an entry arrives.
     */
    private LinkedBlockingQueue<FbLogData> concurrentArrayBlockingQueue;
    private String path;
    private Thread mUpdaterThread = null;

    static {
        mLogOperator = new FbLogUpdater();
    }

    private FbLogUpdater() {
        this.path = null;
        this.concurrentArrayBlockingQueue = new LinkedBlockingQueue<>();
    }

    public static FbLogUpdater getInstance() {
        return mLogOperator;
    }

    public void add(FbLogData data) {
        if (this.path == null) {
            LogUtil.e(TAG, "log saved path is null.");
            throw new IllegalStateException("log saved path is null.");
        }
        // Checked again inside the lock so that concurrent first calls start only one writer
        // thread.
        if (this.mUpdaterThread == null) {
            synchronized (this) {
                if (this.mUpdaterThread == null) {
                    // Background writer draining the queue into the log file
                    this.mUpdaterThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Loops for the life of the process. As a daemon it does not keep the
                            // JVM alive, and an interrupt is logged before the loop continues.
                            while (true) {
                                try {
                                    FbLogData data = (FbLogData) FbLogUpdater.this.concurrentArrayBlockingQueue.take();
                                    synchronized (FbLogUpdater.mLogOperator) {
                                        // Locking the instance keeps this write from interleaving
                                        // with readLogFromCache and deleteFileByPathAsyn.
                                        FbLogFile.writeIntoFile(data.toJsonString() + "\n", FbLogUpdater.this.path, data.getDate(), true);
                                    }
                                } catch (InterruptedException ie) {
                                    LogUtil.e(FbLogUpdater.TAG, "exceptionInfo：" + ie);
                                }
                            }
                        }
                    });
                    this.mUpdaterThread.setDaemon(true);
                    this.mUpdaterThread.start();
                }
            }
        }
        // A null entry is not queued, although it has still gone through the path check and may
        // have started the thread.
        if (data != null) {
            try {
                this.concurrentArrayBlockingQueue.put(data);
            } catch (InterruptedException ie) {
                LogUtil.e(TAG, "exceptionInfo：" + ie);
            }
        }
    }

    public void deleteFileByPathAsyn(final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (FbLogUpdater.mLogOperator) {
                    FbLogFile.deleteFileByPath(filePath);
                }
            }
        }).start();
    }

    /**
     * Returns an empty string when no path has been set.
     */
    public String readLogFromCache(long startDate, long endDate) {
        synchronized (mLogOperator) {
            if (this.path != null) {
                String logFromFile = FbLogFile.logFromFile(this.path, startDate, endDate);
                return logFromFile;
            }
            return "";
        }
    }

    /**
     * Null or empty input keeps the current path. Otherwise a trailing '/' is added if missing, so
     * "logs" becomes "logs/".
     */
    public synchronized void setPath(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.path = str;
            if (!str.endsWith("/")) {
                this.path = new StringBuilder(String.valueOf(this.path)).append("/").toString();
            }
        }
    }
}
