/*
 * Backs one video slide item with three jobs. On selection it records an image event, schedules a
 * delayed IO job that decodes and blurs a first-frame or thumbnail bitmap into a per-holder cache,
 * and prefetches immersive stream data. Scroll-up gestures drive a
 * ScrollUpToCreateStreamFragmentHelper, and its listener callbacks (onFragmentClosed,
 * onAnimationFinished) restore alpha and player state and post enter/exit events. createFragment
 * asks the detail service for a fragment and passes it the cached blurred bitmap and the live
 * player. The volatile released flag is set on page leave and cleared on selection, and lets the
 * background job drop its result part way through.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.bridge2.AppInfoHolder
import blur.BlurUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.event.ImmersiveVideoEnterEvent
import com.heytap.pictorial.feature.slide.ui.widget.InteractionPictorialContentView
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoContainer
import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ScrollUpAnimFrameLayout
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideFragmentHost
import com.heytap.pictorial.feature.slide.ui.videostream.ScrollUpToCreateStreamFragmentHelper
import com.heytap.pictorial.feature.slide.videostream.VideoDetailShowType
import com.heytap.pictorial.feature.slide.videostream.vm.ImmersiveVideoViewModel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.helper.PlayerRegistry
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.slide5.SlidePage
import java.io.File
import java.util.Collections

class VideoViewHolder(binding: SlideItemBinding, lifecycleOwner: LifecycleOwner, val commonSuits: SlidePage) : BaseViewHolder(binding, lifecycleOwner, commonSuits), SlideFragmentHost, ScrollUpToCreateStreamFragmentHelper.SlideListener {

    /**
     * Delayed thumbnail job; it is cancelled in onPageLeave and recycleBitmap, and replaced
     * whenever a selection misses the bitmap cache.
     */
    private var prefetchJob: Job? = null
    /**
     * Volatile because prepareThumbnail reads it on an IO thread while onPageLeave and
     * onPageSelected2 write it from the caller's thread.
     */
    @Volatile
    private var released = false
    /**
     * Lets updateVideoStreamPosition post the enter event (state 0) once per gesture run; leave,
     * selection, fragment close and animation end re-arm it.
     */
    private var immersiveEventSent = false

    private var videoStreamManager: ScrollUpToCreateStreamFragmentHelper? = null
    /**
     * Set by markKeepVideoStream; makes the next onViewRecycled in a FragmentActivity keep the
     * view model and helper, and that call then clears it.
     */
    private var keepVideoStream = false
    private var bottomContainer: View? = null

    /**
     * Comes from updateVideoStreamPosition, is shown during slide-up, is hidden in
     * onFragmentClosed and is dropped on recycle or destroy.
     */
    private var backgroundView: View? = null

    /**
     * Blurred bitmaps keyed by imageId, which can be null. The IO job writes it and createFragment
     * reads it. The remove in recycleBitmap and the check-and-put in prepareThumbnail also lock on
     * the map, so each runs as one step.
     */
    private var bitmapCache: MutableMap<String?, Bitmap> = Collections.synchronizedMap(mutableMapOf<String?, Bitmap>())

    private val logTag = "VideoViewHolder"

    /**
     * released is set before the cancel, so a job already past its delay stops at its next
     * released check instead of caching a bitmap for a page that has been left.
     */
    override fun onPageLeave() {
        super.onPageLeave()
        released = true
        prefetchJob?.cancel()
        prefetchJob = null
        immersiveEventSent = false
        recycleBitmap()
    }

    private fun recycleBitmap() {
        prefetchJob?.cancel()
        val imageId = data?.data?.imageId
        // The entry is removed under the lock and recycled only if one existed, so a later
        // createFragment for this id gets a null bitmap and never a recycled one.
        synchronized(bitmapCache) { bitmapCache.remove(imageId) }?.apply {
            PictorialLog.logInfo(logTag, "[recycleBitmap] imageId = $imageId")
            recycle()
        }
    }

    /**
     * Records event 1 and re-arms the holder. Only a cache miss for the current imageId starts a
     * new job, after cancelling the previous one.
     */
    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        data?.data?.let {
            SlidePictorialUtil.recordImageEvent(1, UniqueImageKey.createImageKey(it))
        }
        released = false
        immersiveEventSent = false
        val imageId = data?.data?.imageId
        if (!bitmapCache.containsKey(imageId)) {
            prefetchJob?.cancel()
            // The job runs in a standalone IO scope, so it stops only through the explicit cancel
            // calls and the released checks inside prepareThumbnail.
            prefetchJob = CoroutineScope(Dispatchers.IO).launch {
                delay(2000) // 延时2000ms加载缓存
                PictorialLog.logInfo(logTag, "bitmapHashMap not containKey, prepareThumbnail,imageId = $imageId")
                prepareThumbnail()
            }
        } else {
            PictorialLog.logInfo(logTag, "bitmapHashMap containKey,not need prepareThumbnail,imageId = $imageId")
        }
        // Runs on every selection, whether or not the bitmap was cached.
        startPrefetchImmersiveVideo()
    }

    private fun prepareThumbnail() {
        // Does nothing unless AppInfoHolder.isHeyTap() is true.
        if (!AppInfoHolder.isHeyTap()) {
            return
        }
        data?.data?.let {
            val videoFirstFrameInCache = VideoAutoPlayUtil.hasVideoFirstFrame(it as? VideoData)
            var videoFirstFrameResult: File? = null
            // For example, a first frame known to VideoAutoPlayUtil, an item that commonSuits does
            // not contain and no animation give needDownload true. The item's own path is then
            // skipped and the first-frame URL's disk cache path is tried.
            val needDownload = videoFirstFrameInCache && !commonSuits.containsKey(it.uniqueImageKey) && !commonSuits.isAnimating()
            var hasFirstFrame = false
            // Otherwise the item's own path is tried first; an empty path leaves hasFirstFrame
            // false.
            if (!needDownload) {
                val videoPath = it.path
                videoFirstFrameResult = if (!TextUtils.isEmpty(videoPath)) {
                    File(videoPath)
                } else {
                    null
                }

                videoFirstFrameResult?.let {
                    hasFirstFrame = videoFirstFrameResult!!.exists()
                }
            }

            // Fallback through getLocalVideoPath; a null or empty result leaves nothing to decode.
            if (!hasFirstFrame) {
                val videoFirstFrame = getLocalVideoPath(it, needDownload)
                if (!TextUtils.isEmpty(videoFirstFrame)) {
                    videoFirstFrameResult = File(videoFirstFrame)
                    hasFirstFrame = videoFirstFrameResult.exists()
                }
            }
            if (hasFirstFrame) {
                val options = BitmapFactory.Options()
                // released is checked between each expensive step (decode, blur, store), so a
                // leave during the work discards the result.
                if (released) {
                    return
                }
                // Decoding tries the item's path first, even when the file was found at the cache
                // path, and uses the resolved file only when that decode returns null.
                var bitmap = BitmapUtils.decodeBitmapFromPath(context, it.path, options)
                if (bitmap == null) {
                    bitmap = BitmapUtils.decodeBitmapFromPath(context, videoFirstFrameResult?.path, options)
                }

                bitmap?.let { bmp ->
                    if (released) {
                        return
                    }
                    // 模糊处理
                    val newBitmap = BlurUtils.blurWithRenderScript(
                        BaseApplication.instance.applicationContext, bmp,
                        10, 0.125f)

                    if (released) {
                        return
                    }
                    // Keyed by the captured item's imageId, so a holder rebound meanwhile does not
                    // get this blurred bitmap stored under the new id.
                    synchronized(bitmapCache) {
                        // The second check inside the lock means a bitmap stored after onPageLeave
                        // set released cannot stay; either this returns, or recycleBitmap's locked
                        // remove runs after the put.
                        if (released) {
                            return
                        }
                        // A null blur result returns without storing anything.
                        bitmapCache[it.imageId] = newBitmap ?: return
                    }
                }
            }
        }
    }

    /**
     * 获取首帧或缩略图的本地缓存路径
     */
    private fun getLocalVideoPath(item: BasePictorialData?, needCacheFirst: Boolean): String? {
        // Picks the first-frame URL when needCacheFirst is true, otherwise the non-empty
        // downloadUrl, and maps it to FileUtils3's disk cache path.
        if (item == null) {
            return null
        }

        val videoUrl: String? = if (needCacheFirst) {
            (item as? VideoData)?.videoExtraInfo?.videoFirstFrameUrl
        } else if (!TextUtils.isEmpty(item.downloadUrl)) {
            item.downloadUrl ?: if (!TextUtils.isEmpty(item.thumbUrl)) {
                item.thumbUrl
            } else {
                null
            }
        } else {
            null
        }

        // For example, needCacheFirst false with an empty downloadUrl yields null, so
        // prepareThumbnail keeps hasFirstFrame false.
        if (videoUrl != null) {
            return FileUtils3.getImageDiskCachePath(videoUrl)
        }
        return null
    }

    /**
     * Called for each scroll-up step. It creates the stream helper on first use with this holder
     * as listener, forwards the gesture values with the current item and view model key, posts the
     * enter event once and rounds the item container.
     */
    fun updateVideoStreamPosition(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        rootView: View? = null,
        ivBackground: View? = null
    ) {
        // With no rootView passed, the page root from dataManager is used.
        val rootViewLocal = rootView ?: dataManager.getRootPageView()
        this.backgroundView = ivBackground
        backgroundView?.visibility = View.VISIBLE
        if (videoStreamManager == null) {
            videoStreamManager = ScrollUpToCreateStreamFragmentHelper()
            videoStreamManager?.setListener(this)
        }

        videoStreamManager?.startSlideUp(
            context,
            rootViewLocal,
            isMoving,
            diffY,
            upY,
            isFlingUp,
            data?.data,
            getViewModelKey(),
            dataManager.hashValue,
            dataManager.isAnimating()
        )
        if (!immersiveEventSent) {
            immersiveEventSent = true
            LiveEventBus.get(
                "EVENT_IMMERSIVE_VIDEO",
                ImmersiveVideoEnterEvent::class.java
            ).post(ImmersiveVideoEnterEvent("immersive_video_event", 0))
        }
        val radius = context.resources.getDimension(R.dimen.video_stream_middle_item_radius)
        // The ScrollUpAnimFrameLayout is assigned to a CustomCardLayout, so it is a subtype; the
        // first two radii are zero and the last two use the dimension.
        val rootLayout: CustomCardLayout? = itemView.findViewById<ScrollUpAnimFrameLayout>(R.id.item_container)
        rootLayout?.setCornerRadii(0f, 0f, radius, radius)
    }

    /**
     * Resumes the paused player and resets events. When data must be cleared, it releases the view
     * model and prefetches again so a fresh one is registered under the same key. Full alpha comes
     * back and the background is hidden.
     */
    override fun onFragmentClosed(isNeedClearData: Boolean) {
        immersiveEventSent = false
        PictorialLog.logInfo(logTag, "[onVideoStreamFragmentRemoved] resume")
        getVideoStreamWidget()?.getPlayer()?.resumeAfterPause(VideoCompatConfig.accepted)

        dataManager.eventManager.reset()
        if (isNeedClearData) {
            ImmersiveVideoViewModel.remove(getViewModelKey())?.release()
            startPrefetchImmersiveVideo()
        }
        onAlphaChanged(1.0f, 1.0f)
        backgroundView?.visibility = View.INVISIBLE
    }

    /**
     * Exit path. It refreshes events, resets progress and sets autoplay only when the network is
     * connected, posts state 1 and restores full alpha.
     */
    override fun onAnimationFinished() {
        immersiveEventSent = false
        dataManager.eventManager.refresh()
        val netState = NetWorkController.getInstanceUsing().isNetworkConnected
        if (netState) {
            getVideoStreamWidget()?.apply {
                resetProgress()
                getPlayer()?.setAutoPlay(VideoCompatConfig.accepted)
            }
        }
        LiveEventBus.get(
            "EVENT_IMMERSIVE_VIDEO",
            ImmersiveVideoEnterEvent::class.java
        ).post(ImmersiveVideoEnterEvent("immersive_video_event", 1))
        onAlphaChanged(1.0f, 1.0f)
    }

    override fun onCleanup() {
        // 停封面
        getVideoStreamWidget()?.stopCover()
    }

    override fun refreshVideoState() {
        getVideoStreamWidget()?.refreshState()
    }

    /**
     * The view model and helper are released only when no "video_stream_fragment" is attached and
     * the stream was not marked to keep. Outside a FragmentActivity nothing here runs, and
     * keepVideoStream stays set.
     */
    override fun onViewRecycled(item: BasePictorialData?) {
        super.onViewRecycled(item)
        // 回收
        if (context is FragmentActivity) {
            val fragment = (context as FragmentActivity).supportFragmentManager.findFragmentByTag("video_stream_fragment")
            if (fragment == null && !keepVideoStream) {
                ImmersiveVideoViewModel.remove(getViewModelKey())?.release()
                videoStreamManager?.reset()
                videoStreamManager = null
            }
            keepVideoStream = false
        }
        backgroundView = null
    }

    fun refreshCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {
        getVideoStreamWidget()?.loadCover(isNeedLoadCover, isCurPosition)
    }

    /**
     * Reuses a registered view model and calls resumeRelease on it. Otherwise it binds and
     * registers a new one, but only when item data exists; without data it returns null and
     * registers nothing.
     */
    private fun getOrCreateViewModel(): ImmersiveVideoViewModel? {
        var immersiveVideoViewModel: ImmersiveVideoViewModel? = null
        val viewModelKey = getViewModelKey()
        ImmersiveVideoViewModel.get(viewModelKey)?.let {
            immersiveVideoViewModel = it
            immersiveVideoViewModel!!.resumeRelease()
        } ?: let {
            ImmersiveVideoViewModel().let {
                data?.data?.let { basePictorialData ->
                    it.bind(dataManager.context, basePictorialData)
                    ImmersiveVideoViewModel.register(viewModelKey, it)
                    immersiveVideoViewModel = it
                }
            }
        }
        PictorialLog.logInfo(logTag, "[createImmersiveVideoViewModel] key: $viewModelKey, immersiveVideoViewModel: $immersiveVideoViewModel")
        return immersiveVideoViewModel
    }

    /**
     * Combines the holder's hashCode with the current imageId; a null imageId appears as the text
     * "null".
     */
    private fun getViewModelKey(): String {
        return "${hashCode()}_${data?.data?.imageId}"
    }

    @SuppressLint("CheckResult")
    override fun createFragment(
        activity: Activity,
        info: BasePictorialData,
        type: String,
        referer: String,
        isScrollUp: Boolean,
        isOpenOtherPage: Boolean,
        clickArea: String?
    ): Fragment? {
        PictorialLog.logDebug(logTag, "openDetailPage: $referer")
        var result: Fragment? = null
        // Pauses the slide's playback callback after building the fragment.
        GridConfig.fallbackColumnCount = 7
        getPlayerHolder()?.setClickLink(getClickLink(type, info))
        var playerKey: String? = null
        // isPlaying is 1 when the interaction view plays. Otherwise the wallpaper player is put
        // into PlayerRegistry under its key, which is also passed as playerKey, and the value is
        // 2.
        val isPlaying: Int = if ((getInteractionView()?.isPlaying) == true) {
            1
        } else {
            getPlayerHolder()?.getPlayer()?.let {
                playerKey = it.getPlayerKey()
                PictorialLog.logInfo(logTag, "[openDetailPageForVideo] playerKey: $playerKey")
                PlayerRegistry.putPlayer(it.getPlayerKey(), it)
            }
            2
        }
        val details = ReadyGate.awaitInstance()
            .build("/detail/service")
            .navigation() as IDetailService
        result = details.createDetailFragment(
            activity,
            info,
            commonSuits.getSuitsByGroupId(info.groupId),
            type,
            referer,
            dataManager.hashValue,
            playerKey,
            pageName(),
            isPlaying,
            isScrollUp = isScrollUp,
            isOpenOtherPage = isOpenOtherPage,
            bitmap = bitmapCache[info.imageId],
            clickAreaJsonStr = buildClickAreaJson(clickArea)
        )
        dataManager.playbackCallback?.pause()
        return result
    }

    private fun buildClickAreaJson(clickArea: String?): String {
        // org.json's put with a null value removes the key, so a null clickArea gives "{}".
        return JSONObject().apply {
            put("pictorial_detail_click_area", clickArea)
        }.toString()
    }

    private fun getInteractionView(): InteractionPictorialContentView? {
        return viewHolder.root.findViewById(R.id.video_interaction_view)
    }

    private fun getPlayerHolder(): PlayerProvider? {
        // The player provider lives as a tag on the wallpaper view; any other tag type yields
        // null.
        val providerView: View? = viewHolder.root.findViewById(R.id.slide_wallpaper)
        return providerView?.getTag(R.id.tag_first) as? PlayerProvider
    }

    fun seekTo(progress: Long) {
        PictorialLog.logDebug(logTag, "[seekTo] us: $progress")
        getPlayerHolder()?.getPlayer()?.seekTo(progress)
    }

    /**
     * 更新界面状态
     */
    fun updatePlayState() {
        // The first flag is false only when VideoCompatConfig.accepted is true and the holder is
        // released; for example, accepted true and released false give true.
        getPlayerHolder()?.getPlayer()?.updateUiState(
            !VideoCompatConfig.accepted || !released,
            true,
            false
        )
    }

    /**
     * 播放器开始播放
     */
    fun startPlayer() {
        // start() is called only when the player is finishing (or null, a no-op); a player in any
        // other state gets clearState(). Event 2 is then recorded.
        if (getPlayerHolder()?.getPlayer() == null || getPlayerHolder()!!.getPlayer()!!.isFinishing()) {
            getPlayerHolder()?.getPlayer()?.start()
        } else {
            getPlayerHolder()?.getPlayer()?.clearState()
        }
        data?.data?.let {
            SlidePictorialUtil.recordImageEvent(2, UniqueImageKey.createImageKey(it))
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayer() {
        // Event 3 is recorded even when there is no player.
        getPlayerHolder()?.getPlayer()?.stop()
        data?.data?.let {
            SlidePictorialUtil.recordImageEvent(3, UniqueImageKey.createImageKey(it))
        }
    }

    override fun isSlideEnabled(): Boolean {
        // A missing interaction view disables sliding.
        return getInteractionView()?.isPlaying ?: false
    }

    // 未在播放时继续播放，否则暂停
    override fun togglePlayPause() {
        // When isFinishedState() returns false the player shows its cover; when it returns true,
        // pause() is called, which does nothing on a null player.
        val holder = getPlayerHolder() ?: return
        if (holder.getPlayer()?.isFinishedState() == false) {
            holder.getPlayer()?.showCover()
        } else {
            holder.getPlayer()?.pause()
        }
    }

    /**
     * Unlike onViewRecycled, this releases the view model and helper unconditionally.
     */
    override fun onViewDestroy(viewHolder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewDestroy(viewHolder)
        recycleBitmap()
        ImmersiveVideoViewModel.remove(getViewModelKey())?.release()
        videoStreamManager?.reset()
        videoStreamManager = null
        backgroundView = null
    }

    override fun onViewDetachedFromWindow() {
        // Drops the bitmap without setting released, so a pending job can still cache a new one.
        recycleBitmap()
        super.onViewDetachedFromWindow()
    }

    fun markKeepVideoStream() {
        // Ignored after the page has been left.
        if (!released) {
            keepVideoStream = true
        }
    }

    /**
     * 显示/隐藏封面
     */
    fun setCoverVisible(cover: Boolean) {
        getPlayerHolder()?.getPlayer()?.setCoverVisible(cover)
    }

    override fun onAlphaChanged(bottomAlpha: Float, videoAlpha: Float) {
        // Looks up the bottom container once and keeps it for later calls.
        if (bottomContainer == null) {
            bottomContainer = viewHolder.findView(R.id.bottom_container)
        }
        bottomContainer?.alpha = bottomAlpha
        itemView.alpha = videoAlpha
    }

    fun getVideoStreamWidget(): SlideVideoContainer? {
        // The stream widget is read from a tag on contentView; any other type yields null.
        return contentView?.getTag(R.id.tag_first) as? SlideVideoContainer
    }

    private fun startPrefetchImmersiveVideo() {
        data?.data?.let {
            val integer = it.group?.detailPageShowType
            PictorialLog.logInfo(logTag, "[startPrefetchImmersiveVideo] imageId: ${it.imageId}, detailPageShowType: $integer")
            // Prefetch only applies to IMMERSIVE_FLOW groups whose "slide" click link is a web
            // view, and it loads only when the view model holds no data yet.
            if (integer != null && integer == VideoDetailShowType.IMMERSIVE_FLOW.type) {
                var linkItem = PictorialLinkHelper.getClickLinkItem(it, "slide")
                if (linkItem.type == LinkType.WEB_VIEW) {
                    getOrCreateViewModel()?.let {
                        if (!it.hasData()) {
                            it.loadStream()
                        } else {
                            PictorialLog.logInfo(logTag, "[startPrefetchImmersiveVideo] exist immersive video data")
                        }
                    }
                } else {
                    PictorialLog.logInfo(logTag, "[startPrefetchImmersiveVideo] imageId: ${it.imageId}, linkType: ${linkItem.type}")
                }
            }
            return
        }
        PictorialLog.logInfo(logTag, "[startPrefetchImmersiveVideo] data is null")
    }

    override fun onReset() {
        commonSuits.onRefresh()
    }

    private fun getClickLink(type: String, item: BasePictorialData): String? {
        // Maps the clicked area to its link items and fallback URL; any unknown type uses the
        // detail links and webUrl.
        return when (type) {
            "title" -> LinkItemUtils.getUrlOrDefault(item.titleLinkItems, LinkType.WEB_VIEW, item.titleWebUrl)
            "text" -> LinkItemUtils.getUrlOrDefault(item.contentLinkItems, LinkType.WEB_VIEW, item.contentWebUrl)
            "pic" -> LinkItemUtils.getUrlOrDefault(item.imageAreaLinkItems, LinkType.WEB_VIEW, item.imageAreaWebUrl)
            else -> LinkItemUtils.getUrlOrDefault(item.detailLinkItems, LinkType.WEB_VIEW, item.webUrl)
        }
    }
}
