/*
 * Contract for objects that hold a nullable PlayerListener and can be released.
 */
package com.heytap.pictorial.video.player

import com.heytap.pictorial.video.PlayerListener

interface PlayerListenerOwner {
    fun setListener(listener: PlayerListener?)
    fun release()
}
