/*
 * Describes one download: superclass fields hold the URL and file details, while this class adds
 * type, priority, retry count, progress length, a status and a tag. The nested Builder collects
 * values in named fields and passes them by position to the constructor. It then attaches a
 * validator, a URL provider and a rate calculator through superclass setters. CommonDownloadStatus
 * maps the status to integer codes so it can be stored and read back.
 */
package com.nearme.download.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.download6.DownloadTaskInfo;
import app.monitor.RateCalculator;
import app.monitor.SpeedEstimator;
import downloader.ProgressListener;
import download.retry.RetryPolicyFactory;
import validator.DefaultValidator;
import validator.Validator;

public class CommonDownloadInfo extends DownloadTaskInfo {

    /**
     * TYPE_ and FLAG_ values are plain, non-final ints; each FLAG_ value sets a different bit, so
     * they can be ORed together, for example FLAG_AUTO | FLAG_RESUME is 5.
     */
    public static int TYPE_SINGLE = 1;
    public static int TYPE_MULTI = 2;
    public static int FLAG_AUTO = 1;
    public static int FLAG_FORCE = 2;
    public static int FLAG_RESUME = 4;
    public int priority;
    public int type;
    public long currentLength;
    public CommonDownloadStatus status;
    public Object tag;
    /**
     * Never assigned here, so it is 0 unless other code sets it; type, priority and retryCount
     * start from it both in the constructor and in the Builder.
     */
    public static int DEFAULT_VALUE;
    public int retryCount;
    /** The download's id (the builder's id, which keys the task in the engine). */
    public String id;
    /** Same as id: the key the engine keeps the task under. */
    public String uniqueId;
    /** The folder the file is saved in. */
    public String savePath;
    /** Result of the check made before the download starts (0: none failed). */
    public int preCheckCode;

    /**
     * Parameters name, dir and cdnHost reach the superclass in that order; build() fills them with
     * the builder's id, savePath and fileName, and md5 and checkCode with eTag and sessionId, so
     * id, uniqueId and savePath below derive from those.
     */
    public CommonDownloadInfo(int type, int priority, int retryCount, String url, String name, String dir,
                              String cdnHost, boolean supportBreakpoints, Map<String, String> headers, long contentLength,
                              String md5, String checkCode, long currentLength) {
        super(url, name, dir, cdnHost, supportBreakpoints, headers, contentLength, md5, checkCode);

        // These defaults are overwritten right below for type, priority and retryCount.
        this.type = DEFAULT_VALUE;
        this.priority = DEFAULT_VALUE;
        this.retryCount = DEFAULT_VALUE;
        // Every new info starts UNINITIALIZED until setStatus is called.
        this.status = CommonDownloadStatus.UNINITIALIZED;

        this.type = type;
        this.priority = priority;
        this.retryCount = retryCount;
        this.currentLength = currentLength;
        this.id = this.name;
        this.uniqueId = this.name;
        this.savePath = this.dir;
    }

