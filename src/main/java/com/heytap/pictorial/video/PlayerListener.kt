/*
 * Callback contract for per-player events. Every method receives the player's string key and
 * numeric id. Some also carry event data: buffering percent, video size, new status, or an error
 * Report that may be null.
 */
package com.heytap.pictorial.video

import com.oplus.tblplayer.monitor.Report

interface PlayerListener {

    fun onPrepared(playerKey: String, playerId: Int)

    fun onBufferingUpdate(playerKey: String, playerId: Int, percent: Int)

    fun onVideoSizeChanged(playerKey: String, playerId: Int, width: Int, height: Int)

    fun onCompletion(playerKey: String, playerId: Int)

    fun onStatusChanged(playerKey: String, playerId: Int, status: PlaybackStatus)

    fun onError(playerKey: String, playerId: Int, report: Report?)

    fun onStart(playerKey: String, playerId: Int)

    fun onStop(playerKey: String, playerId: Int)
}
