/*
 * Plays one video url inside a view and keeps a numbered play state that drives its subclass's UI
 * hooks. A start goes through startPlay, which may wait for the subclass's network check. Then
 * prepareVideo builds a fresh MediaPlayer on a TextureView surface, opens a session on videoBridge
 * and registers the view with VideoPlayerCenter, and onPrepared starts playback and a 300 ms
 * main-thread tick that reports percent progress. Pause, resume, completion, error and reset all
 * pass through updateState, which stores the state before calling the matching changeUiTo hook.
 * The MediaPlayer, its surface and the progress tick are owned here and freed by releasePlayer.
 */
package com.heytap.pictorial.videocenter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.videocenter.bridge.VideoBridge
import com.heytap.pictorial.videocenter.bridge.VideoDataSource
import com.heytap.pictorial.videocenter.callback.VideoAllCallback
import com.heytap.pictorial.videocenter.player.VideoPlayerCenter

/**
 * The base of the app's video players: a view that inflates its subclass's layout (start button
 * R.id.start, loading R.id.loading, thumbnail box R.id.thumb, video box R.id.surface_container),
 * plays its url with MediaPlayer on a TextureView and walks the play states
 * (0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error), telling its
 * callback of starts, preparing, completion and failures. The subclass draws each state's UI
 * (changeUiTo...) and decides whether a network prompt must come first (onStartPlayingRequest).
 */
abstract class StatisticsPlayer : FrameLayout, View.OnClickListener {

    /**
     * Set in every constructor before init runs, because init inflates the layout with it.
     */
    protected var mContext: Context

    /**
     * Written only through updateState, except in release, which resets it without running any UI
     * hook.
     */
    var mCurrentState = CURRENT_STATE_NORMAL
        protected set

    protected var mIfCurrentIsFullscreen = false
    /**
     * True from onPrepared until the next prepare or a reset.
     */
    protected var mHadPrepared = false
    protected var mOriginUrl: String? = null
    protected var mCachePath: String? = null
    protected var mNeedMute = true
    protected var mLooping = false
    /**
     * Milliseconds to seek to once the next prepare finishes; onPrepared clears it, so it applies
     * to one start only.
     */
    protected var mSeekOnStart = 0
    /**
     * -1 means no volume was set, which applyVolume plays at full level when not muted.
     */
    protected var mVolume = -1

    protected var mStartButton: View? = null
    protected var mLoadingProgressBar: View? = null
    protected var mThumbImageViewLayout: ViewGroup? = null
    protected var mThumbImageView: View? = null
    protected var mTextureViewContainer: ViewGroup? = null
    protected var mFullPauseBitmap: Bitmap? = null
    protected var pauseThumbImageView: ImageView? = null

    protected var mVideoAllCallBack: VideoAllCallback? = null

    val videoBridge = VideoBridge()

    /**
     * Replaced on every prepareVideo; onPrepared compares against it to ignore an older instance.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var textureView: TextureView? = null
    /**
     * Created only when the texture becomes available, so it may still be null when prepareVideo
     * runs; the texture listener hands it to the player later.
     */
    private var surface: Surface? = null
    /**
     * Tied to the main looper, so the tick runs on the UI thread whatever thread starts it.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            // The chain stops by itself once the state leaves playing, since nothing reposts it.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                val duration = runCatching { player.duration }.getOrDefault(0)
                val position = runCatching { player.currentPosition }.getOrDefault(0)
                // Only StandardVideoPlayer gets progress; for example, position 15000 ms of 60000
                // ms gives 25. A duration of 0, whether unknown or from a read that threw, skips
                // the report but keeps ticking.
                if (this@StatisticsPlayer is StandardVideoPlayer && duration > 0) {
                    (this@StatisticsPlayer as StandardVideoPlayer).onProgressUpdate(position * 100 / duration)
                }
                progressHandler.postDelayed(this, 300)
            }
        }
    }

    /**
     * Every constructor calls init, so subclass overrides of init and initCallback run before the
     * subclass's own property initializers.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        init(context)
    }

    abstract fun getLayoutId(): Int

    /** The activity this player sits in, or null when its context leads to none. */
    val activityContext: Activity?
        get() {
            // Unwraps wrappers until it meets an activity; a context that is not a wrapper ends
            // the walk with null.
            var c: Context? = mContext
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    open fun init(context: Context) {
        mContext = context
        // Attaches the layout to this view; any id below that the layout lacks leaves its field
        // null, and the uses of that field are skipped.
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        mStartButton = findViewById(R.id.start)
        mLoadingProgressBar = findViewById(R.id.loading)
        mThumbImageViewLayout = findViewById(R.id.thumb)
        mTextureViewContainer = findViewById(R.id.surface_container)
        // Only the start button is wired; onClick handles it.
        mStartButton?.setOnClickListener(this)
        initCallback()
    }

    /** Subclasses set their own callback here. */
    open fun initCallback() {}

    override fun onClick(v: View) {
        if (v.id == R.id.start) {
            // Playing pauses and paused resumes at its position. Any other state, including
            // preparing, buffering, completed and error, starts again from the beginning.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> onVideoPause()
                CURRENT_STATE_PAUSE -> onVideoResume()
                else -> startPlay()
            }
        }
    }

