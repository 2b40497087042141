/*
 * Holds a percent, a size and a time as one value object that crosses process boundaries as a JSON
 * string. Callers fill a Builder, and build passes it to the constructor, which copies the three
 * values in through the setters. writeToParcel serialises the instance with JsonParcelHelper and
 * CREATOR parses the string back. The Gson key names, not field order, decide which values survive
 * the trip.
 */
package com.heytap.market.external.download.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketDownloadNotifyInterval implements Parcelable {
    /**
     * The SerializedName keys are the wire format: if a peer sends a different key, the field
     * stays at its default of 0 after parsing.
     */
    @SerializedName("percent")
    private float percent;
    @SerializedName("size")
    private long size;
    @SerializedName("time")
    private long time;

    /** The SDK's shrunk name of {@link #builder()}, as the download manager calls it. */
    public static Builder a() {
        return builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Left empty for Gson, which creates the instance through this no-argument constructor before
     * it fills the fields from JSON.
     */
    public MarketDownloadNotifyInterval() {
    }

    public MarketDownloadNotifyInterval(Builder builder) {
        this.setPercent(Builder.getPercent(builder));
        this.setSize(Builder.getSize(builder));
        this.setTime(Builder.getTime(builder));
    }

    public static final Parcelable.Creator<MarketDownloadNotifyInterval> CREATOR = new Parcelable.Creator<MarketDownloadNotifyInterval>() {
        @Override
        public MarketDownloadNotifyInterval createFromParcel(Parcel source) {
            // Returns null when the string cannot be parsed, because JsonParcelHelper.fromJson
            // catches the failure.
            return JsonParcelHelper.fromJson(source.readString(), JsonParcelHelper.notifyIntervalType);
        }

        @Override
        public MarketDownloadNotifyInterval[] newArray(int size) {
            return new MarketDownloadNotifyInterval[size];
        }
    };

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MarketDownloadNotifyInterval{" +
                "percent=" + percent +
                ", size=" + size +
                ", time=" + time +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object is one string in the parcel, so CREATOR must read exactly one string at
        // the same position.
        dest.writeString(JsonParcelHelper.toJson(this, JsonParcelHelper.notifyIntervalType));
    }

    public static final class Builder {
        /**
         * The fields are public and can be set directly; any left unset stay 0 and build copies
         * them as 0.
         */
        public float percent;
        public long size;
        public long time;

        public static float getPercent(Builder builder) {
            return builder.percent;
        }

        public static long getSize(Builder builder) {
            return builder.size;
        }

        public static long getTime(Builder builder) {
            return builder.time;
        }

        // The SDK's shrunk names of build/setPercent/setSize/setTime, as the download manager calls them.
        public MarketDownloadNotifyInterval d() {
            return build();
        }

        public Builder e(float percent) {
            return setPercent(percent);
        }

        public Builder f(long size) {
            return setSize(size);
        }

        public Builder g(long time) {
            return setTime(time);
        }

        public MarketDownloadNotifyInterval build() {
            return new MarketDownloadNotifyInterval(this);
        }

        public Builder setPercent(float percent) {
            this.percent = percent;
            return this;
        }

        public Builder setSize(long size) {
            this.size = size;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }
    }
}
