/*
 * Opens the long-press "dislike"/share panel for a video-stream slide item and feeds it preview
 * bitmaps and dislike reasons. bindPicData subscribes to the bus's VideoLongClickEvent for video
 * items. onLongPressEvent filters events down to this holder, then openPanelForReferer and
 * openLongPressPanel build ShareReqParams and a fresh DisLikeController, and showPanel picks a
 * reason source. Reasons come from the dialog path, the cache in shareState, or postDislikeReason,
 * where a 500 ms fallback on mainHandler races a network request and hasDislikeResult records
 * which one won. unbind and release drop the bus subscription; onPause and cancelPendingCallbacks
 * clear queued fallbacks.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ConsumeFlag
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.vm.DisLikeViewModel
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.ui_v10.videostream.VideoStreamActivity
import com.heytap.pictorial.feature.slide.utils.TouchRegionUtil
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.FoldDeviceCheck
import app.event.VideoLongClickEvent
import app.slide5.SlidePage
import java.lang.ref.WeakReference

/**
 * 视频流长按“不喜欢”面板 VHAgent。
 *
 *  - [picData]：当前绑定的数据实体
 *  - [shareState]：分享/面板状态数据源
 *  - [hasDislikeResult]：屏蔽理由列表是否已展示
 *  - [isObservingLongPress]：长按事件是否已注册监听
 *  - [mainHandler]：主线程 Handler，用于延迟展示屏蔽列表
 */
