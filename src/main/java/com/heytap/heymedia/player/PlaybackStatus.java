/*
 * Playback states a player can report, from Idle to Error.
 */
package com.heytap.heymedia.player;

public enum  PlaybackStatus {
    Idle(), Preparing(), Prepared(), Playing(), Paused(), Completed(), Stopped(), End(), Error()
}
