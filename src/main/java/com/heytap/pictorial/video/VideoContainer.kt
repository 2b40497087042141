/*
 * Ties one page slot's video view, player, network watcher, audio-focus watcher, stats helper and
 * forwarder together behind the VideoPlayer2 interface. The init block wires them as observers.
 * The view feeds the player, the forwarder and the stats helper. The player feeds the view,
 * forwarder, stats, audio and network objects, and the network object feeds the view, stats and
 * forwarder. All parts share one PlayConfigHolder, so a config change reaches each of them.
 * Callers bind data before prepare or start, because both read videoData's URL; release ends the
 * container, and afterwards switchFrom refuses to take over playback.
 */
package com.heytap.pictorial.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import audio.PlayerMuteManager
import player.callback.PlaybackCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.cache.VideoStreamCache
import com.heytap.pictorial.video.helper.PlayerRegistry
import com.heytap.pictorial.video.observable.AppInfoHelper
import com.heytap.pictorial.video.observable.AudioFocusObserver
import com.heytap.pictorial.video.observable.NetworkObserver2
import com.heytap.pictorial.video.observable.ObservableVideoView
import com.heytap.pictorial.video.observable.VideoPlayer
import com.heytap.pictorial.video.observable.VideoPlayerForwarder
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.VolumeMuteEvent
import app.scroll2.ScrollHost
import support.isContextAlive

/**
 * 视频播放器在页面的容器 ， 负责逻辑处理，UI应该是由ObservableVideoView负责，播放器由VideoPlayer负责
 */