    public CommonDownloadStatus getStatus() {
        return status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public void setStatus(CommonDownloadStatus status) {
        this.status = status;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Labels do not follow the superclass field names: mFileName prints name, which build()
        // fills from the builder's id, mId prints cdnHost, filled from fileName, and mCheckCode,
        // mPreCheckCode and mSessionId print md5, checkCode and lastModified.
        return "CommonDownloadInfo{ " +
                "mStatus=" + status +
                ", mUrl='" + url + '\'' +
                ", mSavePath='" + dir + '\'' +
                ", mFileName='" + name + '\'' +
                ", mId='" + cdnHost + '\'' +
                ", mCheckCode='" + md5 + '\'' +
                ", mPreCheckCode='" + checkCode + '\'' +
                ", mTotalSize=" + contentLength +
                ", mIsDeltaUpdate=" + acceptRanges +
                ", mETag='" + etag + '\'' +
                ", mCurrentLength='" + currentLength + '\'' +
                ", mSessionId='" + lastModified + '\'' +
                '}';
    }

    /**
     * Codes run from -1 to 6 in declaration order; index() gives the code and valueOf(int) turns
     * it back into a status.
     */
    public enum CommonDownloadStatus {
        UNINITIALIZED(-1),
        STARTED(0),
        PREPARE(1),
        PAUSED(2),
        FINISHED(3),
        FAILED(4),
        CANCEL(5),
        RESERVED(6);

        private int index;

        CommonDownloadStatus(int index) {
            this.index = index;
        }

        public int index() {
            return index;
        }

        /**
         * Overloads the built-in valueOf(String); a code outside -1..6, such as 7, falls back to
         * UNINITIALIZED instead of throwing.
         */
        public static CommonDownloadStatus valueOf(int status) {
            switch (status) {
                case -1:
                    return CommonDownloadStatus.UNINITIALIZED;
                case 0:
                    return CommonDownloadStatus.STARTED;
                case 1:
                    return CommonDownloadStatus.PREPARE;
                case 2:
                    return CommonDownloadStatus.PAUSED;
                case 3:
                    return CommonDownloadStatus.FINISHED;
                case 4:
                    return CommonDownloadStatus.FAILED;
                case 5:
                    return CommonDownloadStatus.CANCEL;
                case 6:
                    return CommonDownloadStatus.RESERVED;
                default:
                    return CommonDownloadStatus.UNINITIALIZED;
            }
        }
    }

    /**
     * All fields are public, so those without a setter, such as type, priority, headers or tag,
     * are assigned directly.
     */
    public static class Builder {
        public String url;
        public String savePath;
        public String fileName;
        public String id;
        public boolean deltaUpdate;
        public Map<String, String> headers;
        public long totalSize;
        public String eTag;
        public String sessionId;
        public int type = DEFAULT_VALUE;
        public int priority = DEFAULT_VALUE;
        public int retryCount = DEFAULT_VALUE;
        public long currentLength;
        public ProgressListener urlProvider = null;
        /**
         * Each Builder gets its own SpeedEstimator and DefaultValidator, which build() uses unless
         * they are replaced.
         */
        public RateCalculator statsConfig = new SpeedEstimator();
        public Validator retryPolicy = new DefaultValidator();
        public Object tag;
        public List<String> mirrorUrls = new ArrayList();


        public Builder() {
        }

        /**
         * Appends in order and keeps duplicates; a null list leaves mirrorUrls unchanged.
         */
        public Builder addMirrorUrls(List<String> urls) {
            if (urls != null) {
                mirrorUrls.addAll(urls);
            }

            return this;
        }

        /**
         * build() changes the builder: it may fill mirrorUrls and always leaves urlProvider set,
         * so a second build() reuses the same provider instance for the new info.
         */
        public CommonDownloadInfo build() {
            CommonDownloadInfo downloadInfo = new CommonDownloadInfo(this.type,
                    this.priority,
                    this.retryCount,
                    this.url,
                    this.id,
                    this.savePath,
                    this.fileName,
                    this.deltaUpdate,
                    this.headers,
                    this.totalSize,
                    this.eTag,
                    this.sessionId,
                    this.currentLength);

            downloadInfo.setValidator(this.retryPolicy);

            // Only a builder with no provider gets a RetryPolicyFactory over mirrorUrls; a
            // provider set directly means the mirror list is not used here.
            if (urlProvider == null) {
                // Without mirrors, the primary URL is used for every attempt
                if (mirrorUrls.isEmpty()) {
                    // For url "u" and no mirrors the list becomes [u, u, u].
                    for (int i = 0; i < 3; i++) {
                        mirrorUrls.add(url);
                    }
                }
                urlProvider = new RetryPolicyFactory(mirrorUrls);
            }

            downloadInfo.setReporter(urlProvider);
            downloadInfo.setWriter(statsConfig);
            downloadInfo.setTag(tag);

            return downloadInfo;
        }

        public CommonDownloadInfo.Builder setETag(String eTag) {
            this.eTag = eTag;
            return this;
        }

        public CommonDownloadInfo.Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public CommonDownloadInfo.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public CommonDownloadInfo.Builder setSavePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public CommonDownloadInfo.Builder setTotalSize(long totalSize) {
            this.totalSize = totalSize;
            return this;
        }

        public CommonDownloadInfo.Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
