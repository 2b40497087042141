/*
 * Declares a listener for video playback events: attaching and detaching the view, preparation,
 * start, buffering, seeking, pause, completion, errors, network and mute changes, and a statistics
 * report. Every method has an empty or constant default body, so an implementer overrides only the
 * events it cares about.
 */
package player.callback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.bean.VideoData

interface PlaybackCallback {

    /**
     * Returns false unless overridden, so an implementation that does not opt in reports itself as
     * not playable.
     */
    fun isPlayable(): Boolean = false

    fun onViewAttached(view: View) {}

    fun onDetach() {}

    fun onPrepared() {}

    fun onVideoSizeChanged(width: Int, height: Int) {}

    fun onPlayStart() {}

    fun onLoadingEnd() {}

    fun onPlayComplete() {}

    fun onCompletion() {}

    fun onSeek(position: Long) {}

    fun onBufferingUpdate(percent: Int) {}

    fun onPause() {}

    fun onDurationChanged(duration: Long) {}

    fun onError(errorType: Int) {}

    fun onTouchUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {}

    fun onRenderStart() {}

    fun onFullscreenToggle() {}

    fun release() {}

    fun onNetworkChanged(isValid: Boolean, isWifi: Boolean) {}

    /**
     * Delivers one playback's statistics in a single call; h265DownToH264 is nullable, so
     * implementers handle null as well as true and false.
     */
    fun onPlayStatsReport(
        data: VideoData,
        progress: Float,
        startingSpeedDuration: Long,
        secondaryLoadingTime: Long,
        secondaryLoadingCount: Int,
        currentScenes: Int,
        totalBytes: Long,
        h265DownToH264: Boolean?,
        isAutoPlay: Boolean,
    ) {}

    fun onLoadingStart() {}

    fun onVideoDataReady() {}

    fun onBackPressed() {}

    fun onMuteChanged(isMuted: Boolean) {}

    fun onStop() {}

    fun onResume() {}

    fun onPlayPaused(){}

    fun onSeekStart(){}

    fun onPlayerReset(){}

    fun onReplay(){}

    fun onClickPlay(){}
}
