/*
 * Pairs a tracking type code with a list of string keys and carries both across processes as a
 * Parcel. The int is written before the list, and the Parcel constructor reads them in that same
 * order.
 */
package com.heytap.pictorial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoTrackingInfo implements Parcelable {
    private int trackingType;
    private List<String> trackingKeys;
    
    public int getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(int trackingType) {
        this.trackingType = trackingType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setTrackingKeys(List<String> trackingKeys) {
        this.trackingKeys = trackingKeys;
    }

    public List<String> getTrackingKeys() {
        return trackingKeys;
    }

    public VideoTrackingInfo() {
    }

    protected VideoTrackingInfo(Parcel in) {
        trackingType = in.readInt();
        // createStringArrayList gives back null when a null list was written, so getTrackingKeys
        // can return null after unparceling.
        trackingKeys = in.createStringArrayList();
    }

    public static final Creator<VideoTrackingInfo> CREATOR = new Creator<VideoTrackingInfo>() {
        @Override
        public VideoTrackingInfo createFromParcel(Parcel in) {
            return new VideoTrackingInfo(in);
        }

        @Override
        public VideoTrackingInfo[] newArray(int size) {
            return new VideoTrackingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(trackingType);
        dest.writeStringList(trackingKeys);
    }
}
