/*
 * Holds a record of string fields (md5, rule, cdnUrl, path, expireTime, filePath), an Integer id
 * and three Boolean flags, and moves it through an Android Parcel. All fields are boxed so each
 * may be null; writeToParcel and the Parcel constructor encode and decode that nullness with
 * marker bytes, and the flag getters collapse null to false.
 */
package com.heytap.mvvm.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class HtmlStaticData implements Parcelable {
    private Integer _id;

    /**
     * md5 : efbacd6c7dcd6f377bd2439076dcfed0
     * rule : 1byte
     * path : 200319/offline_v1.zip
     * expireTime : 2020-04-23 12:00
     * force : false
     * filePath : xhr_ka
     */

    private String md5;
    private String rule;
    private String cdnUrl;
    private String path;
    private String expireTime;
    private Boolean force;
    private Boolean isLocalExist;
    private String filePath;
    private Boolean memoryCache;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getRule() {
        return rule;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public Integer get_id() {
        return _id;
    }

    /**
     * Null and false both give false, so callers cannot tell an unset flag from a cleared one;
     * only the parcel form keeps that difference.
     */
    public Boolean isForce() {
        return force != null && force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isLocalExist() {
        return isLocalExist != null && isLocalExist;
    }

    public void setLocalExist(Boolean localExist) {
        isLocalExist = localExist;
    }

    public Boolean isMemoryCache() {
        return memoryCache != null && memoryCache;
    }

    public void setMemoryCache(Boolean memoryCache) {
        this.memoryCache = memoryCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte precedes the id: 0x00 means null and nothing else follows, 0x01 means an
        // int follows.
        if (this._id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this._id);
        }
        dest.writeString(this.md5);
        dest.writeString(this.rule);
        dest.writeString(this.cdnUrl);
        dest.writeString(this.path);
        dest.writeString(this.expireTime);
        // Each Boolean takes one byte: 0x00 for null, 0x01 for true, 0x02 for false, so
        // force=false is written as 0x02.
        dest.writeByte((byte) (this.force == null ? 0x00 : this.force ? 0x01 : 0x02));
        dest.writeByte((byte) (this.isLocalExist == null ? 0x00 : this.isLocalExist ? 0x01 : 0x02));
        dest.writeString(this.filePath);
        dest.writeByte((byte) (this.memoryCache == null ? 0x00 : this.memoryCache ? 0x01 : 0x02));
    }

    public HtmlStaticData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only shifts every later read.
     */
    public HtmlStaticData(Parcel in) {
        if (in.readByte() == 0x00) {
            this._id = null;
        } else {
            this._id = in.readInt();
        }
        this.md5 = in.readString();
        this.rule = in.readString();
        this.cdnUrl = in.readString();
        this.path = in.readString();
        this.expireTime = in.readString();
        byte tmpForce = in.readByte();
        // Any byte other than 0x00 and 0x01 decodes to false, so 0x02 restores false and 0x00
        // restores null.
        this.force = tmpForce == 0x00 ? null : tmpForce == 0x01;
        byte tmpIsLocalExist = in.readByte();
        this.isLocalExist = tmpIsLocalExist == 0x00 ? null : tmpIsLocalExist == 0x01;
        this.filePath = in.readString();
        byte tmpMemoryCache = in.readByte();
        this.memoryCache = tmpMemoryCache == 0x00 ? null : tmpMemoryCache == 0x01;
    }

    /**
     * Used by the Android framework to rebuild instances and typed arrays from a Parcel; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<HtmlStaticData> CREATOR = new Creator<HtmlStaticData>() {
        @Override
        public HtmlStaticData createFromParcel(Parcel source) {
            return new HtmlStaticData(source);
        }

        @Override
        public HtmlStaticData[] newArray(int size) {
            return new HtmlStaticData[size];
        }
    };
}