    fun setViewVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    fun addThumbImage(view: View) {
        mThumbImageViewLayout?.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the given view as the thumbnail until the video draws. */
    fun setThumbImageView(view: View) {
        mThumbImageView = view
        // Clears the box first, so only one thumbnail is shown.
        mThumbImageViewLayout?.removeAllViews()
        addThumbImage(view)
    }

    fun removePauseThumb() {
        pauseThumbImageView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        pauseThumbImageView = null
    }

    /** Sets what to play; a new url ends the old session. */
    fun setUp(url: String?, cachePath: String?) {
        // The same url, null to null included, keeps the current player and session; only the
        // cache path is replaced.
        if (url != mOriginUrl) {
            stopPlaying()
            videoBridge.closeSession()
        }
        mOriginUrl = url
        mCachePath = cachePath
    }

    fun setVideoAllCallBack(callback: VideoAllCallback?) {
        mVideoAllCallBack = callback
    }

    /** Lets go of the callback, so a player handed to another screen tells this one nothing. */
    fun releaseCallBack() {
        mVideoAllCallBack = null
    }

    fun setNeedMute(mute: Boolean) {
        mNeedMute = mute
        applyVolume()
    }

    /** Whether a tap on the mute button is told to the callback. */
    open fun shouldNotifyMuteChange(): Boolean = true

    fun setLooping(looping: Boolean) {
        mLooping = looping
        // Applied to a live player at once; prepareVideo applies it to the next one.
        mediaPlayer?.isLooping = looping
    }

    fun setSeekOnStart(position: Int) {
        mSeekOnStart = position
    }

    /** The volume in percent (0..100). */
    fun setVolume(volumePercent: Int) {
        // For example, 150 becomes 100 and -5 becomes 0, so once set the -1 default never returns.
        mVolume = volumePercent.coerceIn(0, 100)
        applyVolume()
    }

    private fun applyVolume() {
        // Mute wins over volume: muted gives 0, unset gives 1, and 40 gives 0.4 on both channels.
        val level = if (mNeedMute) 0f else if (mVolume < 0) 1f else mVolume / 100f
        // Without a player nothing changes here; onPrepared calls this again for the new player.
        runCatching { mediaPlayer?.setVolume(level, level) }
    }

    fun getCurrentState(): Int = mCurrentState

    fun getCurrentPositionWhenPlaying(): Int {
        // Any other state gives 0, as does a read that throws.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return runCatching { mediaPlayer?.currentPosition ?: 0 }.getOrDefault(0)
        }
        return 0
    }

    // ---- network prompt hooks, answered by the subclass ----

    open fun showNetworkConfirm(confirm: () -> Unit) {
        // By default the action runs at once; subclasses may ask the user first.
        confirm()
    }

    /** Whether a start may go ahead now; when not, [block] starts it later. */
    open fun onStartPlayingRequest(block: (Int) -> Unit): Boolean = true

