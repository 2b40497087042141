/*
 * Holds the immutable fields common to all streams, namely media type, duration in microseconds,
 * frame rate and bitrate, and writes them to a Parcel. Subclasses call super.writeToParcel first
 * and super(in) first, so these four values always lead the parcel and their extra fields follow.
 */
package com.heytap.heymedia.player.mediainfo;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseMediaStreamInfo implements MediaStreamInfo,Parcelable {

    /**
     * Creates plain base instances only; subclasses need their own CREATOR to restore their extra
     * fields.
     */
    public static final Creator<BaseMediaStreamInfo> CREATOR = new Creator<BaseMediaStreamInfo>() {
        @Override
        public BaseMediaStreamInfo createFromParcel(Parcel source) {
            return new BaseMediaStreamInfo(source);
        }

        @Override
        public BaseMediaStreamInfo[] newArray(int size) {
            return new BaseMediaStreamInfo[size];
        }
    };

    /**
     * The fields are public and final, so readers can use them directly or through the getters.
     */
    public final MediaType mediaType;
    public final long durationUs;
    public final float frameRate;
    public final long bitrate;


    public BaseMediaStreamInfo(MediaType mediaType, long durationUs, float frameRate, long bitrate) {
        this.mediaType = mediaType;
        this.durationUs = durationUs;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }

    //region 实现Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an int, a long, a float and a long in that order; the Parcel constructor must
        // read the same types in the same sequence. AUDIO, for example, is written as ordinal 2.
        dest.writeInt(this.mediaType.ordinal());
        dest.writeLong(this.durationUs);
        dest.writeFloat(this.frameRate);
        dest.writeLong(this.bitrate);
    }

    public BaseMediaStreamInfo(Parcel in) {
        // An ordinal outside MediaType's range throws ArrayIndexOutOfBoundsException.
        this.mediaType = MediaType.values()[in.readInt()];
        this.durationUs = in.readLong();
        this.frameRate = in.readFloat();
        this.bitrate = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    @Override
    public long getBitrate() {
        return bitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public float getFrameRate() {
        return frameRate;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }
}
