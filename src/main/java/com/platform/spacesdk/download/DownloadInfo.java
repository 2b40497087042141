/*
 * Mutable snapshot of one download's state: a DownloadStatus code, percent, speed, total length,
 * save path, error code, id and an extra string. DownloadManager.getDownloadInfo builds one from
 * the downloader's own record. The static factory builds one that carries only a status, an error
 * code and the extra string.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public class DownloadInfo {

    /**
     * 状态 @see com.platform.spacesdk.download.DownloadStatus
     */
    private int status;

    /**
     * 下载百分比
     */
    private float percent;

    /**
     * 当前下载速度
     */
    private long speed;

    /**
     * 总大小
     */
    private long totalLength;

    /**
     * 下载路径
     */
    private String path;

    /**
     * 错误码
     */
    private int errorCode;

    /**
     * this download info id;
     */
    private String id;

    /**
     * extra info
     */
    private String ext;


    /**
     * Arguments come in id, status, percent, totalLength, speed order, which is not the field
     * order. Callers passing literals must keep this sequence: totalLength and speed are both
     * longs, so swapping them still compiles.
     */
    public DownloadInfo(String id, int status, float percent, long totalLength, long speed, String path, int errorCode, String ext) {
        this.status = status;
        this.percent = percent;
        this.path = path;
        this.id = id;
        this.totalLength = totalLength;
        this.speed = speed;
        this.errorCode = errorCode;
        this.ext = ext;
    }

    /**
     * Sets percent and speed to 0, totalLength to -1 and path to an empty string. A totalLength of
     * -1 here therefore marks a snapshot with no size information, and it must not be used as a
     * divisor.
     */
    public static DownloadInfo createDownloadInfoByStatus(String id, int status, int errorCode, String ext) {
        return new DownloadInfo(id, status, 0, -1, 0, "", errorCode, ext);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public float getPercent() {
        return percent;
    }

    public long getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", percent=" + percent +
                ", totalLength=" + totalLength +
                ", speed=" + speed +
                ", path='" + path + '\'' +
                ", errorCode=" + errorCode +
                "" + ext + '\'' +
                '}';
    }

}
