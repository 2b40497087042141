/*
 * Collects audio stream fields through chained setters and creates an AudioStreamInfoImpl on
 * build. Any field not set keeps Java's default: zero for numbers and null for sampleFormat.
 * bitrate, durationUs and frameRate are also public, so they can be assigned directly as well as
 * through the setters.
 */
package com.heytap.heymedia.player.mediainfo;

public final class AudioStreamInfoBuilder {
    public long bitrate;
    private int channelLayout;
    private int channels;
    public long durationUs;
    public float frameRate;
    private SampleFormat sampleFormat;
    private int sampleRate;

    public AudioStreamInfoBuilder bitrate(long bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    /**
     * Every call returns a new instance from the current field values, so one builder can produce
     * several objects. Set sampleFormat first if the result will be parcelled, because
     * writeToParcel calls ordinal() on it.
     */
    public AudioStreamInfoImpl build() {
        return new AudioStreamInfoImpl(
                durationUs,
                frameRate,
                bitrate,
                sampleFormat,
                channelLayout,
                channels,
                sampleRate);
    }

    public AudioStreamInfoBuilder channelLayout(int channelLayout) {
        this.channelLayout = channelLayout;
        return this;
    }

    public AudioStreamInfoBuilder channels(int channels) {
        this.channels = channels;
        return this;
    }

    public AudioStreamInfoBuilder durationUs(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }

    public AudioStreamInfoBuilder frameRate(float frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public AudioStreamInfoBuilder sampleFormat(SampleFormat sampleFormat) {
        this.sampleFormat = sampleFormat;
        return this;
    }

    public AudioStreamInfoBuilder sampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }
}
