/*
 * Runs one card of a vertical video stream. It binds a VideoStreamItem into the card's views,
 * creates or reuses the VideoStreamContainer whose player view sits inside contentLayout, and
 * hands the bound data to a set of lazily created agents. The container for the card is found
 * again through the R.id.tag_first tag on contentLayout, and the videoContainer field keeps the
 * one last given to setVideoContainer. Page callbacks (onEnter, onPlayStart, onShareViewChanged,
 * getAdUid, onRecycle, onRelease) drive the player, and hasLeft links the callback that leaves the
 * card to the one that comes back. bindData must run first, because those callbacks read boundData
 * and videoContainer. Volume and status events come in through observers and are routed by
 * companion functions.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.PictorialStatusEvent
import app.event.VolumeChangeEvent
import app.slide5.SlidePage
import audio.PlayerMuteManager
import io.reactivex.Observable
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import stats.click.PririNexReporter
import com.heytap.pictorial.core.vm.shouldAlwaysMute
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.core.vm.shouldCrop
import com.heytap.pictorial.core.vm.shouldLoop
import com.heytap.pictorial.core.vm.shouldNotStopByUser
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamBottomAgent
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamContainer
import com.heytap.pictorial.feature.slide.ui.videostream.helper.VideoStreamMaskHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.OperationVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.PictorialAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoStreamSaveAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoSteamMediaVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoStreamCommentVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoStreamLikeAttiVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoStreamLongPressPanelVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.VideoStreamMoreFuncPanelVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.ViewGroupVHAgent
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.pictorial.video.view.AudioMuteAnimView
import com.heytap.pictorial.video.view.PlayerSeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import schedulers.MainThreadSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 视频流ViewHolder
 *
 *
 */
