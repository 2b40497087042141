/*
 * Holds the state of one download and the shared helpers its subclasses build on, while prepare,
 * start4, pause, cancel, resume and supportsResume are left abstract. The constructor copies
 * names, paths, URL and keys from the DownloadTaskInfo request. Later URL edits go through
 * buildUrlWithParam and updateUrl, which applySessionId, onMd5Changed and buildFullUrl use to add
 * sid and mtag query parameters. Status, cancellation and the downloaded byte count are read and
 * written under the object's monitor. Segments live in a concurrent map plus one cached segment,
 * and saveConfigV4 writes progress to a config file beside the download.
 */
package app.download6;

import android.text.TextUtils;

import com.nearme.network.download.persistence.PersistenceDataV4;
import com.nearme.network.download.taskManager.DownloadManager2;
import com.nearme.network.download.taskManager.Priority;

import app.monitor.RateCalculator;
import app.monitor.SpeedEstimator;
import downloader.ChunkErrorListener;
import downloader.ProgressListener;
import validator.DefaultValidator;
import validator.Validator;
import app.storage2.PersistenceFiles;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下载任务的抽象接口
 *
 */
public abstract class DownloadTask implements Comparable<DownloadTask> {
    /**
     * 文件名称
     */
    public String fileName = "";
    /**
     * 文件目录
     */
    public String fileDir = "";
    public String filePath = "";
    /**
     * 下载任务的下载地址
     */
    public String url;
    /**
     * 重定向路径
     */
    public String redirectUrl;
    /**
     * 任务唯一id
     */
    public String taskId;
    /**
     * 文件长度
     */
    public long contentLength = 0;
    /**
     * 已经下载完成的文件长度
     */
    public volatile long downloadedBytes = 0;

    public String uniqueKey;

    /**
     * 是否取消
     */
    public boolean cancelled;
    /**
     * 任务状态
     */
    public int status;
    /**
     * 任务优先级
     */
    public Priority priority;
    /**
     * 重试策略
     */
    public Validator retryPolicy;
    public DownloadEventHandler listener;
    public DownloadManager2 taskManager;
    public DownloadTaskInfo request;//任务请求参数信息
    public ChunkErrorListener defaultFileHandle;
    /**
     * This may be null when the request has no reporter; defaultFileHandle then stays null too,
     * and obtainFileHandle returns null.
     */
    public final ProgressListener fileHandleFactory;
    public long startTime;
    public long endTime;
    public long elapsedTime;
    /**
     * Set while saveConfigV4 is writing, so that concurrent calls skip instead of writing the same
     * file at once.
     */
    public AtomicBoolean writing = new AtomicBoolean(false);
    public String downloadKey;
    // 缓存的任务片
    public DownloadInfo2 cachedSegment;
    // 与文件对应的segment
    public Map<String, DownloadInfo2> segments;
    // 用来计算下载速度
    public RateCalculator speedStrategy = new SpeedEstimator();

    public DownloadTask(DownloadTaskInfo info, Priority priority, DownloadManager2 taskManager) {
        this.request = info;
        this.taskManager = taskManager;
        // A null priority falls back to NORMAL, so compareTo has an ordinal to read.
        if (priority == null) {
            this.priority = Priority.NORMAL;
        } else {
            this.priority = priority;
        }
        this.taskId = info.cdnHost;
        this.fileName = info.name;
        this.fileDir = info.dir;
        this.filePath = this.fileDir + File.separator + fileName;
        // Concatenates cdnHost with the request's contentLength, so "hostA" and 1024 give
        // "hostA1024"; this.contentLength itself is not set here and stays 0.
        this.uniqueKey = new StringBuilder(info.cdnHost).append(info.contentLength).toString();
        this.url = info.url;
        this.retryPolicy = new DefaultValidator();
        this.segments = new ConcurrentHashMap<String, DownloadInfo2>();
        this.fileHandleFactory = info.getReporter();
        if(fileHandleFactory != null) {
            this.defaultFileHandle = fileHandleFactory.create(1);
        }
    }

