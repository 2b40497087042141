/*
 * Lifecycle states of music playback, from error and idle through preparing, started and paused to
 * stopped, completed and end.
 */
package com.heytap.pictorial.common_ui.music

enum class MusicPlayStatus {
    STATE_ERROR,
    STATE_IDLE,
    STATE_INITIALIZED,
    STATE_PREPARING,        //  准备中...
    STATE_PREPARED,
    STATE_STARTED,
    STATE_PAUSED,
    STATE_STOPPED,
    STATE_COMPLETED,
    STATE_END
}
