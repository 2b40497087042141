/*
 * Wraps one video-stream item's player, on-screen controls and cover manager, and connects them to
 * a view holder. bind builds the player through a builder with a scroll interceptor, then creates
 * the stat tracker and the SlideVideoView controls. initListeners then creates the cover manager
 * and the outer listener, hands them the stat and controls, and registers the listener on the
 * player, so bind has to run first or those references are still null. Dragging the seek bar fades
 * the overlay children out, seeks once on release, fades them back and fires a drag stat. release
 * drops the references and marks the container released.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.feature.slide.stat.ProgressBarDragStat
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import com.heytap.pictorial.video.view.AudioMuteAnimView
import com.heytap.pictorial.video.view.PlayerSeekBar
import io.reactivex.Observable
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.scroll2.ScrollHost
import app.slide5.SlidePage
import kotlin.reflect.full.primaryConstructor

/**
 * Acts as PlayerProvider so callers can reach the built player, and as the scrub listener that
 * bindSeekBar hands to the controls.
 */
class VideoStreamContainer(
    private val context: Context,
    private val config: PlayConfig,
    private val isBrowserImage: Boolean
) : PlayerProvider, PlayerSeekBar.ScrubListener {
    companion object {
        private const val TAG = "VideoStreamContainer"
    }

    /**
     * Tag value put on children faded out by hideOverlayItems; showOverlayItems fades back in only
     * children carrying this tag.
     */
    private val hideTag = 1
    private var player: VideoPlayer2? = null
    private var controls: SlideVideoView? = null
    /**
     * Set only by release and read through isReleased.
     */
    private var released = false
    private var outerListener: VideoStreamOuterListenerImpl? = null
    private var stat: SlideVideoStat? = null
    private var coverManager: VideoStreamCoverManager? = null
    private var viewHolder: VideoStreamViewHolder? = null

    override fun getPlayer(): VideoPlayer2? {
        return player
    }

    /**
     * The touch-down time saved here is what onScrubMove measures against to decide when to show
     * the time text.
     */
    override fun onScrubStart(timeBar: PlayerSeekBar?, position: Long) {
        timeBar?.showSeekBar()
        touchDownTime = System.currentTimeMillis()
        setOverlayVisible(false)
    }

    override fun onScrubMove(timeBar: PlayerSeekBar?, position: Long, fromUser: Boolean) {
        if (fromUser) {
            timeBar?.updateTimeText(position)
            touchMoveTime = System.currentTimeMillis()
            // Only user drags update the text, and it becomes visible after more than 200 ms of
            // dragging: down at 1000 and a move at 1150 keeps it hidden, while a move at 1250
            // shows it.
            if (touchMoveTime - touchDownTime > 200) {
                timeBar?.setTimeVisible(true)
            }
        }
    }

    override fun onScrubStop(timeBar: PlayerSeekBar?, position: Long, canceled: Boolean) {
        // The player seeks only here and not during moves, so playback jumps once when the drag
        // ends.
        player?.seekTo(position)
        setOverlayVisible(true)
        controls?.setTimeVisible(false)
        fireDragStat()
    }

    override fun onWebUrlChanged(webUrl: String?) {
        stat?.stopAndReport(webUrl)
    }

    /**
     * Forces the first-frame cover before requesting, whatever the config set at initListeners
     * time.
     */
    fun refreshCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        coverManager?.apply {
            useFirstFrameCover = true
            requestCover(isNeedLoadCover, isCurPosition)
        }
    }

    fun resetCover() {
        coverManager?.clearCover()
    }

    /**
     * Builds a new player for this data and position and replaces the stored player, stat and
     * controls.
     */
    fun bind(holder: VideoStreamViewHolder, data: VideoData, position: Int) {
        viewHolder = holder
        val ctx = holder.itemView.context
        // This local shadows the field; the also block stores the same built instance in the
        // field.
        val player = PictorialPlayer.Builder(ctx)
                .setVideoData(data)
                .setPosition(position)
                .setConfig(config)
                .setInterceptor(object : ScrollHost {
                    // The interceptor never reports scrolling or a hit, and always lets the child
                    // scroll.
                    override fun isScrolling(): Boolean {
                        return false
                    }

                    override fun canChildScroll(child: View?): Boolean {
                        return true
                    }

                    override fun hitTest(x: Float, y: Float): Boolean {
                       return false
                    }

                    // Each read inflates a fresh, detached copy of the slide layout.
                    override val parentGroup: ViewGroup get() {
                        return LayoutInflater.from(ctx).inflate(R.layout.video_layout_slide, null, false) as ViewGroup
                    }

                    // Scrolling stays disabled until setVisibilityGetter supplies a getter that
                    // returns true.
                    override val isScrollEnabled: Boolean get() {
                        return visibilityGetter?.invoke() ?: false
                    }

                    // Touches are not consumed for performance ads or open-unity data.
                    override fun canConsumeTouch(child: View?): Boolean {
                        return !data.isPerformanceAd() && !data.isOpenUnity()
                    }

                }).build().also {
                this@VideoStreamContainer.player = it
        }
        // The stat is created only when the builder returned a player; otherwise stat keeps its
        // previous value.
        if (player != null) {
            stat = SlideVideoStat(ctx, player!!, data)
        }

        // The controls get the new player and the stat, which can be null.
        controls = SlideVideoView(ctx, config).apply {
            this.setPlayer(player)
            this.setStat(stat)
        }
    }

    /**
     * Fades out every visible child of the full-item container except seek bars, card layouts and
     * image views, tagging each so it can be restored; returns without effect if the holder or
     * container is missing.
     */
    fun hideOverlayItems() {
        val container = viewHolder?.viewHolder?.findView<ViewGroup>(R.id.cl_stream_full_item) ?: return
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            if (view is PlayerSeekBar
                    || view is CustomCardLayout
                    || view is ImageView
            ) {
                continue
            }
            if (view.visibility == View.VISIBLE) {
                view.setTag(hideTag)
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1F, 0F))
            }
        }
        animatorSet.start()
    }

    /**
     * Only logs when commonSuits is null; otherwise builds the cover manager and outer listener
     * from the current stat and controls.
     */
    fun initListeners(viewHolder: VideoStreamViewHolder, data: VideoData, isFirstEnter: Boolean, position: Int, maxCount: Int, commonSuits: SlidePage?, statCase: Int, videoRepeatBind: Boolean) {
        PictorialLog.logInfo(TAG, "[initListeners] imageId = ${data.imageId} isInteractionVideo = ${data.isInteractionVideo()} shouldCrop = ${config.crop}")
        commonSuits?.apply {
            coverManager = VideoStreamCoverManager(this, isBrowserImage).apply {
                firstEnter = isFirstEnter
                // The first-frame cover is allowed only when the video is being bound again.
                allowFirstFrame = videoRepeatBind
                this.position = position
                videoContainer = this@VideoStreamContainer
                useMaskBackground = config.crop
                useFirstFrameCover = config.useFirstFrame
                horizontalStream = config.isMiddleState
                bind(viewHolder.itemView.context, data)
            }

            // The outer listener shares this container's cover manager and stat, and receives the
            // controls as its player.
            outerListener = VideoStreamOuterListenerImpl(context, maxCount, statCase, data, isBrowserImage, getScene()).apply {
                this@VideoStreamContainer.outerListener = this
                this.coverManager = this@VideoStreamContainer.coverManager
                statTracker = stat
                this.player = controls
                videoData = data
            }
            // The listener is registered only if bind produced a player.
            player?.setPlayerListener(outerListener)
        }
    }

    fun isReleased(): Boolean {
        return released
    }

    fun pauseCover() {
        coverManager?.resume()
    }

    fun onPause() {
        controls?.pauseAnimation()
    }

    fun onResume() {
        controls?.resumeAnimation()
    }

    /**
     * Timestamps from System.currentTimeMillis, written by the scrub callbacks.
     */
    private var touchDownTime = 0L
    private var touchMoveTime = 0L

    /**
     * Creates a ProgressBarDragStat through its primary constructor called with no arguments, sets
     * its type to drag and fires it; any exception, including one from the reflective call, is
     * logged under the ModelStat tag and not rethrown.
     */
    fun fireDragStat() {
        // On the main thread the stat is fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // runCatching inside the callable keeps failures out of the Rx stream, which is
            // subscribed without an error handler.
            Observable.fromCallable(Callable { kotlin.runCatching {
                    ProgressBarDragStat::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        (this as? ProgressBarDragStat)?.type = "drag"
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            // Returning here stops the stat from also being fired synchronously below.
            return
        }
        kotlin.runCatching {
            ProgressBarDragStat::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as? ProgressBarDragStat)?.type = "drag"
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * After this getPlayer returns null and the controls and stat are gone; the cover manager is
     * released but the field still refers to it.
     */
    fun release() {
        released = true
        outerListener = null
        player?.release()
        setPlayer(null)
        controls = null
        stat = null
        coverManager?.release()
    }

    /**
     * Resets the play count and the player without releasing them, so the container remains
     * usable.
     */
    fun onDetach() {
        outerListener?.resetPlayCount()
        player?.resetPlayer()
    }

    /* Apis */
    private var visibilityGetter: (() -> Boolean)? = null
    /**
     * The getter is read every time the interceptor is asked whether scrolling is enabled.
     */
    fun setVisibilityGetter(visibilityGetter: () -> Boolean) {
        this@VideoStreamContainer.visibilityGetter = visibilityGetter
    }

    /**
     * Does nothing when the mute view or the controls are null.
     */
    fun bindMuteButton(mute: AudioMuteAnimView?) {
        mute?.apply { controls?.bindMuteButton(this) }
    }

    fun setPlayer(player: VideoPlayer2?) {
        this.player = player
    }

    /**
     * Registers this container as the scrub listener, so drags on this bar drive the overlay and
     * seek logic.
     */
    fun bindSeekBar(seekbar: PlayerSeekBar?) {
        seekbar?.apply {
            controls?.bindSeekBar(seekbar, this@VideoStreamContainer)
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            showOverlayItems()
        } else {
            hideOverlayItems()
        }
    }

    fun showOverlayItems() {
        val container = viewHolder?.viewHolder?.findView<ViewGroup>(R.id.cl_stream_full_item) ?: return
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            // Children that hideOverlayItems never tagged are left at their current alpha.
            if (view.tag != hideTag) {
                continue
            }
            animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0F, 1F))
        }
        animatorSet.start()
    }

    fun refreshControls() {
        // Syncs the mute icon with the global mute state.
        controls?.updateMuteImage(PlayerMuteManager.isMuted())
    }
}
