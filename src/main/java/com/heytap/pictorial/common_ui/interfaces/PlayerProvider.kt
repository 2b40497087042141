package com.heytap.pictorial.common_ui.interfaces

import com.heytap.pictorial.video.VideoPlayer2

/**
 * A view that holds a video player: the slide and stream video containers put themselves in their
 * view's tag so the view holder reaches the player through it.
 */
interface PlayerProvider {

    /** The player now bound, or null when none is. */
    fun getPlayer(): VideoPlayer2?

    /** The web page the player's link opens changed; a provider without a link keeps nothing. */
    fun onWebUrlChanged(webUrl: String?) {}

    /** Same notice under the shop window's name. */
    fun onWebUrlUpdated(webUrl: String?) {}

    /** The player stopped while showing this page: report its play statistics; none by default. */
    fun reportStopStat(webUrl: String?) {}

    /** The link the holder opened last (a detail page's url); a provider without a link keeps nothing. */
    fun setClickLink(link: String?) {}
}
