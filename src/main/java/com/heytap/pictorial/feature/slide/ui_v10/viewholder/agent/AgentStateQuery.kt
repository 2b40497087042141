package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

interface AgentStateQuery {
    /**
     * Whether the agent can be used at all.
     */
    val isAvailable: Boolean
    val isReady: Boolean

    /** A gallery card's image is no longer in wallpaper storage; a holder that shows that state overrides this. */
    fun onGalleryImageMissing() {
    }
}
