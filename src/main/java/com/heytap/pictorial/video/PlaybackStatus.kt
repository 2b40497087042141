/*
 * Names each playback state with a distinct single-bit code, with Error as 0. fromState maps an
 * int back and returns Idle for anything unmatched, such as 3.
 */
package com.heytap.pictorial.video

enum class PlaybackStatus(val state: Int) {
    Error(0),             // 0
    Idle(1 shl 0),        // 1
    Initialized(1 shl 1), // 2
    Preparing(1 shl 2),   // 4
    Prepared(1 shl 3),    // 8
    Started(1 shl 4),     // 16
    Paused(1 shl 5),      // 32
    Stopped(1 shl 6),     // 64
    Completed(1 shl 7),   // 128
    End(1 shl 8);         // 256

    companion object {
        fun fromState(state: Int): PlaybackStatus =
            values().find { it.state == state } ?: Idle
    }
}
