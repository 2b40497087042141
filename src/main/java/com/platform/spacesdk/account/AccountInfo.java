/*
 * Carries one login flag between components as a Parcelable, written and read back as a single
 * byte.
 */
package com.platform.spacesdk.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AccountInfo implements Parcelable {

    public boolean isLogin;

    public AccountInfo(Parcel in) {
        // Any nonzero byte counts as logged in; writeToParcel only ever writes 1 or 0.
        isLogin = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLogin ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Instances come only from a Parcel, since the sole constructor takes one.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
