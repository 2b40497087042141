/*
 * Binds one video card in the shop-window pager. It builds a muted, auto-playing
 * ShopWindowPlayerManager for the item's VideoData, puts its player view behind the card's other
 * children, and handles page callbacks by starting, stopping, pausing or showing the cover. The
 * manager is kept in two places. One is a tag on the card layout, which bindPlayer writes and
 * getCurrentContainer reads for rebinding, release and showCover. The other is the videoContainer
 * field, set through setVideoContainer and used by the page callbacks. The pageLeft flag carries
 * state between those callbacks. bindData must run first because it looks up the card layout.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.util.LongSparseArray
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper

class ShopWindowVideoViewHolder(
    itemView: View,
    private val videoPlayListener: ShopWindowOuterListenerImpl.VideoPlayListener?
) : ShopWindowViewHolder<ShopWindowItem>(itemView) {

    /**
     * Flags keyed by resource ids widened to Long. Only the video_item_listener entry is written:
     * setVideoContainer sets it to true and clearListenerTag sets it to null.
     */
    private val listenerTags = LongSparseArray<Any>()
    private var cardLayout: CustomCardLayout? = null
    private var currentVideoData: VideoData? = null

    private var videoContainer: ShopWindowPlayerManager? = null
    /**
     * Set when onPageEnter stops the player. It stops that from running twice and tells
     * resumeVideo that the page was left. onPageExit, onPageResume and a visible
     * onPageVisibilityChanged clear it.
     */
    private var pageLeft = false

    fun setVideoContainer(videoContainer: ShopWindowPlayerManager?) {
        // Mark the item listener as set unless it already is
        val tag = this.getListenerTag(R.id.video_item_listener.toLong())
        // Only an absent or false flag is overwritten. Any other stored value is left as it is.
        if (tag == null || tag is Boolean && !tag) {
            this.setListenerTag(R.id.video_item_listener.toLong(), true)
        }
        this.videoContainer = videoContainer
    }

    /**
     * Null info returns before anything changes. Otherwise the manager already tagged on the card
     * is checked first. If its player reports removing a cached image for the same imageId and the
     * manager is not released, that manager is kept. If not, its view is detached and it is
     * released before a new one is built.
     */
    fun bindPlayer(position: Int, info: BasePictorialData?) {
        if (info == null) {
            return
        }

        PictorialLog.logInfo(TAG, "bindPlayer currentVideoData imageId ${currentVideoData?.imageId} hashCode ${hashCode()}")

        val currentItem = cardLayout
        var videoContainerManager = getCurrentContainer()
        if (videoContainerManager != null) {
            this.clearListenerTag()
            val videoPlayer = videoContainerManager.player
            val bImageCached =
                if (videoPlayer == null) false else videoPlayer.removeCachedImage(info.imageId)
            // The reuse path builds no player and only sets again the listener flag that was just
            // cleared.
            if (bImageCached && !videoContainerManager.released) {
                this.setVideoContainer(videoContainerManager)
                return
            }
            val oldPlayerView = videoContainerManager.player?.getPlayerView()
            if (oldPlayerView != null && currentItem != null) {
                currentItem.removeView(oldPlayerView)
            }
            videoContainerManager.release()
        }

        // For non-video data, the card is left without a player view after the release above.
        if (info is VideoData) {
            videoContainerManager = createVideoContainer(info, position)
            currentItem?.setTag(R.id.tag_first, videoContainerManager)
            // Index 0 places the player view beneath the card's other children.
            videoContainerManager.player?.getPlayerView()?.let { playerView ->
                currentItem?.addView(playerView, 0)
            }
            this.setVideoContainer(videoContainerManager)
        }
    }

    /**
     * The config plays once, muted and auto-starting, with no progress bar or Wi-Fi tip, and uses
     * the first frame. maxLengthRequest is derived from the video's bitrate, its duration and the
     * global max request length. The cast to VideoData throws for other data, so callers must pass
     * VideoData, as bindPlayer does.
     */
    private fun createVideoContainer(info: BasePictorialData, position: Int): ShopWindowPlayerManager {
        val playConfig = PlayConfig()
        playConfig.loopMaxCount = 1
        playConfig.repeatPlay = false
        playConfig.alwaysMute = true
        playConfig.shouldNotStopByUser = true
        playConfig.isAutoPlay = true
        playConfig.isNeedShowWifiTip = false
        playConfig.loadingDelay = VideoAutoPlayUtil.getLoadingDelayTime()
        playConfig.crop = false
        playConfig.isBrowserImage = false
        if (info is VideoData) {
            playConfig.maxLengthRequest = VideoPreloadHelper.calculateSlidePreloadLength(
                info.getBitrate(),
                info.getDuration(),
                VideoAutoPlayUtil.getMaxLengthRequest()
            )
        }
        playConfig.useFirstFrame = true
        playConfig.isShowProgress = false

        val videoContainerManager = ShopWindowPlayerManager(itemView.context, playConfig)
        val videoData = info as VideoData
        videoContainerManager.bindVideoHolder(this, videoData, position)
        videoContainerManager.setupVideo(videoPlayListener, videoData, position, playConfig.loopMaxCount, 2)
        return videoContainerManager
    }

    private fun getListenerTag(key: Long) = listenerTags.get(key)

    private fun getCurrentContainer(): ShopWindowPlayerManager? {
        return cardLayout?.getTag(R.id.tag_first) as? ShopWindowPlayerManager
    }

    /**
     * 暂停视频
     *
     * @param container 当前轮播卡片容器
     */
    private fun pauseVideo(container: ShopWindowPlayerManager?) {
        val player = container?.player
        if (player != null) {
            // Audio focus is requested before any state check. The checks then run in order and
            // only the first match acts, so a prepared or auto-play player is stopped even if it
            // also reports another state.
            player.requestAudioFocus(true)
            if (player.isPrepared() || player.isAutoPlay()) {
                player.stop()
                player.hideLoading()
                PictorialLog.logInfo(TAG, "[pauseVideo] is preparing")
            } else if (player.isFinishedState()) {
                player.pause()
                player.hideLoading()
                PictorialLog.logInfo(TAG, "[pauseVideo] is playing")
            } else if (player.isPaused()) {
                PictorialLog.logInfo(TAG, "[pauseVideo] is paused")
            } else if (player.isInBackground()) {
                PictorialLog.logInfo(TAG, "[pauseVideo] is completed")
                player.updateUiState(false, true, false)
            } else {
                PictorialLog.logInfo(TAG, "[pauseVideo] is other")
                player.updateUiState(false, true, false)
            }
        }
    }

    /**
     * The player view is detached and the manager released, but the card's tag still holds it.
     * That is why bindPlayer checks released before reusing a tagged manager.
     */
    fun release() {
        PictorialLog.logInfo(TAG, "release")
        val videoContainer = getCurrentContainer()
        if (videoContainer != null) {
            val player = videoContainer.player
            if (player != null) {
                val playerView = player.getPlayerView()
                if (playerView != null && cardLayout != null) {
                    cardLayout?.removeView(playerView)
                }
            }
            videoContainer.release()
            videoContainer.pauseCover()
        }
    }

    /**
     * 恢复视频播放
     *
     * @param container 当前轮播卡片容器
     */
    private fun resumeVideo(container: ShopWindowPlayerManager?, forceAutoPlay: Boolean, isLeaved: Boolean) {
        // Checks run in order and the first match wins. When isLeaved is true, the do-nothing and
        // start branches for finished or prepared players are skipped, and in the last fallback it
        // is the only case that starts playback. The only caller passes forceAutoPlay as true, so
        // that caller never reaches the branch that shows the start button when auto-play is off.
        val player = container?.player
        if (player != null) {
            if (player.isFinishedState() && !isLeaved) {
                PictorialLog.logInfo(TAG, "[resumeVideo] do nothing")
            } else if ((player.isPrepared() || player.isAutoPlay()) && !isLeaved) {
                PictorialLog.logInfo(TAG, "[resumeVideo] start video")
                player.start()
            } else if (player.isPaused()) {
                // A paused player with sound on that is not attached only shows its cover.
                // Otherwise its state is cleared.
                if (player.isSoundOn() && !player.isAttached()) {
                    player.showCover()
                    PictorialLog.logInfo(TAG, "[resumeVideo] resume video")
                } else {
                    player.clearState()
                    PictorialLog.logInfo(TAG, "[resumeVideo] retry prepare1")
                }
            } else if (!VideoAutoPlayUtil.isAutoPlayEnabled() && !forceAutoPlay) {
                player.updateUiState(false, true, false)
                PictorialLog.logInfo(TAG, "[resumeVideo] show start button")
            } else if (player.isAttached()) {
                player.clearState()
                PictorialLog.logInfo(TAG, "[resumeVideo] retry prepare2")
            } else if (player.isBuffering()) {
                player.start()
            } else if (player.isInBackground()) {
                PictorialLog.logInfo(TAG, "[resumeVideo] show cover")
                player.updateUiState(false, true, false)
            } else {
                if (isLeaved) {
                    PictorialLog.logInfo(TAG, "[resumeVideo] isLeaved: $isLeaved")
                    player.start()
                }
            }
        }
    }

    private fun setListenerTag(key: Long, tag: Any?) {
        listenerTags.put(key, tag)
    }

    fun showCover() {
        val videoContainer = getCurrentContainer()
        videoContainer?.player?.updateUiState(false, true, false)
    }

    private fun clearListenerTag() {
        setListenerTag(R.id.video_item_listener.toLong(), null)
    }

    override fun bindData(
        data: ShopWindowItem,
        position: Int
    ) {
        // The card is looked up on every bind, and this must come before bindPlayer, which reads
        // the card's tag. Its corners are rounded to 20dp.
        cardLayout = itemView.findViewById(R.id.shop_video_item)
        val radius = DensityUtils2.dpToPx(itemView.context, 20f).toFloat()
        cardLayout?.setCornerRadii(radius, radius, radius, radius)
        // Throws ClassCastException unless the item is a ShopWindowVideoItem.
        currentVideoData = (data as ShopWindowVideoItem).videoData
        PictorialLog.logInfo(TAG, "onBindViewHolder currentVideoData imageId ${currentVideoData?.imageId} hashCode ${hashCode()}")
        bindPlayer(position, currentVideoData)
    }

    /**
     * Only the visible case acts. It resets the manager, resumes the player with
     * VideoCompatConfig.accepted, takes audio focus and then clears the player's state. A leave
     * does nothing here.
     */
    override fun onPageVisibilityChanged(isPageLeave: Boolean) {
        PictorialLog.logInfo(TAG, "onEnter imageId ${currentVideoData?.imageId} isPageLeave $isPageLeave hashCode ${hashCode()}")
        if (!isPageLeave) {
            pageLeft = false
            videoContainer?.reset()
            videoContainer?.player?.let { player ->
                player.resumeAfterPause(VideoCompatConfig.accepted)
                player.requestAudioFocus(true)
            }
            videoContainer?.player?.clearState()
        }
    }

    override fun onPageEnter() {
        PictorialLog.logInfo(TAG, "onLeave imageId ${currentVideoData?.imageId} hashCode ${hashCode()}")
        // The player is stopped once per leave: repeat calls return here until another callback
        // clears the flag. Auto-play is switched on before the stop, and the cover is shown
        // through the card-tagged manager.
        if (pageLeft) {
            return
        }
        pageLeft = true
        videoContainer?.player?.let { player ->
            player.setAutoPlay(true)
            player.stop()
        }
        showCover()
    }

    override fun onPageExit() {
        pageLeft = false
        pauseVideo(videoContainer)
    }

    override fun onPageResume() {
        // pageLeft is passed as isLeaved and then cleared, so the leave handling applies to one
        // resume only.
        resumeVideo(videoContainer, true, pageLeft)
        pageLeft = false
    }

    override fun onRecycle() {
        // Clearing this makes later callback logs show a null imageId until the next bindData.
        currentVideoData = null
        release()
    }

    companion object {
        private const val TAG = "ShopWindowVideoViewHolder"
    }
}
