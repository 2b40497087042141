/*
 * Holds an immutable snapshot of one app package download: its package, state, progress, sizes,
 * speed, error details, the originating request, an optional restore result and a link to the
 * snapshot before it. Instances come from DownloadInfoBuilder, directly or through the positional
 * constructor, and toBuilder copies a snapshot so the next one can change a few fields and chain
 * the old one with setLastDownloadInfo. The inherited media accessors are answered from download
 * fields. Each instance stamps its own creation time when it is built.
 */
package app.feed4;

import androidx.annotation.Nullable;

import app.ad.param.AdMediaInfo;
import api.AdContent;

import java.util.Map;

/**
 * Download state of an application package.
 */
public class DownloadInfo2 extends AdMediaInfo {
    /**
     * The name of the package associated with the application.
     */
    public final String packageName;

    /**
     * Current state of download
     */
    public final int state;

    /**
     * Progress as stored by the builder, with no range enforced here; getRatio and getPercent both
     * return it.
     */
    public final float progress;

    /**
     * Total package length, which getSize and getTotalLength return.
     */
    public final long totalLength;

    public final long speed;

    /**
     * May be null; it is printed as the text null by toString.
     */
    @Nullable
    public final String clientTraceId;

    /**
     * Error code and message travel as a pair, and getErrorCode and getExtraMsg return them
     * unchanged.
     */
    public final int errorCode;
    public final String extraMsg;

    /**
     * Set only through the builder, so the positional constructor leaves it at 0.
     */
    public final int operator;

    /**
     * The request this download came from; getStatTransparent reads its ad content, and toString
     * reports only whether it is present.
     */
    public final AbstractDownloader.DownloadRequest request;
    /**
     * Information about the application restoration process, including any errors encountered.
     */
    public final RestoreAppInfo restoreAppInfo;
    /**
     * Last information on downloading a resource.
     */
    public final DownloadInfo2 lastDownloadInfo;
    /**
     * 1 marks an info pushed as an intermediate pending step before the real state; 0 otherwise.
     */
    public final int pendingFlag;

    /**
     * Taken at construction, so every build, including one made from toBuilder, gets a fresh time
     * instead of the source snapshot's time.
     */
    public final long createdTime = System.currentTimeMillis();

    /**
     * Positional form for the common fields; operator, restoreAppInfo, lastDownloadInfo and
     * pendingFlag are left at 0 or null.
     */
    public DownloadInfo2(
        String packageName,
        int state,
        float progress,
        long totalLength,
        long speed,
        @Nullable String clientTraceId,
        int errorCode,
        @Nullable String extraMsg,
        @Nullable AbstractDownloader.DownloadRequest request
    ) {
        // Delegation to the builder constructor must be the first statement, so the builder is
        // filled inline and handed over in a single expression.
        this(new DownloadInfoBuilder()
            .setPackageName(packageName)
            .setState(state)
            .setProgress(progress)
            .setTotalLength(totalLength)
            .setSpeed(speed)
            .setClientTraceId(clientTraceId)
            .setErrorCode(errorCode)
            .setExtraMsg(extraMsg)
            .setRequest(request));
    }

    /**
     * Reads each builder field once, so changing the builder afterwards does not affect this
     * instance, and the same builder can produce further snapshots.
     */
    public DownloadInfo2(DownloadInfoBuilder builder) {
        packageName = DownloadInfoBuilder.getPackageName(builder);
        state = DownloadInfoBuilder.getState(builder);
        progress = DownloadInfoBuilder.getProgress(builder);
        totalLength = DownloadInfoBuilder.getTotalLength(builder);
        speed = DownloadInfoBuilder.getSpeed(builder);
        clientTraceId = DownloadInfoBuilder.getClientTraceId(builder);
        errorCode = DownloadInfoBuilder.getErrorCode(builder);
        extraMsg = DownloadInfoBuilder.getExtraMsg(builder);
        operator = DownloadInfoBuilder.getOperator(builder);
        request = DownloadInfoBuilder.getRequest(builder);
        restoreAppInfo = DownloadInfoBuilder.getRestoreAppInfo(builder);
        lastDownloadInfo = DownloadInfoBuilder.getLastDownloadInfo(builder);
        pendingFlag = builder.pendingFlag;
    }

    /**
     * Goes through getFileName, so both accessors yield the package name, and an override of
     * getFileName changes both.
     */
    @Override
    public String getUrl() {
        return getFileName();
    }

    @Override
    public String getFileName() {
        return packageName;
    }

    @Override
    public float getRatio() {
        return progress;
    }

    /**
     * The inherited height accessor carries the download state, the same value that getStatus
     * returns.
     */
    @Override
    public int getHeight() {
        return state;
    }

    @Override
    public long getSize() {
        return totalLength;
    }

    /**
     * A mutable builder whose public fields start at 0, null or false. The setters return the
     * builder so that calls can be chained, and the static getters are what the DownloadInfo2
     * constructor reads from.
     */
    public static final class DownloadInfoBuilder {
        public String packageName;
        public int state;
        public float progress;
        public long totalLength;
        public long speed;
        @Nullable
        public String clientTraceId;
        public int errorCode;
        public String extraMsg;
        public int operator;
        public AbstractDownloader.DownloadRequest request;
        public RestoreAppInfo restoreAppInfo;
        public DownloadInfo2 lastDownloadInfo;
        public int pendingFlag;

