/*
 * Room entity for the pic_log table, holding one log entry with its url, type, source, text and
 * retry count. toLogData and toPicLog copy the six stored fields to and from LogData; neither
 * copies isAd, so a converted object starts with it false.
 */
package com.heytap.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.heytap.pictorial.core.bean.LogData;

@Entity(tableName = "pic_log")
public class PicLog {
    /**
     * 主键_id
     */
    @PrimaryKey(autoGenerate = true)
    private Integer _id;
    private String url;
    private String logType;
    private String source;
    /**
     * Text of the log; the DAO finds, updates and deletes rows by matching this value exactly.
     */
    private String log;
    /**
     * 重试次数
     */
    private Integer _count = 0;
    /**
     * Whether the log goes to the ad endpoint. Not a column: a log read back for a retry is sent
     * as a normal log.
     */
    @Ignore
    private boolean isAd;

    /**
     * Field-by-field copy; _count arrives as 0 when it was null because the getter substitutes it.
     */
    public static LogData toLogData (PicLog log) {
        LogData data = new LogData();
        data.set_id(log.get_id());
        data.setUrl(log.getUrl());
        data.setLogType(log.getLogType());
        data.setSource(log.getSource());
        data.setLog(log.getLog());
        data.set_count(log.get_count());
        return data;
    }

    /**
     * Inverse copy; isAd stays at its default of false.
     */
    public static PicLog toPicLog (LogData data) {
        PicLog log = new PicLog();
        log.set_id(data.get_id());
        log.setUrl(data.getUrl());
        log.setLogType(data.getLogType());
        log.setSource(data.getSource());
        log.setLog(data.getLog());
        log.set_count(data.get_count());
        return log;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public String getLog() {
        return log;
    }

    public String getLogType() {
        return logType;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Never returns null: a missing count reads as 0, which also means rows written through the
     * DAO store 0 rather than NULL.
     */
    public Integer get_count() {
        return _count == null? 0 : _count;
    }

    public Integer get_id() {
        return _id;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_count(Integer _count) {
        this._count = _count;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Leaves out _id, url and _count.
        return "PicLog{" +
                " logType='" + logType + '\'' +
                ", source='" + source + '\'' +
                ", log='" + log + '\'' +
                '}';
    }
}
