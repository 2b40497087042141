/*
 * Event name strings, each equal to its constant's name, for player state, song, progress, network
 * and initialisation notifications.
 */
package com.pribera.belverel.data

object Event {
    /** 播放状态 */
    const val PLAY_STATE_CHANGED = "PLAY_STATE_CHANGED"

    /** 切换歌曲 */
    const val PLAY_SONG_CHANGED = "PLAY_SONG_CHANGED"

    /** 播放进度 */
    const val PLAY_PROGRESS_CHANGED = "PLAY_PROGRESS_CHANGED"

    /** 网络状态 */
    const val NETWORK_CHANGE = "NETWORK_CHANGE"

    /** 播放器初始化 */
    const val PLAYER_INIT = "PLAYER_INIT"
}
