/*
 * Video-specific stream properties: dimensions, pixel format and rotation.
 */
package com.heytap.heymedia.player.mediainfo;

public interface VideoStreamInfo extends MediaStreamInfo {

    int getWidth();
    int getHeight();

    PixelFormat getPixelFormat();

    int getRotation();


}
