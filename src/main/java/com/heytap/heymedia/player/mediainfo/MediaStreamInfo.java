/*
 * Common fields shared by audio and video stream descriptions.
 */
package com.heytap.heymedia.player.mediainfo;

public interface MediaStreamInfo  {
    MediaType getMediaType();
    long getDurationUs();
    float getFrameRate();
    long getBitrate();


}