class VideoStreamLongPressPanelVHAgent(
    private val host: SlideViewHost
) {

    /**
     * 打开面板前的回调
     */
    var onHideCallback: (() -> Unit)? = null

    /** 页面数据获取  */
    private val viewHolderProvider: SlidePage = host.dataManager

    /** 生命周期所有者  */
    private val lifecycleOwner: LifecycleOwner = host.lifecycleOwner

    /** 用于面板中会话的传递  */
    private val shareState: SlideCommonData = host.getSourceInfo()

    /** 屏蔽理由列表是否已展示  */
    private var hasDislikeResult = false

    /** 是否已注册长按事件订阅  */
    private var isObservingLongPress = false

    /** 主线程 Handler，用于延迟展示屏蔽列表  */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 当前绑定的数据实体  */
    private var picData: BasePictorialData? = host.info
    /**
     * Rebuilt on every openLongPressPanel after the previous one is destroyed; release sets it to
     * null, so later calls through it do nothing.
     */
    private var dislikeController: DisLikeController? = null

    /**
     * 长按事件观察者
     */
    private val longPressObserver = Observer { event: VideoLongClickEvent ->
        onLongPressEvent(event)
    }

    fun dismissPanel() {
        // Clearing the cache makes the next showPanel take the fetch path instead of reusing stale
        // reasons.
        shareState.dislikeInfos = mutableListOf()
        dislikeController?.dismissDisLikeDialog()
    }

    /**
     * Returns null for video data; otherwise it uses the slide_wallpaper drawable, then
     * large_image_view. Any exception is logged, and whatever bitmap was found before it is
     * returned.
     */
    fun captureWallpaperBitmap(): Bitmap? {
        if (picData?.isVideo == true) return null
        var bitmap: Bitmap? = null
        runCatching {
            val viewHolder = viewHolderProvider.getRecyclerViewHolder()
            if (viewHolder != null) {
                PictorialLog.logDebug("VideoStreamLongPressPanelVHAgent", "save_image,type=" + picData?.isVideo.toString())
                val iv = viewHolder.itemView.findViewById<ImageView>(R.id.slide_wallpaper)
                // Only a BitmapDrawable yields a bitmap; any other drawable type leaves the
                // fallback below to run.
                if (iv != null && iv.drawable is BitmapDrawable) {
                    //原始壁纸
                    bitmap = (iv.drawable as BitmapDrawable).bitmap
                }
                if (bitmap == null) {
                    // Looked up as a plain View so that a non-ImageView with this id is skipped by
                    // the type check rather than failing a cast.
                    val imageView = viewHolder.itemView.findViewById<View>(R.id.large_image_view)
                    if (imageView is ImageView) {
                        val temp = imageView.drawable
                        if (temp is BitmapDrawable) {
                            bitmap = temp.bitmap
                        }
                    }
                }
            }
        }.onFailure {
            PictorialLog.logVerbose("VideoStreamLongPressPanelVHAgent", "" + "save_image,error=" + it.message)
        }
        return bitmap
    }

    /**
     * If ivMediaAvatar is absent, reading its drawable throws inside runCatching, so the result is
     * null.
     */
    fun captureMediaBitmap(): Bitmap? {
        // 从界面获取当前媒体头像的 Bitmap
        var bitmap: Bitmap? = null
        runCatching {
            val viewHolder = viewHolderProvider.getRecyclerViewHolder()
            if (viewHolder != null) {
                val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.ivMediaAvatar)
                val temp = imageView.drawable
                if (temp is BitmapDrawable) {
                    bitmap = temp.bitmap
                }
            }
        }.onFailure {
            PictorialLog.logVerbose("VideoStreamLongPressPanelVHAgent", "" + "save_media_image,error=" + it.message)
        }
        PictorialLog.logInfo("VideoStreamLongPressPanelVHAgent", "[getSaveShowMediaBitmap] bitmap: $bitmap")
        // The bitmap, null included, is also pushed to the page's image callback.
        val imageCallback = viewHolderProvider.getImageCallback()
        imageCallback?.setMediaIconBitmap(bitmap)
        return bitmap
    }

    fun refreshDislikePreview() {
        // The avatar is captured first, so the image callback is updated even when no controller
        // exists yet.
        val mediaBitmap = captureMediaBitmap()
        val wallpaperBitmap = captureWallpaperBitmap()
        dislikeController?.setCurrentImageView(wallpaperBitmap, mediaBitmap)
    }

    fun bindPicData(picData: BasePictorialData) {
        this.picData = picData
        // Only video items subscribe, and the flag keeps one registration per agent. Rebinding to
        // non-video data does not unsubscribe.
        if (picData.isVideo && !isObservingLongPress) {
            isObservingLongPress = true
            LiveEventBus.get(DEFAULT_LONG_PRESS_FLAG, VideoLongClickEvent::class.java)
                .observe(lifecycleOwner, longPressObserver)
        }
    }

    /** 打开面板  */
    fun openLongPressPanel() {
        if (!canShowLongPress()) {
            return
        }
        // Runs before the activity checks, so it fires even when the panel ends up not opening.
        onHideCallback?.invoke()
        val topActivity = PictorialActivityManager.getInstance().topActivity ?: return
        // A top activity that is not a VideoStreamActivity passes the lock test, because the safe
        // cast yields null, which is not true.
        if (!topActivity.isDestroyed && !topActivity.isFinishing &&
            (topActivity as? VideoStreamActivity)?.middleStateLocked != true
        ) {
            (topActivity as? VideoStreamActivity)?.longPressPanelShowing = true
            // Scoped to the activity, so it is shared across holders; a non-Fragment activity gets
            // null and no network reasons.
            val viewModel: DisLikeViewModel? =
                if (topActivity is FragmentActivity) {
                    ViewModelProvider(topActivity).get(
                        DisLikeViewModel::class.java
                    )
                } else null
            val shareReqParams = ShareReqParams()
            shareReqParams.basePictorialData = picData
            // picId and contentId are both set to imageId.
            shareReqParams.picId = picData?.imageId
            shareReqParams.picPath = picData?.path
            shareReqParams.contentId = picData?.imageId
            shareReqParams.suits = viewHolderProvider
            shareReqParams.picType = PictorialDataUtils.getCardType(picData)
            shareReqParams.cas = shareState.cas
            shareReqParams.isSlide = true
            shareReqParams.isVideoStream = true
            shareReqParams.isFrom = SHOW_FROM_LONG_PRESS
            val shareCallback = LongPressPanelListener(topActivity, this)
            // The old controller is destroyed before it is replaced, so two dialogs never hold the
            // same activity.
            dislikeController?.onDestroy()
            dislikeController = DisLikeController(WeakReference(topActivity), shareReqParams, shareCallback)
            dislikeController?.setParams(
                WeakReference(topActivity),
                shareReqParams,
                shareCallback,
                host.statPageId
            )
            refreshDislikePreview()
            dislikeController?.setTouchDownTime(shareState.touchDownTime)
            // isSlide is always true on this path.
            showPanel(viewModel, shareReqParams, true)
        } else {
            PictorialLog.logVerbose(
                "VideoStreamLongPressPanelVHAgent",
                "longPressUnLike, activity has destroyed or is finishing."
            )
        }
    }

    fun handleTouchEvent(event: MotionEvent?) {
        if (TouchRegionUtil.isValidTouchPosition(
                context = BaseApplication.getInstance(),
                e = event
            )
        ) {
            // Default entries never open the panel, and neither does a null picData.
            if (picData != null && picData?.isDefault == false) {
                openLongPressPanel()
            }
        }
    }

    fun releaseBitmaps() {
        dislikeController?.recycleBitmap()
    }

    fun unbind() {
        // Besides the flag clearing, cancelPendingCallbacks destroys the controller without
        // setting it to null.
        dismissPanel()
        cancelPendingCallbacks()
        if (isObservingLongPress) {
            isObservingLongPress = false
            // Removal works only because the same longPressObserver instance was registered in
            // bindPicData.
            LiveEventBus.get(DEFAULT_LONG_PRESS_FLAG, VideoLongClickEvent::class.java)
                .removeObserver(longPressObserver)
        }
    }

    fun onPause() {
        // Drops a queued 500 ms fallback so it cannot show a list after pausing.
        cancelPendingCallbacks()
    }

    fun release() {
        dislikeController?.onDestroy()
        dislikeController = null
        if (isObservingLongPress) {
            isObservingLongPress = false
            LiveEventBus.get(DEFAULT_LONG_PRESS_FLAG, VideoLongClickEvent::class.java)
                .removeObserver(longPressObserver)
        }
    }

    fun postDislikeReason(
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams?,
        isSlide: Boolean
    ) {
        val list = ArrayList<DisLikeInfo>()
        // Position is captured now, so a later cas change does not move the list.
        val position = shareState.cas
        // The fallback reads list when it runs, so it shows whatever the request has added by
        // then. If the reply lands at 300 ms, the fallback is cancelled and the reply shown. If it
        // lands at 700 ms, the fallback already showed an empty list and the reply is only
        // appended.
        mainHandler.postDelayed({ showDislikeDelayed(list, position, isSlide) }, 500)
        if (shareReqParams != null && NetWorkController.getInstanceUsing().isNetworkConnected) {
            shareViewModel?.unInterestRepo
                ?.requestDisLikeReasons(shareReqParams) { disLikeInfos ->
                    list.addAll(disLikeInfos)
                    // hasDislikeResult is set only by showDislikeDelayed and never reset here, so
                    // after one fallback later replies are not shown.
                    if (!hasDislikeResult) {
                        // Removes every queued message on this handler, not just the fallback;
                        // only this agent posts to it here.
                        mainHandler.removeCallbacksAndMessages(null)
                        dislikeController?.showDislikeList(disLikeInfos, position, isSlide)
                    }
                }
        } else if (!hasDislikeResult) {
            // Offline, or without params, the empty list is shown at once instead of waiting 500
            // ms.
            mainHandler.removeCallbacksAndMessages(null)
            dislikeController?.showDislikeList(null, position, isSlide)
        }
    }

    fun cancelPendingCallbacks() {
        mainHandler.removeCallbacksAndMessages(null)
        dislikeController?.onDestroy()
    }

    /**
     * 长按面板回调
     */
    class LongPressPanelListener(
        private val activity: Activity,
        private val agent: VideoStreamLongPressPanelVHAgent,
    ) : FunctionEntryService.ShareCallback {

        override fun onMessage(fragmentTag: String) {
            if (activity is FragmentActivity) {
                // 移除 fragmentTag 对应的 Fragment
                val firstDataFragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                // The transaction is committed even with nothing removed; allowing state loss lets
                // it run after the activity saved its state.
                val firstDataFragmentTrans = activity.supportFragmentManager.beginTransaction()
                if (firstDataFragment != null) {
                    PictorialLog.logInfo("VideoStreamLongPressPanelVHAgent", "[removeFirstFragment]")
                    firstDataFragmentTrans.remove(firstDataFragment)
                }
                firstDataFragmentTrans.commitAllowingStateLoss()
            }
        }

        override fun onHide() {
            PictorialLog.logInfo("VideoStreamLongPressPanelVHAgent", "LongPressPanelVHAgent：hideActivity")
            if (activity is VideoStreamActivity) {
                // Only the activity type is checked; setSwipeScrollEnabled ignores its flags.
                agent.setSwipeScrollEnabled(activity, true, true)
                activity.longPressPanelShowing = false
            }
        }

        /**
         * Returning false leaves every operation to the caller.
         */
        override fun handleOperation(
            type: Int,
            picId: String?,
            picPath: String?,
            activity: Activity?
        ) = false

        override fun showView() {}
    }

    /**
     * 延迟触发展示屏蔽列表
     * @param list     屏蔽理由
     * @param position 位置
     * @param isSlide  是否来自 Slide
     */
    private fun showDislikeDelayed(
        list: List<DisLikeInfo>, position: Int, isSlide: Boolean
    ) {
        // Marks the fallback as done, so later network replies in postDislikeReason no longer show
        // a list.
        hasDislikeResult = true
        // An empty list is passed as null, matching the offline path.
        if (list.isEmpty()) {
            dislikeController?.showDislikeList(null, position, isSlide)
        } else {
            dislikeController?.showDislikeList(list, position, isSlide)
        }
    }

    /**
     * 关闭 SwipeBackLayout 的详情纵向滚动动画
     */
    private fun setSwipeScrollEnabled(
        topActivity: Activity, enable: Boolean, pullBottomEnabled: Boolean
    ) {
        // The parameters are not read: when a SwipeBackLayout exists, its detail scroll-Y
        // animation is always turned off.
        val swipeBackLayout = viewHolderProvider.getSwipeBackLayout() ?: return
        swipeBackLayout.setDetailScrollYAniEnable(false)
    }

    /**
     * 调用 Share 面板
     */
    fun showPanel(
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams?,
        isSlide: Boolean
    ) {
        val position = shareState.cas
        // While the host is not paused, the dialog opens straight away with no reason list; the
        // cache and fetch below run only when paused.
        if (!host.isPaused) {
            PictorialLog.logDebug("VideoStreamLongPressPanelVHAgent", "showLongPressPanel not supportLike")
            dislikeController?.showDislikeDialog(null, true, position, isSlide)
            return
        }
        PictorialLog.logInfo("VideoStreamLongPressPanelVHAgent", "dislike data：" + shareState.dislikeInfos)
        if (shareState.dislikeInfos.isEmpty()) {
            postDislikeReason(shareViewModel, shareReqParams, isSlide)
        } else {
            dislikeController?.showDislikeList(shareState.dislikeInfos, position, isSlide)
        }
    }

    fun openPanelForReferer(mReferer: String?) {
        // A null referer matches only when statPageId is also null.
        if (host.statPageId == mReferer) {
            openLongPressPanel()
        }
    }

    fun canShowLongPress(): Boolean {
        // Fold restrictions and an already-consumed long press each block the panel.
        if (FoldDeviceCheck.isRestricted()) return false
        if (ConsumeFlag.isConsumed()) {
            PictorialLog.logInfo(
                "VideoStreamLongPressPanelVHAgent",
                "[longPressUnLike],has view target consume long press"
            )
            return false
        }
        return true
    }

    private fun onLongPressEvent(event: VideoLongClickEvent) {
        // 对于长按触发
        PictorialLog.logInfo(
            "VideoStreamLongPressPanelVHAgent",
            ("id: " + picData?.imageId + ", curImageId: " + viewHolderProvider.getImageId() + ", " +
                "title: " + picData?.displayTitle + ", hashcode: " + (picData?.hashCode() ?: 0) + " from " + event.refer)
        )

        // Only the holder whose data matches the page's current image, and which is the current
        // recycler view holder, reacts; every other subscribed agent ignores the broadcast.
        if (picData?.imageId == viewHolderProvider.getImageId() &&
            viewHolderProvider.getRecyclerViewHolder() == host
        ) {
            // Browser-image events must also match this data's hash, with 0 used when picData is
            // null; other events pass straight to the referer check.
            if ((event.hashCode == (picData?.hashCode() ?: 0) && event.isBrowserImage) || !event.isBrowserImage) {
                openPanelForReferer(event.sourceTags)
            }
        }
    }

    companion object {
        /**
         * Shared bus key: every agent subscribes to this one channel, so the filters in
         * onLongPressEvent pick the recipient.
         */
        private const val DEFAULT_LONG_PRESS_FLAG = "key_stream_video_long_press_flag"
        /**
         * Put in isFrom so the panel knows it was opened by a long press.
         */
        private const val SHOW_FROM_LONG_PRESS = "is_from_long_press"
    }
}
