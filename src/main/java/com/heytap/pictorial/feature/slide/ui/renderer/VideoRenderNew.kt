/*
 * Renders video items of a slide list and drives their playback as items enter, leave, pause and
 * resume. Binding either reuses the SlideVideoContainer kept as the R.id.tag_first tag of the
 * item's content view or builds a new one from a PlayConfig. It then puts the player view at index
 * 0 of that FrameLayout and attaches the mute button and an optional seek bar. bindListener
 * registers a SlideItemListener with the event manager, and that listener's callbacks call
 * pauseVideo and resumeVideo. The R.id.video_item_listener tag on the holder records that
 * registration, and releaseVideoContainer unregisters the listener and clears the tag, so every
 * rebind releases first. Interaction videos get an InteractionPictorialContentView on top of the
 * content, which is removed 500 ms after the item is left through a timer kept per imageId in
 * pendingDisposables.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.ralraren.VersionController
import app.event.DetailVideoCreateEvent
import app.slide5.SlidePage as SlideContext
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.shouldAlwaysMute
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.core.vm.shouldCrop
import com.heytap.pictorial.core.vm.shouldLoop
import com.heytap.pictorial.core.vm.shouldNotStopByUser
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoContainer
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.helper.PlayerRegistry
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.pictorial.video.view.AudioMuteAnimView
import com.heytap.pictorial.video.view.PlayerSeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import pageview.PictorialPageView
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

/**
 * Renderer for video items. isBrowserImage chooses sceneType and the first scene argument of the
 * auto-play tip. isChild is passed to the base class and makes getItemType return toCacheKey of
 * the video type.
 */
