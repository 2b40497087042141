/*
 * Holds a domain, cpName, signKeys list, list of Api entries (each one url), timeout, cacheTime
 * and callbackName as public fields and moves them through an Android Parcel. XhrList and its
 * nested Api each have only a Parcel constructor, and each writes its fields in the order that
 * constructor reads them; the Api list travels through writeTypedList and Api.CREATOR.
 */
package com.heytap.mvvm.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XhrList implements Parcelable {
    public String domain;
    public String cpName;
    public List<String> signKeys;
    public List<Api> api;
    public int timeout;
    public int cacheTime;
    public String callbackName;
    public XhrList(Parcel in) {
        domain = in.readString();
        cpName = in.readString();
        // createStringArrayList returns null when a null list was written, so signKeys and api may
        // be null after reading.
        signKeys = in.createStringArrayList();
        // Each element is rebuilt by Api.CREATOR, which reads the single url string that
        // Api.writeToParcel wrote.
        api = in.createTypedArrayList(Api.CREATOR);
        timeout = in.readInt();
        cacheTime = in.readInt();
        callbackName = in.readString();
    }

    public static final Creator<XhrList> CREATOR = new Creator<XhrList>() {
        @Override
        public XhrList createFromParcel(Parcel in) {
            return new XhrList(in);
        }

        @Override
        public XhrList[] newArray(int size) {
            return new XhrList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "XhrList{" +
                "domain='" + domain + '\'' +
                ", cpName='" + cpName + '\'' +
                ", signKeys=" + signKeys +
                ", api=" + api +
                ", timeout=" + timeout +
                ", cacheTime=" + cacheTime +
                ", callbackName='" + callbackName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(cpName);
        dest.writeStringList(signKeys);
        // Writes the element count, then each Api through its own writeToParcel; timeout and
        // cacheTime must follow so the reader finds them after the list.
        dest.writeTypedList(api);
        dest.writeInt(timeout);
        dest.writeInt(cacheTime);
        dest.writeString(callbackName);
    }

    public static class Api implements Parcelable{
        public String url;

        public Api(Parcel in) {
            url = in.readString();
        }

        public static final Creator<Api> CREATOR = new Creator<Api>() {
            @Override
            public Api createFromParcel(Parcel in) {
                return new Api(in);
            }

            @Override
            public Api[] newArray(int size) {
                return new Api[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }
}
