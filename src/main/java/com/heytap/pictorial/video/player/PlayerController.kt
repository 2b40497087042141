/*
 * Declares a keyed player contract: most lifecycle, listener, report and cache calls take a string
 * key that names the player they act on. The read-only properties, volume, surface, play info and
 * seeking take no key.
 */
package com.heytap.pictorial.video.player

import android.view.Surface
import com.heytap.pictorial.video.PlaybackStatus
import com.heytap.pictorial.video.PlayerListener
import com.heytap.pictorial.video.VideoState
import com.oplus.tblplayer.monitor.Report

interface PlayerController {
    val playbackStatus: PlaybackStatus
    val currentPosition: Long
    val dataSourceKey: String

    fun release()
    fun setVolume(value: Float)
    fun setSurface(surface: Surface)
    fun setPlayInfo(playInfo: VideoState)
    /**
     * Duration is requested per key, unlike currentPosition, which is read without one.
     */
    fun getDuration(key: String): Long
    fun seekTo(msec: Long)
    fun create(key: String)
    fun setEventListener(listener: PlayerListener, key: String)
    fun prepare(key: String)
    fun start(key: String)
    fun pause(key: String)
    fun resume(key: String)
    fun setLooping(loop: Boolean, key: String)
    fun stop(key: String)
    fun reset(key: String)
    fun getReport(key: String): Report?
    fun getCacheInfo(key: String): Pair<String, Long>?
    fun clearData()

    /**
     * Drops the cached entry kept for key (its player is not released).
     */
    fun removeCachedImage(key: String)
}
