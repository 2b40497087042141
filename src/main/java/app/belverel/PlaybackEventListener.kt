/*
 * Receives playback events from MusicServiceClient's adapter; onProgressChanged fires only if
 * progress listening was requested at registration.
 */
package app.belverel

import com.pribera.music.media.AudioInfo

interface PlaybackEventListener {

    /**
     * 播放歌曲变化
     */
    fun onSongChanged(audioInfo: AudioInfo?)

    /**
     * 播放进度变化
     */
    fun onProgressChanged(progress: Int)

    /**
     * 播放状态变化
     */
    fun onPlayStateChanged(playState: Int)
}
