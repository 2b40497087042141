package player.listener

/**
 * <p>
 * player lifecycle common interface
 * </p>
 */
interface PlayerListener {

    /**
     * Player creation started.
     */
    fun onPlayStart() {}

    /**
     * Mode changed.
     */
    fun onModeChanged(mode: Boolean) {}

    /**
     * Player pause
     */
    fun onPlayPause() {}

    /**
     * Playback error.
     *
     * @param playerKey Player Key
     */
    fun onPlayError(playerKey: String, code: Int, msg: String?) {}

    /**
     * State response after player operation
     */
    fun onStatusCode(code: Int) {}

    /**
     * Loading state changed.
     */
    fun onLoadingStateChanged(start: Boolean, needOpenHalfPage: Boolean, isPlayEnd: Boolean) {}

    /**
     * Player play completed
     */
    fun onPlayCompletion() {}

    /**
     * The player encounters an error
     */
    fun onErrorType(errorType: Int) {}

    /**
     * Seek to start
     */
    fun onSeekStart() {}

    /**
     * Seek completed
     */
    fun onSeekEnd() {}

    /**
     * Buffer progress in percent
     */
    fun onBufferProgress(percent: Int) {}

    /**
     * The first frame of data has been fully loaded
     */
    fun onFirstFrame() {}

    /**
     * Player continue playing
     */
    fun onPlayResume() {}

    /**
     * Player has stopped
     */
    fun onPlayStop() {}

    /**
     * Current playback location
     */
    fun onPlayPosition(currentTimestamp: Long) {}

    /**
     * Start buffering
     */
    fun onBufferStart() {}

    /**
     * End buffering
     */
    fun onBufferEnd() {}

    /**
     * Video size changed
     */
    fun onVideoSizeChanged(width: Int, height: Int) {}

    /**
     * Retry
     */
    fun onRetry() {}

    /**
     * The player is ready to play
     */
    fun onPlayReady() {}

    /**
     * Player released
     */
    fun onPlayerRelease() {}

    /**
     * The data duration length has changed
     */
    fun onDurationChanged(duration: Long) {}

    /**
     * Replay
     */
    fun onReplay() {}

    /**
     * Player Visibility Changed
     */
    fun onVisibilityChanged() {}

    /**
     * Switch to the next video
     */
    fun onSwitch() {}

    /**
     * The video data (address and info) is ready for playing
     */
    fun onVideoDataReady() {}

    /**
     * Playing goes on over the mobile data network
     */
    fun onDataNetworkPlay() {}
}
