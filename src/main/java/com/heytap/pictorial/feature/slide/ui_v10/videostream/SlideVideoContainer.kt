/*
 * Owns one video player for a card and the objects built around it. bindVideo creates the player
 * with a touch interceptor, then a stats recorder and an overlay view. initListeners then creates
 * the cover manager and a player listener wired to those same objects, so it must run after
 * bindVideo. The container also serves as the PlayerProvider and as the scrub listener for a seek
 * bar bound through the overlay: a finished drag seeks the player and reports a drag stat. Once
 * release nulls the fields, the forwarding calls do nothing.
 */
package com.heytap.pictorial.feature.slide.ui_v10.videostream

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.scroll2.ScrollHost
import app.slide3.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.feature.slide.stat.ProgressBarDragStat
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.feature.slide.ui_v10.render.VideoCardRenderNewV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.base.fireStat
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import com.heytap.pictorial.video.view.PlayerSeekBar
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/*
 * 视频容器，一个容器一个player
 * */
internal class SlideVideoContainer(
    private val context: Context, val config: PlayConfig, val isBrowserImage: Boolean,
    private val suits: SlidePage
) : PlayerSeekBar.ScrubListener, PlayerProvider {

    /**
     * Set by bindVideo and nulled by release; getPlayer returns whatever is here at the time of
     * the call.
     */
    var videoPlayer: VideoPlayer2? = null

    override fun getPlayer(): VideoPlayer2? = videoPlayer

    private var overlay: SlideVideoView? = null
    private var videoStat: SlideVideoStat? = null
    private var cardListener: SlideVideoCardOuterListenerImplV10? = null
    var coverManager: VideoCardCoverManagerV10? = null
        private set
    /**
     * Becomes true on release and is never reset, so callers can tell a released container from
     * one that was never bound.
     */
    var released = false
        private set
    private val tag = "SlideVideoContainer"
    private val videoType = 1
    private var viewHolder: BaseViewHolderV10? = null

    fun bindVideo(viewHolder: BaseViewHolderV10, data: VideoData, position: Int) {
        this.viewHolder = viewHolder
        // A top-Y value shared with the touch interceptor, where -1 means not yet known; the
        // listener keeps the same reference.
        val playerTopY = Ref.IntRef()
        playerTopY.element = -1
        // If the slide page has no view pager, the builder receives a height of 0.
        val builder = PictorialPlayer.Builder(
            viewHolder.context,
            true,
            suits.getViewPager()?.measuredHeight ?: 0
        )
            .setVideoData(data)
            .setPosition(position)
            .setConfig(config)
            .setInterceptor(VideoContainerTouchListener(viewHolder, playerTopY, data))
        videoPlayer = builder.build()
        // The stats recorder exists only when the builder returned a player, so videoStat can stay
        // null and the overlay then gets a null stat.
        videoPlayer?.let {
            videoStat = SlideVideoStat(context, it, data)
        }
        overlay = SlideVideoView(context, config)
        overlay?.setPlayer(videoPlayer)
        overlay?.setStat(videoStat)
    }

    class VideoContainerTouchListener(
        private val viewHolder: BaseViewHolderV10,
        private val playerTopY: Ref.IntRef,
        private val data: VideoData
    ) : ScrollHost {
        /**
         * Each read inflates a new, unattached copy of the card layout; no instance is cached.
         */
        override val parentGroup: ViewGroup
            get() =
                (LayoutInflater.from(viewHolder.context).inflate(
                    R.layout.video_card_layout_slide, null,
                    false
                ) as ViewGroup)

        /**
         * Counts a touch as a hit only when the cached top is not -1 and y lies strictly below it;
         * while the cache is -1, each call runs the lookup again.
         */
        override fun hitTest(x: Float, y: Float): Boolean {
            if (playerTopY.element < 0) {
                val intArray = IntArray(2)
                playerTopY.element = if (intArray[1] > 0) intArray[1] else -1
            }
            return playerTopY.element != -1 && y > playerTopY.element
        }

        override fun canConsumeTouch(v: View?): Boolean {
            // Touch is refused for performance ads and for data marked as open-unity.
            return !(data.isPerformanceAd() || (data.isOpenUnity()))
        }

        override fun shouldInterceptChild(child: View?): Boolean = false

        override fun canChildScroll(v: View?): Boolean = true

        override val isScrollEnabled: Boolean get() = true
    }

    private fun hideControls() {
    }

    private fun showControls() {
    }

    private fun setControlsVisible(isVisible: Boolean) {
        if (isVisible) {
            showControls()
        } else {
            hideControls()
        }
    }

    override fun onScrubStart(timeBar: PlayerSeekBar?, position: Long) {
        timeBar?.showSeekBar()
        // Records the start time so that onScrubMove can delay showing the time label.
        lastSeekStartTime = System.currentTimeMillis()
        setControlsVisible(false)
    }

    private var lastSeekStartTime: Long = 0
    private var lastTouchTime: Long = 0

    override fun onScrubMove(
        timeBar: PlayerSeekBar?,
        position: Long,
        isTouchedState: Boolean
    ) {
        // Only touched moves update the label. For example, a start at 1000 ms and a move at 1150
        // ms keeps the label hidden (150 is not more than 200), while a move at 1250 ms shows it.
        if (isTouchedState) {
            timeBar?.updateTimeText(position)
            lastTouchTime = System.currentTimeMillis()
            if ((lastTouchTime - lastSeekStartTime) > 200) {
                timeBar?.setTimeVisible(true)
            }
        }
    }

    /**
     * Every stop, whether canceled or not, seeks to the given position, restores the controls,
     * hides the overlay's time label and fires a drag stat.
     */
    override fun onScrubStop(timeBar: PlayerSeekBar?, position: Long, canceled: Boolean) {
        videoPlayer?.seekTo(position)
        setControlsVisible(true)
        overlay?.setTimeVisible(false)
        fireDragStat()
    }

    override fun reportStopStat(webUrl: String?) {
        videoStat?.stopAndReport(webUrl)
    }

    // 主线程上在IO线程上报，其他线程直接上报
    private fun fireDragStat() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            fireStat<ProgressBarDragStat> {
                type = "drag"
            }
        } else {
            // The task wraps the stat in runCatching, so a failure becomes a Result value rather
            // than an error in the Single.
            Single.fromCallable(ProgressBarDragStatTask())
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }
    }

    fun onBindCover(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        coverManager?.onBindCover(holder, curPos)
    }

    fun onRecycleCover(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        coverManager?.onRecycleCover(holder, curPos)
    }

    fun hideOverlay() {
        overlay?.pauseAnimation()
    }

    fun showOverlay() {
        overlay?.resumeAnimation()
    }

    // 若有cover则清除掉
    fun refreshCover() {
        coverManager?.clearCovers()
    }

    fun initListeners(
        render: VideoCardRenderNewV10, viewHolder: BaseViewHolderV10,
        data: VideoData, isFirstEnter: Boolean, position: Int, maxCount: Int,
        lifecycleOwner: LifecycleOwner, commonSuits: SlidePage, pos: Int,
        videoRepeatBind: Boolean
    ) {
        PictorialLog.logInfo(
            tag,
            "[initListeners] imageId = ${data.imageId} isInteractionVideo = ${data.isInteractionVideo()} shouldCrop = ${config.crop}"
        )

        // Any earlier cover manager is replaced without being released. The new one is bound to
        // the data right away, inside apply.
        coverManager =
            VideoCardCoverManagerV10(lifecycleOwner, commonSuits, isBrowserImage).apply {
                firstEnter = isFirstEnter
                useFirstFrameBackground = videoRepeatBind
                this.position = position
                videoContainer = this@SlideVideoContainer
                skipCover = config.crop
                useFirstFrame = config.useFirstFrame
                bind(viewHolder.context, data)
            }
        // The listener gets the videoStat and overlay that bindVideo created. If bindVideo has not
        // run yet, these are null and the listener is attached to no player.
        cardListener =
            SlideVideoCardOuterListenerImplV10(
                context,
                maxCount,
                pos,
                data,
                isBrowserImage,
                commonSuits.scene
            ).apply {
                this.coverManager = this@SlideVideoContainer.coverManager
                this.videoCardRender = render
                this.viewHolder = viewHolder
                statTracker = videoStat
                playerController = overlay
                videoData = data
            }
        videoPlayer?.setPlayerListener(cardListener)
    }

    fun resumeCover() {
        coverManager?.restoreDirtyCovers()
    }

    /**
     * The cover manager is released before the field is cleared. After this, every ?. call on
     * these fields does nothing.
     */
    fun release() {
        released = true
        cardListener = null
        videoPlayer?.release()
        videoPlayer = null
        overlay = null
        videoStat = null
        coverManager?.release()
        coverManager = null
    }

    /**
     * The play count is reset before the player is reset.
     */
    fun resume() {
        cardListener?.resetPlayCount()
        videoPlayer?.resetPlayer()
    }

    fun bindSeekBar(seekbar: PlayerSeekBar?) {
        // Passes this container as the listener, so the seek bar's scrub callbacks land in the
        // onScrub methods above. Nothing happens if either the seek bar or the overlay is null.
        seekbar?.let { overlay?.bindSeekBar(it, this) }
    }

    class ProgressBarDragStatTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            fireStat<ProgressBarDragStat> {
                type = "drag"
            }
        }

    }
}
