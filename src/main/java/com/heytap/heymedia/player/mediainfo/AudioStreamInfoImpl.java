/*
 * Holds an immutable audio stream description and carries it across a Parcel. The base class
 * writes the media type, duration, frame rate and bitrate first, then this class appends the
 * sample format ordinal, channel layout, channel count and sample rate. The Parcel constructor
 * reads the same fields in the same order.
 */
package com.heytap.heymedia.player.mediainfo;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioStreamInfoImpl extends BaseMediaStreamInfo implements AudioStreamInfo {
    /**
     * Restores the subclass from a Parcel; BaseMediaStreamInfo's own CREATOR would lose the audio
     * fields.
     */
    public static final Parcelable.Creator<AudioStreamInfoImpl> CREATOR = new Parcelable.Creator<AudioStreamInfoImpl>() {
        @Override
        public AudioStreamInfoImpl createFromParcel(Parcel source) {
            return new AudioStreamInfoImpl(source);
        }

        @Override
        public AudioStreamInfoImpl[] newArray(int size) {
            return new AudioStreamInfoImpl[size];
        }
    };

    private final SampleFormat sampleFormat;
    private final int channelLayout;
    private final int channels;
    private final int sampleRate;

    public AudioStreamInfoImpl(long durationUs, float frameRate, long bitrate, SampleFormat sampleFormat, int channelLayout, int channels, int sampleRate) {
        // Fixes the media type to AUDIO whatever the caller intends.
        super(MediaType.AUDIO, durationUs, frameRate, bitrate);
        this.sampleFormat = sampleFormat;
        this.channelLayout = channelLayout;
        this.channels = channels;
        this.sampleRate = sampleRate;
    }

    //region 实现Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Stores the enum by its position, so S16 is written as 2; inserting or reordering
        // SampleFormat constants changes what older parcels decode to.
        dest.writeInt(this.sampleFormat.ordinal());
        dest.writeInt(this.channelLayout);
        dest.writeInt(this.channels);
        dest.writeInt(this.sampleRate);
    }

    public AudioStreamInfoImpl(Parcel in) {
        super(in);

        // The read order must mirror writeToParcel exactly; an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException from the values() lookup.
        this.sampleFormat = SampleFormat.values()[in.readInt()];
        this.channelLayout = in.readInt();
        this.channels = in.readInt();
        this.sampleRate = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    @Override
    public int getChannelLayout() {
        return channelLayout;
    }

    @Override
    public int getChannels() {
        return channels;
    }

    @Override
    public SampleFormat getSampleFormat() {
        return sampleFormat;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }
}
