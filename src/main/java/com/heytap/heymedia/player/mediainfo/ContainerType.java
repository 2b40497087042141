/*
 * Container formats a media source may report, with NONE first.
 */
package com.heytap.heymedia.player.mediainfo;

public enum ContainerType  {
    NONE,
    MP4,
    AAC_ADTS,
    AAC_LATM,
}
