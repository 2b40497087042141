/*
 * Parcelable request naming a kit, with a version code and a host API version, passed to
 * fetchKitInfo. Three fields are written and read back in the same order: name, version, host
 * version. The two ints start at -1 and the name starts as null.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

public class KitRequestInfo implements Parcelable {

    /**
     * No initializer, so the name stays null until set; writeString and readString carry a null
     * through unchanged.
     */
    private String kitName;
    private int kitVersionCode = -1;
    private int apiHostVersion = -1;

    public KitRequestInfo() {

    }

    /**
     * Must read in the order writeToParcel writes: name, kit version, host version.
     */
    public KitRequestInfo(Parcel in) {
        kitName = in.readString();
        kitVersionCode = in.readInt();
        apiHostVersion = in.readInt();
    }

    public static final Creator<KitRequestInfo> CREATOR = new Creator<KitRequestInfo>() {
        @Override
        public KitRequestInfo createFromParcel(Parcel in) {
            return new KitRequestInfo(in);
        }

        @Override
        public KitRequestInfo[] newArray(int size) {
            return new KitRequestInfo[size];
        }
    };

    /**
     * @return 插件名称
     */
    public String getKitName() {
        return kitName;
    }

    public void setKitName(String name) {
        kitName = name;
    }

    /**
     * @return 插件版本
     */
    public int getKitVersionCode() {
        return kitVersionCode;
    }

    public void setKitVersionCode(int versionCode) {
        kitVersionCode = versionCode;
    }

    public int getApiHostVersion() {
        return apiHostVersion;
    }

    public void setApiHostVersion(int apiHostVersion) {
        this.apiHostVersion = apiHostVersion;
    }

    @Override
    public String toString() {
        return "KitRequestInfo{" +
                "kitName='" + kitName + '\'' +
                ", kitVersionCode=" + kitVersionCode +
                ", apiHostVersion=" + apiHostVersion +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order without changing the Parcel constructor would swap kitVersionCode and
     * apiHostVersion on the receiver.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kitName);
        dest.writeInt(this.kitVersionCode);
        dest.writeInt(this.apiHostVersion);
    }
}