    /**
     * Add query parameter to url.
     *
     * @param url   original url
     * @param key   query parameter key
     * @param value query parameter value
     * @return url with specified query parameter
     */
    public String buildUrlWithParam(String url, String key, String value) {

        // Returns null when any argument is empty or the URL cannot be parsed, and every caller in
        // this class treats null as "leave the URL unchanged".
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
            return null;
        }
        String newValue = key + "=" + value;
        URI newUri = null;
        try {
            URI uri = new URI(url);
            String query = uri.getQuery();
            if (query != null) {
                // Prefixing "&" lets a key at the very start of the query match too. For example,
                // query "a=1&mtag=x" with key mtag and value y becomes "a=1&mtag=y", and query
                // "a=1" becomes "a=1&mtag=y". A URL with no query gets just "mtag=y".
                if (("&" + query).contains("&" + key + "=")) {
                    newValue = query.replaceAll("(^|&)" + key + "=[^&]*", "$1" + newValue);
                } else {
                    newValue = query + "&" + newValue;
                }
            }
            // Rebuilds the URI from its parts with the new query; this multi-argument constructor
            // quotes characters that are illegal in a query.
            newUri = new URI(uri.getScheme(),
                    uri.getAuthority(),
                    uri.getPath(),
                    newValue,
                    uri.getFragment());
            this.taskManager.getLogger().w("AbstractTaskJob",
                    "updateUrlParam result : " + newUri.toString());
            return newUri.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Deprecated
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setListener(DownloadEventHandler listener) {
        this.listener = listener;
    }

    public synchronized void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setRetryPolicy(Validator retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public synchronized void setDownloadedBytes(long downloadedLength) {
        this.downloadedBytes = downloadedLength;
    }

    public synchronized void setStatus(int status) {
        if(this.status != status){
            this.status = status;
        }

    }

    /**
     * 获取当前任务最新的下载url
     */
    public synchronized String getUrl() {
        return url;
    }

    /**
     * 为下载任务url添加mtag和sid参数
     */
    public String buildFullUrl() {
        String url = getUrl();
        // Both candidates start from the current URL, and each one is null when its value (md5 or
        // lastModified) is empty; those nulls select the branch below.
        String newUrl1 = buildUrlWithParam(url, "mtag", request.md5);
        String newUrl2 = buildUrlWithParam(url, "sid", request.lastModified);
        String ret = "";
        if (!TextUtils.isEmpty(newUrl1) && !TextUtils.isEmpty(newUrl2)) {
            // When both succeed, sid is added to the URL that already has mtag, so the result
            // carries both parameters.
            ret = buildUrlWithParam(newUrl1, "sid", request.lastModified);
        } else if (TextUtils.isEmpty(newUrl1) && !TextUtils.isEmpty(newUrl2)) {
            ret = newUrl2;
        } else if (!TextUtils.isEmpty(newUrl1) && TextUtils.isEmpty(newUrl2)) {
            ret = newUrl1;
        } else {
            ret = url;
        }
        return ret;
    }

    /**
     * 检测当前任务是否已经被执行完成
     */
    public synchronized boolean isFinished() {
        // Cancelled tasks count as finished, as do tasks in status 8 or in the pending status 7.
        return cancelled || getStatus() == 8 || isPending();
    }

    public boolean isPending() {
        return getStatus() == 7;
    }

    public synchronized void updateUrl(String newUrl) {
        if(TextUtils.isEmpty(newUrl)) {
            return;
        }
        if(!newUrl.equals(this.getUrl())) {
            this.taskManager.getLogger().w("AbstractTaskJob",
                    "url changed from  " + this.getUrl() + " to " + newUrl);
            this.url = newUrl;
        }
    }

    public synchronized DownloadInfo2 takeCachedSegment(DownloadInfo2 other) {
        DownloadInfo2 cached = null;
        // 校验 cached segment 的一致性
        if (this.cachedSegment != null && !this.cachedSegment.getKey().equals(other.getKey())) {
            if (this.cachedSegment.getWeight() * 0.75f > other.getWeight()) {
                cached = this.cachedSegment;
                this.cachedSegment = null;
            }
        }

        return cached;
    }

    public void putSegment(String segmentKey, DownloadInfo2 segment) {
        // Unkeyed, invalid or zero-weight segments are ignored without notice, and an existing
        // entry with the same key is replaced.
        if (!TextUtils.isEmpty(segmentKey) && segment != null && segment.isValid() && segment.getWeight() > 0) {
            this.segments.put(segmentKey, segment);
        }
    }

    /**
     * 下载信息的持久化
     *
     * @param dataV4
     */
    public void saveConfigV4(final PersistenceDataV4 dataV4) {
        if (dataV4 != null) {
            // Only one write runs at a time. A call arriving while another holds the flag returns
            // without saving and relies on a later call to catch up.
            if (writing.compareAndSet(false, true)) {
                // Skips the write when dataV4 already holds the current byte count, for example
                // after an earlier save of the same object with no new data since.
                if (dataV4.mCurrentLength == this.downloadedBytes) {
                    // 下载信息没有变化就忽略之
                    writing.set(false);
                    return;
                }
                dataV4.mId = this.request.cdnHost;
                dataV4.mSessionID = request.lastModified;
                dataV4.mMd5CheckCode = request.md5;
                dataV4.mCurrentLength = this.downloadedBytes;
                dataV4.mTotalLength = this.contentLength;
                // A missing etag is written as an empty string rather than null.
                if(this.request == null || TextUtils.isEmpty(this.request.etag)) {
                    dataV4.mETag = "";
                } else {
                    dataV4.mETag = this.request.etag;
                }
                try {
                    PersistenceFiles.saveCfgV4(fileDir, this.fileName, dataV4);
                } catch (IOException e) {
                    this.taskManager.getLogger().d("AbstractTaskJob",
                            "updateConfigV4File exception:" + e.getMessage());
                    e.printStackTrace();
                }

                // The flag is also cleared after an IOException, since that is caught above, so
                // later saves are not blocked.
                writing.set(false);
            } else {
                this.taskManager.getLogger().d("AbstractTaskJob",
                        "updateConfigV4File in progress ignore this write.");
                return;
            }
        }
    }


    public ChunkErrorListener obtainFileHandle(int connectionIndex) {
        ChunkErrorListener handle = null;
        // Connection 0 gets a fresh handle from the factory on each call; every other index shares
        // the handle made with create(1) in the constructor.
        if(connectionIndex == 0 && this.fileHandleFactory != null) {
            handle = this.fileHandleFactory.create(connectionIndex);
        } else {
            handle = this.defaultFileHandle;
        }
        return handle;
    }

    public synchronized void cacheSegment(final DownloadInfo2 segment) {
        // Keeps only the heaviest valid segment seen. A new segment replaces the cached one only
        // if its weight is strictly greater, so on equal weights the first one stays.
        if (segment != null && segment.isValid() && segment.getWeight() > 0) {
            if (this.cachedSegment == null) {
                this.cachedSegment = segment;
            } else if (this.cachedSegment.getWeight() < segment.getWeight()) {
                this.cachedSegment = segment;
            }
        }
    }

    @Override
    public int compareTo(DownloadTask another) {
        Priority me = this.getPriority();
        if (another == null) {
            return 1;
        }
        Priority other = another.getPriority();
        // Equal priorities compare as 0; otherwise the result is other's ordinal minus this one's.
        // A task with the higher ordinal therefore sorts first: ordinal 2 against 0 gives -2.
        return me == other ? 0 : other.ordinal() - me.ordinal();
    }

    @Override
    public String toString() {
        // Joins key, file name, status, finished flag, URL, downloaded bytes and content length
        // with "#", using empty text for a missing key or name.
        StringBuilder builder = new StringBuilder((TextUtils.isEmpty(getUniqueKey())) ? "" : getUniqueKey());
        builder.append("#");

        builder.append(TextUtils.isEmpty(this.fileName) ? "" : this.fileName);
        builder.append("#");

        builder.append(getStatus());
        builder.append("#");

        builder.append(isFinished());
        builder.append("#");

        builder.append(getUrl());
        builder.append("#");

        builder.append(getDownloadedBytes());
        builder.append("#");

        builder.append(getContentLength());

        return builder.toString();
    }

    /**
     * 获取当前下载任务的分段信息
     */
    public Map<String, DownloadInfo2> getSegments() {
        return this.segments;
    }

    /**
     * 获取当前任务已经下载完成的文件长度
     */
    public synchronized long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * Synchronized because += reads and then writes; volatile alone on downloadedBytes would lose
     * concurrent additions.
     */
    public synchronized void addDownloadedBytes(long bytes) {
        this.downloadedBytes += bytes;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public Priority getPriority() {
        return priority;
    }

    @Deprecated
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Validator getRetryPolicy() {
        return retryPolicy;
    }

    public DownloadEventHandler getListener() {
        return listener;
    }

    public RateCalculator getSpeedStrategy() {
        return speedStrategy;
    }

    public void setSpeedStrategy(RateCalculator speedStrategy) {
        this.speedStrategy = speedStrategy;
    }

    public synchronized int getStatus() {
        return status;
    }

    public DownloadTaskInfo getRequest() {
        return request;
    }

    public DownloadManager2 getTaskManager() {
        return taskManager;
    }

    /**
     * 获取当前任务的总长度
     */
    public long getContentLength() {
        return contentLength;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }


    /**
     * 任务预处理，子类实现
     */
    public abstract void prepare();

    /**
     * 任务的起始实现，子类重写实现
     */
    public abstract void start4();

    /**
     * 任务暂停的实现，子类重写实现
     */
    public abstract void pause();

    /**
     * 任务取消的实现，子类重写实现
     */
    public abstract void cancel();

    /**
     * 任务继续下载的实现，子类重写实现
     */
    public abstract void resume();

    /**
     * 检测当前任务时候支持断点续传，子类重写实现
     */
    public abstract boolean supportsResume();

    /**
     * 针对特定sessionId时，处理流程
     */

    public synchronized void applySessionId(final String sessionId) {
        // Acts only while lastModified is empty, so the first call wins and later session ids
        // leave both the request and the URL untouched.
        if (TextUtils.isEmpty(this.request.lastModified)) {
            this.request.lastModified = sessionId;
            String url = buildUrlWithParam(getUrl(), "sid", sessionId);
            if (!TextUtils.isEmpty(url)) {
                updateUrl(url);
            }
        }
    }

    public synchronized void onMd5Changed(final String md5) {
        this.taskManager.getLogger().d("AbstractTaskJob", "notifyMd5Changed : " + md5);

        if (TextUtils.isEmpty(md5)) {
            return;
        }

        //地址中的MD5优先级最高
        if (request != null) {
            request.md5 = md5;
        }

        // Unlike applySessionId, each non-empty md5 replaces the stored value and rewrites any
        // existing mtag parameter in the URL.
        String uri = buildUrlWithParam(getUrl(), "mtag", md5);
        if (!TextUtils.isEmpty(uri)) {
            this.updateUrl(uri);
        }
    }
}
