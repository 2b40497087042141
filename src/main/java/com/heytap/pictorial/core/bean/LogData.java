/*
 * Carries one log record (id, url, type, source, text and a count) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order. Each
 * nullable Integer is preceded by a byte flag: 0 means null, and 1 is followed by the int. CREATOR
 * is what Android calls to rebuild instances from a Parcel, or to allocate an array of them.
 */
package com.heytap.pictorial.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogData implements Parcelable {

    private Integer _id;

    private String url;

    private String logType;

    private String source;

    private String log;

    /**
     * Starts at 0, but a Parcel whose flag byte is 0 restores it as null, and get_count turns that
     * back into 0.
     */
    private Integer _count = 0;

    public LogData(){
    }

    /**
     * Reads must follow writeToParcel exactly: flag and id, then url, logType, source and log,
     * then flag and count. Any reordering shifts every later value into the wrong field.
     */
    public LogData(Parcel in) {
        if (in.readByte() == 0) {
            _id = null;
        } else {
            _id = in.readInt();
        }
        url = in.readString();
        logType = in.readString();
        source = in.readString();
        log = in.readString();
        if (in.readByte() == 0) {
            _count = null;
        } else {
            _count = in.readInt();
        }
    }

    public static final Creator<LogData> CREATOR = new Creator<LogData>() {
        @Override
        public LogData createFromParcel(Parcel in) {
            return new LogData(in);
        }

        @Override
        public LogData[] newArray(int size) {
            return new LogData[size];
        }
    };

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

    public Integer get_count() {
        // Never returns null: a null count reads as 0, so callers can unbox it directly.
        return _count==null?0:_count;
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
        // Leaves out _id, url and _count, so two records differing only in those print the same.
        return "PicLog{ " +
                "logType='" + logType + '\'' +
                ", source='" + source + '\'' +
                ", log='" + log + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(_id);
        }
        dest.writeString(url);
        dest.writeString(logType);
        dest.writeString(source);
        dest.writeString(log);
        if (_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(_count);
        }
    }
}