open class VideoRenderNew(
    lifecycleOwner: LifecycleOwner,
    suits: SlideContext,
    private val isBrowserImage: Boolean,
    private val isChild: Boolean = false
) : BasicRenderer(lifecycleOwner, suits, isChild = isChild) {

    /**
     * Keeps the constructor's SlideContext, because the parameter itself is only reachable from
     * initializers; every method uses this field instead.
     */
    private val suits2 = suits
    private val eventManager = suits.eventManager
    /**
     * 3 for browser images, otherwise 2. Passed to the interaction view, the auto-play tip and the
     * container's listeners.
     */
    private val sceneType = if (isBrowserImage) 3 else 2
    /**
     * 延时移除互动卡片的任务
     */
    private val pendingDisposables = LinkedHashMap<String, Disposable>()
    /**
     * The dark-mode state last seen. onViewRecycled compares the current configuration against it
     * to detect a change.
     */
    private var darkMode = UiUtils.isDarkMode(suits.context)
    /**
     * Keyed by the provider's hashCode as a string. inflateMuteButton looks a provider up by the
     * holder's statSource, so a provider is used only when that string equals the statSource.
     */
    private val muteButtonProviders = mutableMapOf<String, MuteButtonProvider>()
    /**
     * Read from server config once, on first use. The fallback 0 means that, by default, every
     * video that is neither a new ad nor an interaction video passes the duration check in
     * isNeedShowProgress.
     */
    private val playerDurationShowProgress by lazy {
        UIServerConfig.getCacheIntValue2("player_duration_show_progress", 0)
    }
    /**
     * Holder of the item most recently entered, set in onPositionChanged. onVideoPlaying,
     * onHolderHide and onViewRecycled match it against other holders by imageId.
     */
    private var videoViewHolder: VideoViewHolder? = null
    /**
     * The single interaction overlay tracked at a time. addInteractionPictorialView replaces it,
     * and leaving an item sets it to null while the view itself is removed later by a timer.
     */
    private var interactionView: InteractionPictorialContentView? = null
    /**
     * Copied from isFirstEnter on bind and cleared at the end of onViewAttached. Only the first
     * attach after a first-enter bind therefore skips the cover-background setup.
     */
    private var firstEnter = false
    /**
     * Guards against the home page binding position 0 twice. It is set by a first-enter bind of
     * position 0 and cleared by the next other bind, by entering a non-zero position, or by
     * onHolderHide.
     */
    private var isVideoRepeatBind = false
    /**
     * imageId recorded by the first-enter bind of position 0. A repeated bind is skipped only when
     * it carries the same imageId.
     */
    private var firstImageId: String? = null
    /*发送视频实例到detail*/
    private var sendToDetail: Boolean = false

    /**
     * With no payloads this performs a full bind with isFirstEnter false, so reused or refreshed
     * items never take the first-enter path.
     */
    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payloads: List<Any>,
        position: Int
    ) {
        if (payloads.isEmpty()) {
            bindViewHolder(viewHolder, data, false, position)
            return
        }
        payloads.forEach {
        }
    }


    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        // The mute button is created before any container exists and is attached to the container
        // further down, once one is chosen.
        val muteBtn = inflateMuteButton(data.data, viewHolder)
        hideIndicatorStub(viewHolder)
        (viewHolder as? BaseViewHolder)?.let {viewHolderTmp ->
            setupBottomLayout(
                (viewHolderTmp.viewHolder
                    .findView(R.id.bottom_container)),
                viewHolder.context, (viewHolderTmp.viewHolder
                    .findView(R.id.rl_mute_root)), data.data
            )
        }
        // Read by the following onViewAttached to decide whether to set up the cover background.
        firstEnter = isFirstEnter
        // is first slide onhome, onBindViewHolder may execute twice,
        if (isVideoRepeatBind && position == 0 && lifecycleOwner is PictorialPageView) {
            if (firstImageId == data.data.imageId) {
                PictorialLog.logInfo("VideoRender", "[onBindViewHolder] isVideoRepeatBind: $isVideoRepeatBind")
                return
            }
        }
        // The guard lasts for one repeat only; it is armed again just for a first-enter bind of
        // position 0 inside a PictorialPageView.
        isVideoRepeatBind = false
        if (position == 0 && isFirstEnter && lifecycleOwner is PictorialPageView) {
            firstImageId = data.data.imageId
            isVideoRepeatBind = true
        }
        val holder = viewHolder as BaseViewHolder
        val holderView = holder.contentView as? FrameLayout

        val videoContainer = getVideoContainer(viewHolder)
        if (videoContainer != null) {
            // Unregistering and clearing the listener tag comes first, so the bindListener call in
            // either branch below registers a fresh listener instead of returning early.
            releaseVideoContainer(holder, videoContainer)
            // The old container is reused only when removeCachedImage for this imageId returns
            // true and the container is not released. Otherwise its player view is detached and
            // the container is released before a new one is built.
            if (videoContainer.getPlayer()?.removeCachedImage(data.data.imageId) == true
                && !videoContainer.isReleased()
            ) {
                bindListener(holder, videoContainer, data.data)
                return
            } else {
                // Removing the old player view first keeps two player views from piling up in the
                // same FrameLayout.
                videoContainer.getPlayer()?.getPlayerView()?.let { holderView?.removeView(it) }
                videoContainer.release()
            }
        }
        val currentContainer = createVideoContainer(holder, data.data, isFirstEnter, position)
        // getVideoContainer reads this tag in later callbacks, so it must point at the container
        // whose player view is added next.
        holderView?.setTag(R.id.tag_first, currentContainer)
        // Index 0 places the player view beneath every other child of the FrameLayout, such as the
        // mute button, seek bar and interaction overlay.
        currentContainer.getPlayer()?.getPlayerView()?.let { playerView ->
            holderView?.addView(playerView, 0)
        }
        currentContainer.bindMuteButton(muteBtn)
        // The icon update runs only after bindMuteButton, so it acts on a button already attached
        // to this container.
        muteBtn?.updateIcon(false)

        // 长视频显示进度条
        if (isNeedShowProgress(data.data)) {
            // The seek bar is inflated only for qualifying videos. recyclePlayerSeekBar hides it
            // again when the holder is hidden.
            currentContainer.bindSeekBar(inflatePlayerSeekBar(viewHolder))
        }

        // 暗黑模式变化时，发送视频实例到detail页面
        if (sendToDetail && lifecycleOwner is PictorialPageView) {
            sendToDetail = false
            val playerKey = currentContainer.getPlayer()?.getPlayerKey()
            PictorialLog.logInfo(
                "VideoRender",
                "[onBindViewHolder] send to detail, playerKey: $playerKey"
            )
            val currentPlayer = currentContainer.getPlayer()
            if (currentPlayer != null && playerKey != null) {
                PlayerRegistry.putPlayer(playerKey, currentPlayer)
                suits2.notifyImageChanged(data.data.imageId)
                LiveEventBus.get<Any>("EVENT_DETAIL_VIDEO_CREATE").postDelay(
                    DetailVideoCreateEvent(
                        data.data.imageId,
                        playerKey,
                        "VideoRender"
                    ), 400L
                )
            }
        }
        PictorialLog.logInfo(
            "VideoRender",
            "[onBindViewHolder] imageId = ${data.data.imageId} isInteractionVideo = " +
                    "${data.data.isInteractionVideo()}"
        )
        logInteractionVideo(data.data)
        // Registering last means the listener sees the fully configured container with its mute
        // button and seek bar.
        bindListener(holder, currentContainer, data.data)
    }

    /**
     * Re-registers the listener; this does nothing while the holder's listener tag is still true.
     * Unless the preceding bind was a first enter, a player view without a background gets one
     * from the cover manager. firstEnter is cleared afterwards, so later attaches always take the
     * background path.
     */
    override fun onViewAttached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        super.onViewAttached(viewHolder, data)
        logInteractionVideo(data.data)
        val videoContainer = getVideoContainer(viewHolder)
        if (videoContainer != null) {
            bindListener(
                viewHolder as BaseViewHolder,
                videoContainer,
                data.data
            )
            if (!firstEnter) {
                val player = videoContainer.getPlayer()
                val playerView = player?.getPlayerView()
                val background = playerView?.background
                if (background == null) {
                    PictorialLog.logDebug(
                        "VideoRender",
                        "[onAttach] setbackground imageId = ${data.data.imageId}"
                    )
                    videoContainer.getCoverManager()?.setupBackground(
                        videoContainer,
                        data.data,
                        false,
                        -1
                    )
                }
            }
        }
        firstEnter = false
    }

    override fun onViewDetached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        PictorialLog.logDebug("VideoRender", "[onDetached] imageId = ${data.data.imageId}")
        val videoContainer = getVideoContainer(viewHolder)
        if (videoContainer != null) {
            // Releasing unregisters the listener and clears the listener tag, which lets
            // onViewAttached register a new one when the view comes back.
            releaseVideoContainer(viewHolder as BaseViewHolder, videoContainer)
        }
        super.onViewDetached(viewHolder, data)
    }

    /**
     * 动态增加可交互story视频播放完毕的信息卡片
     */
    /** Whether the interaction (picture) view of the video is showing. */
    fun isInteractionShowing(): Boolean = interactionView?.isShowing == true

    /**
     * Builds a new overlay on every call and overwrites the interactionView reference without
     * removing an older overlay, which is why onVideoPlaying removes the old one first. Requires
     * that contentView is a FrameLayout and that the holder implements SlideViewHost; both are
     * hard casts that throw otherwise.
     */
    fun addInteractionPictorialView(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        pictureInfo: InteractionData
    ) {
        PictorialLog.logDebug("VideoRender", "[addInteractionPictorialView]")
        val holder = viewHolder as BaseViewHolder
        val contentView = holder.contentView as FrameLayout
        interactionView =
            InteractionPictorialContentView(holder.context)
        // findInteractionView and removeInteractionView locate the overlay through this id, not
        // through the field.
        interactionView?.id = R.id.video_interaction_view
        interactionView?.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        contentView.addView(interactionView)
        interactionView?.bind(pictureInfo, sceneType, viewHolder as SlideViewHost)
    }



    fun registerMuteButtonProvider(provider: MuteButtonProvider) {
        // The key is the provider's hashCode as a string, and unregisterMuteButtonProvider must
        // receive that same string. Two providers with equal hash codes overwrite each other.
        muteButtonProviders[provider.hashCode().toString()] = provider
    }

    fun unregisterMuteButtonProvider(key: String) {
        muteButtonProviders.remove(key)
    }

    /**
     * Registers one SlideItemListener per holder, capturing this holder, container and data. The
     * listener tag decides whether to register: no tag or false continues, any other value
     * returns. Example: after a release the tag is null, so the first call registers and stores
     * true, and a second call before the next release returns at once.
     */
    fun bindListener(
        viewHolder: BaseViewHolder,
        playerContainer: SlideVideoContainer,
        info: BasePictorialData
    ) {
        viewHolder.getTag(R.id.video_item_listener.toLong())?.let {
            if (it is Boolean && !it) {
                // return mean not need refresh listener
            } else {
                return
            }
        }
        viewHolder.putTag(R.id.video_item_listener.toLong(), true)
        val visibilityListener = object : SlideItemListener {

            // Captured once at registration; later moves of the holder are not reflected here.
            private val adapterPosition = viewHolder.adapterPosition
            private val imageId = info.imageId
            // getTag returns the container, the same object releaseVideoContainer passes to
            // eventManager.unregisterView.
            private val tag: Any = playerContainer
            private val enabled: Boolean = true
            private val container: SlideVideoContainer = playerContainer
            private var resumePosition: Int = 0
            // Set by onInvisible so repeated leave callbacks run the stop logic only once. It is
            // cleared by onOverlayChanged, onResume and onPositionChanged, and passed to
            // resumeVideo as isLeaved.
            private var leaveHandled = false

            override fun getPosition(): Int = adapterPosition

            override fun canPlay(): Boolean {
                return enabled
            }

            override fun getImageId(): String {
                return imageId
            }

            override fun getTag(): Any {
                return tag
            }

            override fun onOverlayChanged(
                isShareViewShowing: Boolean, isOpenDetail:
                Boolean
            ) {
                leaveHandled = false
                // While the interaction overlay is showing, an overlay change does not pause the
                // video.
                if (interactionView?.isShowing == true) {
                    return
                }
                pauseVideo(container, isShareViewShowing, isOpenDetail)
            }

            override fun onPause() {
                // Only the player is recycled here; the container and the listener registration
                // stay in place.
                container.getPlayer()?.recycle()
            }

            override fun onInvisible() {
                // Runs only once until something clears leaveHandled again.
                if (leaveHandled) {
                    return
                }
                leaveHandled = true
                PictorialLog.logInfo("VideoRender", "[onLeave] ${info.imageId}")
                container.pauseAnimation()
                container.getPlayer()?.run {
                    setAutoPlay(VideoCompatConfig.accepted)
                    stop()
                }

                // Checked before interactionView is nulled below; with the lines swapped, the
                // progress would never be reset.
                if (interactionView?.isShowing == true) {
                    container.resetProgress()
                }
                // Example: the user leaves an interaction video and returns within 500 ms.
                // onVideoPlaying sees a null interactionView, disposes this timer and rebuilds the
                // overlay instead of waiting for the delayed removal.
                interactionView = null
                // 延时移除互动卡片
                val disposable = Observable.timer(
                    500L,
                    TimeUnit.MILLISECONDS,
                    PDispatcher.singleThreadScheduler()
                )
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                        {
                            // Runs on the main thread after 500 ms and removes the overlay found
                            // in this holder's view. The map entry is dropped on both success and
                            // error.
                            removeInteractionView(
                                imageId,
                                viewHolder
                            )
                            pendingDisposables.remove(imageId)
                        },
                        {
                            pendingDisposables.remove(imageId)
                        }
                    )
                // Keyed by imageId so that onVideoPlaying can cancel the removal for the same item
                // and onViewDestroy can dispose all of them.
                pendingDisposables[imageId] = disposable
            }

            // Playback is not resumed while the overlay shows. leaveHandled is read before it is
            // cleared, so resumeVideo and the animation resume both see whether this resume
            // follows a leave.
            override fun onResume() {
                if (interactionView?.isShowing != true) {
                    PictorialLog.logInfo("VideoRender", "[onResume] ${info.imageId}")
                    resumeVideo(
                        container,
                        resumePosition,
                        info.shouldAutoplay(),
                        leaveHandled
                    )
                }
                if (leaveHandled) {
                    container.resumeAnimation()
                }
                leaveHandled = false
            }

            override fun onPositionChanged(position: Int) {
                // Entering an item starts a new visit, so a later leave must run again.
                leaveHandled = false

                // The second argument is 2 for browser images and 1 otherwise, given together with
                // sceneType and the current scene.
                VideoAutoPlaySnackbarUtil.showTipIfNeeded(
                    viewHolder.context, if (isBrowserImage) 2 else 1, sceneType,
                    suits2.getScene(),
                )

                // 是否微详情视频自动播放
                val autoPlay =
                    VideoAutoPlayUtil.isAutoPlayEnabled() || info.shouldAutoplay()
                    // autoPlay above is true when auto-play is enabled globally or the item itself
                    // asks for autoplay.
                    PictorialLog.logInfo(
                        "VideoRender",
                        "[onEnter] imageId: $imageId, autoPlay: $autoPlay  " +
                                "markIconUrl ${info.group?.markIconUrl}"
                    )
                // Only position 0 keeps the repeat-bind guard; entering any other position disarms
                // it.
                if (position != 0) {
                    setVideoRepeatBind(false)
                }
                // createBaseViewHolder of this renderer always returns a VideoViewHolder, which
                // this cast relies on.
                videoViewHolder = viewHolder as VideoViewHolder
                container.resetProgress()
                container.getPlayer()?.let {
                    it.resumeAfterPause(VideoCompatConfig.accepted)
                    it.requestAudioFocus(true)
                }
                val locations = IntArray(2)
                val slideBottomContent = viewHolder.viewHolder.findView(R.id
                    .slideBottomContent) as SlideBottomContentView?
                slideBottomContent?.getLocationOnScreen(locations)
                container.resumeAnimation()
                container.updateMute()

                // With autoPlay, the player is only prepared when another activity is on top of
                // this holder's context; otherwise its state is cleared. Without autoPlay, only
                // the UI state is updated.
                if (autoPlay) {
                    val topActivity = PictorialActivityManager.getInstance().getTopActivity()
                    if (topActivity != null && topActivity != viewHolder.context) {
                        container.getPlayer()?.prepare()
                    } else {
                        container.getPlayer()?.clearState()
                    }
                } else {
                    container.getPlayer()?.updateUiState(true, true, false)
                }

                if (info is VideoData && info.isInteractionVideo()) {
                    PictorialLog.logDebug(
                        "VideoRender",
                        "[onEnter] interaction video imageId= ${info.imageId}"
                    )
                    // The overlay is added on enter only when VersionController reports
                    // isFirstDecouplingVersion; otherwise onVideoPlaying adds it.
                    if (VersionController.getInstance().isFirstDecouplingVersion) {
                        info.interactionData?.run {
                            addInteractionPictorialView(viewHolder, this)
                        }
                    }
                }
            }

            override fun onVolumeChanged(volume: Int) {}
        }
        eventManager.registerView(visibilityListener, false)
    }

    /**
     * Loop count for PlayConfig, from server config "videoCirculationTime" with 3 as fallback.
     * Interaction videos win over shouldLoop, e.g. an interaction video that also loops still gets
     * 1, and a plain looping video gets Integer.MAX_VALUE.
     */
    private fun getCirculationTime(data: BasePictorialData): Int {
        var circulationTime = UIServerConfig
            .getCacheIntValue2("videoCirculationTime", 3)
        //可交互story视频播放完毕的信息卡片要求只能播放一次
        if (data.isInteractionVideo()) {
            circulationTime = 1
        } else if (data.shouldLoop()) {
            circulationTime = Integer.MAX_VALUE
        }
        return circulationTime
    }

    /**
     * Builds a PlayConfig from the item's flags, server config and network state, then creates the
     * container, binds the video and sets up its listeners. Calling it with data that is not
     * VideoData throws at bindVideo.
     */
    private fun createVideoContainer(
        viewHolder: BaseViewHolder,
        data: BasePictorialData,
        isFirst: Boolean,
        position: Int
    ): SlideVideoContainer {
        val playConfig =
            PlayConfig()
        playConfig.loopMaxCount = getCirculationTime(data)
        // Example: a count of 3 or Integer.MAX_VALUE enables repeat play, while the interaction
        // count 1 leaves it unset.
        if (playConfig.loopMaxCount > 1) {
            playConfig.repeatPlay = true
        }
        playConfig.shouldAlwayMute = data.shouldAlwaysMute()

        // 配置是否自动播放
        playConfig.microShouldAutoplay = data.shouldAutoplay()
        playConfig.shouldNotStopByUser = data.shouldNotStopByUser()
        // The Wi-Fi tip is wanted exactly when the item does not autoplay.
        playConfig.isNeedShowWifiTip = !data.shouldAutoplay()
        // Captured when the container is created; statScene is not read again for this container.
        playConfig.currentScenes = statScene
        playConfig.loadingDelay = VideoAutoPlayUtil.getLoadingDelayTime()

        // 裁剪视频
        playConfig.shouldCrop = data.shouldCrop()
        playConfig.isBrowserImage = isBrowserImage
        if (data is VideoData) {
            // The preload length uses bitrate, duration and a global maximum, and is set only for
            // VideoData.
            playConfig.maxLengthRequest = VideoPreloadHelper.calculateSlidePreloadLength(
                data.getBitrate(), data.getDuration(), VideoAutoPlayUtil
                    .getMaxLengthRequest()
            )
        }

        val firstFrameUrl = (data as? VideoData)?.videoExtraInfo?.videoFirstFrameUrl
        // True only for a non-null, non-empty first-frame URL.
        val firstFrameExists = !(firstFrameUrl.isNullOrEmpty() || firstFrameUrl.isEmpty())
        val useFirstFrame =
            VideoAutoPlayUtil.canUseMobileData() || NetWorkController.getInstance()
                .isWifiNetwork || VideoCompatConfig.accepted
        PictorialLog.logInfo("VideoRender",
            "[createVideoContainer] imageId: ${data.imageId}, videoFirstFrameUrl exist: $firstFrameExists")
        // The first frame is used only when all of these hold: uniqueImageKey is absent from the
        // context, the context is not animating, the item is not a new ad, the URL exists, and
        // mobile data is allowed or Wi-Fi is on or accepted is set. Example: on Wi-Fi with a URL,
        // a non-ad and no animation, the result is true; it becomes false once the context
        // contains the key.
        playConfig.isUseFirstFrame =
            !(suits2.containsKey(data.uniqueImageKey) || suits2.isAnimating() ||
                    data.isNewAd() || !firstFrameExists || !useFirstFrame)
        playConfig.isShowProgress = isNeedShowProgress(data)
        val container = SlideVideoContainer(viewHolder.context, playConfig, isBrowserImage, suits2)
        container.bindVideo(viewHolder, data as VideoData, position)
        container.initListeners(
            this, viewHolder, data, isFirst, position,
            playConfig.loopMaxCount, lifecycleOwner, suits2, sceneType, isVideoRepeatBind
        )
        // Only a first-enter bind with global auto-play prepares right away; other items prepare
        // when entered.
        if (isFirst && VideoAutoPlayUtil.isAutoPlayEnabled()) {
            PictorialLog.logDebug("video_sound_tag", "VideoRenderNew.createVideoContainer,prepare.")
            container.getPlayer()?.prepare()
        }
        return container
    }

    private fun logInteractionVideo(data: BasePictorialData) {
        if (data is VideoData && data.isInteractionVideo()) {
            PictorialLog.logDebug("VideoRender", "interaction video ${data.toSimpleString()}")
        }
    }

    /**
     * Computed from the current scene on every read.
     */
    val statScene: Int
        get() = ScenesUtil.mapClickType(suits2.getScene())

    override fun getItemType(): Int {
        // Child renderers use a distinct cache key for the same video type.
        return if (isChild) toCacheKey(ImageType.VIDEO.type) else ImageType.VIDEO.type
    }

    /**
     * Minimum duration for the progress bar, from the lazily read config value.
     */
    private val shouldShowProgressBarDuration: Int
        get() = playerDurationShowProgress
    /**
     * Finds the overlay by its id in the holder's content view. The field is not used here, so
     * this still works after leaving has nulled it.
     */
    private fun findInteractionView(viewHolder: SlideViewHolder<PictorialDataInfo>) :
            InteractionPictorialContentView? {
        return (viewHolder as BaseViewHolder).contentView?.let {
            it.findViewById(R.id.video_interaction_view)
        }
    }

    /**
     * Returns the container stored under R.id.tag_first, or null when there is no content view or
     * the tag holds something else.
     */
    private fun getVideoContainer(viewHolder: SlideViewHolder<PictorialDataInfo>):
            SlideVideoContainer? {
        val videoContainer = (viewHolder as BaseViewHolder).contentView
        if (videoContainer != null) {
            val container = videoContainer.getTag(R.id.tag_first)
            if (container is SlideVideoContainer) {
                return container
            }
        }
        return null
    }

    /**
     * Source priority is a registered provider matching statSource, then the ViewStub, then an
     * already inflated mute_btn. A ViewStub removes itself from its parent on inflate, so after
     * the first bind the stub is no longer found and the existing button is reused.
     */
    private fun inflateMuteButton(
        data: BasePictorialData,
        holder: SlideViewHolder<PictorialDataInfo>
    ): AudioMuteAnimView? {
        val viewHolder = holder as? BaseViewHolder
        if (viewHolder == null) {
            PictorialLog.logDebug("VideoRender", "[inflateMuteBtn] viewHolder null, return inflate")
            return null
        }
        val stub = viewHolder.viewHolder.findView(R.id.mute_btn_stub) as ViewStub?
        val provider = (holder as BaseViewHolder).statSource?.let { muteButtonProviders[it] }
        val muteButton: AudioMuteAnimView? = if (provider != null) {
            provider.createMuteButton(data)
        } else if (stub != null) {
            stub.inflate().findViewById<AudioMuteAnimView>(R.id.mute_btn)
        } else {
            viewHolder.viewHolder.findView(R.id.mute_btn) as AudioMuteAnimView?
        }
        PictorialLog.logDebug("VideoRender", "[inflateMuteBtn] Visible mute button")
        // The button is always made visible here; recycleMuteButton is what hides it again.
        muteButton?.visibility = View.VISIBLE
        return muteButton
    }

    /**
     * Non-VideoData input throws at the cast. Example: with a configured 60, a duration of 45
     * gives false and 120 gives true. New ads and interaction videos are always false.
     */
    private fun isNeedShowProgress(data : BasePictorialData) : Boolean {
        val videoDuration = (data as VideoData).getDuration()

        PictorialLog.logInfo("VideoRender",
        "[isNeedShowProgress]: videoDuration:$videoDuration, configDuration:$shouldShowProgressBarDuration")

        return (!data.isNewAd() && !data.isInteractionVideo()) &&
            (videoDuration >= shouldShowProgressBarDuration)
    }

    /**
     * 显示底部进度条，必要时先inflate
     */
    private fun inflatePlayerSeekBar(holder: SlideViewHolder<PictorialDataInfo>): PlayerSeekBar? {
        // Works like inflateMuteButton without a provider: the stub is inflated once, and later
        // calls find the inflated seek bar.
        val viewHolder = holder as? BaseViewHolder
        if (viewHolder == null) {
            PictorialLog.logDebug("VideoRender", "[inflatePlayerSeekBar] viewHolder null, return inflate")
            return null
        }
        val stub = viewHolder.viewHolder.findView(R.id.player_ui_seekbar_stub) as ViewStub?
        val seekBar = if (stub != null) {
            stub.inflate().findViewById<PlayerSeekBar>(R.id.player_ui_seekbar)
        } else {
            viewHolder.viewHolder.findView(R.id.player_ui_seekbar) as PlayerSeekBar?
        }
        seekBar?.visibility = View.VISIBLE
        return seekBar
    }

    /**
     * Hides mute_btn only once the stub is gone, that is after it has been inflated; a
     * never-inflated stub stays untouched.
     */
    private fun recycleMuteButton(holder: SlideViewHolder<PictorialDataInfo>) {
        val viewHolder = holder as? BaseViewHolder
        if (viewHolder == null) {
            PictorialLog.logDebug("VideoRender", "[recycleMuteBtn] viewHolder null, return inflate")
            return
        }
        val muteBtn = viewHolder.viewHolder.findView(R.id.mute_btn_stub) as ViewStub?
        if (muteBtn == null) {
            PictorialLog.logDebug("VideoRender", "[recycleMuteBtn] gone mute button")
            val mVideoMuteBtn = viewHolder.viewHolder.findView(R.id.mute_btn) as AudioMuteAnimView?
            mVideoMuteBtn?.visibility = View.GONE
        }
    }

    /**
     * 回收底部进度条
     */
    private fun recyclePlayerSeekBar(holder: SlideViewHolder<PictorialDataInfo>) {
        // Hides the seek bar only if its stub has already been inflated.
        val viewHolder = holder as? BaseViewHolder
        if (viewHolder == null) {
            PictorialLog.logDebug("VideoRender", "[inflatePlayerSeekBar] viewHolder null, return inflate")
            return
        }

        val playerSeekbar = viewHolder.viewHolder.findView(R.id.player_ui_seekbar_stub) as ViewStub?
        if (playerSeekbar == null) {
            val playSeek = viewHolder.viewHolder.findView(R.id.player_ui_seekbar) as PlayerSeekBar?
            playSeek?.visibility = View.GONE
        }
    }

    /**
     * Both selection callbacks only forward to the container from the content view tag and do
     * nothing when none is stored.
     */
    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        getVideoContainer(holder)?.onRecycleHolder(holder, curPos)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        getVideoContainer(holder)?.onBindHolder(holder, curPos)
    }

    /**
     * Detaches and releases the player, drops videoViewHolder when it refers to the same imageId,
     * disarms the repeat-bind guard and hides the mute button and seek bar. The tag still holds
     * the released container, and the next bind checks isReleased before reusing it.
     */
    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onHolderHide(holder)
        val videoContainer = getVideoContainer(holder)
        if (videoContainer != null) {
            ((holder as? BaseViewHolder)?.contentView as? FrameLayout)?.run {
                videoContainer.getPlayer()?.getPlayerView()?.let {
                    this.removeView(it)
                }
            }
            videoContainer.release()
            if (videoViewHolder?.data?.data?.imageId == holder.data?.data?.imageId) {
                videoViewHolder = null
            }
        }
        isVideoRepeatBind = false
        recycleMuteButton(holder)
        recyclePlayerSeekBar(holder)
    }

    /**
     * Requests audio focus, then takes the first matching branch. A prepared or auto-play player
     * is stopped, a finished one is paused, a paused one is left alone, one in the background gets
     * a UI update after 500 ms, and any other state gets an immediate UI update. Loading is hidden
     * only when neither the detail page nor the share view is involved.
     */
    private fun pauseVideo(
        container: SlideVideoContainer, isShareViewShowing: Boolean,
        isOpenDetail: Boolean
    ) {
        PictorialLog.logInfo("VideoRender", "[pauseVideo] isShareViewShowing:$isShareViewShowing")
        val player = container.getPlayer()
        if (player != null) {
            player.requestAudioFocus(true)
            if (player.isPrepared() || player.isAutoPlay()) {
                player.stop()
                if (!isOpenDetail && !isShareViewShowing) {
                    player.hideLoading()
                }
                PictorialLog.logInfo("VideoRender", "[pauseVideo] is preparing, isOpenDetail:$isOpenDetail")
            } else if (player.isFinishedState()) {
                player.pause()
                if (!isOpenDetail && !isShareViewShowing) {
                    player.hideLoading()
                }
                PictorialLog.logInfo("VideoRender", "[pauseVideo] is playing, isOpenDetail:$isOpenDetail")
            } else if (player.isPaused()) {
                PictorialLog.logInfo("VideoRender", "[pauseVideo] is paused")
            } else if (player.isInBackground()) {
                PictorialLog.logInfo("VideoRender", "[pauseVideo] is completed")
                Observable.timer(500L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe { player.updateUiState(false, true, false) }
            } else {
                PictorialLog.logInfo("VideoRender", "[pauseVideo] is other")
                player.updateUiState(isShareViewShowing, false, false)
            }
        }
    }

    /**
     * Takes the first matching branch, so order matters. Example: on mobile data without accepted
     * and without autoPlay, even a prepared player only gets a UI update and is not started.
     */
    private fun resumeVideo(
        container: SlideVideoContainer,
        playPosition: Int,
        autoPlay: Boolean,
        isLeaved: Boolean
    ) {
        val player = container.getPlayer() ?: return
        if (NetWorkController.getInstance().isDataNetwork
            && !VideoCompatConfig.accepted
            && !autoPlay
        ) {
            if (player.isStarted()) {
                player.updateUiState(true, true, false)
            } else {
                player.updateUiState(true, false, false)
            }
            PictorialLog.logInfo("VideoRender", "[resumeVideo] enter data network")
        } else if (player.isFinishedState() && !isLeaved) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] do nothing")
        } else if ((player.isPrepared() || player.isAutoPlay()) && !isLeaved) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] start video")
            player.start()
        } else if (player.isPaused()) {
            // A paused player shows its cover when the sound is on and it is not attached;
            // otherwise its state is cleared.
            if (player.isSoundOn() && !player.isAttached()) {
                PictorialLog.logInfo("VideoRender", "[resumeVideo] resume video")
                player.showCover()
            } else {
                PictorialLog.logInfo("VideoRender", "[resumeVideo] retry prepare1")
                player.clearState()
            }
        } else if (!VideoAutoPlayUtil.isAutoPlayEnabled() && !autoPlay) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] show start button")
            player.updateUiState(true, false, false)
        } else if (!player.isAttached()) {
            if (player.isBuffering()) {
                player.start()
            } else if (player.isInBackground()) {
                PictorialLog.logInfo("VideoRender", "[resumeVideo] show cover")
                player.updateUiState(true, true, false)
            } else if (isLeaved) {
                PictorialLog.logInfo("VideoRender", "[resumeVideo] isLeaved: $isLeaved")
                player.start()
            }
        } else {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] retry prepare2")
            player.clearState()
        }
    }

    /**
     * Applies only to an interaction video that belongs to the most recently entered holder while
     * no overlay is tracked. It cancels the pending delayed removal, removes any stale overlay at
     * once, and then adds a fresh one from interactionData.
     */
    fun onVideoPlaying(viewHolder: BaseViewHolder, data: BasePictorialData) {
        if (data is VideoData && data.isInteractionVideo()) {
            val imageId = data.imageId
            if (imageId == videoViewHolder?.data?.data?.imageId
                && interactionView == null) {
                val delayDisposable = pendingDisposables.remove(data.imageId)
                delayDisposable?.dispose()
                removeInteractionView(data.imageId, viewHolder)
                data.interactionData?.run {
                    addInteractionPictorialView(viewHolder, this)
                    PictorialLog.logInfo("VideoRender", "[onVideoPlaying] add interaction view")
                }
            }
        }
    }

    /**
     * Looks up the overlay in the view hierarchy, so it finds it even after interactionView was
     * cleared.
     */
    fun onVideoPlayComplete(viewHolder: BaseViewHolder) {
        PictorialLog.logDebug("VideoRender", "[onVideoPlayComplete] interactionView")
        findInteractionView(viewHolder)?.onPlayComplete()
    }

    /**
     * Same result as isInteractionShowing.
     */
    fun isInteractionViewShowing(): Boolean {
        return interactionView?.isShowing ?: false
    }


    override fun wrapRootView(
        context: Context,
        parent: ViewGroup,
        itemView: View?
    ): View? {
        // A supplied itemView is used unchanged. Otherwise a full-size FrameLayout is created, and
        // on Android Q and later force dark is turned off for it.
        return itemView ?: FrameLayout(context).apply {
            this.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = false
            }
        }
    }

    override fun createBaseViewHolder(
        binding: SlideItemBinding,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlideContext
    ): BaseViewHolder {
        // Every holder this renderer creates is a VideoViewHolder, which the casts in the listener
        // and in onViewRecycled rely on.
        return VideoViewHolder(binding, lifecycleOwner, commonSuits)
    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewRecycled(holder)
        // Reads the night bits of uiMode; when they are undefined, UiUtils decides.
        val uiMode = suits2.context.resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK
        val newMode = when(uiMode) {
            android.content.res.Configuration.UI_MODE_NIGHT_YES -> true
            android.content.res.Configuration.UI_MODE_NIGHT_NO -> false
            else -> UiUtils.isDarkMode(suits2.context)
        }
        // darkMode is updated for the first holder recycled after a change, so holders recycled
        // later compare against the new value and do not trigger again.
        if (newMode != darkMode) {
            if (OsVersionUtils.isAtLeastKitKat()) {
                // Only the holder of the most recently entered item sets sendToDetail, which the
                // next bind inside a PictorialPageView consumes.
                if (videoViewHolder?.data?.data?.imageId == holder.data?.data?.imageId) {
                    sendToDetail = true
                }
            }
            darkMode = newMode
            if (holder is VideoViewHolder) {
                PictorialLog.logInfo("VideoRender", "[onConfigurationChanged] darkMode changed")
                holder.markKeepVideoStream()
            }
        }
    }

    private fun removeInteractionView(
        imageId: String,
        viewHolder: BaseViewHolder
    ) {
        // imageId is used only in the log line.
        val interactionPictorialView = findInteractionView(viewHolder)
        if (interactionPictorialView != null) {
            (viewHolder.contentView as FrameLayout).removeView(interactionPictorialView)
            PictorialLog.logDebug(
                "VideoRender",
                "[onLeave] remove InteractionPictorialView imageId= $imageId"
            )
        }
    }

    override fun onViewDestroy(viewHolder: SlideViewHolder<PictorialDataInfo>) {
        val videoContainer = getVideoContainer(viewHolder)
        if (videoContainer != null) {
            if (viewHolder == suits2.getRecyclerViewHolder()) {
                // Only the context's current recycler holder has its playback info marked before
                // release.
                videoContainer.getPlayer()?.getPlaybackInfo()?.statWhenDestroy = true
            }
            videoContainer.release()
        }
        // Disposes the pending removal timers of every imageId, not just this holder's, and
        // empties the map.
        pendingDisposables.forEach { (_, it) ->
            it.dispose()
        }
        pendingDisposables.clear()
        (viewHolder as? VideoViewHolder)?.onViewDestroy(viewHolder)
    }

    /**
     * Does not release the player. It only unregisters the listener and clears the tag, so the
     * next bindListener registers again.
     */
    private fun releaseVideoContainer(viewHolder: BaseViewHolder, container: SlideVideoContainer) {
        eventManager.unregisterView(container)
        viewHolder.putTag(R.id.video_item_listener.toLong(), null)
    }

    fun hideIndicatorStub(viewHolder: SlideViewHolder<PictorialDataInfo>) {
        val baseViewHolder = viewHolder as? BaseViewHolder
        if (baseViewHolder == null) {
            PictorialLog.logDebug("VideoRender", "[IndicatorStub] viewHolder null, return inflate")
            return
        }
        // Nothing happens when the holder has no indicator view.
        val mStubBottomView = baseViewHolder.viewHolder.findView(R.id.Indicator_StubBottomView) as View? ?: return
        mStubBottomView.visibility = View.GONE
    }

    /**
     * Called with false from onPositionChanged when a non-zero position is entered.
     */
    fun setVideoRepeatBind(isVideoRepeatBind: Boolean) {
        this.isVideoRepeatBind = isVideoRepeatBind
    }

    /**
     * May return null, in which case no mute button is bound to the container.
     */
    interface MuteButtonProvider {
        fun createMuteButton(data: BasePictorialData): AudioMuteAnimView?
    }


    companion object {
        /**
         * Lays out the bottom area of video items. It returns early for shouldNotStopByUser data,
         * and for LightAppData whose isNeedNotShowBottom is false. Otherwise it clears margins,
         * centres the bottom content vertically in its parent, pins the mute root to the parent
         * bottom, and schedules the mute alignment through postMuteLayout.
         */
        fun setupBottomLayout(
            bottomContainer: View?,
            context: Context,
            mRlMuteRoot: View?,
            data: BasePictorialData?
        ) {
            if (data != null && data.shouldNotStopByUser()) {
                return
            }

            // Only LightAppData that reports isNeedNotShowBottom continues; every other data type
            // passes this check.
            if (data is LightAppData && !data.isNeedNotShowBottom()) {
                return
            }

            val celContentTop = bottomContainer?.findViewById<ConstraintLayout>(R.id.content_top_cl)
            celContentTop?.let {
                val topLayoutParams = it.layoutParams as? LinearLayout.LayoutParams
                topLayoutParams?.let { params ->
                    params.marginEnd = 0
                    it.layoutParams = params
                }
            }

            val slideBottomContent = bottomContainer?.findViewById<SlideBottomContentView>(R.id.slideBottomContent)
            slideBottomContent?.let { content ->

                val constraintLayoutParams = content.layoutParams as? ConstraintLayout.LayoutParams
                // Constraining both top and bottom to the parent with zero margins centres the
                // content vertically.
                constraintLayoutParams?.let { params ->
                    params.topMargin = 0
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    content.layoutParams = params
                }
            }

            val videoContentNewVideo = slideBottomContent?.findViewById<TextView>(R.id.tv_content_new_video)

            mRlMuteRoot?.let { muteRoot ->
                val constraintLayoutParams = mRlMuteRoot.layoutParams as? ConstraintLayout.LayoutParams
                constraintLayoutParams?.let { params ->

                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomMargin = 0
                    if (data != null && data.shouldNotStopByUser()) {
                        PictorialLog.logDebug("VideoRender", "[initNewSlideUI] shouldNotStopByUser = true")
                        params.marginEnd = 0
                        videoContentNewVideo?.maxWidth = context.resources.displayMetrics.widthPixels
                        muteRoot.layoutParams = params
                        return
                    }

                    // Posted because the alignment reads measured heights and line counts, which
                    // are only valid after layout.
                    postMuteLayout(data, mRlMuteRoot, slideBottomContent)

                    // The caption width is capped by the tv_content_new_video_max_width_280
                    // dimension.
                    videoContentNewVideo?.maxWidth =
                        context.resources.getDimension(R.dimen.tv_content_new_video_max_width_280).toInt()
                }
            }
        }

        private fun adjustMuteButtonLayout(mRlMuteRoot: View?, slideBottomContent: SlideBottomContentView) {
            if (mRlMuteRoot == null) {
                return
            }
            val videoContentLines = slideBottomContent.videoContentLines
            if (videoContentLines == null || videoContentLines != 1) {
                // 处理多行情况，确保静默按钮总是在底部对齐
                val layoutParams = mRlMuteRoot.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = mRlMuteRoot.context.resources.getDimension(R.dimen.slide_mute_btn_stub_margin_end_16).toInt()
                layoutParams.bottomToBottom = R.id.slideBottomContent
                mRlMuteRoot.layoutParams = layoutParams
                return
            }

            val videoContentHeight = slideBottomContent.videoContentHeight
            val contentLayoutParams = slideBottomContent.layoutParams as ViewGroup.MarginLayoutParams
            contentLayoutParams.bottomMargin = (mRlMuteRoot.measuredHeight - videoContentHeight) / 2
            slideBottomContent.layoutParams = contentLayoutParams

            val layoutParams = mRlMuteRoot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = mRlMuteRoot.context.resources.getDimension(R.dimen.slide_mute_btn_stub_margin_end_16).toInt()
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

            mRlMuteRoot.layoutParams = layoutParams
        }

        /**
         * Nothing happens for null or non-video data or when there is no bottom content view.
         */
        fun postMuteLayout(picData: BasePictorialData?, mRlMuteRoot: View?, slideBottomContent: SlideBottomContentView?) {
            if (picData == null || !picData.isVideo || slideBottomContent == null) return
            slideBottomContent.post { adjustMuteButtonLayout(mRlMuteRoot, slideBottomContent) }
        }
    }

    /** Unregisters a mute button provider, under the name the group holder calls. */
    fun removeMuteButtonProvider(key: String) = unregisterMuteButtonProvider(key)
}