    /** Whether starting must first ask about the mobile network: only on a mobile network. */
    open fun isShowNetConfirm(): Boolean =
        com.heytap.pictorial.videocenter.utils.NetworkUtils.isMobileNetwork(mContext)

    open fun onNetworkChange(networkType: Int) {}

    // ---- playing ----

    /** Starts from the beginning, after the subclass's network checks. */
    fun startPlay() {
        // A true answer starts now. False means the subclass kept the block and calls it after its
        // prompt; startPlayLogic ignores the block's Int argument.
        if (onStartPlayingRequest { startPlayLogic() }) {
            startPlayLogic()
        }
    }

    open fun startPlayLogic() {
        // With no url nothing happens and the callback hears nothing.
        if (mOriginUrl == null) return
        mVideoAllCallBack?.onStartPlay(mOriginUrl, this)
        prepareVideo()
    }

    /** Opens a new session and prepares the url on a fresh MediaPlayer. */
    fun prepareVideo() {
        val url = mOriginUrl ?: return
        // Drops any older player before the new session opens, so one view never holds two.
        releasePlayer()
        videoBridge.openSession(VideoDataSource(url, mCachePath))
        videoBridge.setInterrupted(false)
        mHadPrepared = false
        updateState(CURRENT_STATE_PREPAREING)
        val player = MediaPlayer()
        mediaPlayer = player
        // Registered so that VideoPlayerCenter.release can stop it with the rest.
        VideoPlayerCenter.getInstance().register(this)
        // The texture must exist before a surface can be set. If it is not available yet, surface
        // stays null here and onSurfaceTextureAvailable sets it later.
        ensureTexture()
        try {
            player.setDataSource(url)
            surface?.let { player.setSurface(it) }
            player.isLooping = mLooping
            player.setOnPreparedListener { onPrepared(it) }
            player.setOnCompletionListener { onVideoComplete() }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { _, what, extra ->
                Logger2.info(TAG, "play error $what/$extra")
                onVideoError()
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Logger2.info(TAG, "prepare failed: $e")
            onVideoError()
        }
    }

    private fun onPrepared(player: MediaPlayer) {
        // Ignores a prepared call from a player that has since been replaced or released.
        if (mediaPlayer !== player) return
        mHadPrepared = true
        applyVolume()
        // Seeks before start, so playback begins at the saved position.
        if (mSeekOnStart > 0) {
            runCatching { player.seekTo(mSeekOnStart) }
            mSeekOnStart = 0
        }
        mVideoAllCallBack?.onPrepared(mOriginUrl, this)
        runCatching { player.start() }
        updateState(CURRENT_STATE_PLAYING)
        startProgressTimer()
    }

    private fun ensureTexture() {
        val container = mTextureViewContainer ?: return
        // Reuses the view only while it still sits in this box; a view taken elsewhere gets a new
        // one.
        if (textureView != null && textureView?.parent === container) return
        val view = TextureView(mContext)
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                surface = Surface(st)
                runCatching { mediaPlayer?.setSurface(surface) }
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets TextureView free the SurfaceTexture; the Surface wrapping it is
            // released here.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
        // Anything else in the box is removed.
        container.removeAllViews()
        container.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView = view
    }

    /** Puts the video surface back on the player (after the screen came back). */
    fun restoreSurface() {
        ensureTexture()
        // Sets the surface at once when one is still alive; otherwise the new texture's listener
        // sets it.
        surface?.let { s -> runCatching { mediaPlayer?.setSurface(s) } }
    }

    /** Puts the video view back into this player's box (after another view borrowed it). */
    fun rebindVideoView() {
        // Detaches the view from whatever parent holds it, so ensureTexture builds a fresh one in
        // this box.
        textureView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        textureView = null
        restoreSurface()
    }

    /** Leaves fullscreen: the player draws in its own box again. */
    fun restoreFromFullScreen() {
        mIfCurrentIsFullscreen = false
        rebindVideoView()
    }

    open fun onVideoPause() {
        // Other states, such as preparing or completed, ignore a pause.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            runCatching { mediaPlayer?.pause() }
            cancelProgressTimer()
            updateState(CURRENT_STATE_PAUSE)
        }
    }