        /**
         * The static accessors take the builder as an argument and return its fields unchanged.
         */
        public static String getPackageName(DownloadInfoBuilder builder) {
            return builder.packageName;
        }

        public static int getState(DownloadInfoBuilder builder) {
            return builder.state;
        }

        public static RestoreAppInfo getRestoreAppInfo(DownloadInfoBuilder builder) {
            return builder.restoreAppInfo;
        }

        public static DownloadInfo2 getLastDownloadInfo(DownloadInfoBuilder builder) {
            return builder.lastDownloadInfo;
        }

        public static float getProgress(DownloadInfoBuilder builder) {
            return builder.progress;
        }

        public static long getTotalLength(DownloadInfoBuilder builder) {
            return builder.totalLength;
        }

        public static long getSpeed(DownloadInfoBuilder builder) {
            return builder.speed;
        }

        public static String getClientTraceId(DownloadInfoBuilder builder) {
            return builder.clientTraceId;
        }

        public static int getErrorCode(DownloadInfoBuilder builder) {
            return builder.errorCode;
        }

        public static String getExtraMsg(DownloadInfoBuilder builder) {
            return builder.extraMsg;
        }

        public static int getOperator(DownloadInfoBuilder builder) {
            return builder.operator;
        }

        public static AbstractDownloader.DownloadRequest getRequest(DownloadInfoBuilder builder) {
            return builder.request;
        }

        /**
         * Each call creates a separate instance with its own createdTime; two builds from one
         * builder are equal in content but differ in creation time.
         */
        public DownloadInfo2 build() {
            return new DownloadInfo2(this);
        }

        public DownloadInfoBuilder setClientTraceId(String clientTraceId) {
            this.clientTraceId = clientTraceId;
            return this;
        }

        public DownloadInfoBuilder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public DownloadInfoBuilder setExtraMsg(String extraMsg) {
            this.extraMsg = extraMsg;
            return this;
        }

        /**
         * Links this snapshot to the one before it. Because each snapshot can point back in turn,
         * a chain can form, but getLastDownloadInfoDesc reads only one step of it.
         */
        public DownloadInfoBuilder setLastDownloadInfo(DownloadInfo2 lastDownloadInfo) {
            this.lastDownloadInfo = lastDownloadInfo;
            return this;
        }

        public DownloadInfoBuilder setPendingFlag(int pendingFlag) {
            this.pendingFlag = pendingFlag;
            return this;
        }

        public DownloadInfoBuilder setOperator(int operator) {
            this.operator = operator;
            return this;
        }

        public DownloadInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public DownloadInfoBuilder setProgress(float progress) {
            this.progress = progress;
            return this;
        }

        public DownloadInfoBuilder setRequest(AbstractDownloader.DownloadRequest request) {
            this.request = request;
            return this;
        }

        public DownloadInfoBuilder setRestoreAppInfo(RestoreAppInfo restoreAppInfo) {
            this.restoreAppInfo = restoreAppInfo;
            return this;
        }

        public DownloadInfoBuilder setSpeed(long speed) {
            this.speed = speed;
            return this;
        }

        public DownloadInfoBuilder setState(int state) {
            this.state = state;
            return this;
        }

        public DownloadInfoBuilder setTotalLength(long totalLength) {
            this.totalLength = totalLength;
            return this;
        }

        /** Same as setLastDownloadInfo, under the name MarketAppDownloader calls. */
        public DownloadInfoBuilder setPreviousInfo(DownloadInfo2 lastDownloadInfo) {
            return setLastDownloadInfo(lastDownloadInfo);
        }
    }

    @Nullable
    public String getClientTraceId() {
        return clientTraceId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return state;
    }

    public float getPercent() {
        return progress;
    }

    public long getTotalLength() {
        return totalLength;
    }

    /**
     * Summarises only the direct predecessor's package, state, progress and creation time, without
     * following its own link further back; returns null when there is no predecessor.
     */
    @Nullable
    public final String getLastDownloadInfoDesc() {
        DownloadInfo2 lastDownloadInfo = this.lastDownloadInfo;
        if (lastDownloadInfo != null) {
            return "DownloadInfoImpl{"
                + "packageName='"
                + lastDownloadInfo.packageName
                + '\''
                + ", state="
                + lastDownloadInfo.state
                + ", progress="
                + lastDownloadInfo.progress
                + ", timeMillis="
                + lastDownloadInfo.createdTime
                + '}';
        }

        return null;
    }

    public int getOperator() {
        return operator;
    }

    public AbstractDownloader.DownloadRequest getRequest() {
        return request;
    }

