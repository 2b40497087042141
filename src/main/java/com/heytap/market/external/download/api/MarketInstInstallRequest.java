/*
 * Holds a package name, a long version code and an md5 string, sent across a Parcel as one JSON
 * string through JsonParcelHelper. No member of the class assigns the fields, so a plain new
 * instance holds null strings and a version code of 0. Values arrive when Gson fills the fields as
 * CREATOR parses a parcel.
 */
package com.heytap.market.external.download.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketInstInstallRequest implements Parcelable {

    @SerializedName("pkgName")
    private String pkgName;
    @SerializedName("versionCode")
    private long versionCode;
    @SerializedName("md5")
    private String md5;

    public static final Parcelable.Creator<MarketInstInstallRequest> CREATOR = new Parcelable.Creator<MarketInstInstallRequest>() {
        @Override
        public MarketInstInstallRequest createFromParcel(Parcel source) {
            return JsonParcelHelper.fromJson(source.readString(), JsonParcelHelper.instInstallRequestType);
        }

        @Override
        public MarketInstInstallRequest[] newArray(int size) {
            return new MarketInstInstallRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MarketInstInstallRequest{" +
                "pkgName='" + pkgName + '\'' +
                ", versionCode=" + versionCode +
                ", md5='" + md5 + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If serialisation fails, an empty string is written, and it carries none of the three
        // fields.
        dest.writeString(JsonParcelHelper.toJson(this, JsonParcelHelper.instInstallRequestType));
    }
}
