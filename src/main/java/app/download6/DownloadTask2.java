/*
 * Runs one download that can be split into byte ranges and resumed later, keeping its progress in
 * a versioned config file next to a temp file. resume() restores progress from a v4, v3, v2 or v1
 * config, moving v3 and v2 data into v4. It then checks the temp file and the final file, divides
 * the remaining bytes into ranges, and hands the task with its PersistenceDataV4 to the thread
 * manager. Worker events return through the listener built in the constructor. That listener
 * copies chunks to the cache store, advances each range's curPos, saves the config at a limited
 * rate, and reports progress, success or failure to the DownloadManager2. The status integer, the
 * failed flag and persistenceData are shared between resume(), prepare(), start4() and those
 * callbacks.
 */
package app.download6;

import android.os.SystemClock;
import android.text.TextUtils;

import com.nearme.network.download.exception.UrlErrorException;
import com.nearme.network.download.persistence.PersistenceData;
import com.nearme.network.download.persistence.PersistenceDataV2;
import com.nearme.network.download.persistence.PersistenceDataV3;
import com.nearme.network.download.persistence.PersistenceDataV4;
import com.nearme.network.download.taskManager.DownloadManager2;
import com.nearme.network.download.taskManager.Priority;

import app.storage2.DownloadFiles;
import app.storage2.PersistenceFiles;

import app.monitor.TempFileObserverRegistry;

import java.io.File;

public class DownloadTask2 extends DownloadTask {
    public static final String TAG = "Download " + DownloadTask2.class.getSimpleName();
    /**
     * Turns on general debug logging; DEBUG_WRITE below separately turns on the per-chunk write
     * logs in onChunkReceived and onSegmentProgress.
     */
    public static boolean DEBUG = false;
    public static boolean DEBUG_WRITE = false;
    /**
     * Taken from the manager's task queue store; resume() passes the task to it through
     * startDownload, and pause() reports the task finished to it.
     */
    public DownloadThreadManager handler;
    /**
     * Remains null until resume() restores it from a config file or builds it; most listener
     * callbacks read and change its items and save it with saveConfigV4.
     */
    public PersistenceDataV4 persistenceData;
    /**
     * Only onSegmentProgress changes this: it adds one per saved config until the value reaches 3,
     * which moves the save interval from 1000 ms to 3000 ms.
     */
    public int retryCount = 0;
    /**
     * resume() clears it, so onError reports a failure to the manager at most once per run.
     */
    public boolean failed = false;

