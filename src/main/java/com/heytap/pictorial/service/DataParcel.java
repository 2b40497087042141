/*
 * Wraps any single Parcelable and writes the payload's class name ahead of it, so the reader can
 * find a class loader able to rebuild it. writeToParcel and the Parcel constructor must handle the
 * same two values in the same order.
 */
package com.heytap.pictorial.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.heytap.pictorial.common.PictorialLog;

public class DataParcel<T extends Parcelable> implements Parcelable {
    public T payload;

    public DataParcel(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null payload writes only a null class name. On reading, the empty class name makes the
        // constructor stop early and payload stays null.
        if (payload != null) {
            dest.writeString(payload.getClass().getName());
            dest.writeParcelable(payload, 0);
        } else {
            dest.writeString(null);
        }
    }

    public DataParcel(Parcel in) {
        String className = in.readString();
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            // The class is looked up only to get its loader. If the class is not found, a warning
            // is logged, payload stays null and the parcelable data is left unread.
            Class<?> loader = Class.forName(className);
            payload = in.readParcelable(loader.getClassLoader());
        } catch (ClassNotFoundException e) {
            PictorialLog.logWarn("DataParcel", "" + className, e);
        }
    }

    public static final Creator<DataParcel> CREATOR = new Creator<DataParcel>() {
        @Override
        public DataParcel createFromParcel(Parcel source) {
            return new DataParcel(source);
        }

        @Override
        public DataParcel[] newArray(int size) {
            return new DataParcel[size];
        }
    };
}
