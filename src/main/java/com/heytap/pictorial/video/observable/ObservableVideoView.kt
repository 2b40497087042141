/*
 * Builds and drives the visible parts of a video player. It takes the host's layout or inflates a
 * default one, adds a texture view, and switches the start button, cover and loading view as
 * player and network callbacks arrive. Texture surface events, taps and touch releases go out to
 * the registered SurfaceListener observers. refreshViews must run first: most view operations go
 * through the fields it fills and do nothing while those are null. Loading shows only after a
 * configured delay through a main-thread handler, the first drawn frame fades the cover out, and
 * release stops pending tasks, detaches listeners and observers and may destroy the texture.
 */
package com.heytap.pictorial.video.observable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.scroll2.ScrollHost
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.video.PlayConfigHolder
import com.heytap.pictorial.video.view.SurfaceListener as TextureSurfaceListener
import com.heytap.pictorial.video.view.VideoPlayer as TextureVideoPlayer
import com.heytap.pictorial.video.view.VideoTextureView
import java.util.concurrent.CopyOnWriteArrayList
import player.listener.NetworkListener
import player.listener.PlayerListener
import player.listener.SurfaceListener

/**
 * The UI half of a [com.heytap.pictorial.video.VideoContainer]: the player layout (cover, loading,
 * start button and the TextureView the video draws on). It hears the player and the network, and
 * tells its observers (player, forwarder, stats) about surfaces, clicks and touches.
 */