    /**
     * Builds the retry policy from the request's validator, the speed strategy from its writer,
     * and a listener whose callbacks run on the manager's looper.
     */
    public DownloadTask2(DownloadTaskInfo request, Priority priority, DownloadManager2 manager) {
        super(request, priority, manager);

        setRetryPolicy(request.getValidator());
        setSpeedStrategy(request.getWriter());
        setListener(new DownloadEventHandler(manager.getLooper()) { // 刷新时间间隔
            // Time of the last config save; onSegmentProgress compares against it to space out
            // saves.
            public long lastSaveTime = System.currentTimeMillis();

            @Override
            public void onProgress(long total, long cur, long percentPerMill, float speed) {
                // Progress is not reported once prepare() has set status 7 or start4() has set
                // status 8.
                if (getStatus() != 7 && getStatus() != 8) {
                    // When the download resumes from saved data, the ETag argument is null;
                    // otherwise it is downloadKey.
                    String eTag = getPersistenceData(DownloadTask2.this).continueDownload ? null : downloadKey;
                    getTaskManager().onSpeedChanged(getRequest().cdnHost, total, cur, percentPerMill, eTag, speed);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                unregisterTask(DownloadTask2.this);

                getTaskManager().getLogger().w(TAG, "onFailure:" + this + (t == null ? msg : t.getMessage()));

                setCancelled(true);
                setStatus(6);

                // Only the first error of a run reaches the manager. Later, the transfer is
                // stopped with pause() and cancel(), marked finished, and its config saved so the
                // ranges can be resumed.
                if (!isFailed(DownloadTask2.this)) {
                    setFailed(DownloadTask2.this, true);
                    getTaskManager().onError(getRequest().cdnHost,
                        contentLength,
                        downloadedBytes, filePath, getRedirectUrl(), t);
                }
                // 取消请求
                DownloadTask2.this.pause();
                DownloadTask2.this.cancel();

                getTaskManager().onTaskFinished(DownloadTask2.this, startTime);
                saveConfigV4(getPersistenceData(DownloadTask2.this));
            }

            @Override
            public void onFinish() {
                saveConfigV4(getPersistenceData(DownloadTask2.this));
            }

            @Override
            public void onRedirect(long total, String urlRedirect) {
                if (DEBUG)
                    getTaskManager().getLogger().d(TAG, "job fileLength rec download file start: " + DownloadTask2.this.getUniqueKey() + "#" + total);

                // The total length reported with the redirect replaces both the task's length and
                // the request's length, so later percent and range calculations use it.
                contentLength = total;
                getRequest().contentLength = contentLength;
                getTaskManager().onCancel(getRequest().cdnHost, total, urlRedirect);
            }

            @Override
            public void onComplete() {
                unregisterTask(DownloadTask2.this);

                if (DEBUG)
                    getTaskManager().getLogger().d(TAG, "Download Success:" + this + "#" + filePath);

                setStatus(5);

                String path = filePath;

                // With acceptRanges, success is reported on downloadKey, which falls back to the
                // temp file path when empty. Otherwise filePath is used, and downloadKey is used
                // only when filePath is missing.
                if (DownloadTask2.this.request.acceptRanges) {
                    if (TextUtils.isEmpty(downloadKey)) {
                        downloadKey = DownloadFiles.tmpFilePath(fileDir, fileName);
                    }

                    path = downloadKey;
                } else {
                    if (!new File(filePath).exists()) {
                        path = downloadKey;
                    }
                }

                getTaskManager().onSuccess(getRequest().cdnHost,
                    contentLength,
                    path,
                    TextUtils.isEmpty(getRedirectUrl()) ? getUrl() : getRedirectUrl(),
                    getSegments());

                getTaskManager().onTaskFinished(DownloadTask2.this, startTime);
            }

            @Override
            public void onChunkReceived(int threadId, byte[] readBuffer, int length, long streamPos) {
                // Chunks that arrive after the task has finished are dropped.
                if (isFinished()) return;

                if (DEBUG_WRITE)
                    getTaskManager().getLogger().d(TAG, "onPartialWrite:" + streamPos + "#" + length + "#" + getTaskId() + "#" + threadId);
                // Takes a pooled holder. Note the field mapping: the thread id goes into length
                // and the byte count into index, so whatever reads this holder must use the same
                // mapping.
                ResponseByteInfo byteInfo = getTaskManager().getTaskInfoCache().obtain();
                byteInfo.tag = getTaskId();
                byteInfo.length = threadId;
                byteInfo.index = length;
                byteInfo.position = streamPos;
                // The bytes are copied into the holder's own buffer, so that buffer must hold at
                // least length bytes.
                System.arraycopy(readBuffer, 0, byteInfo.buffer, 0, length);
                getTaskManager().getCacheStore().dispatch(byteInfo);
            }

            @Override
            public void onSegmentProgress(int threadId, long startPos, long transferSize) {
                // startPos  本次应写入文件的实际位置
                for (PersistenceDataV2.DownloadItem item : getPersistenceData(DownloadTask2.this).items) {
                    // Only the range whose index equals the thread id is updated.
                    if (threadId == item.index) {
                        if (DEBUG_WRITE)
                            getTaskManager().getLogger().d(TAG, "onPartialWriteFinish:" + item.curPos + "#" + transferSize + "#" + getTaskId() + "#" + threadId);
                        // curPos advances only when the write starts exactly at it. For example,
                        // curPos 4096, startPos 4096 and size 1024 gives curPos 5120; a gap or
                        // overlap is logged and the position is left as it was.
                        if (item.curPos == startPos) { // 位置连续修改
                            item.curPos = item.curPos + transferSize;
                        } else {
                            if (DEBUG)
                                getTaskManager().getLogger().w(TAG, "onPartialWriteFinish-posCheck:" + item.curPos + "#" + startPos + "#" + threadId);
                        }

                        break;
                    }
                }

                long time = System.currentTimeMillis();
                int retryOrigionCont = getRetryCount(DownloadTask2.this);
                // Saves are spaced out. With retryCount 1 and a timeout of 5000, the interval is
                // min(1000, 5000) = 1000 ms. Once three saves have raised retryCount to 3, it
                // becomes min(3000, timeout). Between saves only mCurrentLength is updated in
                // memory.
                long culMinSaveFrequency = Math.min(retryOrigionCont < 3 ? 1000L : 3000L, getTaskManager().getTimeout());
                long saveFrequency = time - lastSaveTime;
                if (culMinSaveFrequency < saveFrequency) {
                    if (DEBUG)
                        getTaskManager().getLogger().d(TAG, "onPartialWriteFinish write config file threadId:" + threadId + "#mPersistenceDataV4 " + getPersistenceData(DownloadTask2.this));

                    if (retryOrigionCont < 3) {
                        getAndIncrementRetryCount(DownloadTask2.this);
                    }

                    saveConfigV4(getPersistenceData(DownloadTask2.this));
                    lastSaveTime = time;
                } else {
                    // 存入配置文件中
                    getPersistenceData(DownloadTask2.this).mCurrentLength = downloadedBytes;
                }

                if (DEBUG)
                    getTaskManager().getLogger().d(TAG, "onPartialWriteFinish percent:" + downloadedBytes * 100 / contentLength + "#" + downloadedBytes + "#" + threadId);

                // Downloaded bytes outside the range 0 to contentLength are posted as an error,
                // and progress is not reported.
                if (downloadedBytes < 0 || downloadedBytes > contentLength) {
                    postError(new Exception("Data may Error!"), "transfer size < 0  || transfer size  > total length");
                    return;
                }

                // The speed strategy works out the rate from lengths, timestamps and the manager's
                // retry and max-speed settings. Progress is posted only when the rate is positive.
                long speed = getSpeedStrategy().computeRate(contentLength, endTime, startTime,
                    downloadedBytes, getTaskManager().getRetryDelay(), getTaskManager().getRetryCount(), getTaskManager().getMaxSpeed());

                if (speed > 0) {
                    if (DEBUG)
                        getTaskManager().getLogger().d(DownloadTask2.class.getSimpleName(), "Download speed:" + speed + " percent:" + (downloadedBytes * 100 / contentLength));
                    postProgress(contentLength, downloadedBytes, speed, ProgressUtil.percent(downloadedBytes, contentLength));
                }
            }

            @Override
            public void onStateChanged(int threadId, long time) {
                unregisterTask(DownloadTask2.this);

                // After onComplete has set status 5, that path has already reported the task
                // finished, so it is not reported again here.
                if (DownloadTask2.this.getStatus() == 5) {
                    return;
                }

                getTaskManager().onTaskFinished(DownloadTask2.this, time);
            }

            @Override
            public void onRetry(int threadId) {
                // 重置指定线程的下载区间
                for (PersistenceDataV2.DownloadItem item : getPersistenceData(DownloadTask2.this).items) {
                    if (threadId != item.index) continue;
                    // For a thread other than 0, an endPos of 0 is first replaced by contentLength
                    // - 1, and curPos is then set to endPos + 1. For example, a length of 1000
                    // gives endPos 999 and curPos 1000.
                    if (threadId != 0) {
                        if (0 == item.endPos) item.endPos = contentLength - 1;
                        item.curPos = item.endPos + 1;
                    } else {
                        // Range 0 is reset to start and end at 0.
                        item.curPos = item.endPos = 0;
                    }
                    // 重置后立即保存
                    saveConfigV4(getPersistenceData(DownloadTask2.this));
                    break;
                }
            }

            @Override
            public void onDataReceived(int threadId, byte[] readBuffer) {
                if (DEBUG)
                    getTaskManager().getLogger().d(TAG, "Read success:" + this + "#" + filePath);
            }

            @Override
            public void onStart() {
                // Sets status 3 and records the current downloaded byte count in endTime, which
                // onSegmentProgress then passes to computeRate.
                if (getStatus() != 3) setStatus(3);
                getTaskManager().onStart(getRequest().cdnHost, contentLength, filePath);
                endTime = getDownloadedBytes();
            }

            @Override
            public void onFailure(int threadId, DownloadTask task, Throwable error) {
                getTaskManager().getLogger()
                    .d(TAG, "onTaskFinished threadId:" + threadId + "#mTotalLength:" + contentLength + "#mCurrentLength:" + downloadedBytes);
                if (error != null) {
                    // In status 6, onError has already saved the config, so the save is skipped
                    // here.
                    if (getStatus() != 6) {
                        saveConfigV4(getPersistenceData(DownloadTask2.this));
                    }

                }
            }
        });

        handler = manager.getTaskQueueStore();
    }

    /**
     * Static accessors that let the anonymous listener reach the task's fields through
     * DownloadTask2.this.
     */
    public static PersistenceDataV4 getPersistenceData(DownloadTask2 downloadTask2) {
        return downloadTask2.persistenceData;
    }

    public static int getRetryCount(DownloadTask2 downloadTask2) {
        return downloadTask2.retryCount;
    }

    /**
     * Returns the value from before the increment.
     */
    public static int getAndIncrementRetryCount(DownloadTask2 downloadTask2) {
        return downloadTask2.retryCount++;
    }

    public static void unregisterTask(DownloadTask2 downloadTask) {
        downloadTask.removeFromManager();
    }

    public static boolean isFailed(DownloadTask2 downloadTask2) {
        return downloadTask2.failed;
    }

    public static boolean setFailed(DownloadTask2 downloadTask2, boolean value) {
        downloadTask2.failed = value;
        return value;
    }

    @Override
    public void prepare() {
        // The check makes repeat calls do nothing. The first call sets status 7, which also stops
        // onProgress from reporting, then halts the transfer, tells the manager the current length
        // and byte counts, and saves the config when one exists.
        if (getStatus() != 7) {
            setStatus(7);
            this.pause();
            this.cancel();
            getTaskManager().onProgress(getRequest().cdnHost, contentLength, downloadedBytes, filePath);

            if (persistenceData != null) {
                saveConfigV4(persistenceData);
            }
        }
    }

    /**
     * 启动操作
     */
    @Override
    public void resume() {
        // The length comes from the request and may be replaced by a restored config. The failed
        // flag is cleared so this run can report its own error.
        contentLength = getRequest().contentLength;
        startTime = SystemClock.uptimeMillis();
        failed = false;

        getTaskManager().getLogger().w(TAG, "start():" + this);

        // A URL the pattern rejects ends the run here with status 6 and a UrlErrorException.
        if (isInvalidUrl(getUrl())) {
            setStatus(6);
            getListener().postError(new UrlErrorException(toString()), "");
            return;
        }

        // 文件存在&不支持断点续传&强制下载，则删除
        File file = new File(filePath);
        final boolean localExists = file.exists();

        // When the final file already exists, it is deleted and downloaded again if the manager's
        // isContinueDownload() is true; otherwise the task is posted as finished straight away.
        if (localExists) {
            if (getTaskManager().isContinueDownload()) {
                file.delete();
                getTaskManager().getLogger().w(TAG, "start: file exists" + DownloadTask2.this);
            } else {
                getTaskManager().getLogger().w(TAG, "success: file exists" + DownloadTask2.this);
                getListener().postFinish();
                return;
            }
        }

        // 以下兼容
        boolean hasCfgV1 = PersistenceFiles.hasCfg(fileDir, fileName);
        File tmpFile = new File(DownloadFiles.tmpFilePath(fileDir, fileName));

        // Saved progress is only looked for when a temp file exists. Configs are tried from newest
        // to oldest: v4 (in memory or on disk), v3, v2, then v1.
        if (tmpFile.exists()) {
            boolean restored = false;

            if (persistenceData != null || PersistenceFiles.hasCfgV4(fileDir, fileName)) {
                if (persistenceData == null) {
                    persistenceData = PersistenceFiles.readCfgV4(fileDir, fileName);
                }

                // A v4 config restores the total length as well as the downloaded bytes. ETag and
                // mSessionID (sent as lastModified) are applied only when some bytes were already
                // downloaded.
                if (persistenceData != null) {
                    contentLength = persistenceData.mTotalLength;
                    getTaskManager().getLogger().d(TAG, "start() restore mCurrentLength from v4.");
                    setDownloadedBytes(persistenceData.mCurrentLength);

                    if (0 != downloadedBytes && !TextUtils.isEmpty(persistenceData.mETag)) getRequest().etag = persistenceData.mETag;
                    if (0 != downloadedBytes && !TextUtils.isEmpty(persistenceData.mSessionID)) getRequest().lastModified = persistenceData.mSessionID;
                    restored = true;
                } else {
                    getTaskManager().getLogger().w(TAG, "start() restore from v4 return null.");
                    // A v4 config that cannot be read is deleted, and the temp file is then
                    // handled as unrestored.
                    PersistenceFiles.deleteCfgV4(fileDir, fileName);
                }
            } else if (PersistenceFiles.hasCfgV3(fileDir, fileName)) {
                PersistenceDataV3 persistence = PersistenceFiles.readCfgV3(fileDir, fileName);

                if (persistence != null) {
                    getTaskManager().getLogger().d(TAG, "start() restore mCurrentLength from v3.");
                    setDownloadedBytes(persistence.mCurrentLength);

                    if (0 != downloadedBytes && !TextUtils.isEmpty(persistence.mETag)) getRequest().etag = persistence.mETag;

                    // 兼容处理
                    {
                        getTaskManager().getLogger().d(TAG, "start() compatible work from v3 to v4");

                        // v3 data is copied into a new v4 config, including its MD5 code, only
                        // when no v4 data is held. The v3 file is deleted once it has been read.
                        if (persistenceData == null) {
                            persistenceData = new PersistenceDataV4();
                            persistenceData.mMd5CheckCode = persistence.mMd5CheckCode;
                            persistenceData.mId = persistence.mId;
                            persistenceData.mTotalLength = persistence.mTotalLength;
                            persistenceData.mCurrentLength = persistence.mCurrentLength;
                            persistenceData.mETag = persistence.mETag;
                            persistenceData.continueDownload = persistence.continueDownload;
                            persistenceData.items = persistence.items;
                            saveConfigV4(persistenceData);
                        }
                    }

                    PersistenceFiles.deleteCfgV3(fileDir, fileName);
                    restored = true;
                } else {
                    getTaskManager().getLogger().w(TAG, "start() restore from v3 return null.");
                    PersistenceFiles.deleteCfgV3(fileDir, fileName);
                }
            } else if (PersistenceFiles.hasCfgV2(fileDir, fileName)) {
                PersistenceDataV2 persistence = PersistenceFiles.readCfgV2(fileDir, fileName);

                if (persistence != null) {
                    getTaskManager().getLogger().d(TAG, "start() restore mCurrentLength from v2.");
                    setDownloadedBytes(persistence.mCurrentLength);
                    if (0 != downloadedBytes && !TextUtils.isEmpty(persistence.mETag)) getRequest().etag = persistence.mETag;

                    // 兼容处理
                    {
                        getTaskManager().getLogger().d(TAG, "start() compatible work from v2 to v3");

                        if (persistenceData == null) {
                            persistenceData = new PersistenceDataV4();
                            persistenceData.mId = persistence.mId;
                            persistenceData.mTotalLength = persistence.mTotalLength;
                            persistenceData.mCurrentLength = persistence.mCurrentLength;
                            persistenceData.mETag = persistence.mETag;
                            persistenceData.continueDownload = persistence.continueDownload;
                            persistenceData.items = persistence.items;
                            // v2 data has no MD5 code, so the request's md5 is used; the v2 file
                            // is then deleted.
                            persistenceData.mMd5CheckCode = request.md5;
                            saveConfigV4(persistenceData);
                        }
                    }

                    PersistenceFiles.deleteCfgV2(fileDir, fileName);
                    restored = true;
                } else {
                    getTaskManager().getLogger().w(TAG, "start() restore from v2 return null.");
                    PersistenceFiles.deleteCfgV2(fileDir, fileName);
                }
            } else if (hasCfgV1) {
                // A v1 config keeps no byte count, so the temp file's size is used instead.
                setDownloadedBytes(tmpFile.length());
                PersistenceData persistence = PersistenceFiles.readPersistenceData(fileDir, fileName);

                if (persistence != null) {
                    if (0 != downloadedBytes && !TextUtils.isEmpty(persistence.mETag)) getRequest().etag = persistence.mETag;
                    restored = true;
                } else {
                    getTaskManager().getLogger().w(TAG, "start() restore from v1 return null.");
                    PersistenceFiles.deleteCfg(fileDir, fileName);
                }
            }

            // 未能恢复持久化数据时按临时文件处理
            if (!restored) {
                // With no usable config, a ranged download whose temp file is at least
                // contentLength bytes long counts as complete. Any other temp file is deleted and
                // the download starts from 0.
                if (request.acceptRanges && contentLength != 0) {
                    long tmpLen = tmpFile.length();

                    if (contentLength <= tmpLen) {
                        setDownloadedBytes(contentLength);
                    } else {
                        getTaskManager().getLogger().d(TAG, "start() no v1 & v2 set length 0.");
                        setDownloadedBytes(0);

                        // 删除文件重新下
                        DownloadFiles.deleteTmpFile(fileDir, fileName);
                    }
                } else {
                    getTaskManager().getLogger().d(TAG, "start() no v1 & v2 set length 0.");
                    setDownloadedBytes(0);

                    // 删除文件重新下
                    DownloadFiles.deleteTmpFile(fileDir, fileName);
                }
            }

            // More bytes than the total means the saved state is inconsistent, so everything
            // restarts from 0.
            if (downloadedBytes > contentLength) {
                getTaskManager().getLogger().w(TAG, "start: tempFile delete " + DownloadTask2.this);
                setDownloadedBytes(0);
                persistenceData = null;
                DownloadFiles.deleteTmpFile(fileDir, fileName);
            } else if (contentLength != 0 && downloadedBytes == contentLength) {
                // Equal non-zero lengths mean the data is all present. Without acceptRanges, the
                // temp file is moved into place before finish is posted.
                try {
                    getTaskManager().getLogger().w(TAG, "start: currentLength == totalLength and not 0" + DownloadTask2.this);

                    // 下载已完成但尚未重命名时，移动临时文件
                    if (!request.acceptRanges) {
                        try {
                            DownloadFiles.moveFile(tmpFile, new File(filePath));
                        } catch (Exception ioex) {
                            getTaskManager().getLogger().w(TAG, ioex.getMessage() + DownloadTask2.this);
                            // The rethrow sends a failed move to the outer catch, which removes
                            // both files and lets the download run again from 0.
                            throw ioex;
                        }
                    }

                    // Finish is not posted twice when status is already 5.
                    if (getStatus() != 5) {
                        getListener().postFinish();
                    }

                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    getTaskManager().getLogger().w(TAG, "mCurrentLength == mTotalLength but copy failed:" + DownloadTask2.this);
                    setDownloadedBytes(0);
                    persistenceData = null;
                    DownloadFiles.deleteTmpFile(fileDir, fileName);
                    DownloadFiles.deleteFile(filePath);
                }
            }
        } else {
            // With no temp file, stale in-memory progress is dropped and the download starts from
            // zero.
            setDownloadedBytes(0);
            persistenceData = null;
        }

        // A v1 config is removed at this point whether or not it was used.
        if (hasCfgV1) PersistenceFiles.deleteCfg(fileDir, fileName);

        if (persistenceData == null) {// 生成持久化数据
            persistenceData = new PersistenceDataV4();
            // continueDownload is set when the new config starts from bytes already present.
            if (0 != downloadedBytes) persistenceData.continueDownload = true;

            // 设定task的数量
            int taskCount = request.acceptRanges ? 1 : getTaskManager().getTaskCount();
            // A single range is used with acceptRanges, or when the request's length is below the
            // manager's minimum space.
            taskCount = request.contentLength < getTaskManager().getMinSpace() ? 1 : taskCount;
            // For example, contentLength 100000, 0 bytes downloaded and 3 tasks gives bite 33333.
            long bite = (contentLength - downloadedBytes) / taskCount;

            // 当应用内后续下载的文件比较小时，只开启一个线程下载。
            if (bite < 8192) {
                // When each part would be under 8192 bytes, a single range starts at
                // downloadedBytes with endPos 0.
                PersistenceDataV2.DownloadItem persist = new PersistenceDataV2.DownloadItem();
                persist.index = 0;
                persist.startPos = downloadedBytes;
                persist.curPos = persist.startPos;
                persist.endPos = 0;
                persistenceData.items.add(persist);
            } else {
                for (int index = 0; index < taskCount; index++) {
                    PersistenceDataV2.DownloadItem persist = new PersistenceDataV2.DownloadItem();
                    persist.index = index;
                    persist.startPos = downloadedBytes + index * bite;
                    persist.curPos = persist.startPos;

                    // In the example, the ranges are 0–33332, 33333–66665, and then 66666 with
                    // endPos 0. endPos 0 is the value onRetry replaces with contentLength - 1.
                    if (taskCount - 1 != index) persist.endPos = downloadedBytes + (1 + index) * bite - 1;
                    else persist.endPos = 0;

                    persistenceData.items.add(persist);
                }
            }

            persistenceData.mMd5CheckCode = request.md5;
            saveConfigV4(persistenceData);
        }

        try {
            // Free space is checked for the request's length minus bytes already downloaded. A
            // storage or network failure posts an error and the download is not started.
            getTaskManager().checkStorage(getTaskManager().getContext(), getRequest().contentLength - downloadedBytes);
            getTaskManager().checkNetwork(getTaskManager().getContext());
        } catch (Throwable e) {
            getListener().postError(e, e.getMessage());
            return;
        }

        getTaskManager().getLogger().w(TAG, "start() mCurrentLength:" + downloadedBytes + " mPersistenceDataV4 " + persistenceData);

        // When resuming, the URL is rebuilt with buildFullUrl, and it replaces the current one
        // only if it is non-empty.
        if (0 != downloadedBytes) {
            String url = buildFullUrl();

            if (!TextUtils.isEmpty(url)) {
                updateUrl(url);
            }
        }

        getListener().postStart();
        // postStart is queued before the config is handed to the thread manager, which works its
        // items.
        handler.startDownload(this, persistenceData);
    }

    public final boolean isInvalidUrl(String url) {
        return TextUtils.isEmpty(url) || (!url.matches("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"));
    }

    public final void removeFromManager() {
        // Removes this task from the shared temp-file observer registry. The listener does this on
        // error, completion and state change.
        TempFileObserverRegistry.getInstance(getTaskManager().getLogger()).unregisterObserver(this);
    }

    @Override
    public void start4() {
        // Status 8 stops onProgress from reporting. The transfer is stopped, the manager is
        // notified, and the temp file and v4 config are deleted, so a later resume() starts from
        // nothing.
        setStatus(8);
        setCancelled(true);

        // 取消请求
        this.pause();
        this.cancel();

        getTaskManager().onCancel(getRequest().cdnHost, contentLength, filePath);

        // 删除临时文件
        DownloadFiles.deleteTmpFile(fileDir, fileName);
        // 删除配置文件
        PersistenceFiles.deleteCfgV4(fileDir, fileName);
    }

    @Override
    public void pause() {
        // Tells the task queue store this task is finished. prepare(), start4() and onError call
        // it before cancel().
        handler.onTaskFinished(this);
    }

    @Override
    public void cancel() {
        // Cancels cache-store work under this task's id, the same id used to tag every chunk
        // dispatched in onChunkReceived.
        getTaskManager().getCacheStore().cancelTask(getTaskId());
    }

    @Override
    public long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    /**
     * 是否需要同日志文件保证一致性
     */
    @Override
    public boolean supportsResume() {
        // The result comes from the temp-file observer registry checking files for this task.
        return TempFileObserverRegistry.getInstance(getTaskManager().getLogger()).checkFileExists(this);
    }
}
