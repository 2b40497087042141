package player.listener

import com.heytap.pictorial.core.bean.VideoData

/**
 * <p>
 * Playback Statistical Information Callback
 * </p>
 */
interface PlaybackStatsListener {
    /**
     * Gets the playback statistics
     */
    fun onPlaybackStats(data: VideoData, progress: Float, startingSpeedDuration: Long
                        , secondaryLoadingTime: Long, secondaryLoadingCount: Int, currentScenes: Int
                        , playRequestBytes: Long, h265DownToH264: Boolean?, isAutoPlay: Boolean)
}
