/*
 * Copies a native codec parameter object into plain Java fields and exposes them through the
 * CodecParameters interface. The constructor reads every value once and converts enum values
 * through the matching wrapper classes, so the getters never touch the native object and show its
 * state only as it was at construction. Video fields (pixel format, size, rotation, frame rate)
 * and audio fields (sample format, channel layout, channels, sample rate) are all copied whatever
 * the media type. The fields that do not apply hold whatever the native object reports.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeCodecParameters;
import com.heytap.heymedia.player.mediainfo.CodecId;
import com.heytap.heymedia.player.mediainfo.CodecParameters;
import com.heytap.heymedia.player.mediainfo.CodecProfile;
import com.heytap.heymedia.player.mediainfo.MediaType;
import com.heytap.heymedia.player.mediainfo.PixelFormat;
import com.heytap.heymedia.player.mediainfo.SampleFormat;

public final class CodecParametersWrapper implements CodecParameters {
    /**
     * None of these fields is written after the constructor, so an instance does not change once
     * built.
     */
    private MediaType mediaType;
    private CodecId codecId;
    private String codecName;
    private CodecProfile codecProfile;
    private int codecLevel;
    private int bitrate;


    private PixelFormat pixelFormat;
    private int width;
    private int height;
    private int rotation;
    private float frameRate;


    private SampleFormat sampleFormat;
    private int channelLayout;
    private int channels;
    private int sampleRate;

    /**
     * @param codecParameters
     * 在video情况下, frameRate 用来指明 fps
     */
    public CodecParametersWrapper(NativeCodecParameters codecParameters) {
        // Native media types other than audio, video and subtitle become MediaType.NONE.
        // CodecProfileWrapper turns every profile into CodecProfile.NONE.
        mediaType = MediaTypeWrapper.unwrap(codecParameters.getMediaType());
        codecId = CodecIdWrapper.unwrap(codecParameters.getCodecId());
        codecName = codecParameters.getCodecName();
        codecProfile = CodecProfileWrapper.unwrap(codecParameters.getCodecProfile());
        codecLevel = codecParameters.getCodecLevel();
        // The cast narrows the native bitrate to int. A value above 2147483647 would wrap to a
        // negative number.
        bitrate = (int) codecParameters.getBitrate();

        pixelFormat = PixelFormatWrapper.unwrap(codecParameters.getPixelFormat());
        width = codecParameters.getWidth();
        height = codecParameters.getHeight();
        rotation = codecParameters.getRotation();
        frameRate = codecParameters.getFrameRate();

        sampleFormat = SampleFormatWrapper.unwrap(codecParameters.getSampleFormat());
        channelLayout = codecParameters.getChannelLayout();
        channels = codecParameters.getChannels();
        sampleRate = codecParameters.getSampleRate();
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public int getChannelLayout() {
        return channelLayout;
    }

    @Override
    public int getChannels() {
        return channels;
    }

    @Override
    public CodecId getCodecId() {
        return codecId;
    }

    @Override
    public int getCodecLevel() {
        return codecLevel;
    }

    @Override
    public String getCodecName() {
        return codecName;
    }

    @Override
    public CodecProfile getCodecProfile() {
        return codecProfile;
    }

    @Override
    public float getFrameRate() {
        return frameRate;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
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
    public SampleFormat getSampleFormat() {
        return sampleFormat;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
