/*
 * Maps player keys to VideoPlayer2 instances and to bitmaps in two concurrent maps, so callers on
 * different threads can store, look up and remove entries without their own locking.
 */
package com.heytap.pictorial.video.helper

import android.graphics.Bitmap
import com.heytap.pictorial.video.VideoPlayer2
import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe registry holding: VideoPlayer2 instances + bitmap snapshots, both keyed by playerKey.
 */
object PlayerRegistry {

    private val players = ConcurrentHashMap<String, VideoPlayer2>()

    private val bitmaps = ConcurrentHashMap<String, Bitmap>()

    @JvmStatic
    fun putPlayer(playerKey: String, player: VideoPlayer2) {
        players[playerKey] = player
    }

    @JvmStatic
    fun getPlayer(playerKey: String): VideoPlayer2? = players[playerKey]

    @JvmStatic
    fun removePlayer(playerKey: String) {
        players.remove(playerKey)
    }

    @JvmStatic
    fun removeBitmap(playerKey: String) {
        bitmaps.remove(playerKey)
    }
}
