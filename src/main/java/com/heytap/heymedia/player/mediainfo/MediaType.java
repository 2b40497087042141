/*
 * Stream kinds; BaseMediaStreamInfo parcels them by ordinal, so order matters.
 */
package com.heytap.heymedia.player.mediainfo;

public enum MediaType {
    NONE,
    VIDEO,
    AUDIO,
    SUBTITLE,
}
