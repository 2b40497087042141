package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * The media (author) part of a video-stream page: the slide's media agent, with the release and
 * refresh steps the stream holder drives.
 */
class VideoSteamMediaVHAgent(host: AgentHost) : MediaVHAgent(host) {

    /** The page is released: the avatar and its listeners go (see recycle). */
    fun release() {
        recycle()
    }

    /** The page's data was bound again: the media views and the follow state follow it. */
    fun refresh(data: BasePictorialData) {
        bindData(data)
        refreshFollowState(data)
    }
}
