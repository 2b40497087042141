/*
 * Audio-specific stream properties added to the common stream fields.
 */
package com.heytap.heymedia.player.mediainfo;

public interface AudioStreamInfo extends MediaStreamInfo {

    int getChannelLayout();

    int getChannels();

    SampleFormat getSampleFormat();

    int getSampleRate();

}
