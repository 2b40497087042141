/*
 * Describes one video stream by its pixel format, frame size and rotation, on top of the duration,
 * frame rate and bitrate held by the base stream info, and lets it cross processes as a
 * Parcelable. The parcel constructor must read fields in the order writeToParcel writes them: the
 * base fields first, then the pixel format ordinal, width, height and rotation.
 */
package com.heytap.heymedia.player.mediainfo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoStreamInfoImpl extends BaseMediaStreamInfo implements VideoStreamInfo {

    private final PixelFormat pixelFormat;
    private final int width;
    private final int height;
    private final int rotation;

    /**
     * Parcel looks up this static field to rebuild instances, and it hands each one to the parcel
     * constructor below.
     */
    public static final Parcelable.Creator<VideoStreamInfoImpl> CREATOR =
            new Creator<VideoStreamInfoImpl>() {
                @Override
                public VideoStreamInfoImpl createFromParcel(Parcel source) {
                    return new VideoStreamInfoImpl(source);
                }

                @Override
                public VideoStreamInfoImpl[] newArray(int size) {
                    return new VideoStreamInfoImpl[size];
                }
            };

    public VideoStreamInfoImpl(long durationUs, float frameRate, long bitrate, PixelFormat pixelFormat, int width, int height, int rotation) {
        // The media type is fixed to VIDEO, so callers of this constructor cannot tag the stream
        // as another type.
        super(MediaType.VIDEO, durationUs, frameRate, bitrate);
        this.pixelFormat = pixelFormat;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The enum is sent as its ordinal, so both sides must declare the PixelFormat constants in
        // the same order.
        dest.writeInt(pixelFormat.ordinal());
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(rotation);
    }

    public VideoStreamInfoImpl(Parcel in) {
        // super(in) runs first so the base fields are consumed before the video fields are read.
        super(in);
        int tmpPixelFormat = in.readInt();
        // An int of 2 maps to the third declared PixelFormat constant, and a value outside the
        // constants' range throws ArrayIndexOutOfBoundsException.
        this.pixelFormat = PixelFormat.values()[tmpPixelFormat];
        this.width = in.readInt();
        this.height = in.readInt();
        this.rotation = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PixelFormat getPixelFormat() {
        return pixelFormat;
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