    open fun onVideoResume() {
        // Continues at its position only from pause with a live player. Completed, error and
        // normal start over through startPlay, and a playing player is left as it is.
        if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            runCatching { mediaPlayer?.start() }
            updateState(CURRENT_STATE_PLAYING)
            startProgressTimer()
        } else if (mCurrentState != CURRENT_STATE_PLAYING) {
            startPlay()
        }
    }

    fun pausePlaying() = onVideoPause()

    fun resumePlaying() = onVideoResume()

    /** Stops and lets go of the player: back to the normal state. */
    fun stopPlaying() {
        // Keeps the session; only setUp with a new url, or release, closes it.
        releasePlayer()
        onVideoReset()
    }

    open fun onVideoComplete() {
        // The player is kept, so a later resume from this state goes through startPlay and
        // prepares again. With looping on, MediaPlayer does not call this.
        cancelProgressTimer()
        updateState(CURRENT_STATE_AUTO_COMPLETE)
        mVideoAllCallBack?.onAutoComplete(mOriginUrl, this)
    }

    open fun onVideoError() {
        cancelProgressTimer()
        // Releasing here means any start after an error has to prepare a new player.
        releasePlayer()
        updateState(CURRENT_STATE_ERROR)
        mVideoAllCallBack?.onPlayFailed(mOriginUrl, 2, 3)
    }

    open fun onVideoReset() {
        cancelProgressTimer()
        mHadPrepared = false
        updateState(CURRENT_STATE_NORMAL)
    }

    private fun releasePlayer() {
        cancelProgressTimer()
        // Resets before releasing, and swallows errors from a player in a bad state, so the field
        // is cleared in every case.
        mediaPlayer?.let { runCatching { it.reset(); it.release() } }
        mediaPlayer = null
    }

    fun startProgressTimer() {
        // Removing first keeps a single tick chain; post runs the first tick right away.
        progressHandler.removeCallbacks(progressTick)
        progressHandler.post(progressTick)
    }

    fun cancelProgressTimer() {
        progressHandler.removeCallbacks(progressTick)
    }

    // ---- state UI ----

    open fun updateState(state: Int) {
        // Stored before the hooks run, so they read the new state.
        mCurrentState = state
        when (state) {
            CURRENT_STATE_NORMAL -> changeUiToNormal()
            CURRENT_STATE_PREPAREING -> changeUiToPreparingShow()
            // Playing hides controls while pause and completion show them; the other states only
            // change the UI.
            CURRENT_STATE_PLAYING -> { changeUiToPlayingShow(); onHideControls() }
            CURRENT_STATE_PLAYING_BUFFERING_START -> changeUiToPlayingBufferingShow()
            CURRENT_STATE_PAUSE -> { changeUiToPauseShow(); onShowControls() }
            CURRENT_STATE_AUTO_COMPLETE -> { changeUiToCompleteShow(); onShowControls() }
            CURRENT_STATE_ERROR -> changeUiToError()
        }
    }

    open fun hideControls() {}

    open fun onShowControls() {}

    open fun onHideControls() {}

    open fun changeUiToNormal() {}

    open fun changeUiToPreparingShow() {}

    open fun changeUiToPlayingShow() {}

    open fun changeUiToPlayingBufferingShow() {}

    open fun changeUiToPauseShow() {}

    open fun changeUiToCompleteShow() {}

    open fun changeUiToError() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tick that holds this view; the player itself keeps going.
        cancelProgressTimer()
    }

    /** Lets go of the player and its session (the screen is going away). */
    open fun release() {
        // Called by VideoPlayerCenter.release for each registered view. Unlike stopPlaying, it
        // closes the session and runs no UI hook.
        releasePlayer()
        videoBridge.closeSession()
        mCurrentState = CURRENT_STATE_NORMAL
    }

    companion object {
        private const val TAG = "StatisticsPlayer_Player"
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PREPAREING = 1
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PLAYING_BUFFERING_START = 3
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_AUTO_COMPLETE = 6
        const val CURRENT_STATE_ERROR = 7
    }
}
