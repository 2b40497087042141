/*
 * Carries a throwable's class name and message across a Parcel, so that ParcelableException.create
 * can rebuild it on the other side. The stack trace and cause are not carried.
 */
package com.heytap.epona;

import android.os.Parcel;
import android.os.Parcelable;

class ExceptionInfo implements Parcelable {
    private String mName;
    private String mMessage;

    public ExceptionInfo(Throwable t) {
        this.mName = t.getClass().getName();
        this.mMessage = t.getMessage();
    }

    /**
     * Reads name then message, the same order writeToParcel writes them. Both sides must change
     * together.
     */
    private ExceptionInfo(Parcel in) {
        this.mName = in.readString();
        this.mMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mMessage);
    }

    public static final Parcelable.Creator<ExceptionInfo> CREATOR = new Parcelable.Creator<ExceptionInfo>() {
        @Override
        public ExceptionInfo createFromParcel(Parcel source) {
            return new ExceptionInfo(source);
        }

        @Override
        public ExceptionInfo[] newArray(int size) {
            return new ExceptionInfo[size];
        }
    };
}
