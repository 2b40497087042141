/*
 * Mutable holder tying a player, its media player and its listener to a key and an id. The default
 * key is the literal VideoPlayerProxy.isDefaultKey checks.
 */
package com.heytap.pictorial.video

import com.heytap.pictorial.video.player.PlayerListenerOwner
import com.oplus.tblplayer.IMediaPlayer

class PlayerState {
    var player: PlayerListenerOwner? = null
    var mediaPlayer: IMediaPlayer? = null
    var listener: PlayerListener? = null
    var playerKey: String = "player_default"
    var playerId: Int = -1
}
