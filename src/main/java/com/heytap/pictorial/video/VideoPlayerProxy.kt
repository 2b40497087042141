/*
 * A process-wide singleton that forwards playback commands, most keyed by a data-source string, to
 * one lazily created PlayerController. The first access to player runs
 * VideoPlayerInitializer.init(), sets playerCreated and builds a TBLPlayerImpl. clearPlayerData
 * checks that flag, so clearing before any use never creates the player. releaseAll maps to
 * release, while getPlayerInfo and getPlayRecord both return getCacheInfo.
 */
package com.heytap.pictorial.video

import android.view.Surface
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.player.PlayerController
import com.heytap.pictorial.video.player.TBLPlayerImpl
import com.oplus.tblplayer.monitor.Report
import kotlin.jvm.JvmStatic

class VideoPlayerProxy private constructor() {

    /**
     * Kotlin's lazy defaults to synchronized mode, so init and construction run once even if
     * threads race on player.
     */
    private val pictorialPlayer: Lazy<PlayerController> =
        lazy {
            VideoPlayerInitializer.init()
            playerCreated = true
            TBLPlayerImpl()
        }

    /**
     * This is initialized to false during construction, before any access to player. The lazy
     * body's later write of true therefore survives.
     */
    private var playerCreated = false

    val player: PlayerController
        get() = pictorialPlayer.value

    /**
     * The log tag is shared with other sound-related logging.
     */
    fun setVolume(volume: Float) {
        PictorialLog.logDebug("video_sound_tag", "VideoPlayerProxy.volume,$volume")
        player.setVolume(volume)
    }

    fun getReport(dataSourceKey: String): Report? =
        player.getReport(dataSourceKey)


    fun setSurface(surface: Surface) {
        player.setSurface(surface)
    }

    fun getPlaybackStatus(): PlaybackStatus {
        return player.playbackStatus
    }

    fun initPlayer(key: String) {
        player.create(key)
    }

    fun reset(dataSourceKey: String) {
        player.reset(dataSourceKey)
    }

    fun start(dataSourceKey: String) {
        player.start(dataSourceKey)
    }

    fun stop(dataSourceKey: String) {
        player.stop(dataSourceKey)
    }

    fun pause(dataSourceKey: String) {
        player.resume(dataSourceKey)
    }

    /**
     * Unlike most methods here, seekTo passes no key, so the controller decides which player it
     * applies to.
     */
    fun seekTo(ms: Long) {
        player.seekTo(ms)
    }

    fun releaseAll() {
        player.release()
    }

    fun getCurrentPosition(): Long {
        return player.currentPosition
    }

    fun getDurationOf(dataSourceKey: String): Long {
        return player.getDuration(dataSourceKey)
    }

    fun prepare(dataSourceKey: String) {
        player.prepare(dataSourceKey)
    }

    fun setPlayInfo(playInfo: VideoState) {
        player.setPlayInfo(playInfo)
    }

    fun setLooping(looping: Boolean, dataSourceKey: String) {
        player.setLooping(looping, dataSourceKey)
    }

    fun setListener(listener: PlayerListener, dataSourceKey: String) {
        player.setEventListener(listener, dataSourceKey)
    }

    fun getPlayerInfo(dataSourceKey: String): Pair<String, Long>? {
        return player.getCacheInfo(dataSourceKey)
    }

    /**
     * What the player has read over the network for this key (the cache info), or null.
     */
    fun getPlayRecord(dataSourceKey: String): Pair<String, Long>? {
        return player.getCacheInfo(dataSourceKey)
    }

    /**
     * Destroys the player of this key: on TBLPlayerImpl its pause(key) posts the destroy event
     * (releases that key's own player and drops its cache entry).
     */
    fun releasePlayer(dataSourceKey: String) {
        player.pause(dataSourceKey)
    }

    fun removeCachedImage(key: String) {
        player.removeCachedImage(key)
    }

    fun clearPlayerData() {
        // Skips the call when the player was never created, because reading player would build it
        // just to clear it.
        if (playerCreated) {
            player.clearData()
        }
    }

    fun isDefaultKey(dataSourceKey: String): Boolean {
        // Compares against the same literal that PlayerState uses as its default playerKey.
        return dataSourceKey == "player_default"
    }

    fun getCurrentPlayerKey(): String {
        // Returns the controller's own dataSourceKey, so the result depends on whichever key the
        // controller last used.
        return player.dataSourceKey
    }

    companion object {
        @JvmStatic
        val instance: VideoPlayerProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoPlayerProxy()
        }
    }
}