    public RestoreAppInfo getRestoreAppInfo() {
        return restoreAppInfo;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * Returns null when there is no request or when the request has no ad content; otherwise it
     * returns the pass-through map from the ad content's track info.
     */
    @Nullable
    public Map<String, String> getStatTransparent() {
        AbstractDownloader.DownloadRequest request = this.request;
        if (request == null) {
            return null;
        }

        AdContent adContent = request.getAdContent();
        if (adContent == null) {
            return null;
        }

        return adContent.getAdTrackInfo().getStatTransparent();
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Copies every field except restoreAppInfo and createdTime, so a derived snapshot has no
     * restore info unless it is set again. A typical step is
     * info.toBuilder().setState(newState).setLastDownloadInfo(info).build(), which keeps the rest
     * of info and records info as the predecessor.
     */
    public DownloadInfoBuilder toBuilder() {
        return new DownloadInfoBuilder()
            .setPackageName(packageName)
            .setState(state)
            .setProgress(progress)
            .setTotalLength(totalLength)
            .setSpeed(speed)
            .setClientTraceId(clientTraceId)
            .setErrorCode(errorCode)
            .setExtraMsg(extraMsg)
            .setOperator(operator)
            .setRequest(request)
            .setLastDownloadInfo(lastDownloadInfo)
            .setPendingFlag(pendingFlag);
    }

    /**
     * An immutable record of one app restore attempt, built through RestoreAppInfoBuilder; any
     * field left unset there stays 0, null or false.
     */
    public static class RestoreAppInfo {
        /**
         * Code indicating the result of restoring an application.
         */
        public final int errorCode;
        /**
         * Details about the restoration error, if any.
         */
        public final String errorMsg;
        /**
         * Time the restore operation took.
         */
        public final long costTime;

        /**
         * Whether the restore app was used.
         */
        public final boolean useRestoreApp;

        /**
         * Lists all four fields, and DownloadInfo2.toString embeds this text.
         */
        @Override
        public String toString() {
            return "RestoreAppInfo{"
                + "errorCode="
                + errorCode
                + ", errorMsg='"
                + errorMsg
                + '\''
                + ", costTime="
                + costTime
                + ", useRestoreApp="
                + useRestoreApp
                + '}';
        }

        /**
         * The builder follows the same pattern as DownloadInfoBuilder: public fields, chained
         * setters and static getters that the RestoreAppInfo constructor reads.
         */
        public static final class RestoreAppInfoBuilder {
            /**
             * Code indicating the result of restoring an application.
             */
            public int errorCode;
            /**
             * Details about the restoration error, if any.
             */
            public String errorMsg;
            /**
             * Time the restore operation took.
             */
            public long costTime;

            /**
             * Whether the restore app was used.
             */
            public boolean useRestoreApp;

            public static boolean isUseRestoreApp(RestoreAppInfoBuilder builder) {
                return builder.useRestoreApp;
            }

            public static int getErrorCode(RestoreAppInfoBuilder builder) {
                return builder.errorCode;
            }

            public static String getErrorMsg(RestoreAppInfoBuilder builder) {
                return builder.errorMsg;
            }

            public static long getCostTime(RestoreAppInfoBuilder builder) {
                return builder.costTime;
            }

            public RestoreAppInfoBuilder setErrorCode(int errorCode) {
                this.errorCode = errorCode;
                return this;
            }

            public RestoreAppInfoBuilder setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
                return this;
            }

            public RestoreAppInfoBuilder setCostTime(long costTime) {
                this.costTime = costTime;
                return this;
            }

            public RestoreAppInfoBuilder setUseRestoreApp(boolean useRestoreApp) {
                this.useRestoreApp = useRestoreApp;
                return this;
            }

            public RestoreAppInfo build() {
                return new RestoreAppInfo(this);
            }
        }

        /**
         * Copies the four builder values, so later changes to the builder do not reach this
         * record.
         */
        public RestoreAppInfo(RestoreAppInfoBuilder builder) {
            this.useRestoreApp = RestoreAppInfoBuilder.isUseRestoreApp(builder);
            this.errorCode = RestoreAppInfoBuilder.getErrorCode(builder);
            this.errorMsg = RestoreAppInfoBuilder.getErrorMsg(builder);
            this.costTime = RestoreAppInfoBuilder.getCostTime(builder);
        }
    }

    /**
     * Besides the stored fields, this computes getStatTransparent and the predecessor summary, so
     * printing reads through the request's ad content. The request itself shows only as y or n.
     */
    @Override
    public String toString() {
        return "DownloadInfoImpl{"
            + "packageName='"
            + packageName
            + '\''
            + ", state="
            + state
            + ", progress="
            + progress
            + ", totalLength="
            + totalLength
            + ", speed="
            + speed
            + ", clientTraceId='"
            + clientTraceId
            + '\''
            + ", errorCode="
            + errorCode
            + ", extraMsg='"
            + extraMsg
            + '\''
            + ", operator="
            + operator
            + ", hasRequest="
            + (request != null ? "y" : "n")
            + ", statTransparent="
            + getStatTransparent()
            + ", lastDownloadInfo='"
            + getLastDownloadInfoDesc()
            + '\''
            + ", restoreAppInfo='"
            + restoreAppInfo
            + '\''
            + ", timeMillis="
            + createdTime
            + '}';
    }
}
