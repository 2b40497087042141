/*
 * Collects video stream fields through chained setters and creates a VideoStreamInfoImpl on build.
 * Unset fields keep Java defaults, zero for the numbers and null for pixelFormat. bitrate,
 * durationUs and frameRate are public, so they can also be assigned directly.
 */
package com.heytap.heymedia.player.mediainfo;

public final class VideoStreamInfoBuilder {
    public long bitrate;
    public long durationUs;
    public float frameRate;
    private int height;
    private PixelFormat pixelFormat;
    private int rotation;
    private int width;

    public VideoStreamInfoBuilder bitrate(long bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    /**
     * Arguments go in the order duration, frame rate, bitrate, pixel format, width, height,
     * rotation; width and height are adjacent ints, so swapping them would compile silently. Each
     * call returns a new instance.
     */
    public VideoStreamInfoImpl build() {
        return new VideoStreamInfoImpl(
                durationUs,
                frameRate,
                bitrate,
                pixelFormat,
                width,
                height,
                rotation
        );
    }

    public VideoStreamInfoBuilder durationUs(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }

    public VideoStreamInfoBuilder frameRate(float frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public VideoStreamInfoBuilder height(int height) {
        this.height = height;
        return this;
    }

    public VideoStreamInfoBuilder pixelFormat(PixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
        return this;
    }

    public VideoStreamInfoBuilder rotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public VideoStreamInfoBuilder width(int width) {
        this.width = width;
        return this;
    }

}
