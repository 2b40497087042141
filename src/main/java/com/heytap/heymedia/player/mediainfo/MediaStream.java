/*
 * A single stream's timing and its codec parameters.
 */
package com.heytap.heymedia.player.mediainfo;

public interface MediaStream {

    long getDurationUs();

    float getFrameRate();

    CodecParameters getCodecParameters();

}