class VideoStreamViewHolder(private val binding: SlideItemBinding, override val lifecycleOwner: LifecycleOwner,
    private val feedState: SlidePage)
    : VideoStreamViewHolder2<VideoStreamItem>(binding.root), PictorialAgent {

    /**
     * Set by updateProgressBarFlag during bindData, before attachVideo and updateSeekBar read it.
     * createVideoContainer copies it into isShowProgress, and updateSeekBar uses it to choose
     * between showing and hiding the bar.
     */
    private var needProgressBar: Boolean = false
    /**
     * The adapter position from the last bindData. isCurrentPage compares it with
     * dataManager.getCurrentPosition(), and onVisibilityChanged compares it with the item count.
     */
    private var bindPosition: Int = 0
    /**
     * Null until bindData or bindData(data) runs. The info property, getAdUid, onEnter and the
     * status routing all read it, and refreshDataBindings does nothing while it is null.
     */
    private var boundData: BasePictorialData? = null
    private var currentInfo: VideoStreamItem? = null
    private var lastPictorialStatus: Int = 0
    /**
     * Holds the last delivered status event by identity, so onPictorialStatusChanged can drop a
     * second delivery of the same object.
     */
    private var lastPictorialEvent: PictorialStatusEvent? = null
    private var firstEnter: Boolean = false
    /**
     * Set by setVideoContainer and set to null by attachVideo when the bound data is not a
     * VideoData. onRelease and onRecycle release the tagged container but leave this field as it
     * is.
     */
    private var videoContainer: VideoStreamContainer? = null
    /**
     * Passed to initListeners when a container is created. onRelease clears it, and onEnter clears
     * it for any position other than 0.
     */
    private var needResume: Boolean = false
    private var hasPlayed: Boolean = false
    /**
     * getAdUid sets it to true when the card is left, so a second call does not stop the player
     * again. onEnter, onShareViewChanged and onPlayStart clear it. onPlayStart reads it first to
     * choose isLeaved and whether to call onResume.
     */
    private var hasLeft: Boolean = false
    /**
     * When true, viewGroupAgent is skipped on bind and on release, and the continue tip can be
     * shown at position 0.
     */
    private var isContinueMode: Boolean = false
    private var isContinueTipShown: Boolean = false

    /**
     * Each agent is created on first use and receives this holder as its PictorialAgent.
     */
    val likeAttiAgent by lazy { VideoStreamLikeAttiVHAgent(this) }

    val commentAgent by lazy { VideoStreamCommentVHAgent(this) }

    val mediaAgent by lazy { VideoSteamMediaVHAgent(this) }

    val saveAgent by lazy { VideoStreamSaveAgent(this) }

    private val bottomAgent by lazy { VideoStreamBottomAgent(this) }

    private val longPressPanelAgent by lazy { VideoStreamLongPressPanelVHAgent(this) }

    private val operationAgent by lazy { OperationVHAgent(this) }

    private val viewGroupAgent by lazy { ViewGroupVHAgent(this) }

    private val moreFuncPanelAgent by lazy { VideoStreamMoreFuncPanelVHAgent(this) }

    /**
     * Built from dataManager on first use; updateMask and updateMasks both go through it.
     */
    private val maskHelper by lazy { VideoStreamMaskHelper(dataManager) }

    /**
     * Keyed by resource ids converted to Long; used to hold the video listener flag that
     * setVideoContainer and resetVideoListener toggle.
     */
    private val viewTags: LongSparseArray<Any?> = LongSparseArray()

    /**
     * These lookups run once, at construction; each one stays null if the inflated layout lacks
     * that id.
     */
    private var topMaskView: ImageView? = binding.root.findViewById(R.id.iv_top_mask)
    private var bottomMaskView: ImageView? = binding.root.findViewById(R.id.iv_bottom_mask)
    private var avatarView: ImageView? = binding.root.findViewById(R.id.ivMediaAvatar)
    private var contentLayout: CustomCardLayout? = binding.root.findViewById(R.id.fl_content)
    private var rightContainer: ConstraintLayout? = binding.root.findViewById(R.id.right_container)
    private var bottomContainer: BottomContainerLayout? = binding.root.findViewById(R.id.bottom_container)
    private var volumeAnimView: AudioMuteAnimView? = binding.root.findViewById(R.id.iv_volume)

    /**
     * Kept in a field so that onRecycle can remove the same instance that observeVolumeChange
     * registered.
     */
    private val volumeObserver = Observer<VolumeChangeEvent> { onVolumeChanged(this, it) }

    /**
     * Public so that the owner can register it; each event goes to onPictorialStatusChanged
     * together with this holder.
     */
    val statusObserver = Observer<PictorialStatusEvent> { onPictorialStatusChanged(this, it) }

    /**
     * Returned as statPageId.
     */
    private var streamType: String = "video_stream"

    /**
     * The same instance is returned by every getSourceInfo call.
     */
    private val sourceInfo = SlideCommonData()

    /**
     * Set by bindContentView. When it is non-null, contentView returns it instead of
     * contentLayout.
     */
    private var pageContentView: View? = null

    /**
     * Besides returning the bound imageId (or null when nothing is bound), this resets the play
     * start time to 0. On the first call since the card was entered it pauses the container and
     * stops the player, setting autoplay from VideoCompatConfig.accepted before the stop. It
     * releases the long-press panel bitmaps on every call.
     */
    override fun getAdUid(): String? {
            setPlayStartTime(0)
            if (!hasLeft) {
                hasLeft = true
                videoContainer?.onPause()
                videoContainer?.getPlayer()?.also {
                    it.setAutoPlay(VideoCompatConfig.accepted)
                    it.stop()
                }
            }
            longPressPanelAgent.releaseBitmaps()
            return boundData?.imageId
    }

    /**
     * Pauses the long-press panel and destroys the more-functions panel; the player is left alone.
     */
    fun stopPanels() {
        longPressPanelAgent.onPause()
        moreFuncPanelAgent.onDestroy()
    }

    /**
     * Sends the enter-feed stat, which uses the time elapsed since setPlayStartTime, and then
     * shows the continue tips view.
     */
    override fun onBind() {
        reportEnterFeed()
        showContinueTips()
    }

    /**
     * Chooses one branch from the player state, and the first branch that matches wins.
     * isShareViewShowing keeps the loading indicator visible in the first two branches and, in the
     * last branch, decides whether the start button shows. Example: with the share view showing
     * and the player in none of the listed states, the UI shows the start button with no cover.
     */
    fun pauseVideo(container: VideoStreamContainer?, isShareViewShowing: Boolean) {
        PictorialLog.logInfo(TAG, "[pauseVideo] isShareViewShowing:$isShareViewShowing")
        container?.getPlayer()?.also { player ->
            player.requestAudioFocus(true)
            when {
                // Prepared or autoplay players are stopped, not paused.
                player.isPrepared() || player.isAutoPlay() -> {
                    player.stop()
                    if (!isShareViewShowing) {
                        player.hideLoading()
                    }
                    PictorialLog.logInfo(TAG, "[pauseVideo] is preparing")
                }
                // A player in the finished state is paused rather than stopped.
                player.isFinishedState() -> {
                    player.pause()
                    if (!isShareViewShowing) {
                        player.hideLoading()
                    }
                    PictorialLog.logInfo(TAG, "[pauseVideo] is playing")
                }
                player.isPaused() -> PictorialLog.logInfo(TAG, "[pauseVideo] is paused")
                player.isInBackground() -> {
                    PictorialLog.logInfo(TAG, "[pauseVideo] is completed")
                    // The UI switch to cover-without-start waits 500 ms on the single-thread
                    // scheduler and is then applied on the main thread.
                    Observable.timer(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe { player.updateUiState(start = false, cover = true, loading = false) }
                }
                else -> {
                    PictorialLog.logInfo(TAG, "[pauseVideo] is other")
                    // The start button shows only while the share view is visible; the cover and
                    // loading indicators are both hidden.
                    player.updateUiState(start = isShareViewShowing, cover = false, loading = false)
                }
            }
        }
    }

    /**
     * Hides the continue tips, refreshes the like state, hides the tip mask through
     * onVisibilityChanged(false), and restores full alpha on the direct children.
     */
    override fun onShow() {
        hideContinueTips()
        likeAttiAgent.refreshLike()
        onVisibilityChanged(false)
        setChildrenAlpha(1.0f)
    }

    /**
     * hasLeft is cleared before pausing, so a later onPlayStart neither passes isLeaved = true nor
     * calls onResume.
     */
    override fun onShareViewChanged(isShareViewShowing: Boolean) {
        hasLeft = false
        pauseVideo(videoContainer, isShareViewShowing)
    }

    /**
     * resumeVideo reads hasLeft before it is cleared on the last line. When the card was left, the
     * container also gets onResume after the player has been handled.
     */
    override fun onPlayStart() {
        resumeVideo(videoContainer, boundData?.shouldAutoplay() ?: false, hasLeft)
        if (hasLeft) {
            videoContainer?.onResume()
        }
        hasLeft = false
    }

    fun hideSeekBar() {
        // A ViewStub removes itself from the view tree once it is inflated. A missing stub
        // therefore means the seek bar already exists and can be hidden.
        if (itemView.findViewById<ViewStub?>(R.id.player_ui_seekbar_stub) == null) {
            itemView.findViewById<PlayerSeekBar?>(R.id.player_ui_seekbar)?.visibility = View.GONE
        }
    }

    override fun onHidden() {
        PictorialLog.logInfo(TAG, "onScrollAnimEnd")
        // Both visibility and alpha are reset, so the tips start hidden and transparent.
        itemView.findViewById<View?>(R.id.cl_slide_up_tips)?.also {
            it.visibility = View.GONE
            it.alpha = 0f
        }
    }

    /**
     * The third argument reaches updateProgressBarFlag as the minimum video duration for showing
     * the progress bar.
     */
    override fun onViewBind(info: VideoStreamItem, position: Int, duration: Int) {
        bindData(info, position, duration)
    }

    /**
     * Returns without any change when the item has no itemInfo, so the previous boundData stays.
     * The order of steps matters: needProgressBar is set before attachVideo (createVideoContainer
     * reads it), and attachVideo runs before updateSeekBar, which binds the bar to the new
     * videoContainer. Agents are bound after the video is attached.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindData(info: VideoStreamItem, position: Int, firstPictureLoadTime: Int) {
        val data = info.itemInfo ?: return
        boundData = data
        currentInfo = info
        bindPosition = position
        updateProgressBarFlag(firstPictureLoadTime)
        PictorialLog.logInfo(TAG, "bindData, position = $position, imageId = ${data.imageId}")
        itemView.tag = position
        updateMask(position, info)
        bindClickListener()
        attachVideo(position, info.shown, data)
        updateSeekBar()
        setTipView(position, info.shown)
        showContinueTipIfNeeded(position)
        bottomAgent.bindInfo(data, true)
        // Skipped in continue mode; onRelease skips the matching onViewRecycled in the same way.
        if (!isContinueMode) {
            viewGroupAgent.bindIfEligible(data)
        }
        operationAgent.initData(data)
        moreFuncPanelAgent.bind(data)
        longPressPanelAgent.bindPicData(data)
        commentAgent.bindData(data, position)
        mediaAgent.bindData(data)
        likeAttiAgent.bindData(data, position)
        // Registers the volume observer on lifecycleOwner at each bind; onRecycle removes it.
        observeVolumeChange()
    }

    /**
     * The first matching branch wins. Example: a card being re-entered (isLeaved = true) on Wi-Fi
     * with autoplay enabled and a player that is neither paused, attached, buffering nor in the
     * background skips the first four branches and reaches start() in the isLeaved case.
     */
    fun resumeVideo(container: VideoStreamContainer?, forceAutoPlay: Boolean, isLeaved: Boolean) {
        container?.getPlayer()?.also { player ->
            with(player) {
                when {
                    // On mobile data, without acceptance and without forced autoplay, only the
                    // start button shows, with the cover added when playback had already started.
                    NetWorkController.getInstance().isDataNetwork && !VideoCompatConfig.accepted && !forceAutoPlay -> {
                        if (player.isStarted()) updateUiState(start = true, cover = true, loading = false)
                        else updateUiState(start = true, cover = false, loading = false)
                        PictorialLog.logInfo(TAG, "[resumeVideo] enter data network")
                    }
                    // A finished player is left alone unless the card is being re-entered.
                    isFinishedState() && !isLeaved -> PictorialLog.logInfo(TAG, "[resumeVideo] do nothing")
                    (player.isPrepared() || player.isAutoPlay()) && !isLeaved -> {
                        PictorialLog.logInfo("VideoRender", "[resumeVideo] start video")
                        start()
                    }
                    player.isPaused() -> {
                        // A paused player with sound on that is not attached only shows its cover;
                        // any other paused player has its state cleared.
                        if (player.isSoundOn() && !player.isAttached()) {
                            player.showCover()
                            PictorialLog.logInfo(TAG, "[resumeVideo] resume video")
                        } else {
                            player.clearState()
                            PictorialLog.logInfo(TAG, "[resumeVideo] retry prepare1")
                        }
                    }
                    // Reached only when autoplay is enabled or forced and none of the earlier
                    // branches matched; if no inner case matches, nothing happens.
                    VideoAutoPlayUtil.isAutoPlayEnabled() || forceAutoPlay -> when {
                        player.isAttached() -> {
                            player.clearState()
                            PictorialLog.logInfo(TAG, "[resumeVideo] retry prepare2")
                        }
                        player.isBuffering() -> {
                            start()
                        }
                        player.isInBackground() -> {
                            PictorialLog.logInfo(TAG, "[resumeVideo] show cover")
                            player.updateUiState(start = true, cover = true, loading = false)
                        }
                        isLeaved -> {
                            PictorialLog.logInfo(TAG, "[resumeVideo] isLeaved: $isLeaved")
                            start()
                        }
                        else -> {}
                    }
                    else -> {
                        // Autoplay is off and nothing else matched, so the player waits for a tap
                        // on the start button.
                        player.updateUiState(start = true, cover = false, loading = false)
                        PictorialLog.logInfo(TAG, "[resumeVideo] show start button")
                    }
                }
            }
        }
    }

    /**
     * Only cards of item view type 1 change. Both the bottom and right containers get a 62 dp
     * bottom margin when the seek bar shows and 40 dp when it does not. Reassigning layoutParams
     * makes the new margin take effect.
     */
    fun updateBottomMargins(showSeekBar: Boolean) {
        if (itemViewType == 1) {
            bottomContainer?.also { container ->
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = if (showSeekBar) {
                    DensityUtils2.dpToPx(itemView.context, 62F)
                } else {
                    DensityUtils2.dpToPx(itemView.context, 40F)
                }
                container.layoutParams = params
            }
            rightContainer?.also { container ->
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = if (showSeekBar) {
                    DensityUtils2.dpToPx(itemView.context, 62F)
                } else {
                    DensityUtils2.dpToPx(itemView.context, 40F)
                }
                container.layoutParams = params
            }
        }
    }

    /**
     * Closes operations and agents and clears click listeners and data. It removes the player view
     * from contentLayout before releasing the container. The R.id.tag_first tag is left in place;
     * attachVideo's isReleased() check keeps a released container from being reused.
     */
    override fun onRelease() {
        operationAgent.closeOperation(info)
        if (!isContinueMode) {
            viewGroupAgent.onViewRecycled(info)
        }
        mediaAgent.release()
        longPressPanelAgent.release()
        bottomAgent.release()
        rightContainer?.setOnClickListener(null)
        bottomContainer?.setOnClickListener(null)
        setData(null)
        getCurrentContainer()?.also { container ->
            container.getPlayer()?.also { it.getPlayerView()?.also { view -> contentLayout?.removeView(view) } }
            container.release()
        }
        needResume = false
        hideSeekBar()
    }

    fun showContinueTipIfNeeded(position: Int) {
        // All four conditions must hold: first position, the stored tip preference, continue mode,
        // and the tip not yet marked as shown. The animation starts 500 ms after the view becomes
        // visible.
        if (position == 0 && CommonMMKV.isVideoStreamUseTip && isContinueMode && !isContinueTipShown) {
            itemView.findViewById<View>(R.id.rl_continue).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.rl_continue).postDelayed({ postContinueAnimation(this) }, 500)
        }
    }

    /**
     * Pauses the cover and reapplies the masks using the selected position curPos, not
     * bindPosition.
     */
    override fun onPageSelected(curPos: Int) {
        pauseContainer()
        getData()?.also { updateMasks(curPos, it) }
    }

    /**
     * Drops the video cover, the background and the mask images of a card that is no longer
     * selected.
     */
    override fun onPageDeselected(curPos: Int) {
        clearImages()
    }

    fun setContinueMode(w: Boolean) {
        isContinueMode = w
    }

    /**
     * Besides the masks, the card corners depend on position, the item's shown flag and the total
     * item count.
     */
    fun updateMask(position: Int, data: VideoStreamItem) {
        with(maskHelper) {
            val totalCount = dataManager.getItemCount()
            updateMasks(position, data)
            applyCardCorners(contentLayout, position, data.shown, totalCount)
        }
    }

    /**
     * Example: duration 20 with configDuration 15 gives true for an ordinary video; a new ad or an
     * interaction video gives false whatever its length.
     */
    fun updateProgressBarFlag(configDuration: Int) {
        // A missing item or non-video item clears needProgressBar.
        val videoInfo = getData()?.itemInfo as? VideoData
        if (videoInfo == null) {
            needProgressBar = false
            return
        }
        val isVideoLengthEnough = !videoInfo.isNewAd() && !videoInfo.isInteractionVideo() && videoInfo.getDuration() >= configDuration
        PictorialLog.logInfo(TAG, "setIsNeedProgressBar, res = $isVideoLengthEnough")
        needProgressBar = isVideoLengthEnough
    }

    fun setContinueTipShown(x: Boolean) {
        isContinueTipShown = x
    }

    /**
     * The cover always shows. The start button is hidden only when VideoCompatConfig.accepted and
     * hasPlayed are both true; for example, accepted with nothing played still shows the button.
     */
    override fun onRecycled() {
        getCurrentContainer()?.let { container ->
            container.getPlayer()?.also { it.updateUiState(start = !VideoCompatConfig.accepted || !hasPlayed, cover = true, loading = false) }
        }
    }

    /**
     * onRelease removes this listener by setting it to null.
     */
    fun bindClickListener() {
        rightContainer?.let { container ->
            // No-op listener: the container takes the taps itself
            container.setOnClickListener {}
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // True when bindPosition equals the item count or the current item is marked shown. Tips
        // and mask appear only when this holds and isVisible is true, so onShow's false always
        // hides them.
        val isCurMaxPosition = bindPosition == dataManager.getItemCount() || currentInfo?.shown ?: false
        // This local is the tip mask ImageView and shadows the contentLayout field.
        val contentLayout = itemView.findViewById<ImageView?>(R.id.continue_tip_mask)
        itemView.findViewById<View?>(R.id.cl_slide_continue_tips)?.let {
            it.visibility = if (isCurMaxPosition && isVisible) View.VISIBLE else View.GONE
        }
        // The tips view is updated even when the mask is missing; only the mask update is skipped.
        contentLayout ?: return
        contentLayout.visibility = if (isCurMaxPosition && isVisible) View.VISIBLE else View.GONE
    }

    fun putTag(key: Long, tag: Any?) {
        viewTags.put(key, tag)
    }

    fun setTipView(position: Int, isMiddleState: Boolean) {
        PictorialLog.logInfo(TAG, "[setTipView] pos: $position, isFirstEnter: ${firstEnter}, isMiddleState: $isMiddleState, lastMiddleIndex: ${dataManager.getItemCount()}")
        val tipView = itemView.findViewById<View?>(R.id.slide_continue_tip_stub)
        val contentLayout = itemView.findViewById<ImageView?>(R.id.continue_tip_mask)
        // Example: with 5 items, position 5 shows the tip, and position 1 never does, even in
        // middle state.
        var showTip = (position == dataManager.getItemCount() || isMiddleState) && position != 1
        when {
            tipView != null -> {
                // While the stub is still in the tree, making it VISIBLE inflates it.
                tipView.visibility = if (showTip) View.VISIBLE else View.GONE
                contentLayout ?: return
                contentLayout.visibility = if (showTip) View.VISIBLE else View.GONE
            }
            else -> {
                itemView.findViewById<View?>(R.id.cl_slide_continue_tips)?.let {
                    it.visibility = if (showTip) View.VISIBLE else View.GONE
                }
                contentLayout ?: return
                contentLayout.visibility = if (showTip) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Skipped when contentLayout already has this alpha. Only direct children of itemView change.
     */
    private fun setChildrenAlpha(alpha: Float) {
        if (contentLayout?.alpha != alpha && itemView is ViewGroup) {
            (itemView as ViewGroup).also { group ->
                for (i in 0 until group.childCount) {
                    group.getChildAt(i).alpha = alpha
                }
            }
        }
    }

    /**
     * The background, bottom mask and top mask are all derived from position, the shown flag and
     * the item count.
     */
    fun updateMasks(position: Int, data: VideoStreamItem) {
        maskHelper.apply {
            val totalCount = dataManager.getItemCount()
            applyItemBackground(itemView, position, data.shown, totalCount)
            applyBottomMask(bottomMaskView, data.shown)
            applyTopMask(topMaskView, position, data.shown, totalCount)
        }
    }

    /**
     * Moves the view up by height over 500 ms. Once that ends, it waits 2500 ms on the main
     * looper, slides the view back over 500 ms and hides rl_continue, about 3.5 s in all.
     */
    fun animateSlideUp(height: Int, linearLayout: View) {
        ObjectAnimator.ofFloat(linearLayout, "translationY", 0f, -height.toFloat()).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        ObjectAnimator.ofFloat(linearLayout, "translationY", -height.toFloat(), 0f).apply {
                            duration = 500
                            interpolator = AccelerateDecelerateInterpolator()
                            start()
                        }
                        itemView.findViewById<LinearLayout>(R.id.rl_continue).visibility = View.GONE
                    }, 2500L)
                }
            })
        }.start()
    }

    /**
     * Runs beside animateSlideUp with the same height and duration; the tip stays translated, and
     * animateSlideUp's delayed step hides it.
     */
    fun animateTipOut(height: Int, linearLayout: View) {
        ObjectAnimator.ofFloat(linearLayout, "translationY", 0f, -height.toFloat()).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {}
            })
        }.start()
    }

    fun animateContinueLayout(linearLayout: LinearLayout) {
        val height = linearLayout.height
        // A height of 0 means the layout has not been measured yet, so the animation waits for a
        // post and then uses measuredHeight.
        if (height == 0) {
            linearLayout.post { animateAfterMeasure(linearLayout, this) }
        } else {
            animateSlideUp(height, itemView.findViewById<View>(R.id.cl_stream_full_item))
            animateTipOut(height, itemView.findViewById<View>(R.id.rl_continue))
        }
    }

    fun reportEnterFeed() {
        // The elapsed value is the current time minus the play start time; example: a start time
        // of 1000 and a current time of 4000 report 3000.
        ModelStatSender.statClickDetailWithDefaults(34, boundData, "slide_into_feed", null, ClickSceneSeq(60, ClickSceneSeq.createSequenceId()), (Calendar.getInstance().timeInMillis - getPlayStartTime()), extraParams = null)
    }

    /**
     * Clears the listener flag that setVideoContainer sets back to true.
     */
    private fun resetVideoListener() {
        putTag(R.id.video_item_listener.toLong(), null)
    }

    fun setVideoContainer(videoContainer: VideoStreamContainer) {
        val key = R.id.video_item_listener.toLong()
        val tag = getTag(key)
        // The flag is set only when it is absent or false; any other stored value stays.
        if (tag == null || tag is Boolean && !tag) {
            putTag(key, true)
        }
        this.videoContainer = videoContainer
    }

    /**
     * Does nothing when no data is bound; otherwise the media and like agents are refreshed from
     * boundData.
     */
    fun refreshDataBindings() {
        boundData?.also {
            mediaAgent.refresh(it)
            likeAttiAgent.onDataBound(it)
        }
    }

    override val statPageId: String
        get() = streamType

    /**
     * An existing container is kept when removeCachedImage returns true for this imageId and the
     * container is not released. Otherwise its player view is detached and the container released.
     * Data that is not a VideoData clears both the tag and the field. A new container's player
     * view goes in at index 0, so the card's other children draw above it.
     */
    fun attachVideo(position: Int, isMiddleState: Boolean, info: BasePictorialData) {
        val parent = contentLayout
        var videoContainer = getCurrentContainer()
        if (videoContainer != null) {
            resetVideoListener()
            if (videoContainer.getPlayer()?.removeCachedImage(info.imageId) == true && !videoContainer.isReleased()) {
                setVideoContainer(videoContainer)
                return
            }
            videoContainer.getPlayer()?.run {
                getPlayerView()?.also { parent?.removeView(it) }
            }
            videoContainer.release()
        }
        if (info !is VideoData) {
            parent?.setTag(R.id.tag_first, null)
            this.videoContainer = null
            return
        }
        videoContainer = createVideoContainer(info, isMiddleState, firstEnter, position)
        parent?.setTag(R.id.tag_first, videoContainer)
        videoContainer.getPlayer()?.also {
            it.getPlayerView()?.also { parent?.addView(it, 0) }
        }
        videoContainer.bindMuteButton(volumeAnimView)
        setVideoContainer(videoContainer)
    }

    /**
     * Only resets the cover; the container stays attached and tagged.
     */
    fun releaseVideo() {
        getCurrentContainer()?.resetCover()
    }

    override val viewHolder: SlideItemBinding
        get() = binding

    /**
     * info must be a VideoData, or the cast passed to bind throws; attachVideo checks this first.
     * Example loop count: a looping item gets Int.MAX_VALUE, and a non-looping one gets the server
     * value, default 3, and both turn repeatPlay on. Cropping is off in middle state. The player
     * prepares early only on first enter with autoplay enabled.
     */
    fun createVideoContainer(info: BasePictorialData, isMiddleState: Boolean, isFirstEnter: Boolean,
            position: Int): VideoStreamContainer {
        val playConfig = PlayConfig()
        with(playConfig) {
            loopMaxCount = getCirculationTime(info)
            if (loopMaxCount > 1) {
                repeatPlay = true
            }
            shouldAlwayMute = info.shouldAlwaysMute()
            microShouldAutoplay = info.shouldAutoplay()
            shouldNotStopByUser = info.shouldNotStopByUser()
            isNeedShowWifiTip = !info.shouldAutoplay()
            loadingDelay = VideoAutoPlayUtil.getLoadingDelayTime()
            shouldCrop = info.shouldCrop() && !isMiddleState
            this.isMiddleState = isMiddleState
            isBrowserImage = false
            isShowProgress = needProgressBar
            (info as? VideoData)?.let {
                val videoPreloadHelper = VideoPreloadHelper
                maxLengthRequest = videoPreloadHelper.calculateSlidePreloadLength(it.getBitrate(), it.getDuration(), VideoAutoPlayUtil.getMaxLengthRequest())
            }
            val firstFrameUrl = (info as? VideoData)?.videoExtraInfo?.videoFirstFrameUrl
            // A null URL counts as length 0, so it gives false.
            val hasFirstFrameUrl = (firstFrameUrl?.length ?: 0) > 0
            val mobileDataAllowed = VideoAutoPlayUtil.canUseMobileData() || NetWorkController.getInstance().isWifiNetwork || VideoCompatConfig.accepted
            PictorialLog.logInfo(TAG, "[createVideoContainer] imageId: ${info.imageId}, videoFirstFrameUrl exist: $hasFirstFrameUrl")
            // The first frame is used only for an item that is not a new ad, has a URL, and is on
            // Wi-Fi, allowed mobile data or accepted.
            isUseFirstFrame = !info.isNewAd() && hasFirstFrameUrl && mobileDataAllowed
        }
        val videoContainer = VideoStreamContainer(itemView.context, playConfig, false)
        videoContainer.bind(this, info as VideoData, position)
        videoContainer.initListeners(this, info, isFirstEnter, position, playConfig.loopMaxCount, feedState, 2, needResume)
        if (isFirstEnter && VideoAutoPlayUtil.isAutoPlayEnabled()) {
            PictorialLog.logDebug("video_sound_tag", "VideoRenderNew.createVideoContainer,prepare.")
            videoContainer.getPlayer()?.prepare()
        }
        return videoContainer
    }

    /**
     * The list can hold null entries for views missing from the layout.
     */
    fun getAdjustableViews(): List<View?> {
        return listOf(topMaskView, bottomMaskView, bottomContainer, rightContainer,
                itemView.findViewById<View>(R.id.cl_slide_up_tips), contentLayout)
    }

    override val dataManager: SlidePage
        get() = feedState

    fun getVideoContainer(): VideoStreamContainer? {
        return videoContainer
    }

    override val context: Context
        get() = itemView.context

    override val info: BasePictorialData?
        get() = boundData

    fun getPictorialData(): BasePictorialData? {
        return boundData
    }

    fun getBindPosition(): Int {
        return bindPosition
    }

    fun getCirculationTime(data: BasePictorialData): Int {
        // Server value with a default of 3, used only when the item does not loop.
        val circulationTime = UIServerConfig.getCacheIntValue2("videoCirculationTime", 3)
        return if (data.shouldLoop()) {
            Int.MAX_VALUE
        } else {
            circulationTime
        }
    }

    override val gestureDetector: GestureDetector?
        get() = null

    override fun onLongPress(event: MotionEvent?) {
        longPressPanelAgent.handleTouchEvent(event)
    }

    fun getTag(key: Long): Any? {
        return viewTags.get(key)
    }

    /**
     * Reads the tag set by attachVideo; gives null when the tag is missing or holds something
     * else.
     */
    fun getCurrentContainer(): VideoStreamContainer? {
        return (contentLayout?.getTag(R.id.tag_first) as? VideoStreamContainer)
    }

    override fun onBindCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        getCurrentContainer()?.refreshCover(isNeedLoadCover, isCurPosition)
    }

    private fun showContinueTips() {
        itemView.findViewById<View?>(R.id.cl_slide_continue_tips)?.visibility = View.VISIBLE
    }

    private fun hideContinueTips() {
        itemView.findViewById<View?>(R.id.cl_slide_continue_tips)?.visibility = View.GONE
    }

    /**
     * Called from onPageDeselected to drop the cover, the background and the mask images.
     */
    private fun clearImages() {
        releaseVideo()
        itemView.background = null
        bottomMaskView?.setImageDrawable(null)
        topMaskView?.setImageDrawable(null)
    }

    private fun observeVolumeChange() {
        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java).observe(lifecycleOwner, volumeObserver)
    }

    /**
     * The stub is inflated on the first call that needs the bar; later calls find the inflated bar
     * by id. The bar is bound to the videoContainer field, so attachVideo must run first.
     */
    fun updateSeekBar() {
        if (needProgressBar) {
            val seekBarStub = itemView.findViewById<ViewStub?>(R.id.player_ui_seekbar_stub)
            val seekBar = if (seekBarStub != null) {
                seekBarStub.inflate().findViewById<PlayerSeekBar?>(R.id.player_ui_seekbar)
            } else {
                itemView.findViewById<PlayerSeekBar?>(R.id.player_ui_seekbar)
            }
            seekBar?.visibility = View.VISIBLE
            updateBottomMargins(true)
            seekBar?.also {
                videoContainer?.bindSeekBar(it)
            }
        } else {
            itemView.findViewById<View?>(R.id.player_ui_seekbar)?.apply { this.visibility = View.GONE }
            updateBottomMargins(false)
        }
    }

    override fun onDetached() {
        longPressPanelAgent.dismissPanel()
        commentAgent.dismissPanel()
    }

    /**
     * Unregisters the volume observer, detaches and releases the tagged container, then closes the
     * panels and agents.
     */
    override fun onRecycle() {
        LiveEventBus.get("event_volume_change", VolumeChangeEvent::class.java).removeObserver(volumeObserver)
        getCurrentContainer()?.let { container ->
            container.getPlayer()?.also { it.getPlayerView()?.also { view -> contentLayout?.removeView(view) } }
            container.release()
        }
        commentAgent.release()
        moreFuncPanelAgent.onPause()
        saveAgent.hide()
        operationAgent.closeOperation(info)
        longPressPanelAgent.unbind()
    }

    fun pauseContainer() {
        getCurrentContainer()?.pauseCover()
    }

    /**
     * Autoplay is true whenever it is enabled globally; otherwise it follows the item. Example:
     * with autoplay off and an item that should autoplay, the player prepares when the top
     * activity is not this card's context and has its state cleared otherwise. A non-zero seekTime
     * then forces the start button without the cover.
     */
    override fun onEnter(position: Int, seekTime: Long) {
        hasLeft = false
        setPlayStartTime(Calendar.getInstance().timeInMillis)
        VideoAutoPlaySnackbarUtil.showTipIfNeeded(itemView.context, 1, 2, dataManager.getScene())
        val autoPlay = if (!VideoAutoPlayUtil.isAutoPlayEnabled()) {
            boundData?.shouldAutoplay() ?: false
        } else {
            true
        }
        PictorialLog.logInfo(TAG, "[onEnter] imageId: ${boundData?.imageId}, autoPlay: $autoPlay  markIconUrl ${boundData?.group?.markIconUrl} seekTime = $seekTime")
        // needResume survives only for position 0.
        if (position != 0) {
            needResume = false
        }
        videoContainer?.apply {
            onDetach()
            getPlayer()?.also { player ->
                with(player) {
                    resumeAfterPause(isAutoPlay = VideoCompatConfig.accepted)
                    requestAudioFocus(true)
                }
            }
            this.onResume()
            refreshControls()
            if (autoPlay) {
                val activity = PictorialActivityManager.getInstance().topActivity
                if (activity != null && activity != itemView.context) {
                    getPlayer()?.prepare()
                } else {
                    getPlayer()?.clearState()
                }
            } else {
                getPlayer()?.updateUiState(start = true, cover = true, loading = false)
            }
            getPlayer()?.seekTo(seekTime)
            if (seekTime != 0L) {
                getPlayer()?.updateUiState(start = true, cover = false, loading = false)
            }
        }
    }

    /**
     * Same as refreshDataBindings.
     */
    fun refreshState() {
        refreshDataBindings()
    }

    /** The card's own data coming from outside the stream bind: it becomes the bound data and the agents refresh. */
    override fun bindData(data: BasePictorialData) {
        boundData = data
        refreshDataBindings()
    }

    override val contentView: View?
        get() = pageContentView ?: contentLayout

    /**
     * Compares the page's current position with the bind position from the last bindData.
     */
    override val isCurrentPage: Boolean
        get() = dataManager.getCurrentPosition() == bindPosition

    override val isAutoPlay: Boolean
        get() = VideoAutoPlayUtil.isAutoPlayEnabled() || boundData?.shouldAutoplay() == true

    /**
     * Reports paused when there is no container or no player.
     */
    override val isPaused: Boolean
        get() = videoContainer?.getPlayer()?.isPaused() ?: true

    /**
     * Builds a new wrapper on every call, or returns null when nothing is bound.
     */
    override fun getDataCache(): PictorialDataInfo? = boundData?.let { PictorialDataInfo(it, false) }

    override fun getSourceInfo(): SlideCommonData = sourceInfo

    /** The stream card draws its masks through maskHelper (updateMasks); a single mask view only follows its visibility. */
    override fun showMask(ivMask: View, data: BasePictorialData) {
        ivMask.visibility = View.VISIBLE
    }

    override fun createMaskDrawable(data: BasePictorialData): GradientDrawable? = null

    override fun updateMask(ivMask: View, data: BasePictorialData?) {
        ivMask.visibility = if (data == null) View.GONE else View.VISIBLE
    }

    override fun onPageChanged() {
        refreshDataBindings()
    }

    /**
     * Returns null without opening anything when the title links have no web view item. The stat
     * is sent immediately only when reportOnComplete is false.
     */
    override fun onLinkBtnClick(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        clickTypeForStat: String,
        pictorialInfo: BasePictorialData,
        isScrollUp: Boolean,
        reportOnComplete: Boolean,
        clickArea: String?,
    ): LinkItem? {
        val linkItem = LinkItemUtils.findWebViewItem(pictorialInfo.titleLinkItems?.toMutableList()) ?: return null
        JumpLinkApiUtil.openLink(activity, linkItem)
        if (!reportOnComplete) {
            statOnLinkBtnClick(activity, pictorialInfo, clickType, clickTypeForStat, clickSceneSeq, false, linkItem)
        }
        return linkItem
    }

    override fun statOnLinkBtnClick(
        context: Activity,
        info: BasePictorialData,
        clickType: String,
        clickTypeForStat: String,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean,
        linkItem: LinkItem,
    ) {
        // Only the play start time, data, scene sequence and stat click type reach the reporter.
        PririNexReporter.reportClick(getPlayStartTime(), info, clickSceneSeq, clickTypeForStat)
    }

    override fun refreshLayout() {
        itemView.requestLayout()
    }

    override fun bindContentView(contentView: View?) {
        pageContentView = contentView
    }

    /** The stream card has no gesture detector (gestureDetector is null): taps are not taken here. */
    override fun onDoubleTap(e: MotionEvent?): Boolean = false

    override fun onSingleTapUp(e: MotionEvent?): Boolean = false

    /**
     * Acts on the videoContainer field, not on the tagged container.
     */
    override fun stopPlayback() {
        videoContainer?.getPlayer()?.stop()
    }

    companion object {

        private const val TAG = "VideoStreamViewHolder"

        /**
         * Does nothing beyond recording the event when no data is bound. Both branches call the
         * like, comment and media agents in the same order, with the event and the bound data.
         */
        private fun onPictorialStatusChanged(holder: VideoStreamViewHolder, event: PictorialStatusEvent) {
            // A repeated delivery of the same event is dropped.
            if (event !== holder.lastPictorialEvent) {
                holder.lastPictorialEvent = event
                holder.lastPictorialStatus = event.type
                holder.boundData?.also { data ->
                    if (data.imageId == event.imageId || data.media?.mediaId == event.mediaId) {
                        PictorialLog.logInfo("BaseViewHolder", "[onPictorialStatusChanged] data = ${data.toSimpleString()}, event:$event")
                        holder.likeAttiAgent.onPictorialStatusChanged(event, data)
                        holder.commentAgent.onCommentStatusChanged(event, data)
                        holder.mediaAgent.onPictorialStatusChanged(event, data)
                    } else {
                        holder.likeAttiAgent.onPictorialStatusChanged(event, data)
                        holder.commentAgent.onCommentStatusChanged(event, data)
                        holder.mediaAgent.onPictorialStatusChanged(event, data)
                    }
                }
            }
        }

        private fun postContinueAnimation(holder: VideoStreamViewHolder) {
            holder.animateContinueLayout(holder.itemView.findViewById<LinearLayout>(R.id.rl_continue))
        }

        /**
         * Uses measuredHeight because height was still 0 when animateContinueLayout ran.
         */
        private fun animateAfterMeasure(linearLayout: LinearLayout, holder: VideoStreamViewHolder) {
            val measuredHeight = linearLayout.measuredHeight
            holder.animateSlideUp(measuredHeight, holder.itemView.findViewById<View>(R.id.cl_stream_full_item))
            holder.animateTipOut(measuredHeight, holder.itemView.findViewById<View>(R.id.rl_continue))
        }

        /**
         * Unmutes when the volume goes up or exceeds 1; any other event mutes, for example volume
         * 1 going down. The mute button is then bound again, so its icon follows the new state.
         */
        private fun onVolumeChanged(holder: VideoStreamViewHolder, event: VolumeChangeEvent) {
            if (event.isVolumeUp || event.volume > 1) {
                PlayerMuteManager.setMuted(false)
            } else {
                PlayerMuteManager.setMuted(true)
            }
            holder.videoContainer?.also { container ->
                container.bindMuteButton(holder.volumeAnimView)
            }
        }
    }
}
