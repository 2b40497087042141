/*
 * Value object for one download task's state: package name, status code, progress percent, total
 * length, speed, error code and trace id. DownloadSyncManager obtains maps of these from provider
 * cursors and caches them in DownloadWatcher, and AbstractDownloadListener hands them to
 * listeners. Equality and hashing both go through toString.
 */
package app.download4;

import lombok.Getter;
import lombok.Setter;

/**
 * 下载信息封装对象
 */
public class DownloadInfo2 {
    /**
     * app对应的包名
     */
    @Getter @Setter
    public String pkgName;

    /**
     * 状态
     */
    @Getter @Setter
    public int status;

    /**
     * 百分比
     */
    @Getter @Setter
    public float percent;

    /**
     * 总长度
     */
    @Getter @Setter
    public long totalLength;

    /**
     * 下载速度
     */
    @Getter @Setter
    public long speed;

    /**
     * Stored as received; this class gives the code no meaning of its own.
     */
    @Getter @Setter
    public int errorCode;

    /**
     * 下载的返回traceId
     */
    @Getter @Setter
    public String clientTraceId;

    /**
     * Leaves all fields at Java defaults: null strings and zero numbers.
     */
    public DownloadInfo2() {

    }

    /**
     * Copies each argument unchanged, with no range check on percent, length or speed.
     */
    public DownloadInfo2(String pkgName, int status, float percent, long totalLength, long speed, int errorCode,
            String clientTraceId) {
        this.pkgName = pkgName;
        this.status = status;
        this.percent = percent;
        this.totalLength = totalLength;
        this.speed = speed;
        this.errorCode = errorCode;
        this.clientTraceId = clientTraceId;
    }

    @Override
    public String toString() {
        // equals and hashCode depend on this text. Adding, removing or reordering fields here
        // changes which records compare equal and what they hash to.
        return "DownloadInfo{"
                + "pkgName='" + pkgName + '\''
                + ", status=" + status
                + ", percent=" + percent
                + ", totalLength=" + totalLength
                + ", speed=" + speed
                + ", errorCode=" + errorCode
                + ", clientTraceId='" + clientTraceId + '\''
                + '}';
    }

    /**
     * Two objects are equal when their toString text matches, so every listed field counts and
     * floats compare by their text form. hashCode is derived from the same text to match.
     */
    @Override
    public boolean equals(Object o) {
        // Any object whose toString yields the same text counts as equal, even one of another
        // class. Two records that differ only in speed are unequal.
        if (o == null) return false;
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        // Recomputed from a fresh string on each call, so the hash changes whenever a setter
        // changes any field.
        return toString().hashCode();
    }

    // The accessors Lombok's @Getter/@Setter stand for (the build runs no annotation processing).
    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * AbstractDownloadListener calls this to reset deleted tasks to the uninitialized status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getClientTraceId() {
        return clientTraceId;
    }

    public void setClientTraceId(String clientTraceId) {
        this.clientTraceId = clientTraceId;
    }
}
