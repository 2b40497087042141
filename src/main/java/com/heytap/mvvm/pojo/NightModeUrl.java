package com.heytap.mvvm.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the night-mode white list in the magazine config: a page path that styles itself
 * for night mode. Parcelable so the UI process can receive the list from the main process.
 */
public class NightModeUrl implements Parcelable {
    private String path;

    public NightModeUrl() {
    }

    protected NightModeUrl(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NightModeUrl> CREATOR = new Creator<NightModeUrl>() {
        @Override
        public NightModeUrl createFromParcel(Parcel in) {
            return new NightModeUrl(in);
        }

        @Override
        public NightModeUrl[] newArray(int size) {
            return new NightModeUrl[size];
        }
    };
}
