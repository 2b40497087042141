/*
 * Read-only codec description for one stream, putting audio and video properties in one interface
 * whatever the stream's media type.
 */
package com.heytap.heymedia.player.mediainfo;

public interface CodecParameters {

    String getCodecName();

    MediaType getMediaType();

    CodecId getCodecId();

    int getCodecLevel();

    CodecProfile getCodecProfile();

    int getBitrate();

    float getFrameRate();

    int getChannels();

    int getChannelLayout();

    int getWidth();

    int getHeight();

    int getSampleRate();

    SampleFormat getSampleFormat();

    PixelFormat getPixelFormat();

    int getRotation();

}