class VideoContainer(
    private val context: Context,
    private var interceptor: ScrollHost?,
    val fromSlideCardV10: Boolean,
    var height: Int
) : VideoPlayer2 {
    companion object {}

    private val logTag = "VideoContainer_Player"

    /**
     * Set by bindVideo, bindVideoWithKey or switchFrom, and cleared only on the full path of
     * release.
     */
    private var videoData: VideoData? = null
    private var position = 0
    /**
     * muteObserver compares events against this, so a repeated event with the same value is
     * dropped; playerMuted maps null to false.
     */
    private var mutedState: Boolean? = null//最近一次处理的静音状态,null的时候表示尚未处理

    //页面是否在前台
    private var foreground = false
    /**
     * Set only at the end of release; switchFrom checks it and refuses to hand a player into this
     * container.
     */
    private var released = false
    private var feedMode = false
    /**
     * The single holder given to the player, view, network and stats objects; applyConfig replaces
     * its config and switchFrom copies another container's config into it.
     */
    private val containerState = PlayConfigHolder()
    /**
     * Copy of the constructor's scroll host that createVideoView hands to each view it builds;
     * release clears both references.
     */
    private var currentInterceptor: ScrollHost? = interceptor
    //播放器
    private val playerLazy: Lazy<VideoPlayer> = lazy {
        // Created on first use of player, which the init block triggers; the player keeps a back
        // reference to this container.
        VideoPlayer(containerState).apply {
            setContainer(this@VideoContainer)
        }
    }

    //网络监听
    private val networkLazy: Lazy<NetworkObserver2> = lazy {
        // start() runs once on creation; clearState and start call it again on each play request.
        NetworkObserver2(context, containerState).apply {
            start()
        }
    }

    //把播放器回调到外部
    private val outerLazy = lazy {
        VideoPlayerForwarder().apply {
            videoContainer = this@VideoContainer
        }
    }

    //统计
    private val statLazy: Lazy<AppInfoHelper> = lazy {
        createVideoStat()
    }

    //音频焦点
    private val audioLazy = lazy {
        // Attached here and again in clearState, showCover and start, so the focus object points
        // at this container, including after takeOver in switchFrom.
        AudioFocusObserver().apply {
            attachContainer(this@VideoContainer)
        }
    }


    //当前控制器是否启动了
    private var started = false

    /**
     * Follows the global volume-mute event. The first event always applies, since null differs
     * from both booleans; later events apply only when the value changes.
     */
    private val muteObserver = object : Observer<VolumeMuteEvent> {
        override fun onChanged(it: VolumeMuteEvent) {
            PictorialLog.logDebug(
                "video_sound_tag",
                "observerMuted $mutedState,${it.isMuted} "
            )
            if (mutedState != it.isMuted) {
                mutedState = it.isMuted
                videoView?.setMuted(it.isMuted)
                val container = this@VideoContainer
                val currentKey = container.getCurrentPlayerKey()
                val originKey = container.getPlayerKey()
                PictorialLog.logDebug(
                    "video_sound_tag", "container =$container,currentKey=$currentKey,originKey=$originKey"
                )
                if (!stateFlag && player.isStarted) {
                    audioObservable.getAudioState()
                }

                //如果播放的视频和当前viewHolder 对应的player一致，直接设置静音
                if (getCurrentPlayerKey() == getPlayerKey()) {
                    player.setMuted(it.isMuted)
                }
            }
        }
    }

    /**
     * Tracks whether the host page is in front; handleNetworkChange requires foreground. It is
     * added only by initLiveEvent and removed in release.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(owner: LifecycleOwner?) {
            foreground = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(owner: LifecycleOwner?) {
            foreground = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(owner: LifecycleOwner?) {
            foreground = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            //需要取消焦点
            foreground = false
            // Releases focus, view and network before destroying the player; unlike release, it
            // leaves released false and keeps the PlayerRegistry entries.
            audioObservable.release()
            videoView?.release()
            networkObservable.release()
            player.destroy()
            LiveEventBus.get("event_volume_mute", VolumeMuteEvent::class.java)
                .removeObserver(muteObserver)
        }
    }

    //视频视图
    private var videoView: ObservableVideoView? = null

    /**
     * createVideoView must run first so the wiring below has a view; each getter used here forces
     * its lazy part into being, so all five helpers exist once construction ends.
     */
    init {
        videoView = createVideoView(height)
        videoView?.addObserver(player)
        videoView?.addObserver(outerObservable)
        videoView?.addObserver(videoStat)
        // 初始化回调
        videoView?.let {
            player.addObserver(it) // 视图监听player的回调
        }
        player.addObserver(outerObservable)//把回调转发出去，上层可以监听到
        player.addObserver(videoStat)//监听player的回调处理统计逻辑
        player.addObserver(audioObservable)//player监听焦点，转发给别人
        player.addObserver(networkObservable)//netWork监听视频

        videoView?.let {
            networkObservable.addObserver2(it)
        }
        networkObservable.addObserver2(videoStat)
        networkObservable.addObserver2(outerObservable)
        // The stats helper also reports outward through the forwarder.
        videoStat.setForwarder(outerObservable)
        // Subscribes to mute and lifecycle events only if the context is alive and is a
        // LifecycleOwner.
        initLiveEvent()
    }

    private fun createVideoStat() = AppInfoHelper(
        context,
        containerState
    ).apply {
        setVideoContainer(this@VideoContainer)
    }

    /**
     * Builds a view on the shared config and the current scroll host and runs refreshViews before
     * returning it; only the init block stores the result in videoView.
     */
    fun createVideoView(height: Int) = ObservableVideoView(
        context, containerState,
        fromSlideCardV10, height
    ).apply {
        interceptor = currentInterceptor
        refreshViews()
    }

    private val audioObservable: AudioFocusObserver
        get() = audioLazy.value

    /**
     * Returns the player's firstFrameTime; the live position comes from getCurrentPosition.
     */
    fun getPlayerPosition(): Long {
        return player.firstFrameTime
    }


    /**
     * The player's playRecord pair, or null when the player has none.
     */
    fun getPlayerKeyPair(): Pair<String, Long>? {
        return player.playRecord
    }

    private val networkObservable: NetworkObserver2
        get() = networkLazy.value

    val outerObservable: VideoPlayerForwarder
        get() = outerLazy.value

    private val player: VideoPlayer
        get() = playerLazy.value

    internal val videoStat: AppInfoHelper
        get() = statLazy.value

    /**
     * The listener lives on the forwarder; checkPlayable and handleNetworkChange ask it
     * isPlayable(), and a null listener counts as not playable.
     */
    override fun setPlayerListener(listener: PlaybackCallback?) {
        outerObservable.listener = listener
    }


    override fun getDuration(): Long =player.mediaDuration

    /**
     * The whole length of the media, as the player reports it.
     */
    val totalDuration: Long
        get() = player.mediaDuration

    /**
     * The last mute state the container applied; false until one was applied.
     */
    val playerMuted: Boolean
        get() = mutedState ?: false

    //外部通过setMuted设置的标记
    private var stateFlag = false

    /**
     * True when this container's key is the current one, or when the player reports holding the
     * current key.
     */
    override fun isSoundOn(): Boolean = getPlayerKey() == getCurrentPlayerKey() || player.hasPlayer(getCurrentPlayerKey())

    /**
     * Only records the flag, and nothing reaches the player here; muteObserver reads it to skip
     * the focus refresh.
     */
    override fun setMuted(state: Boolean) {
        this.stateFlag = state
    }

    /**
     * Forwards to the player's user-stop flag, which isVideoEnded reads back.
     */
    override fun setSeeking(value: Boolean) {
        player.setUserStopped(value)
    }

    /**
     * clearState uses this player flag to choose prepareAndStart over a plain startPlayback.
     */
    override fun isAttached(): Boolean {
        return player.isNeedPrepare
    }

    /**
     * The view, the stats helper and the player each keep their own play count, so all three are
     * reset.
     */
    override fun resetPlayer() {
        videoView?.resetPlayCount()
        videoStat.resetPlayCount()
        player.resetPlayCount()
    }

    /**
     * Works like start, except a player that needs preparing is prepared and started from
     * videoData's URL (empty when unbound); stats onPlayStart fires only on the plain start path.
     * started is set and network watching restarts even when checkPlayable fails.
     */
    override fun clearState() {
        if (checkPlayable(true)) {
            videoView?.setOnlyCover(false)
            //更新焦点
            audioObservable.getAudioState()
            if (isAttached()) {
                player.prepareAndStart(videoData?.fileUrl ?: "", videoData?.videoFormat)
            } else {
                player.startPlayback()
                videoStat.onPlayStart()
            }
        }
        started = true
        audioObservable.attachContainer(this)
        networkObservable.start()
    }

    override fun getPlayerKey(): String {
        return player.playerKey
    }

    /**
     * Reports the player's isPreparing flag; stop relies on it.
     */
    override fun isPrepared(): Boolean {
        return player.isPreparing
    }

    override fun setAutoPlay(isAutoPlay: Boolean) {
        videoView?.markAutoPlay(isAutoPlay)
    }

    /**
     * Reports the player's isPrepared flag.
     */
    override fun isAutoPlay(): Boolean {
        return player.isPrepared
    }

    /**
     * Reports the player's isBuffering flag.
     */
    override fun isCoverShowing(): Boolean {
        return player.isBuffering
    }

    /**
     * Turns cover-only mode off, rebinds and refreshes audio focus, then resumes the player
     * without checkPlayable, unlike start.
     */
    override fun showCover() {
        videoView?.setOnlyCover(false)
        audioObservable.attachContainer(this)
        audioObservable.getAudioState()
        player.resume()
        started = true
    }

    /**
     * Resumes a paused player: the body standing under showCover (cover off, focus, player resume).
     */
    fun resume() = showCover()

    /**
     * Only clears the view's auto-play mark; the player is not touched.
     */
    override fun resumeAfterPause(isAutoPlay: Boolean) {
        videoView?.clearAutoPlay(isAutoPlay)
    }

    /**
     * Stores data for later prepare or start calls. Sizes are pushed only when positive, so a
     * width or height of 0 leaves the view's previous size in place.
     */
    override fun bindVideo(data: VideoData, pos: Int, isFeedMode: Boolean) {
        this.feedMode = isFeedMode
        videoData = data
        position = pos
        PictorialLog.logInfo(logTag, "videoData width ${data.getWidth()} height ${data.getHeight()} info ${data.toSimpleString()}")
        if (data.getWidth() > 0) {
            videoView?.videoWidth = data.getWidth()
        }
        if (data.getHeight() > 0) {
            videoView?.videoHeight = data.getHeight()
        }
        videoView?.setVideoData(data)
        videoStat.setVideoData(data)
        // switchFrom uses bindVideoWithKey instead, which runs the same steps but passes an
        // explicit player key.
        player.initData(data.imageId, position, data.fileUrl, data.videoFormat, data)
    }

    /**
     * After recycle the focus object is enabled again, whatever requestAudioFocus(false) set
     * before.
     */
    override fun recycle() {
        audioObservable.setFocusEnabled(true)
        audioObservable.abandonAudioFocus()
    }

    override fun requestAudioFocus(request: Boolean) {
        audioObservable.setFocusEnabled(request)
    }

    /**
     * Reports the user-stop flag set through setSeeking; handleNetworkChange skips restarting
     * while it is true.
     */
    override fun isVideoEnded(): Boolean {
        return player.isUserStopped
    }

    /**
     * Reports the player's isError flag; stop uses it to decide whether to clear prepare-called.
     */
    override fun isSeeking(): Boolean {
        return player.isError
    }

    /**
     * Returns containerState.config, which the player, view, network and stats objects share.
     */
    override fun getPlaybackInfo(): PlayConfig {
        return containerState.config
    }

    /**
     * Applies the same mute value to this player and to the process-wide PlayerMuteManager.
     */
    override fun setProgressVisible(value: Boolean) {
        PictorialLog.logDebug("video_sound_tag", "VideoContainer.setPlayerMuted $value")
        player.setMuted(value)
        PlayerMuteManager.setMuted(value)
    }

    /**
     * Reports the player's isIdle flag; stop and switchFrom read it.
     */
    override fun isStarted(): Boolean = player.isIdle

    override fun getCurrentPosition(): Long =player.currentPosition

    override fun getCurrentPlayerKey(): String = player.currentPlayerKey

    override fun isPaused(): Boolean =player.isPaused
    override fun getCurrentFrame(): Bitmap? =videoView?.currentFrame


    /**
     * Same steps as bindVideo, except that initDataWithKey receives playerKey, which may be null.
     */
    override fun bindVideoWithKey(data: VideoData, pos: Int, playerKey: String?, isFeedMode: Boolean) {
        this.feedMode = isFeedMode
        videoData = data
        position = pos
        PictorialLog.logInfo(logTag, "videoData width ${data.getWidth()} height ${data.getHeight()} info ${data.toSimpleString()}")
        if (data.getWidth() > 0) {
            videoView?.videoWidth = data.getWidth()
        }
        if (data.getHeight() > 0) {
            videoView?.videoHeight = data.getHeight()
        }
        videoView?.setVideoData(data)
        videoStat.setVideoData(data)
        player.initDataWithKey(data.imageId, position, data.fileUrl, playerKey, data.videoFormat, data)
    }

    /**
     * Removes nothing; it only reports whether imageId matches the bound video's, and returns
     * false when nothing is bound.
     */
    override fun removeCachedImage(imageId: String): Boolean {
        return videoData?.imageId == imageId
    }

    /**
     * Reports the player's isStopped flag.
     */
    override fun isBuffering(): Boolean {
        return player.isStopped
    }

    /**
     * Reports the player's isStarted flag.
     */
    override fun isFinishedState(): Boolean {
        return player.isStarted
    }

    /**
     * Stops the player, network and focus but keeps the view, data, registry entries and
     * observers; release does the full teardown and calls this on its non-delayed path.
     */
    override fun destroy() {
        player.destroy()
        networkObservable.release()
        audioObservable.release()
        started = false
    }


    /**
     * Passes straight to the view's suppressNextTransition.
     */
    override fun hideLoading() {
        videoView?.suppressNextTransition()
    }

    /**
     * The container's own started flag, which is separate from the player state that isStarted
     * reads.
     */
    fun isStarted2(): Boolean {
        return started
    }

    /**
     * Clearing started keeps handleNetworkChange from restarting a paused video.
     */
    override fun pause() {
        player.pausePlayback()
        started = false
    }

    /**
     * Prepares without starting: it marks start speed pending on the stats helper, puts the view
     * in cover-only mode, then prepares from videoData's URL. Because needCallback is false, a
     * failed check updates the view but never calls notifyError.
     */
    override fun prepare() {
        if (checkPlayable(false)) {
            videoStat.setStartSpeedPending(true)
            videoView?.setOnlyCover(true)
            player.prepare(videoData?.fileUrl ?: "", videoData?.videoFormat)
        }
    }

    /**
     * Sets the player's pending-stop flag, which isPlayerBuffering reads back.
     */
    override fun setTouchEnabled(value: Boolean) {
        player.setPendingStop(value)
    }

    /**
     * True after switchFrom handed this container's config to another container; release then
     * keeps the player alive instead of destroying it.
     */
    fun shouldDelayDestroy() = containerState.config.isReleaseSurfaceLater

    override fun getCoverImageView(): ImageView? {
        return videoView?.getCoverImageView()
    }

    /**
     * Moves playback from old into this container. It returns true only when old is a
     * VideoContainer with an unreleased SurfaceTexture, which is then moved onto a new TextureView
     * here.
     */
    override fun switchFrom(old: VideoPlayer2, detailBackSlide: Boolean, isFeedMode: Boolean): Boolean {
        PictorialLog.logInfo(
            logTag,
            "[cloneParams] this:${this.getPlayerKey()} old:${old.getPlayerKey()} detailBackSlide:$detailBackSlide"
                )
        // A dead context means no handover at all.
        if (!isContextAlive(this.context)) {
            return false
        }
        if (released) {
            //释放了的状态，不可以截断播放
            player.setPrepareCalled(false)
            return false
        }
        if (old is VideoContainer) {
            //state
            val oldConfig = old.containerState.config
            // Marks old so its later release delays destroy and it stops reacting to network
            // changes.
            oldConfig.isReleaseSurfaceLater = true
            oldConfig.isHandleNetWorkChanged = false

            // Old's config arrives here with isReleaseSurfaceLater true and isHandleNetWorkChanged
            // false. This copy is then flipped to false and true, so only the new container
            // handles network events and destroys fully.
            containerState.config.copyFrom(oldConfig, detailBackSlide)
            containerState.config.isHandleNetWorkChanged = true
            containerState.config.isReleaseSurfaceLater = false
            // Rebinding uses old's data, position and player key, not this container's own.
            val oldVideoData = old.videoData
            if (oldVideoData != null) {
                //更新视频数据
                bindVideoWithKey(oldVideoData, old.position, old.getPlayerKey(), isFeedMode)
            }
            //播放器
            old.player.handOver(this.player)
            // On a back slide, this key's registry entries are dropped. The cover is hidden only
            // when the player is neither completed nor idle; otherwise old's cover is made
            // visible.
            if (detailBackSlide) {
                PlayerRegistry.removePlayer(getPlayerKey())
                PlayerRegistry.removeBitmap(getPlayerKey())
                if (!isInBackground() && !isStarted()) {
                    videoView?.changeCoverView(View.GONE)
                }
            } else {
                old.videoView?.changeCoverView(View.VISIBLE)
            }
            //网络
            networkObservable.copyStateFrom(old.networkObservable)
            //显示状态 与从老视频交换
            old.videoView?.let {
                videoView?.copyStateFrom(it)
            }
            //数据，数据类是新页面的
            player.cloneParams(old.player, detailBackSlide)
            //数据
            videoStat.copyStatsFrom(old.videoStat)

            //焦点交换
            audioObservable.takeOver(old.audioObservable)
            // A live texture lets the new view render the same surface. On a back slide the old
            // container view is first taken off its parent.
            val texture: SurfaceTexture? = old.videoView?.getSurfaceTexture()
            if (null != texture && !texture.isReleased) {
                if (detailBackSlide) {
                    val oldContainer: View? = old.videoView?.containerView
                    val parent: ViewGroup? = oldContainer?.parent as? ViewGroup
                    parent?.removeView(oldContainer) //从父布局中移除旧的容器
                }
                old.videoView?.removeTextureView() //删除老的textureView
                videoView?.createTextureView()//创建新的textureView
                videoView?.setSurfaceTexture(texture)
                return true//返回true表示复用播放器
            } else {
                if (detailBackSlide) {
                    val view = videoView
                    // With no usable texture on a back slide, prepare-called becomes true when the
                    // view is null or has already rendered a cover, and false when a view exists
                    // without one. Every non-back-slide case sets it to false.
                    if (view != null && !view.hasRenderedCover()) {
                        PictorialLog.logInfo(logTag, "[cloneParams] not exist surface, detailBackSlide: true")
                        player.setPrepareCalled(false)
                    } else {
                        PictorialLog.logInfo(logTag, "[cloneParams] exist surface, detailBackSlide: true")
                        player.setPrepareCalled(true)
                    }
                } else {
                    PictorialLog.logInfo(logTag, "[cloneParams] exist surface, detailBackSlide: false")
                    player.setPrepareCalled(false)
                }
            }
        }
        // Also reached when old is not a VideoContainer, in which case nothing is copied.
        return false
    }

    override fun getPlayerView(): View? {
        return videoView?.containerView
    }

    fun isFeedMode() = feedMode

    /**
     * 0 once release has dropped the view.
     */
    override fun getVideoHeight(): Int {
        return videoView?.videoHeight ?: 0
    }

    /**
     * On the delayed path (config handed off and context alive), only focus and stats are released
     * and the player survives for its new owner. Otherwise the player is destroyed, registry
     * entries removed, and data and view dropped. Both paths then unhook the observers and set
     * released.
     */
    override fun release() {
        if (shouldDelayDestroy() && isContextAlive(context)) {
            PictorialLog.logInfo(logTag, "[release] delay destroy player")
            audioObservable.release()
            videoStat.releaseStat()
        } else {
            videoStat.releaseStat()
            destroy()
            PlayerRegistry.removePlayer(getPlayerKey())
            PlayerRegistry.removeBitmap(getPlayerKey())
            videoData = null
            containerState.config.isReleaseSurfaceLater = (false)
            videoView?.release()
            videoView = null
            audioObservable.release(true)
        }
        //反注册静音事件和生命周期监听
        LiveEventBus.get("event_volume_mute", VolumeMuteEvent::class.java)
            .removeObserver(muteObserver)
        // Removing the lifecycle observer means onDestroy cannot run for a released container.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver)
        }
        PictorialLog.logDebug(logTag, "[release] release video container")

        networkObservable.release()
        outerObservable.release()
        started = false
        released = true
        interceptor = null
        currentInterceptor = null
    }

    /**
     * Adds the given view as the cover, with the layout chosen by fromSlideCardV10.
     */
    override fun attachPlayerView(view: View) {
        videoView?.addCoverView(view, fromSlideCardV10)
    }


    /**
     * Returns the view's rootView, while getPlayerView returns its containerView.
     */
    override fun getControlView(): View? {
        return videoView?.rootView
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setVolume(value: Float) {
        player.setVolume(value)
    }

    /**
     * Playback starts only when checkPlayable passes. started is set and network watching begins
     * either way, so a later network change can restart playback through handleNetworkChange. On
     * the first call started is still false, so a failed check reports no error.
     */
    override fun start() {
        if (checkPlayable(true)) {
            videoView?.setOnlyCover(false)
            audioObservable.getAudioState()
            player.startPlayback()
            videoStat.onPlayStart()
        }
        started = true
        audioObservable.attachContainer(this)
        networkObservable.start()
    }

    /**
     * Example: an idle player (isStarted true) is closed, then prepare-called is cleared, so the
     * next play prepares anew. A player that is neither preparing nor idle gets stopPlayback.
     */
    override fun stop() {
        if (!isPrepared() && !isStarted()) {
            player.stopPlayback()
        } else {
            player.close()
        }
        if (isPrepared() || isStarted() || isSeeking()) {
            player.setPrepareCalled(false)
        }
        started = false
    }

    override fun updateUiState(start: Boolean, cover: Boolean, loading: Boolean) {
        videoView?.updateViewState(start, cover, loading)
    }

    /**
     * A null config is ignored. Otherwise every part sees the new config at once, and the view's
     * loop flag and cover layout follow it.
     */
    fun applyConfig(config: PlayConfig?, fromSlideCardV10: Boolean) {
        if (config != null) {
            containerState.config = config
            videoView?.setLoopFlag(config.repeatPlay)
            videoView?.applyCoverLayout(fromSlideCardV10)
        }
    }

    /**
     * Turning repeat off also caps loopMaxCount at 1; turning it on leaves loopMaxCount unchanged.
     */
    override fun setRepeat(repeat: Boolean) {
        if (!repeat) {
            containerState.config.loopMaxCount = 1
        }
        containerState.config.repeatPlay = repeat
        videoView?.setLoopFlag(repeat)
        player.setRepeat(repeat)
    }

    /**
     * Reports the player's isCompleted flag; switchFrom and handleNetworkChange read it.
     */
    override fun isInBackground(): Boolean {
        return player.isCompleted
    }

    /**
     * Reports the player's prepare-called flag.
     */
    override fun isFinishing(): Boolean {
        return player.isPrepareCalled()
    }

    override fun setFinishing(isFinishing: Boolean) {
        videoView?.setFinishing(isFinishing)
    }

    override fun setCoverLayoutParams(useFirstFrame: Boolean, fromSlideCardV10: Boolean) {
        videoView?.updateCoverLayout(useFirstFrame, fromSlideCardV10)
    }

    override fun setCoverVisible(cover: Boolean) {
        videoView?.changeCoverViewAnim(cover)
    }

    /**
     * Acts only when the network is valid, auto-play is on, start has run, the page is in front,
     * and the player is neither user-stopped nor completed. Wi-Fi, or earlier mobile-data consent,
     * restarts playback; on mobile data a tip may also be raised through notifyProgressChanged.
     */
    fun handleNetworkChange(isValid: Boolean, wifiFlag: Boolean) {
        if (isValid
            && containerState.config.isAutoPlay//当前应该自动播放
            && started//之前已经执行了start
            && foreground//在页面上
            && !isVideoEnded()
            && !isInBackground()
        ) {
            if (VideoCompatConfig.accepted || wifiFlag) {
                player.restartPlayback() //重试
                if (!wifiFlag && VideoAutoPlayUtil.isCanShowSnackbarTip()) {
                    player.notifyProgressChanged()
                }
            } else {
                //通知外部 是MobileNetWork，播放无效
                if (outerObservable.listener?.isPlayable() == true) {
                    // A listener that reports playable overrides the mobile-data block and
                    // restarts playback.
                    player.restartPlayback()
                    return
                }
                if (!VideoCompatConfig.accepted && !wifiFlag) {
                    // A started player is paused, and one still preparing, prepared or buffering
                    // is stopped. notifyPlayStart then follows; the log marks this as the
                    // mobile-network toast case.
                    if (player.isPreparing || player.isPrepared || player.isBuffering || player.isStarted) {
                        if (player.isStarted) {
                            player.pausePlayback()
                        } else {
                            player.stopPlayback()
                        }
                        player.notifyPlayStart()
                        PictorialLog.logInfo(logTag, "[handleNetworkChange] toast mobile net")
                    }
                }
            }
        }
    }

    /**
     * Reads back the pending-stop flag set by setTouchEnabled.
     */
    val isPlayerBuffering: Boolean
        get() = player.isPendingStop

    /**
     * The player's requestFlag, which may be null.
     */
    val playerMute: Boolean?
        get() = player.requestFlag

    /**
     * The mute observer is tied to the context's lifecycle; release and onDestroy also remove it
     * explicitly.
     */
    fun initLiveEvent() {
        if (isContextAlive(this.context) && context is LifecycleOwner) {
            PictorialLog.logDebug("video_sound_tag", "initLiveEvent ")
            LiveEventBus
                .get("event_volume_mute", VolumeMuteEvent::class.java)
                .observe(context, muteObserver)
            (context as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
        }
    }

    //根据网络状态、视频地址和缓存判断是否可以播放
    private fun checkPlayable(needCallback: Boolean): Boolean {
        // Starts from connectivity. When connected and the listener does not force play, allowed
        // mobile data sets the global VideoCompatConfig.accepted. On a data network without
        // earlier consent, play is blocked and error code 1 is kept for notifyError.
        var isPlayable = networkObservable.isNetworkConnected
        var needReportNetworkErrorWhenNotPlayable = 0
        if (isPlayable && outerObservable.listener?.isPlayable() != true) {
            if (VideoAutoPlayUtil.canUseMobileData()) {
                VideoCompatConfig.accepted = true
            } else if (!VideoCompatConfig.accepted && NetWorkController.getInstanceUsing().isDataNetwork) {
                needReportNetworkErrorWhenNotPlayable = 1
                isPlayable = false
            }
        }

        //非网络地址的视频不依赖网络
        if (!isPlayable
            && videoData?.fileUrl?.startsWith("http://") != true
            && videoData?.fileUrl?.startsWith("https://") != true
        ) {
            // Unbound containers land here too, since a null URL fails both prefix checks.
            isPlayable = true
        }

        if (!isPlayable) {
            val playUrl = videoData?.fileUrl ?: ""
            // Example: an https video on mobile data without consent can still play if
            // VideoStreamCache reports its preload length as cached for that URL.
            val preloadLength = videoData?.let { VideoPreloadHelper.getVideoPreloadLength(it) } ?: 1048576L
            isPlayable = VideoStreamCache.hasCache(
                playUrl,
                preloadLength
            )
        }

        if (!isPlayable) {
            // A failed check shows the start state over the cover with no loading. The error is
            // reported only when needCallback is set and start already ran, so prepare never
            // reports it.
            videoView?.updateViewState(
                isStart = true,
                isCover = true,
                isLoading = false
            )
            if (needCallback && started) {
                player.notifyError(needReportNetworkErrorWhenNotPlayable)
            }
        }
        return isPlayable
    }
}
