/*
 * Subtitle stream marker; it declares nothing and does not extend MediaStreamInfo.
 */
package com.heytap.heymedia.player.mediainfo;

public interface SubtitleStreamInfo {

}