class ObservableVideoView(
    private val context: Context,
    private val configCenter: PlayConfigHolder,
    private val fromSlideCardV10: Boolean,
    private val height: Int
) : PlayerListener, NetworkListener {

    private val tag = "ObservableVideoView_Player"
    /**
     * Copy-on-write, so observers can be added, or the list cleared, while a forEach is running
     * without breaking the iteration.
     */
    private val observers = CopyOnWriteArrayList<SurfaceListener>()
    /**
     * All delayed and posted view work runs on the main thread through this handler, and release
     * removes all of it at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Touch host of the page: who owns a touch on the player. */
    var interceptor: ScrollHost? = null

    /**
     * Zero means not yet known; onVideoSizeChanged and copyStateFrom set these, and
     * updateCoverLayout uses them only when both are positive.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0

    /** The whole player layout; the page adds it to its holder. */
    var containerView: ViewGroup? = null
        /**
         * Filled only by refreshViews; null until then.
         */
        private set

    /** The view the page animates and anchors its controls on. */
    val rootView: View?
        get() = containerView

    /**
     * Falls back to the container itself when the layout has no surface_container.
     */
    private var surfaceContainer: ViewGroup? = null
    private var coverContainer: ViewGroup? = null
    private var coverImage: ImageView? = null
    private var loadingView: View? = null
    private var startView: View? = null
    private var textureView: TextureVideoPlayer? = null

    private var videoData: VideoData? = null
    /**
     * Cover-only mode keeps the cover shown, keeps the start button and loading hidden, and stops
     * the first frame from hiding the cover.
     */
    private var onlyCover = false
    private var autoPlay = true
    private var looping = false
    private var finishing = false
    /**
     * True once a frame has been drawn or a reused texture attached; stops onFrameRendered from
     * being posted more than once per surface.
     */
    private var coverRendered = false
    /**
     * One-shot: the next changeCoverViewAnim snaps instead of fading, then clears this flag.
     */
    private var skipTransition = false
    /**
     * Counts completed plays, which onPlayStop compares with loopMaxCount.
     */
    private var playCount = 0
    /**
     * Set by release; onFrameRendered checks it, since a frame can still be posted after release
     * has removed the pending tasks.
     */
    private var released = false

    /**
     * updateViewState posts this with the configured delay, and each path that hides loading also
     * removes it, so a wait shorter than the delay shows no spinner.
     */
    private val showLoadingTask = Runnable { loadingView?.visibility = View.VISIBLE }

    private val textureListener = object : TextureSurfaceListener {
        // Created is followed by updated, so an observer that reacts only to updates still gets
        // the first surface.
        override fun surfaceAvailable(surface: Surface) {
            observers.forEach { it.onSurfaceCreated(surface) }
            observers.forEach { it.onSurfaceUpdated(surface) }
        }

        override fun surfaceSizeChanged(surface: Surface, width: Int, height: Int) {
            observers.forEach { it.onSurfaceChanged(surface, width, height) }
        }

        override fun surfaceReleased(surface: Surface) {
            PictorialLog.logInfo(tag, "[surfaceReleased] texture already released")
            // Clearing the flag lets the first frame of the next surface hide the cover again.
            coverRendered = false
        }

        override fun surfaceDestroyed(surface: Surface): Boolean {
            observers.forEach { it.onSurfaceDestroyed(surface) }
            // A texture handed over to another container must outlive this view.
            return !configCenter.config.isReleaseSurfaceLater
        }

        override fun surfaceUpdated(surface: Surface) {
            // The first drawn frame takes the place of the cover.
            if (!coverRendered) {
                // The flag is set before posting, so later frames post nothing; the post moves the
                // view changes onto the main thread.
                coverRendered = true
                handler.post { onFrameRendered() }
            }
        }
    }

    /**
     * Finds the player layout: the page's own (from the touch host) or the default one, and wires
     * the start button, the clicks on the video and the TextureView.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun refreshViews() {
        // A host that supplies its own layout takes precedence; the default layout is inflated
        // only when there is none.
        val root: ViewGroup = interceptor?.parentGroup
            ?: LayoutInflater.from(context).inflate(R.layout.video_layout_default, null, false) as ViewGroup
        containerView = root
        surfaceContainer = root.findViewById(R.id.surface_container) ?: root
        coverContainer = root.findViewById(R.id.rl_cover)
        coverImage = root.findViewById(R.id.cover_4_anim)
        loadingView = root.findViewById(R.id.loading)
        startView = root.findViewById(R.id.start)
        // Slide cards with a known height get a fixed-height container instead of the inflated
        // size.
        if (fromSlideCardV10 && height > 0) {
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        // A tap on start reaches observers as onSurfaceReady, and a tap anywhere else on the
        // container reaches them as onSurfaceCleared.
        startView?.setOnClickListener { observers.forEach { it.onSurfaceReady() } }
        root.setOnClickListener { observers.forEach { it.onSurfaceCleared() } }
        // Returns false so the click listener still gets the touch. ACTION_UP goes to observers
        // when there is no host or the host does not refuse it, because a null answer counts as
        // yes.
        root.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP && interceptor?.canConsumeTouch(v) != false) {
                observers.forEach { it.onGestureUp(root, event.rawX, event.rawY, context) }
            }
            false
        }
        // Both start hidden; updateViewState shows them later.
        loadingView?.visibility = View.GONE
        startView?.visibility = View.GONE
        createTextureView()
    }

    fun addObserver(observer: SurfaceListener) {
        // Duplicates are ignored, so an observer registered twice is notified once.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun setVideoData(data: VideoData) {
        videoData = data
        (textureView as? VideoTextureView)?.let {
            it.videoWidth = videoWidth
            it.videoHeight = videoHeight
            it.requestLayout()
        }
    }

    fun setMuted(muted: Boolean) {
        observers.forEach { it.onMuteChanged(muted) }
    }

    fun createTextureView() {
        // Does nothing before refreshViews has found a surface container. Otherwise each call adds
        // one more texture view, sized from the video dimensions known so far.
        val parent = surfaceContainer ?: return
        val texture = VideoTextureView.create(context, videoWidth, videoHeight, textureListener, false)
        val view = texture.getRootView()
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        parent.addView(view, params)
        textureView = texture
        // Observers are told of the added view, as they are of covers in addCoverView.
        observers.forEach { it.onViewAdded(view) }
    }

    /** Takes the TextureView out without releasing its texture (another view may reuse it). */
    fun removeTextureView() {
        textureView?.getRootView()?.let { surfaceContainer?.removeView(it) }
        textureView = null
    }

    fun getSurfaceTexture(): SurfaceTexture? = textureView?.getSurfaceTexture()

    fun setSurfaceTexture(texture: SurfaceTexture) {
        // Observers get the reused texture's surface as an update. coverRendered is set, so no
        // later frame posts onFrameRendered, and onSeekEnd hides the cover instead.
        textureView?.setSurfaceTexture(texture)
        textureView?.getSurface()?.let { surface -> observers.forEach { it.onSurfaceUpdated(surface) } }
        coverRendered = true
    }

    val currentFrame: Bitmap?
        get() = textureView?.getCurrentFrame()

    fun hasRenderedCover(): Boolean = coverRendered

    fun getCoverImageView(): ImageView? = coverImage

    /** Puts the page's cover view in the cover slot, in place of any earlier one. */
    fun addCoverView(view: View, fromSlideCardV10: Boolean) {
        // A view can have only one parent, so the cover leaves its old one before being added
        // here.
        val cover = coverContainer ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        cover.removeAllViews()
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (fromSlideCardV10 && height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
        )
        cover.addView(view, params)
        cover.visibility = View.VISIBLE
        observers.forEach { it.onViewAdded(view) }
    }

    fun changeCoverView(visibility: Int) {
        coverContainer?.visibility = visibility
    }

    /** Shows or hides the cover; fades unless a transition was suppressed. */
    fun changeCoverViewAnim(show: Boolean) {
        val cover = coverContainer ?: return
        // A suppressed transition is used once: any running fade stops, alpha returns to 1, and
        // the cover simply shows or hides.
        if (skipTransition) {
            skipTransition = false
            cover.animate().cancel()
            cover.alpha = 1f
            cover.visibility = if (show) View.VISIBLE else View.GONE
            return
        }
        // Any running fade is cancelled first; a cancelled hide fade skips its end action, so it
        // cannot make the cover GONE after a show.
        cover.animate().cancel()
        if (show) {
            cover.alpha = 0f
            cover.visibility = View.VISIBLE
            cover.animate().alpha(1f).setDuration(COVER_FADE_MS).start()
        } else {
            // After the fade the cover is GONE with alpha back at 1, so a later plain visibility
            // change shows it opaque.
            cover.animate().alpha(0f).setDuration(COVER_FADE_MS).withEndAction {
                cover.visibility = View.GONE
                cover.alpha = 1f
            }.start()
        }
    }

    /** Hides the loading at once and makes the next cover change skip its fade. */
    fun suppressNextTransition() {
        // Also drops a pending loading task, so the spinner cannot appear after this call unless
        // updateViewState posts it again.
        skipTransition = true
        handler.removeCallbacks(showLoadingTask)
        loadingView?.visibility = View.GONE
    }

    fun setOnlyCover(onlyCover: Boolean) {
        this.onlyCover = onlyCover
        // Turning the mode off restores nothing; the next state update decides visibility.
        if (onlyCover) {
            coverContainer?.visibility = View.VISIBLE
            startView?.visibility = View.GONE
            handler.removeCallbacks(showLoadingTask)
            loadingView?.visibility = View.GONE
        }
    }

    fun markAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    /** After a pause: an auto-played video hides its start button, any other shows it. */
    fun clearAutoPlay(isAutoPlay: Boolean) {
        autoPlay = isAutoPlay
        // Example: isAutoPlay false with onlyCover true still hides the button.
        startView?.visibility = if (isAutoPlay || onlyCover) View.GONE else View.VISIBLE
    }

    fun resetPlayCount() {
        playCount = 0
    }

    fun setLoopFlag(loop: Boolean) {
        looping = loop
    }

    fun setFinishing(finishing: Boolean) {
        this.finishing = finishing
        // While finishing, updateViewState posts no loading either.
        if (finishing) {
            handler.removeCallbacks(showLoadingTask)
            loadingView?.visibility = View.GONE
        }
    }

    fun applyCoverLayout(fromSlideCardV10: Boolean) {
        updateCoverLayout(configCenter.config.isUseFirstFrame, fromSlideCardV10)
    }

    /**
     * With the first frame as cover the cover takes the video's shape (cropped videos fill the
     * view); otherwise it fills the player.
     */
    fun updateCoverLayout(useFirstFrame: Boolean, fromSlideCardV10: Boolean) {
        val cover = coverContainer ?: return
        val params = (cover.layoutParams as? RelativeLayout.LayoutParams)
            ?: RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = if (fromSlideCardV10 && height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
        // Example: a 1080 px wide container with a 1920×1080 video gives a height of 1080 × 1080 /
        // 1920 = 607 after integer division. Before the container is measured its width is 0, and
        // the height set above stays.
        if (useFirstFrame && !configCenter.config.crop && videoWidth > 0 && videoHeight > 0) {
            val width = containerView?.width ?: 0
            if (width > 0) params.height = width * videoHeight / videoWidth
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        cover.layoutParams = params
    }

    /** Start button, cover and loading as the container asks; loading shows after its delay. */
    fun updateViewState(isStart: Boolean, isCover: Boolean, isLoading: Boolean) {
        // Cover-only mode never shows the start button. A false isCover leaves the cover as it is,
        // and hiding it is left to the fade in onFrameRendered.
        startView?.visibility = if (isStart && !onlyCover) View.VISIBLE else View.GONE
        if (isCover) coverContainer?.visibility = View.VISIBLE
        // Removing the task first restarts the delay on each call instead of stacking posts. For
        // example, a buffer start followed by a buffer end within loadingDelay shows no spinner.
        handler.removeCallbacks(showLoadingTask)
        if (isLoading && !finishing) {
            handler.postDelayed(showLoadingTask, configCenter.config.loadingDelay)
        } else {
            loadingView?.visibility = View.GONE
        }
    }

    /** Takes over the shown state of the view that played the same video before. */
    fun copyStateFrom(old: ObservableVideoView) {
        // Flags, play count and sizes come across, along with the start and loading visibility.
        // Cover visibility, finishing and the one-shot transition flag keep their own values.
        onlyCover = old.onlyCover
        autoPlay = old.autoPlay
        looping = old.looping
        playCount = old.playCount
        coverRendered = old.coverRendered
        videoWidth = old.videoWidth
        videoHeight = old.videoHeight
        startView?.visibility = old.startView?.visibility ?: View.GONE
        loadingView?.visibility = old.loadingView?.visibility ?: View.GONE
    }

    fun release() {
        released = true
        handler.removeCallbacksAndMessages(null)
        startView?.setOnClickListener(null)
        containerView?.setOnClickListener(null)
        containerView?.setOnTouchListener(null)
        // Kept in step with surfaceDestroyed: with release-later set, the texture survives for
        // another view to take over.
        if (!configCenter.config.isReleaseSurfaceLater) {
            textureView?.destroy()
        }
        // Once the list is cleared, later surface callbacks reach no observer.
        observers.clear()
    }

    private fun onFrameRendered() {
        // In cover-only mode the cover must stay, and after release the views are left alone.
        if (released || onlyCover) return
        handler.removeCallbacks(showLoadingTask)
        loadingView?.visibility = View.GONE
        changeCoverViewAnim(false)
    }

    // player events

    override fun onLoadingStateChanged(start: Boolean, needOpenHalfPage: Boolean, isPlayEnd: Boolean) {
        // Arguments map in order: start to the start button, needOpenHalfPage to the cover,
        // isPlayEnd to loading.
        updateViewState(start, needOpenHalfPage, isPlayEnd)
    }

    override fun onPlayReady() {
        // Loading is requested for the wait before playback; it shows only if the wait lasts
        // longer than loadingDelay.
        updateViewState(isStart = false, isCover = false, isLoading = true)
    }

    override fun onSeekEnd() {
        // playing
        updateViewState(isStart = false, isCover = false, isLoading = false)
        // When a frame was already drawn, surfaceUpdated posts nothing more, so the cover is
        // hidden here.
        if (coverRendered) onFrameRendered()
    }

    /**
     * After a pause, the start button shows only when the video was not auto-played.
     */
    override fun onPlayStart() {
        // paused
        updateViewState(isStart = !autoPlay, isCover = false, isLoading = false)
    }

    /**
     * Example: looping with loopMaxCount 3 leaves the views alone after the first two completions
     * and shows start on the third. Without looping, the first completion shows it.
     */
    override fun onPlayStop() {
        // completed
        playCount++
        if (!looping || playCount >= configCenter.config.loopMaxCount) {
            updateViewState(isStart = true, isCover = false, isLoading = false)
        }
    }

    override fun onReplay() {
        // stopped
        updateViewState(isStart = true, isCover = true, isLoading = false)
    }

    /**
     * Resetting coverRendered lets the next surface's first frame hide the cover again once
     * playback resumes.
     */
    override fun onPlayerRelease() {
        coverRendered = false
        updateViewState(isStart = false, isCover = true, isLoading = false)
    }

    /**
     * Errors show the start button and cover, so a tap on start reaches observers again as
     * onSurfaceReady.
     */
    override fun onPlayError(playerKey: String, code: Int, msg: String?) {
        PictorialLog.logInfo(tag, "[onPlayError] playerKey: $playerKey code: $code")
        updateViewState(isStart = true, isCover = true, isLoading = false)
    }

    override fun onErrorType(errorType: Int) {
        updateViewState(isStart = true, isCover = true, isLoading = false)
    }

    override fun onBufferStart() {
        updateViewState(isStart = false, isCover = false, isLoading = true)
    }

    override fun onBufferEnd() {
        updateViewState(isStart = false, isCover = false, isLoading = false)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Non-positive sizes are ignored, keeping the last good ones.
        if (width <= 0 || height <= 0) return
        videoWidth = width
        videoHeight = height
        (textureView as? VideoTextureView)?.let {
            it.videoWidth = width
            it.videoHeight = height
            it.requestLayout()
        }
    }

    // network events

    override fun onNetworkChanged(isValid: Boolean, isWifi: Boolean) {
        // Losing the network hides loading; regaining it changes nothing here.
        if (!isValid) {
            handler.removeCallbacks(showLoadingTask)
            loadingView?.visibility = View.GONE
        }
    }

    private companion object {
        /**
         * Used for both the fade-in and the fade-out of the cover.
         */
        const val COVER_FADE_MS = 200L
    }
}
