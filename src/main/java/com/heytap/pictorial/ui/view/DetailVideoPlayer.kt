/*
 * Runs a video in the picture detail screen. It wires the mute, back and full-screen buttons,
 * reports play and mute statistics for the bound picInfo, and registers the player's
 * SurfaceTexture with the texture manager each time a video is prepared. A requested layout change
 * (0 collapses, 1 expands through the DetailLayoutCallback) is kept in pendingVideoState and
 * applied 200 ms after playback starts or a surface appears, but only for videos taller than they
 * are wide. setTransformation must be called first, or pending layout changes stay unresolved.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.R
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.statistics.EventTracker
import com.heytap.pictorial.ui.media.PictureInfo
import com.heytap.pictorial.ui.slide.callback.NoOpVideoCallback
import com.heytap.pictorial.ui.slide.callback.PictureCallbackWrapper
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.PictureStatUtils
import com.heytap.pictorial.videocenter.AudioMuteAnimView
import com.heytap.pictorial.videocenter.StandardVideoPlayer
import com.heytap.pictorial.videocenter.callback.VideoAllCallback
import com.heytap.pictorial.videocenter.stat.MuteStatReporter

class DetailVideoPlayer : StandardVideoPlayer {
    private var backButton: ImageView? = null

    private var fullScreenButton: ImageView? = null

    private var soundButton: AudioMuteAnimView? = null

    private var transformation: DetailLayoutCallback? = null

    var picInfo: PictureInfo? = null
    private var autoPlayPending = false

    /**
     * -1 means nothing is pending. resolvePendingState stores 0 or 1 here when the transformation
     * is missing or refuses the change.
     */
    private var pendingVideoState = -1
    private var nextPlayer: DetailVideoPlayer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /*=============================================replace StandardVideoPlayer begin =============================================*/
    override fun getLayoutId(): Int {
        return R.layout.video_detail_layout2
    }

    /**
     * The callback turns states 0 and 1 into video_show reports. A type of 1 gives reason 1. Any
     * other type gives reason 2 when offline and 3 when online.
     */
    override fun initCallback() {
        super.initCallback()
        setVideoAllCallBack(object : VideoAllCallback {
            override fun onStateChanged(key: String, state: Int, type: Int) {
                if (picInfo != null) {
                    val reason = if (type == 1) 1 else if (!NetworkUtils.isNetworkAvailable(PictorialApplication.Companion.getInstance())) 2 else 3
                    if (state == 0 || state == 1) {
                        reportVideoStat(state, picInfo!!, reason)
                    }
                }
            }

            override fun onPlayError(url: String, vararg objects: Any) {
                // A play error is reported as state 1 with type 2. For example, with no network
                // this sends status 1 and reason 2.
                onStateChanged(url, 1, 2)
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                // The previous texture is released before registering the new one. The key
                // returned by register is kept with setTextureKey.
                releaseTexture()
                val textureView = getMTextureView()
                if (textureView != null) {
                    val textureSurface = textureView.getSurfaceTexture()
                    if (textureSurface != null) {
                        videoBridge.getTextureManager().register(textureSurface).let {
                            setTextureKey(it)
                        }
                    }
                }
            }
        })
    }

    override fun onProgressUpdate(secProgress: Int) {
        shouldRemindMobileNetwork()
        // After refreshing the sound icon, progress is passed on to a chained player when one is
        // set.
        if (nextPlayer != null) {
            nextPlayer!!.onProgressUpdate(secProgress)
        }
    }

    override fun init(context: Context) {
        // super.init must run first so the views from getLayoutId exist before findViewById looks
        // for them.
        super.init(context)
        setDataAlertStyle(1)
        fullScreenButton = findViewById(R.id.full_screen)
        soundButton = findViewById(R.id.sound_btn)
        // setForceDarkAllowed exists only from API 29. It keeps the sound icon out of forced dark
        // mode.
        if (Build.VERSION.SDK_INT >= 29) {
            soundButton?.setForceDarkAllowed(false)
        }
        backButton = findViewById(R.id.back_to_normal)
        if (DeviceUtils2.isLayoutRtl()) {
            // In right-to-left layouts the back arrow is turned 180 degrees so it points the other
            // way.
            backButton?.rotation = 180f
        }
        soundButton?.setOnClickListener(this)
        fullScreenButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)
        // The UI is synced to the current state, and the sound icon is set from the current mute
        // flag.
        setStateAndUi(getMCurrentState())
        shouldRemindMobileNetwork()
    }

    override fun onPlayStarted() {
        super.onPlayStarted()

        // The check waits 200 ms so the video size is known. A pending state is used only for
        // portrait video and is then cleared, even if the transformation refused it. Without a
        // pending state, a shrunk restart animation expands portrait video.
        postDelayed({
            if (pendingVideoState != -1) {
                if (getCurrentVideoWidth() < getCurrentVideoHeight()) {
                    resolvePendingState(pendingVideoState)
                }
                pendingVideoState = -1
                return@postDelayed
            }
            if (isRestartAnimationShrink()) {
                setRestartAnimationShrink(false)
                if (getCurrentVideoWidth() < getCurrentVideoHeight()) {
                    resolvePendingState(1)
                }
            }
        }, 200)
    }

    override fun onSurfaceAvailable(surfaceTexture: SurfaceTexture) {
        super.onSurfaceAvailable(surfaceTexture)
        // This does the same as onPlayStarted, but only for an explicit pending state.
        postDelayed({
            if (pendingVideoState != -1) {
                if (getCurrentVideoWidth() < getCurrentVideoHeight()) {
                    resolvePendingState(pendingVideoState)
                }
                pendingVideoState = -1
            }
        }, 200)
    }

    /*=============================================replace StandardVideoPlayer end =============================================*/
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // A tap on the video surface or the thumbnail toggles play and pause and skips the button
        // handling below.
        if (id == R.id.surface_container || id == R.id.thumb) {
            if (isPlaying()) {
                pauseVideo()
            } else {
                resumeVideo()
            }
            return
        }
        when (id) {
            R.id.back_to_normal -> {
                // The cast throws if the full-window player is not a DetailVideoPlayer. That
                // player's sound icon is refreshed before the layout collapses.
                val player = getFullWindowPlayer() as DetailVideoPlayer
                player.shouldRemindMobileNetwork()
                transformation?.collapse(player)
            }

            R.id.full_screen -> Logger2.debug(
                "VideoView_Player", "full_screen 此处未处理任何逻辑"
            )

            R.id.sound_btn -> {
                // The mute flag is flipped, then the icon is redrawn from the bridge's mute state.
                setNeedMute(!getMNeedMute())
                shouldRemindMobileNetwork()
                if (getMIfCurrentIsFullscreen()) {
                    if (picInfo != null && !TextUtils.isEmpty(picInfo?.webUrl)) {
                        // The extra click event is sent only in full screen and only when webUrl
                        // contains versionType=6.
                        if (picInfo != null && picInfo?.webUrl?.contains("versionType=6") == true) {
                            EventTracker.getInstance().setEventId("picview_click")
                                .setCategory("10001").put("click", "5").report()
                        }
                    }
                }
                // The mute click report uses the new mute value and runs whether or not the player
                // is in full screen.
                picInfo?.let {
                    MuteStatReporter.reportMuteClick(getMNeedMute(),
                        FileUtils2.listToString(it.categoryList),
                        it.imageId,
                        it.source,
                        FileUtils2.listToString(it.labelList),
                        it)
                }
            }

            else -> {}
        }

    }

    /**
     * If the current texture is still live, it is re-registered at once so the video stream
     * texture is shared. Otherwise a new callback is installed, which replaces any earlier one,
     * including a PictureCallbackWrapper. This callback registers the texture on prepare.
     */
    @JvmOverloads
    fun refreshSurfaceContainer(autoPlay: Boolean = true) {
        val textureView = getMTextureView()
        val textureSurface = textureView?.getSurfaceTexture()
        if (textureSurface != null && !textureSurface.isReleased()) {
            //共享视频流纹理
            releaseTexture()
            assert(textureSurface.isReleased())
            videoBridge.getTextureManager().register(textureSurface).let {
                setTextureKey(it)
            }
        } else {
            setVideoAllCallBack(object : VideoAllCallback {
                override fun onStateChanged(key: String, state: Int, type: Int) {
                    if (picInfo != null) {
                        val reason = if (type == 1) 1 else if (!NetworkUtils.isNetworkAvailable(PictorialApplication.Companion.getInstance())) 2 else 3
                        if (state == 0 || state == 1) {
                            reportVideoStat(state, picInfo!!, reason)
                        }
                    }
                }

                override fun onPlayError(url: String, vararg objects: Any) {
                    onStateChanged(url, 1, 2)
                }

                override fun onPrepared(url: String, vararg objects: Any) {
                    releaseTexture()
                    val textureView = getMTextureView()
                    if (textureView != null) {
                        val textureSurface = textureView.getSurfaceTexture()
                        if (textureSurface != null) {
                            videoBridge.getTextureManager().register(textureSurface).let {
                                setTextureKey(it)
                            }
                        }
                    }
                    Logger2.info("testVoice", "state:" + getMCurrentState() + " this:" + this)
                    // With autoPlay false, only the first prepare pauses the video.
                    // autoPlayPending then stops later prepares from pausing again.
                    if (!autoPlay && !autoPlayPending) {
                        pauseVideo()
                        autoPlayPending = true
                    }
                }
            })
        }
        // The player takes the full-screen id, and its full-screen flag is taken from the layout
        // actually in use.
        setId(fullId)
        val isFullscreen = isFullscreenLayout()
        Logger2.debug(
            "VideoView_Player",
            "refreshSurfaceContainer isFullscreen : $isFullscreen"
        )
        setIfCurrentIsFullscreen(isFullscreen)
    }

    // Updates the sound button icon to match the current mute state
    private fun shouldRemindMobileNetwork() {
        soundButton?.run {
            setImageDrawable(if (this@DetailVideoPlayer.videoBridge.isMute()) this@DetailVideoPlayer.context.getDrawable(R.drawable.sound_off) else this@DetailVideoPlayer.context.getDrawable(R.drawable.sound_on))
        }
    }

    /**
     * 0 asks the transformation to collapse and 1 asks it to expand. Any other value returns
     * without touching the field. The field becomes -1 only when the call returns true, and
     * otherwise keeps the request. With no transformation set, the request is stored unchanged.
     */
    fun resolvePendingState(pendingState: Int) {
        var pendingVideoState = pendingState
        if (pendingVideoState == 0) {
            if (transformation != null) {
                if (transformation!!.collapse(this)) {
                    pendingVideoState = -1
                }
            }
        } else if (pendingVideoState == 1) {
            if (transformation != null) {
                if (transformation!!.expand(this)) {
                    pendingVideoState = -1
                }
            }
        } else {
            return
        }
        this.pendingVideoState = pendingVideoState
    }

    fun setTransformation(transformation: DetailLayoutCallback) {
        this.transformation = transformation
    }

    fun getVersion(): Int {
        // The version is the hashCode of the current player, or 0 when there is no player manager
        // or player. It is stored before being read back.
        setMPlayerVersion(videoBridge.getPlayerManager()?.getPlayer()?.hashCode() ?: 0)
        return getMPlayerVersion() ?: 0
    }

    /**
     * The current callback, or a no-op one when none is set, is wrapped together with picInfo so
     * the wrapper can watch whether playback succeeds. A start report is sent right away when the
     * state is already 2.
     */
    fun attachCallbackAndReport() {
        val videoCallback = getVideoAllCallBack()
        //  此时需要监听视频是否播放成功
        if (videoCallback != null) {
            setVideoAllCallBack(PictureCallbackWrapper(videoCallback, picInfo))
        } else {
            setVideoAllCallBack(PictureCallbackWrapper(NoOpVideoCallback(), picInfo))
        }
        // 上报视频开始播放的状态事件
        if (getMCurrentState() == 2) {
            reportStartStats()
        }
    }

    /**
     * The category, event id and case are the same for every report. Status 1 adds the reason. Any
     * other status adds net_type, which is 0 on Wi-Fi and 1 otherwise.
     */
    fun reportVideoStat(status: Int, imageInfo: PictureInfo, reason: Int) {
        val tracker = EventTracker.getInstance()
        tracker.put("pic_source", imageInfo.source)
            .setCategory("10000")
            .setEventId("video_show")
            .put("case", 4)
            .put("id", imageInfo.imageId)
            .put(
                "pictype",
                PictureStatUtils.getPictureType(imageInfo)
            )
            .put(
                "imageCategory",
                FileUtils2.listToString(imageInfo.categoryList)
            )
            .put("label", FileUtils2.listToString(imageInfo.labelList))
            .put("status", status)
        if (status == 1) {
            tracker.put("reason", reason)
        } else {
            tracker.put("net_type", if (NetworkUtils.isWifi(PictorialApplication.Companion.getInstance())) 0 else 1)
        }
        tracker.report()
    }

    /**
     * This sends the same video_show event as reportVideoStat with status 0. It reads picInfo
     * through null-safe calls, so a missing picInfo passes null fields rather than failing.
     */
    protected fun reportStartStats() {
        val tracker = EventTracker.getInstance()
        tracker.put("pic_source", picInfo?.source)
            .setCategory("10000")
            .setEventId("video_show")
            .put("case", 4)
            .put("id", picInfo?.imageId)
            .put("pictype",
                PictureStatUtils.getPictureType(picInfo))
            .put("imageCategory",
                FileUtils2.listToString(picInfo?.categoryList))
            .put("label",
                FileUtils2.listToString(picInfo?.labelList))
            .put("status", 0)
        tracker.put("net_type", if (NetworkUtils.isWifi(PictorialApplication.Companion.getInstance())) 0 else 1)
        tracker.report()
    }
}
