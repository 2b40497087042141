/*
 * Runs one slide's video playback. bindVideo builds a player from the video data, then a stat
 * tracker around that player, then a SlideVideoView holding both. initListeners must run
 * afterwards: it creates the cover manager and an outer listener that takes the stat and view, and
 * attaches that listener to the player. Most other methods forward to the player, view or cover
 * manager and do nothing while those are null. As the seek bar's scrub listener, it fades the
 * bottom controls out while dragging, seeks when the drag stops, fades them back in and reports a
 * drag stat.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.scroll2.ScrollHost
import app.slide5.SlidePage
import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.feature.slide.stat.ProgressBarDragStat
import com.heytap.pictorial.feature.slide.ui.listener.SlideOuterListenerImpl
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import com.heytap.pictorial.video.view.AudioMuteAnimView
import com.heytap.pictorial.video.view.PlayerSeekBar
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * suits supplies the page listener whose player parent the scroll host returns, and browserImage
 * is passed as is to the cover manager and the outer listener.
 */
class SlideVideoContainer(
    private val context: Context,
    private val config: PlayConfig,
    private val browserImage: Boolean,
    private val suits: SlidePage,
) : PlayerProvider, PlayerSeekBar.ScrubListener {
    private val logTag = "SlideVideoContainer"
    private var player: VideoPlayer2? = null
    private var videoView: SlideVideoView? = null
    private var outerListener: SlideOuterListenerImpl? = null
    private var videoStat: SlideVideoStat? = null

    private var coverManager: VideoCoverManager? = null
    /**
     * Set only by release and never cleared, so isReleased stays true even if bindVideo later
     * binds a new player.
     */
    private var released = false
    /**
     * Set in bindVideo; the bottom controls are found through it, so scrubbing before bindVideo
     * animates nothing.
     */
    private var viewHolder: BaseViewHolder? = null

    // Marks bottom children that were faded out while scrubbing, so they can be faded back in.
    private val visibleTag = 1
    /**
     * Scrub start time and latest touched move time in milliseconds, compared to delay showing the
     * time text.
     */
    private var trackingStartTime = 0L
    private var lastTouchTime = 0L

    fun isReleased() = released

    fun resumeCover() {
        coverManager?.resumePending()
    }

    fun onBindHolder(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        coverManager?.onViewStart(holder, curPos)
    }

    fun onRecycleHolder(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        coverManager?.onViewStop(holder, curPos)
    }

    fun pauseAnimation() {
        videoView?.pauseAnimation()
    }

    fun resumeAnimation() {
        videoView?.resumeAnimation()
    }

    /**
     * Drops every collaborator, so later forwarding calls become no-ops until bindVideo and
     * initListeners run again.
     */
    fun release() {
        released = true
        outerListener = null
        player?.release()
        player = null
        videoView = null
        videoStat = null
        coverManager?.release()
        coverManager = null
    }

    fun pausePlayback() {
        outerListener?.resetPlayCount()
        player?.resetPlayer()
    }

    fun resetProgress() {
        videoView?.setPosition(0L)
    }

    fun updateMute() {
        videoView?.updateMuteImage(PlayerMuteManager.isMuted())
    }

    /**
     * A null button is ignored, and so is any button passed before bindVideo has created the view.
     */
    fun bindMuteButton(btn: AudioMuteAnimView?) {
        btn?.let { videoView?.bindMuteButton(it) }
    }

    fun setPlayer(player: VideoPlayer2?) {
        this.player = player
    }

    override fun getPlayer(): VideoPlayer2? = player

    fun bindSeekBar(seekbar: PlayerSeekBar?) {
        seekbar?.let {
            videoView?.bindSeekBar(it, this)
        }
    }

    override fun onScrubStart(timeBar: PlayerSeekBar?, position: Long) {
        timeBar?.showSeekBar()

        trackingStartTime = System.currentTimeMillis()
        updateBottomControls(false)
    }

    override fun onScrubMove(timeBar: PlayerSeekBar?, position: Long, isTouchedState: Boolean) {
        if (isTouchedState) {
            timeBar?.updateTimeText(position)
            lastTouchTime = System.currentTimeMillis()
            // The time text appears only after more than 200 ms of dragging. Example: a start at
            // 1000 and a move at 1150 gives 150, so it stays hidden; a move at 1250 gives 250, so
            // it shows; exactly 200 does not.
            if (lastTouchTime - trackingStartTime > 200) {
                timeBar?.setTimeVisible(true)
            }
        }
    }

    /**
     * Seeks to the released position, restores the controls hidden at scrub start, hides the time
     * text, then reports the drag.
     */
    override fun onScrubStop(timeBar: PlayerSeekBar?, position: Long, canceled: Boolean) {
        player?.seekTo(position)
        updateBottomControls(true)

        videoView?.setTimeVisible(false)

        fireDragStat()
    }

    /**
     * Fades in only children that hideBottomControls tagged with visibleTag, so children it
     * skipped keep their own state.
     */
    private fun showBottomControls() {
        val bottomLayout =
            viewHolder?.viewHolder?.findView<BottomContainerLayout>(R.id.bottom_container)
        bottomLayout?.let {
            val animatorSet = AnimatorSet()
            // A duration set on the AnimatorSet applies to every child animation, so all fade
            // together over 200 ms.
            animatorSet.duration = 200
            for (i in 0 until it.childCount) {
                it.getChildAt(i).apply {
                    if (tag == visibleTag) {
                        val anim = ObjectAnimator.ofFloat(this, "alpha", 0F, 1F)
                        animatorSet.playTogether(anim)
                    }
                }
            }
            animatorSet.start()
        }
    }

    private fun hideBottomControls() {
        val bottomLayout =
            viewHolder?.viewHolder?.findView<BottomContainerLayout>(R.id.bottom_container)
        bottomLayout?.let {
            val animatorSet = AnimatorSet()
            animatorSet.duration = 200
            for (i in 0 until it.childCount) {
                it.getChildAt(i).apply {
                    // The seek bar is skipped so it stays visible while dragging, and only
                    // children visible right now are tagged and faded.
                    if (this !is PlayerSeekBar && visibility == View.VISIBLE) {
                        tag = visibleTag
                        val anim = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F)
                        animatorSet.playTogether(anim)
                    }
                }
            }
            animatorSet.start()
        }
    }

    private fun updateBottomControls(isVisible: Boolean) {
        if (isVisible) {
            showBottomControls()
        } else {
            hideBottomControls()
        }
    }

    /**
     * Stops the stat tracker and reports the new URL with it; this does nothing before bindVideo
     * has created the stat.
     */
    override fun onWebUrlChanged(webUrl: String?) {
        videoStat?.stopAndReport(webUrl)
    }

    /**
     * Forces useFirstFrame to true before loading, overriding the config value that initListeners
     * set.
     */
    fun loadCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        coverManager?.let {
            it.useFirstFrame = true
            it.loadCoverIfNeeded(isNeedLoadCover, isCurPosition)
        }
    }

    fun stopCover() {
        coverManager?.clearCovers()
    }

    fun getCoverManager() = coverManager

    fun bindVideo(viewHolder: BaseViewHolder, data: VideoData, position: Int) {
        this.viewHolder = viewHolder

        val interceptor = object : ScrollHost {
            // Screen top of the bottom content area, -1 while unknown.
            private var barTop: Int = -1

            override val isScrollEnabled: Boolean get() = true

            // When the page listener gives no parent, a new layout is inflated on every access; it
            // has no root, so it comes back detached.
            override val parentGroup: ViewGroup get() {
                var parent = suits.getPageListener()?.getPlayerParent()
                if (parent == null) {
                    parent = LayoutInflater.from(viewHolder.context).inflate(
                        R.layout.video_layout_slide, null, false
                    ).let { it as ViewGroup }
                }
                return parent
            }

            // The bottom content's screen top is looked up lazily and cached once positive. A
            // location of 0 or less keeps -1, so the next call retries. Example: with barTop 1800,
            // y 1900 returns true and y 1700 returns false.
            override fun hitTest(x: Float, y: Float): Boolean {
                if (barTop < 0) {
                    val location = IntArray(2)
                    viewHolder.viewHolder
                        ?.findView<SlideBottomContentView>(R.id.slideBottomContent)
                        ?.let {
                            it.getLocationOnScreen(location)
                            barTop = if (location[1] > 0) location[1] else -1
                        }
                }
                return barTop != -1 && y > barTop
            }

            // Touches are refused for performance ads and open-unity data.
            override fun canConsumeTouch(parent: View?): Boolean {
                return !data.isPerformanceAd() && !data.isOpenUnity()
            }

            override fun isScrolling(): Boolean {
                return false
            }

            override fun canChildScroll(interceptView: View?): Boolean {
                return true
            }
        }

        // Builds the player with the scroll host as its interceptor. The stat is created only if
        // the build returned a player.
        this.setPlayer(
            PictorialPlayer.Builder(viewHolder.context)
                .setVideoData(data)
                .setPosition(position)
                .setConfig(config)
                .setInterceptor(interceptor)
                .build()
        )
        player?.let {
            videoStat = SlideVideoStat(context, it, data)
        }

        // Created after the stat so it receives both the player and the stat; this view is what
        // initListeners passes on as the progress controller.
        videoView = SlideVideoView(context, config).apply {
            setPlayer(player)
            setStat(videoStat)
        }
    }

    fun initListeners(
        render: VideoRenderNew,
        viewHolder: BaseViewHolder,
        data: VideoData,
        isFirstEnter: Boolean,
        position: Int,
        maxCount: Int,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlidePage,
        index: Int,
        videoRepeatBind: Boolean
    ) {
        PictorialLog.logInfo(
            logTag,
            "[initListeners] imageId = ${data.imageId} " +
                    "isInteractionVideo = ${data.isInteractionVideo()} shouldCrop = ${config.crop}"
        )

        // The fields are set before bind so that bind sees the position, the first-frame flags and
        // the disabled-cover setting taken from config.crop.
        coverManager = VideoCoverManager(lifecycleOwner, commonSuits, browserImage).apply {
            this.isFirstEnter = isFirstEnter
            needFirstFrameFallback = videoRepeatBind
            this.position = position
            videoContainer = this@SlideVideoContainer
            coverDisabled = config.crop
            useFirstFrame = config.useFirstFrame
            bind(viewHolder.context, data)
        }

        // Takes videoStat and videoView as they are at this moment, so calling this before
        // bindVideo leaves both null inside the listener.
        outerListener = SlideOuterListenerImpl(
            context, maxCount, index, data, browserImage, commonSuits.getScene()
        ).apply {
            setVideoCoverManager(coverManager)
            setVideoRenderer(render)
            setViewHolder(viewHolder)
            statTracker = videoStat
            setProgressController(videoView)
            videoData = data
        }

        player?.setPlayerListener(outerListener)
    }

    // Reports the drag stat off the main thread.
    private fun fireDragStat() {
        // On the main thread the task moves to the IO dispatcher; on any other thread it runs
        // inline on the caller's thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(FireStatTask())
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            FireStatTask().call()
        }
    }

    /**
     * Builds ProgressBarDragStat by calling its primary constructor through reflection with no
     * arguments. runCatching turns any throw, such as a constructor that needs arguments, into a
     * logged failure, so the result is never an exception.
     */
    private class FireStatTask : Callable<Result<*>> {
        override fun call(): Result<*> = runCatching {
            val statClass = ProgressBarDragStat::class.primaryConstructor
            val dragStat = statClass?.call()
            dragStat?.initStatIdAndCategory()
            dragStat?.type = "drag"
            dragStat?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
