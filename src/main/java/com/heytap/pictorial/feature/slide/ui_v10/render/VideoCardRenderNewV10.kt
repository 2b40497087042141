/*
 * Renders video cards in a slide list and drives their playback from list and page events. When an
 * item is bound, it builds a SlideVideoContainer from a PlayConfig derived from the item, adds the
 * player view to the holder's content FrameLayout, and stores the container as that layout's tag
 * so later callbacks can find it. It then registers a SlideItemListener with the event manager,
 * whose callbacks start, pause, resume and stop the player. Renderer-wide state is shared by every
 * card: the current holder, the single interaction view, pending removal timers keyed by imageId,
 * and the repeat-bind flags.
 */
package com.heytap.pictorial.feature.slide.ui_v10.render

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ralraren.VersionController
import app.event.VolumeChangeEvent
import app.slide3.SlidePage
import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.shouldAlwaysMute
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.core.vm.shouldCrop
import com.heytap.pictorial.core.vm.shouldLoop
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.feature.slide.ui_v10.videostream.SlideVideoContainer
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.pictorial.video.view.PlayerSeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import pageview.PictorialPageView
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

/**
 * One renderer serves many holders, so its mutable fields describe whichever card last touched
 * them rather than any single card.
 */
class VideoCardRenderNewV10(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val isBrowserImage: Boolean,
    private val isChild: Boolean = false
) : BasicRendererV10(lifecycleOwner, suits, isChild = isChild) {
    /**
     * Read once from suits at construction; bindListener registers each card's listener with this
     * manager.
     */
    val eventManager: SlideEventManager = suits.getSlideEventManager()

    /**
     * Set in onPositionChanged and cleared in onViewDetached only when the detached holder shows
     * the same imageId; volumeObserver and onVideoPlaying act only on this holder.
     */
    private var mCurrentViewHolder: VideoCardViewHolderV10? = null
    /**
     * A single reference shared by all cards. addInteractionView sets it and onVisible nulls it;
     * while it is showing, overlay pauses and listener resumes are skipped.
     */
    private var interactionPictorialContentView: InteractionPictorialContentView? = null
    /**
     * Copied from bindItem's isFirstEnter and read by bindData, which loads a fallback background
     * only while it is false and then resets it, so one first-enter flag covers at most the next
     * bindData call.
     */
    private var mFirstEnter: Boolean = false

    /**
     * Passed to container listeners, the interaction view and the autoplay tip: 3 on browser-image
     * pages, 2 otherwise.
     */
    private val displayCount =
        if (isBrowserImage)
            3
        else
            2

    /**
     * Delayed interaction-view removals scheduled by onVisible. An entry leaves the map when its
     * timer fires or fails, onVideoPlaying cancels one for the playing id, and onViewRecycled
     * disposes all of them.
     */
    private val pendingDisposables: MutableMap<String, Disposable> = mutableMapOf()
    var wideScreen: Boolean = UiUtils.isDarkMode(suits.context)
    private val extraParams: MutableMap<String, Any> = LinkedHashMap()

    /**
     * 列表重复绑定
     */
    var isVideoRepeatBind: Boolean = false
    /**
     * The imageId bound at position 0 on first enter inside a PictorialPageView; together with
     * isVideoRepeatBind it lets bindItem skip a second bind of that same video.
     */
    var lastVideoId: String? = null
    /**
     * Written by whichever listener last received onOverlayChanged, then copied into that
     * listener's own playPosition.
     */
    private var mCurrentPlayPosition: Long = 0
    /**
     * Points to the container most recently created in bindItem, not to the one currently playing.
     */
    internal var currentVideoContainer: SlideVideoContainer? = null
    /**
     * Read from server config on first use with a default of 0. isNeedShowProgress shows the seek
     * bar only when the video duration is at least this value.
     */
    private val displayDurationThreshold: Lazy<Int> = lazy {
        UIServerConfig.getCacheIntValue2(
            "player_duration_show_progress",
            0
        )
    }

    // A low volume that is not being raised switches the current video to mute
    private val volumeObserver: Observer<VolumeChangeEvent> = Observer {
        // Volume events are ignored until some card has been positioned through onPositionChanged.
        val holder = mCurrentViewHolder ?: return@Observer
        // For example, volume 1 while lowering mutes, volume 1 while raising unmutes, and volume 0
        // while raising also unmutes, because only the lowering case is checked.
        if (!it.isVolumeUp && it.volume <= 1) {
            PlayerMuteManager.setMuted(true)
            updateMuteButton(holder, true)
            return@Observer
        }
        PlayerMuteManager.setMuted(false)
        updateMuteButton(holder, false)
    }

    /**
     * The first call triggers the lazy config read; later calls return the cached value.
     */
    fun getDurationThreshold() = displayDurationThreshold.value

    override fun createHolder(
        binding: ViewHolderFinder,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlidePage
    ): BaseViewHolderV10 {
        // Every holder this renderer creates is a VideoCardViewHolderV10, which is why the later
        // unchecked casts to that type hold for its own holders.
        return VideoCardViewHolderV10(binding, lifecycleOwner, commonSuits)
    }

    override fun getViewType() = ImageType.VIDEO.type

    /**
     * 暂停视频
     *
     * @param curVideoContainer 当前容器
     * @param showingShareView  是否显示分享
     */
    private fun pauseVideo(
        curVideoContainer: SlideVideoContainer,
        showingShareView: Boolean,
        showingDetailView: Boolean
    ) {
        PictorialLog.logInfo("VideoRender", "[pauseVideo] isShareViewShowing:$showingShareView")
        // Without a player, nothing happens, not even the audio-focus request.
        val player = curVideoContainer.getPlayer() ?: return
        // Audio focus is requested before any state branch runs, so it is requested even when the
        // player is already paused.
        player.requestAudioFocus(true)
        // The branches are checked in order and the first match wins: prepared or autoplay stops,
        // finished state pauses, paused only logs, background defers a UI update, and any other
        // state updates the UI at once.
        if (player.isPrepared() || player.isAutoPlay()) {
            player.stop()
            // The loading indicator stays up while a share or detail overlay is open.
            if (!showingDetailView && !showingShareView) {
                player.hideLoading()
            }
            PictorialLog.logInfo("VideoRender", "[pauseVideo] is preparing, isOpenDetail:$showingDetailView")
        } else if (player.isFinishedState()) {
            player.pause()
            if (!showingDetailView && !showingShareView) {
                player.hideLoading()
            }
            PictorialLog.logInfo("VideoRender", "[pauseVideo] is playing, isOpenDetail:$showingDetailView")
        } else if (player.isPaused()) {
            PictorialLog.logInfo("VideoRender", "[pauseVideo] is paused")
        } else if (player.isInBackground()) {
            PictorialLog.logInfo("VideoRender", "[pauseVideo] is completed")
            // The background-state update is delayed by 500 ms on a single-thread scheduler and
            // applied on the main thread. This subscription is not stored in pendingDisposables.
            Observable.timer(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe {
                    player.updateUiState(false, true, false)
                }
        } else {
            PictorialLog.logInfo("VideoRender", "[pauseVideo] is other")
            // For other states, only the UI is refreshed, and its first flag follows whether the
            // share view is showing.
            player.updateUiState(showingShareView, false, false)
        }
    }

    /**
     * isLeaved receives the listener's paused flag, which is true after onVisible until overlay,
     * position or resume callbacks reset it. The first matching state branch wins, and a seek to
     * mCurPosition always follows unless no player exists.
     */
    private fun resumeVideo(
        videoContainer: SlideVideoContainer, mCurPosition: Int,
        autoPlay: Boolean, isLeaved: Boolean
    ) {
        // The network counts as usable when mobile data is allowed, the device is on Wi-Fi, or the
        // compat prompt was accepted.
        val isNetWorkEnable = VideoAutoPlayUtil.canUseMobileData()
                || NetWorkController.getInstanceUsing().isWifiNetwork
                || VideoCompatConfig.accepted
        val player = videoContainer.getPlayer()
        if (player == null)
        {
            return
        }
        // On mobile data without acceptance, a non-autoplay item only updates its UI. For example,
        // with mobile data disallowed, isNetWorkEnable is false, so a started player gets
        // updateUiState(true, true, false).
        if (NetWorkController.getInstanceUsing().isDataNetwork
            && !VideoCompatConfig.accepted
            && !autoPlay
        ) {
            if (player.isStarted()) {
                player.updateUiState(true, !isNetWorkEnable, false)
            } else {
                player.updateUiState(true, false, false)
            }
            PictorialLog.logInfo("VideoRender", "[resumeVideo] enter data network")
        } else if (player.isFinishedState() && !isLeaved) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] do nothing")
            //do nothing
        } else if ((player.isPrepared() || player.isAutoPlay()) && !isLeaved) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] start video")
            player.start()
        } else if (player.isPaused()) {
            if (player.isSoundOn() && !player.isAttached()) {
                player.showCover()
                PictorialLog.logInfo("VideoRender", "[resumeVideo] resume video")
            } else {
                PictorialLog.logInfo("VideoRender", "[resumeVideo] retry prepare1")
                player.clearState()
            }
        } else if (!VideoAutoPlayUtil.isAutoPlayEnabled() && !autoPlay) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] show start button")
            player.updateUiState(true, false, false)
        } else if (player.isAttached()) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] retry prepare2")
            player.clearState()
        } else if (player.isBuffering()) {
            player.start()
        } else if (player.isInBackground()) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] show cover")
            player.updateUiState(true, !isNetWorkEnable, false)
        } else if (isLeaved) {
            PictorialLog.logInfo("VideoRender", "[resumeVideo] isLeaved: $isLeaved")
            player.start()
        }
        // The seek runs after every branch, including the do-nothing branch, with the Int position
        // widened to Long.
        player.seekTo(mCurPosition.toLong())
    }

    private fun updateMuteButton(viewHolder: SlideViewHolder2<NonImmGroupList>, mute: Boolean) {
        // This cast throws for any holder that is not a VideoCardViewHolderV10. A missing voice
        // button makes the whole call a no-op.
        val holder = viewHolder as VideoCardViewHolderV10
        holder.binding.findView<Button>(R.id.ll_video_voice)?.let { volumeBtn ->
            if (!mute) {
                volumeBtn.text = viewHolder.context
                    .resources
                    .getString(R.string.slide_close_voice)
                volumeBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_video_voice_open,
                    0,
                    0,
                    0
                )
            } else {
                volumeBtn.text = viewHolder.context.resources.getString(R.string.slide_open_voice)
                volumeBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_video_voice_close,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Steps run in this order because initListeners needs the loop count from the config, and the
     * holder keeps the same config instance. data is cast to VideoData, so any other type throws
     * here.
     */
    private fun createVideoContainer(
        viewHolder: BaseViewHolderV10,
        data: BasePictorialData,
        isEnterFirst: Boolean,
        index: Int
    ): SlideVideoContainer {
        val videoConfig = createVideoPlayConfig(data)
        val videoContainer: SlideVideoContainer =
            SlideVideoContainer(viewHolder.context, videoConfig, isBrowserImage, suits)
        videoContainer.bindVideo(viewHolder, data as VideoData, index)
        videoContainer.initListeners(
            this, viewHolder, data, isEnterFirst, index,
            videoConfig.loopMaxCount,
            lifecycleOwner, suits, displayCount, isVideoRepeatBind
        )
        val videoHolder = viewHolder as VideoCardViewHolderV10
        //旨在更新视频播放的声音设置
        videoHolder.getVoiceView()?.setClickWithTrigger {
            PressScaleAnimator.playPressAnimation(it)
            // The toggled state is derived from PlayerMuteManager and passed to setProgressVisible
            // and updateMuteButton; this handler does not call PlayerMuteManager.setMuted.
            val isMute = !PlayerMuteManager.isMuted()
            PictorialLog.logDebug(
                "video_sound_tag",
                "SlideVideoView.onClick,mute=$isMute"
            )
            videoContainer.getPlayer()?.run {
                setProgressVisible(isMute)
            }
            updateMuteButton(viewHolder, isMute)
        }
        videoHolder.videoConfig = videoConfig

        // Only the first-entered card is prepared here, and only when global autoplay is on; other
        // cards wait for onPositionChanged.
        if(isEnterFirst) {
            if (VideoAutoPlayUtil.isAutoPlayEnabled()) {
                PictorialLog.logDebug("video_sound_tag", "VideoRenderNew.createVideoContainer,prepare.")
                videoContainer.getPlayer()?.prepare()
            }
        }
        return videoContainer
    }

    private fun createVideoPlayConfig(data: BasePictorialData): PlayConfig {
        val videoConfig = PlayConfig()
        // For example, an interaction video gets 1 and no repeat, a looping item gets
        // Int.MAX_VALUE with repeat, and any other item gets the config value (default 3) with
        // repeat. A configured value of 1 disables repeat.
        videoConfig.loopMaxCount = getCirculationCount(data)
        if (videoConfig.loopMaxCount > 1) {
            videoConfig.repeatPlay = true
        }
        videoConfig.alwaysMute = data.shouldAlwaysMute()
        videoConfig.microShouldAutoplay = data.shouldAutoplay()
        videoConfig.shouldNotStopByUser = false
        // The Wi-Fi tip is requested only for items that do not autoplay on their own.
        videoConfig.isNeedShowWifiTip = !data.shouldAutoplay()
        videoConfig.currentScenes = getSceneType()
        videoConfig.loadingDelay = VideoAutoPlayUtil.getLoadingDelayTime()
        videoConfig.crop = data.shouldCrop()
        videoConfig.isBrowserImage = isBrowserImage
        if (data is VideoData) {
            // The preload length is computed from the item's bitrate and duration, capped by the
            // global maximum request length.
            videoConfig.maxLengthRequest =
                VideoPreloadHelper.calculateSlidePreloadLength(
                    data.getBitrate(),
                    data.getDuration(),
                    VideoAutoPlayUtil.getMaxLengthRequest()
                )
        }
        val videoExtraInfo = (data as? VideoData)?.videoExtraInfo
        val hasVideoFirstFrameUrl =
            !videoExtraInfo?.videoFirstFrameUrl.isNullOrEmpty()
        val isNetWorkEnable = VideoAutoPlayUtil.canUseMobileData()
                || NetWorkController.getInstanceUsing().isWifiNetwork
                || VideoCompatConfig.accepted
        PictorialLog.logInfo(
            "VideoRender",
            "[createVideoContainer] imageId: ${data.imageId}, videoFirstFrameUrl exist: $hasVideoFirstFrameUrl"
        )
        // The first frame is used only when all five hold: suits has no cached image for the key,
        // suits is not ready, the item is not a new ad, a first-frame URL exists, and the network
        // is usable.
        videoConfig.useFirstFrame =
            !suits.hasImage(data.uniqueImageKey) && !suits.isReady() && !data.isNewAd() && hasVideoFirstFrameUrl && isNetWorkEnable
        // isNeedShowProgress casts to VideoData, so this line requires VideoData even though the
        // block above checks the type.
        videoConfig.isShowProgress = isNeedShowProgress(data)

        return videoConfig
    }

    /**
     * Requires the holder's contentView to be a FrameLayout and the holder to be an AgentHost.
     * Each call creates a new view and overwrites the shared field without removing any earlier
     * view.
     */
    private fun addInteractionView(
        holder: SlideViewHolder2<NonImmGroupList>, interactData: InteractionData
    ) {
        PictorialLog.logDebug("VideoRender", "[addInteractionPictorialView]")
        val viewHolder = holder as BaseViewHolderV10
        val layout = viewHolder.contentView as FrameLayout
        interactionPictorialContentView = InteractionPictorialContentView(holder.context).apply {
            id = R.id.video_interaction_view
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            layout.addView(this)
        }
        //绑定数据
        interactionPictorialContentView?.bindInteraction(
            interactData,
            displayCount,
            holder as AgentHost
        )
    }

    private fun inflatePlayerSeekBar(holder: SlideViewHolder2<NonImmGroupList>): PlayerSeekBar? {
        // Returns null, with nothing inflated, for holders that are not BaseViewHolderV10.
        val viewHolder = holder as? BaseViewHolderV10 ?: run {
            PictorialLog.logDebug(
                "VideoRender", "[inflatePlayerSeekBar] viewHolder null, return inflate"
            )
            return null
        }
        val b = viewHolder.binding
        // A ViewStub leaves the hierarchy once inflated, so the first call inflates it and later
        // calls fall through to a direct lookup of the seek bar.
        val seekBarStub = b.findView<ViewStub>(R.id.player_ui_seekbar_stub)
        val seekBar = if (seekBarStub != null) {
            val layout = seekBarStub.inflate()
            layout?.findViewById<PlayerSeekBar>(R.id.player_ui_seekbar)
        } else {
            b.findView<PlayerSeekBar>(R.id.player_ui_seekbar)
        }
        // Returns null when neither path finds the seek bar; otherwise the bar is made visible
        // before it is returned.
        if (seekBar == null) return null
        seekBar.visibility = View.VISIBLE
        return seekBar
    }

    /** The stat scene the card's listener reports likes and long presses under. */
    fun getSceneCode(): Int = getSceneType()

    /**
     * Also used for the config's currentScenes, so the stat scene and the player scene always
     * match.
     */
    private fun getSceneType(): Int =
        ScenesUtil.mapClickType(suits.scene)

    private fun recycleIndicator(
        holder: SlideViewHolder2<NonImmGroupList>
    ) {
        val viewHolder = holder as? BaseViewHolderV10 ?: run {
            PictorialLog.logDebug("VideoRender", "[IndicatorStub] viewHolder null, return inflate")
            return
        }
        viewHolder.binding
    }

    protected fun releaseSeekBar(holder: SlideViewHolder2<NonImmGroupList>) {
        val viewHolder = holder as? BaseViewHolderV10 ?: run {
            PictorialLog.logDebug("VideoRender", "[inflatePlayerSeekBar] viewHolder null, return inflate")
            return
        }
        viewHolder.binding
    }

    private fun recycleMuteButton(holder: SlideViewHolder2<NonImmGroupList>) {
        val viewHolder = holder as? BaseViewHolderV10 ?: run {
            PictorialLog.logDebug("VideoRender", "[recycleMuteBtn] viewHolder null, return inflate")
            return
        }
        viewHolder.binding
    }

    /**
     * The cast throws for other holder types. Returns null when no view with the interaction id
     * has been added to the content view.
     */
    private fun findInteractionView(holder: SlideViewHolder2<NonImmGroupList>): InteractionPictorialContentView? {
        return (holder as BaseViewHolderV10).contentView?.findViewById(R.id.video_interaction_view)
    }

    /**
     * Removes only the first view found with that id, and logs only when something was removed.
     */
    private fun removeInteractionView(imageId: String, holder: BaseViewHolderV10) {
        val interactionView = this.findInteractionView(holder)
        if (interactionView != null) {
            val layout = holder.contentView as FrameLayout
            layout.removeView(interactionView)
            PictorialLog.logDebug(
                "VideoRender", "[onLeave] remove InteractionPictorialView imageId= $imageId"
            )
        }
    }

    /**
     * Registers at most one listener per binding of a holder: the holder tag marks the
     * registration, and clearVideoListener resets it.
     */
    private fun bindListener(
        viewHolder: BaseViewHolderV10, player: SlideVideoContainer, info: BasePictorialData
    ) {
        val tag = viewHolder.getTag(R.id.video_item_listener.toLong())
        (viewHolder as VideoCardViewHolderV10).commonSuits
        // Registration is skipped when the tag is true or any non-Boolean value, and proceeds when
        // it is null or false. For example, after clearVideoListener writes null, the next call
        // registers again.
        if (tag != null && (tag !is Boolean || tag)) return
        viewHolder.putTag(R.id.video_item_listener.toLong(), true)

        eventManager.registerView(object : SlideItemListener {
            // The adapter position is captured at registration and is not refreshed afterwards.
            private val adapterPosition = viewHolder.adapterPosition
            private val imageId: String = info.imageId
            private val tag: Any = player
            private val isVideoItem = true

            override fun getPosition(): Int = adapterPosition

            override fun canPlay(): Boolean = isVideoItem

            override fun getImageId(): String = imageId

            override fun getTag(): Any = this.tag
            // This is the same container passed in as player, read back through the tag.
            private val container = this.tag as SlideVideoContainer
            // Set from mCurrentPlayPosition in onOverlayChanged and used as the resume point in
            // onResume.
            var playPosition = 0
            private var paused = false

            @SuppressLint("CheckResult")
            override fun onVisible() {
                // Acts once per leave: it sets paused, and later calls do nothing until another
                // callback resets paused to false.
                if (!this.paused) {
                    this.paused = true
                    PictorialLog.logInfo("VideoRender", "[onLeave] ${(info.imageId)}")
                    container.hideOverlay()
                    val videoPlayer = container.getPlayer()
                    if (videoPlayer != null) {
                        // The player is stopped, and autoplay is left on only if the compat prompt
                        // was accepted.
                        videoPlayer.setAutoPlay(VideoCompatConfig.accepted)
                        videoPlayer.stop()
                    }

                    // A showing interaction view causes the container to resume before the shared
                    // reference is dropped.
                    if (interactionPictorialContentView != null && interactionPictorialContentView!!.isShowing()) {
                        container.resume()
                    }
                    interactionPictorialContentView = null
                    // After 500 ms, the interaction view is removed from this holder on the main
                    // thread. The map entry is removed whether the timer fires or errors, and
                    // onVideoPlaying can cancel it first.
                    val disposable = Observable.timer(
                        500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler()
                    ).observeOn(
                        MainThreadSchedulers.mainThread()
                    ).subscribe({
                        removeInteractionView(
                            this.imageId, viewHolder
                        )
                        pendingDisposables.remove(this.imageId)
                    }, {
                        pendingDisposables.remove(this.imageId)
                    }
                    )
                    this.imageId.let {
                        pendingDisposables[it] = disposable
                    }
                }
            }

            override fun onOverlayChanged(showingShareView: Boolean, showingDetailView: Boolean) {
                // A missing player gives position 0. A position at or past the duration resets to
                // 0, so a video at 12000 of 12000 restarts from the beginning.
                mCurrentPlayPosition = container.getPlayer()?.getCurrentPosition() ?: 0L
                if (mCurrentPlayPosition >= (container.getPlayer()?.getDuration() ?: 0L)) {
                    mCurrentPlayPosition = 0
                }
                playPosition = mCurrentPlayPosition.toInt()
                // Clearing paused here means a following onResume treats the card as not left.
                paused = false
                // While an interaction view is showing, the position is still saved but the video
                // is not paused.
                if (interactionPictorialContentView != null && interactionPictorialContentView!!.isShowing()) {
                    return
                }
                pauseVideo(container, showingShareView, showingDetailView)
            }

            override fun onPause() {
                container.getPlayer()?.recycle()
            }

            override fun onResume() {
                // Runs only when suits is initialised and swiping; otherwise paused is also left
                // unchanged.
                if (suits.isInitialized() && suits.isSwiping) {
                    if (interactionPictorialContentView == null || !interactionPictorialContentView!!.isShowing()) {
                        PictorialLog.logInfo("VideoRender", "[onResume] ${info.imageId}")
                        container.let {
                            // The saved playPosition is the seek target, and the paused flag
                            // becomes resumeVideo's isLeaved.
                            resumeVideo(it, playPosition, info.shouldAutoplay(), this.paused)
                        }
                    }
                    // The overlay hidden in onVisible comes back only when the card was left.
                    if (paused) {
                        container.showOverlay()
                    }
                    updateMuteButton(viewHolder, PlayerMuteManager.isMuted())
                    paused = false
                }
            }

            override fun onPositionChanged(position: Int) {
                paused = false
                VideoAutoPlaySnackbarUtil.showTipIfNeeded(
                    viewHolder.context,
                    if (isBrowserImage) 2 else 1, displayCount, suits.scene
                )
                val canAutoPlay = VideoAutoPlayUtil.isAutoPlayEnabled() || info.shouldAutoplay()
                // A position change to any index other than 0 ends the repeat-bind window opened
                // in bindItem.
                if (position != 0) {
                    isVideoRepeatBind = false
                }
                // From here, volume events and onVideoPlaying act on this holder.
                mCurrentViewHolder = viewHolder

                container.resume()
                val videoPlayer = container.getPlayer()
                val isAccepted = VideoCompatConfig.accepted
                videoPlayer?.resumeAfterPause(isAccepted)
                videoPlayer?.requestAudioFocus(true)
                //获取列表Item上的音量图标的坐标位置
                val loc = IntArray(2)
                val bottomView =
                    viewHolder.binding.findView<SlideBottomContentView>(R.id.slideBottomContent)
                bottomView?.getLocationOnScreen(loc)
                updateMuteButton(viewHolder, PlayerMuteManager.isMuted())
                // With autoplay, the player prepares when another activity is on top and resets
                // through clearState when this holder's activity is on top. Without autoplay, only
                // the start UI is shown.
                if (canAutoPlay) {
                    val topActivity = PictorialActivityManager.getInstance().topActivity

                    if (topActivity != null && topActivity != viewHolder.context) {
                        container.getPlayer()?.prepare()
                    } else {
                        container.getPlayer()?.clearState()
                    }
                } else {
                    container.getPlayer()?.updateUiState(true, true, false)
                }
                if ((info is VideoData) && info.isInteractionVideo()) {
                    PictorialLog.logDebug(
                        "VideoRender",
                        "[onEnter] interaction video imageId= ${info.imageId}"
                    )

                    // In this version the interaction view is added on entry; otherwise
                    // onVideoPlaying adds it once playback starts.
                    if (VersionController.getInstance().isFirstDecouplingVersion) {
                        info.interactionData?.let { addInteractionView(viewHolder, it) }
                    }
                }
            }

            // Volume changes reach this renderer through volumeObserver instead of this callback.
            override fun onVolumeChanged(volume: Int) {

            }
        }, false)

    }

    /**
     * 更新数据
     * @param viewHolder ViewHolder
     * @param data 数据
     */
    override fun bindData(
        viewHolder: SlideViewHolder2<NonImmGroupList>, data: NonImmGroupList
    ) {
        super.bindData(viewHolder, data)
        logInteractionVideo(data.mainImage)
        // Before bindItem has stored a container, this is null and only the mFirstEnter reset
        // below runs.
        val player = getVideoContainer(viewHolder)
        if (player != null) {
            // Guarded by the holder tag, so calling this on every bindData does not register
            // twice.
            bindListener(viewHolder as BaseViewHolderV10, player, data.mainImage)

            if (!mFirstEnter) {
                val playerView = player.getPlayer()?.getPlayerView()
                // The fallback background loads only when not first-entering and the player view
                // has none yet.
                if (playerView?.background == null) {
                    PictorialLog.logDebug(
                        "VideoRender",
                        "[onAttach] setbackground imageId = ${data.mainImage.imageId}"
                    )
                    player.coverManager?.loadPlayerBackgroundWithDefaults(
                        player, data.mainImage, false, -1
                    )
                }
            }
        }
        mFirstEnter = false
    }

    override fun onDataChanged(viewHolder: SlideViewHolder2<NonImmGroupList>, data: NonImmGroupList) {
        // The listener tag is cleared before super runs, so the next bind registers a fresh
        // listener for the new data.
        PictorialLog.logDebug("VideoRender", "[onDetached] imageId = ${data.mainImage.imageId}")
        getVideoContainer(viewHolder)?.let {
            clearVideoListener(viewHolder as BaseViewHolderV10, it)
        }
        super.onDataChanged(viewHolder, data)
    }

    override fun bindItem(
        viewHolder: SlideViewHolder2<NonImmGroupList>,
        data: NonImmGroupList,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // super runs before the repeat-bind check, so it runs even when the rest of this method is
        // skipped.
        super.bindItem(viewHolder, data, isFirstEnter, position)
        recycleIndicator(viewHolder)
        mFirstEnter = isFirstEnter
        // For example, a first enter at position 0 stores the id and sets the flag; rebinding the
        // same id at position 0 then returns here without touching the container.
        if (isVideoRepeatBind && position == 0 && lifecycleOwner is PictorialPageView && lastVideoId == data.mainImage.imageId) {
            PictorialLog.logInfo("VideoRender", "[onBindViewHolder] isVideoRepeatBind: $isVideoRepeatBind")
            return
        }
        isVideoRepeatBind = false
        if (position == 0 && isFirstEnter && lifecycleOwner is PictorialPageView) {
            lastVideoId = data.mainImage.imageId
            isVideoRepeatBind = true
        }
        val viewHolder = viewHolder as BaseViewHolderV10
        val layout = viewHolder.contentView as? FrameLayout
        // An existing container is reused only when its player removed a cached image for this id
        // and it is not released; otherwise its view is detached and the container is released
        // before a new one is built.
        getVideoContainer(viewHolder)?.let {
            clearVideoListener(viewHolder, it)
            if (it.getPlayer()?.removeCachedImage(data.mainImage.imageId) == true && !it.released) {
                bindListener(viewHolder, it, data.mainImage)
                return
            }
            it.getPlayer()?.getPlayerView()?.let {
                layout?.removeView(it)
            }
            it.release()
        }

        val player = createVideoContainer(viewHolder, data.mainImage, isFirstEnter, position)

        // getVideoContainer finds the container through this tag, so the tag must be set before
        // any listener or page callback runs.
        layout?.setTag(R.id.tag_first, player)
        player.getPlayer()?.getPlayerView()?.let {
            // Index 0 places the player view beneath the card's other children.
            layout?.addView(it, 0)
        }

        if (isNeedShowProgress(data.mainImage)) {
            // inflatePlayerSeekBar may return null, which is passed on to bindSeekBar as is.
            player.bindSeekBar(inflatePlayerSeekBar(viewHolder))
        }
        PictorialLog.logInfo(
            "VideoRender",
            "[onBindViewHolder] imageId = ${data.mainImage.imageId} " +
                    "isInteractionVideo = ${data.mainImage.isInteractionVideo()}"
        )
        currentVideoContainer = player
        val interactionPictorialData = data.mainImage
        logInteractionVideo(interactionPictorialData)
        this.bindListener(viewHolder, player, data.mainImage)
        (viewHolder as VideoCardViewHolderV10).initView()
        // The observer is bound to the renderer's lifecycle owner on every bind, and
        // onViewRecycled removes it for all cards.
        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java).observe(lifecycleOwner, volumeObserver)
    }

    private fun logInteractionVideo(data: BasePictorialData) {
        if ((data is VideoData) && data.isInteractionVideo()) {
            PictorialLog.logDebug(
                "VideoRender",
                "interaction video ${data.toSimpleString()}"
            )
        }
    }

    override fun onPageSelected(holder: SlideViewHolder2<NonImmGroupList>, pos: Int) {
        // Does nothing for holders without a stored container.
        getVideoContainer(holder)?.onRecycleCover(holder, pos)
    }

    override fun onPageScrolled(holder: SlideViewHolder2<NonImmGroupList>, pos: Int) {
        // Only the holder showing the current image restarts and rebinds its cover; the cast
        // requires a VideoCardViewHolderV10.
        val currentImageId = suits.currentImageId
        val targetImageId = (holder as VideoCardViewHolderV10).data?.mainImage?.imageId
        if (currentImageId == targetImageId) {
            holder.onViewRestart(holder, pos)
            getVideoContainer(holder)?.onBindCover(holder, pos)
        }

    }

    override fun onViewDetached(holder: SlideViewHolder2<NonImmGroupList>) {
        super.onViewDetached(holder)
        val videoContainer = getVideoContainer(holder)
        if (videoContainer != null) {
            // The player view is removed only when the content view is a FrameLayout, but the
            // container is released either way.
            val parent = (holder as? BaseViewHolderV10)?.contentView as? FrameLayout
            videoContainer.getPlayer()?.getPlayerView()?.let {
                if (parent != null) {
                    parent.removeView(it)
                }
            }
            videoContainer.release()
            val holderId = mCurrentViewHolder?.data?.mainImage?.imageId
            val curId = holder.data?.mainImage?.imageId
            // Two null ids also compare equal, so a holder without data clears the current holder.
            if(holderId == curId) mCurrentViewHolder = null
        }
        // The repeat-bind flag resets even when no container was found.
        isVideoRepeatBind = false
        this.recycleMuteButton(holder)
        this.releaseSeekBar(holder)
    }

    override fun onViewRecycled(holder: SlideViewHolder2<NonImmGroupList>) {
        // The observer is shared, so removing it stops volume handling for every card of this
        // renderer.
        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java)
            .removeObserver(volumeObserver)

        val videoContainer = getVideoContainer(holder)
        if (videoContainer != null) {
            // Only the holder that suits tracks as current marks its playback info for a
            // destroy-time stat.
            if (holder == suits.recyclerViewHolder) {
                videoContainer.getPlayer()?.let {
                    it.getPlaybackInfo().apply {
                        statWhenDestroy = true
                    }
                }
            }
            videoContainer.release()
        }
        // Disposes every pending removal timer, including those of other cards, and empties the
        // map.
        pendingDisposables.forEach { (_, disposable) ->
            disposable.dispose()
        }
        pendingDisposables.clear()

        if (holder is VideoCardViewHolderV10) {
            holder.onViewDestroy(holder)
        }
    }

    private fun getVideoContainer(holder: SlideViewHolder2<NonImmGroupList>): SlideVideoContainer? {
        // This cast throws for holders that are not BaseViewHolderV10.
        holder as BaseViewHolderV10
        val any = holder.contentView?.getTag(R.id.tag_first)
        return if (any is SlideVideoContainer)
            any
        else
            null
    }

    private fun getCirculationCount(data: BasePictorialData): Int {
        val loopLimits =
            UIServerConfig.getCacheIntValue2("videoCirculationTime", 3)
        // Order matters: an item that is both interactive and looping gets 1, not Int.MAX_VALUE.
        return when {
            data.isInteractionVideo() -> 1
            data.shouldLoop() -> Int.MAX_VALUE
            else -> loopLimits
        }
    }

    internal fun clearVideoListener(viewHolder: BaseViewHolderV10, videoView: SlideVideoContainer) {
        // Writing null only lets the next bindListener register again; the container argument is
        // not touched.
        viewHolder.putTag(R.id.video_item_listener.toLong(), null)
    }

    private fun isNeedShowProgress(data: BasePictorialData): Boolean {
        // Non-VideoData input throws here. For example, with a threshold of 15, a duration of 10
        // hides the progress bar; new ads and interaction videos never show it.
        val videoDuration = (data as VideoData).getDuration()
        PictorialLog.logInfo(
            "VideoRender",
            "[isNeedShowProgress]: videoDuration:" + videoDuration + ", configDuration:" + this.getDurationThreshold()
        )
        return !data.isNewAd() && !data.isInteractionVideo()
                && videoDuration >= this.getDurationThreshold()
    }

    fun isInteractionViewShowing(): Boolean {
        // Reports on the single shared view, whichever card added it.
        return if (interactionPictorialContentView != null) {
            interactionPictorialContentView!!.isShowing()
        } else false
    }

    fun onVideoPlayComplete(viewHolder: BaseViewHolderV10) {
        PictorialLog.logDebug("VideoRender", "[onVideoPlayComplete] interactionView")
        // Forwarded to the interaction view inside this holder, if one exists.
        val contentView = findInteractionView(viewHolder)
        contentView?.onPlayComplete()
    }

    fun onVideoPlaying(viewHolder: BaseViewHolderV10, pictorialData: BasePictorialData) {
        if (pictorialData is VideoData && pictorialData.isInteractionVideo()) {
            // Acts only for the current holder's image and only while no shared interaction view
            // exists, so repeated playing events add the view once.
            if (pictorialData.imageId == mCurrentViewHolder?.data?.mainImage?.imageId
                && interactionPictorialContentView == null
            ) {
                // The pending removal is cancelled and any stale view removed before a fresh one
                // is added.
                val disposable: Disposable? = pendingDisposables.remove(pictorialData.imageId)
                disposable?.dispose()
                removeInteractionView(pictorialData.imageId, viewHolder)
                val interactionData: InteractionData? =
                    pictorialData.interactionData
                if (interactionData != null) {
                    addInteractionView(viewHolder as SlideViewHolder2<NonImmGroupList>, interactionData)
                    PictorialLog.logInfo("VideoRender", "[onVideoPlaying] add interaction view")
                }
            }
        }
    }

    companion object
}
