/*
 * Holds a user's basic profile fields as public mutable values. It moves them between components
 * as a Parcelable, or turns them into JSON with Gson. The Parcel constructor and writeToParcel
 * form a pair: the constructor reads fifteen values in exactly the order writeToParcel writes
 * them. Adding or reordering a field therefore means changing both methods together.
 */
package com.platform.spacesdk.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * @description 用户基本信息
 **/
@Keep
public class BasicUserInfo implements Parcelable {

    public String accountName;

    /**
     * Leaves every string null, userNameNeedModify false and validTime 0.
     */
    public BasicUserInfo() {
    }

    public BasicUserInfo(Parcel in) {
        accountName = in.readString();
        avatarUrl = in.readString();
        boundEmail = in.readString();
        boundPhone = in.readString();
        country = in.readString();
        countryCallingCode = in.readString();
        status = in.readString();
        userName = in.readString();
        ssoid = in.readString();
        gender = in.readString();
        classifyByAge = in.readString();
        // The boolean travels as one byte: it is written as 1 or 0 and read back as true for any
        // nonzero value.
        userNameNeedModify = in.readByte() != 0;
        // This must be read as a long to match writeLong, or jsonString and registerTime would be
        // read from the wrong bytes.
        validTime = in.readLong();
        jsonString = in.readString();
        registerTime = in.readString();
    }

    public static final Creator<BasicUserInfo> CREATOR = new Creator<BasicUserInfo>() {
        @Override
        public BasicUserInfo createFromParcel(Parcel in) {
            return new BasicUserInfo(in);
        }

        @Override
        public BasicUserInfo[] newArray(int size) {
            return new BasicUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(avatarUrl);
        dest.writeString(boundEmail);
        dest.writeString(boundPhone);
        dest.writeString(country);
        dest.writeString(countryCallingCode);
        dest.writeString(status);
        dest.writeString(userName);
        dest.writeString(ssoid);
        dest.writeString(gender);
        dest.writeString(classifyByAge);
        dest.writeByte((byte) (userNameNeedModify ? 1 : 0));
        dest.writeLong(validTime);
        dest.writeString(jsonString);
        dest.writeString(registerTime);
    }

    public String avatarUrl;

    public String boundEmail;

    public String boundPhone;

    public String country;

    public String countryCallingCode;

    public String status;

    public String userName;

    public String ssoid;

    public String gender;

    public String classifyByAge;

    public boolean userNameNeedModify;

    public long validTime;

    public String jsonString;

    public String registerTime;

    public String toJson() {
        // Gson serialises the instance fields by reflection and skips the static CREATOR; null
        // strings are left out by default.
        return new com.google.gson.Gson().toJson(this);
    }
}
