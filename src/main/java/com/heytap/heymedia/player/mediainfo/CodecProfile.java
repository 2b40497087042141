/*
 * Codec profiles; NONE is the only constant declared.
 */
package com.heytap.heymedia.player.mediainfo;

public enum  CodecProfile {
    NONE,
}
