/*
 * Builds the video player for a card: setters on a fluent Builder record the data, scroll host,
 * config, list position, key and feed mode, and build() returns a lazily created VideoContainer
 * typed as VideoPlayer2. The container is created and bound only on the first build() call, so
 * every setter must run before it; later setter calls do not reach the returned player.
 */
package com.heytap.pictorial.video.factory

import android.content.Context
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoContainer
import com.heytap.pictorial.video.VideoPlayer2
import app.scroll2.ScrollHost

class PictorialPlayer {
    class Builder(private val context: Context, fromSlideCardV10: Boolean = false, height: Int = 0) {
        /**
         * The lazy block reads the Builder's fields once, on first access, so the player reflects
         * their values at that moment and the same instance is returned afterwards.
         */
        private val player: VideoContainer by lazy {
            VideoContainer(context, interceptor, fromSlideCardV10, height).apply {
                // Binding is skipped when no video data was set; a non-null key selects the keyed
                // bind, otherwise the plain bind is used.
                videoData?.let {
                    if (key != null) {
                        bindVideoWithKey(it, position, key, feedModeVideo)
                    } else {
                        bindVideo(it, position, feedModeVideo)
                    }
                }
                // applyConfig runs even when no config was set, in which case it receives null.
                applyConfig(config, fromSlideCardV10)
            }
        }

        var key: String? = null
            private set
        var videoData: VideoData? = null
            private set
        var interceptor: ScrollHost? = null
            private set
        var config: PlayConfig? = null
            private set
        var feedModeVideo = false
            private set
        var position = -1
            private set

        fun setVideoData(data: VideoData) = apply {
            this.videoData = data
        }

        fun setInterceptor(interceptor: ScrollHost) = apply {
            this.interceptor = interceptor
        }

        fun setConfig(config: PlayConfig) = apply {
            this.config = config
        }

        fun setPosition(pos: Int) = apply {
            position = pos
        }

        fun setKey(key: String?) = apply {
            this.key = key
        }

        fun setFeedModeVideo(feedModeVideo: Boolean) = apply {
            this.feedModeVideo = feedModeVideo
        }

        /**
         * Repeated calls return the same lazily built container, not a new player.
         */
        fun build(): VideoPlayer2 {
            return player
        }
    }
}
