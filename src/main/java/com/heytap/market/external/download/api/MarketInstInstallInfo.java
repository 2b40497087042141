/*
 * Holds a package name, an int flag and a failure code string, which cross a Parcel as one JSON
 * string through JsonParcelHelper. No member of the class assigns the fields. Gson fills them when
 * CREATOR parses the string; otherwise they stay null or 0.
 */
package com.heytap.market.external.download.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketInstInstallInfo implements Parcelable {

    @SerializedName("pkgName")
    private String pkgName;
    @SerializedName("instantInstallFlag")
    private int instantInstallFlag;
    @SerializedName("failedCode")
    private String failedCode;

    public static final Parcelable.Creator<MarketInstInstallInfo> CREATOR = new Parcelable.Creator<MarketInstInstallInfo>() {
        @Override
        public MarketInstInstallInfo createFromParcel(Parcel source) {
            // Returns null instead of throwing when the string does not parse.
            return JsonParcelHelper.fromJson(source.readString(), JsonParcelHelper.instInstallInfoType);
        }

        @Override
        public MarketInstInstallInfo[] newArray(int size) {
            return new MarketInstInstallInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MarketInstInstallInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", instantInstallFlag=" + instantInstallFlag +
                ", failedCode=" + failedCode +
                "'}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonParcelHelper.toJson(this, JsonParcelHelper.instInstallInfoType));
    }
}
