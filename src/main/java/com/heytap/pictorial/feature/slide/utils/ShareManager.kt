/*
 * Drives the more-function panel for one card. showMoreFuncDialog gets a fresh ShareService from
 * the router and sets it up from the card in a fixed order: wallpaper state, share content, stats,
 * then music-card overrides. It then installs a FunAreaClickListener whose branches save the
 * media, open a feedback popup, jump to a page after verification, or toggle the wallpaper. The
 * feedback popup, its five-second Timer and the LiveEventBus observer share feedbackDialog,
 * feedbackTimer and feedbackPullPending. Whichever of user cancel, real result or timeout comes
 * first clears all three. generateSharingImage separately turns a local file or a Glide download
 * into a path for ShareImageProxy, and release tears the listeners, dialogs and timer down.
 */
package com.heytap.pictorial.feature.slide.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ShareImageProxy
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.core.utils.ShareUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.ImageProperty
import com.heytap.pictorial.feature.slide.ui.saveconfig.ImageSaveManager
import com.heytap.pictorial.feature.slide.ui.saveconfig.SaveConfigDialogFragment
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.ContentTypeUtils
import com.heytap.pictorial.utils.FileNameUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.MediaStoreUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialFileUtils
import com.heytap.pictorial.utils.SpUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.browser.tools.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.bridge2.UnlockCallback
import app.ralraren.VersionController
import app.config3.MainHandler
import app.event.SaveCloseEvent
import pageview.PictorialPageView
import schedulers.MainThreadSchedulers
import support.isContextAlive
import ui.dialog2.DialogBuilder
import funarea.FunAreaClickListener
import app.slide5.SlidePage as CommonSuits
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import com.bumptech.glide.request.transition.Transition

/**
 * Holds the activity only through a WeakReference, so each use goes through currentActivity() or
 * activity.get() and copes with null. The deprecation suppression covers the display-metrics and
 * lifecycle-annotation calls below.
 */
@Suppress("DEPRECATION")
class ShareManager(
    val activity: WeakReference<Activity>,
    private var suits: CommonSuits
) {
    companion object {
        private val TAG = "ShareManager"

        @JvmField
        val KEY_SHOW_EXTEND = "show_extend"
    }

    /**
     * The getter is renamed on the JVM because the explicit getRecentService() below would
     * otherwise clash with the property's generated getter. The service is looked up once, on
     * first access, and is null when the route yields something that is not an IRecentRepoService.
     */
    @get:JvmName("recentServiceValue")
    private val recentService: IRecentRepoService? by lazy {
        ReadyGate.awaitInstance().build("/history/recent_repo")
            .navigation() as? IRecentRepoService
    }
    /**
     * Created lazily by generateSharingImage and read by ShareSuccessCallback only when the share
     * runs, so after release() a pending download finishes without generating a share image.
     */
    private var sharingHelper: ShareImageProxy? = null
    private var loadingIcon: AnimatedVectorDrawable? = null
    /**
     * Replaced on every showMoreFuncDialog call; the listener and visibility setters act on the
     * latest instance.
     */
    private var shareService: ShareService? = null
    private var secondShareService: ShareService? = null

    var feedbackDialog: AlertDialog? = null
    /**
     * True while the feedback popup is showing. Branches 2 and 10 skip opening another popup while
     * it is set, and user cancel, a real result, the timeout and release all reset it.
     */
    var feedbackPullPending: Boolean = false
    /**
     * Backs the five-second popup timeout; at most one is kept, and an earlier one is cancelled
     * before a new one is stored.
     */
    private var feedbackTimer: Timer? = null
    /**
     * A single observer instance, so removeObserver in showMoreFuncDialog and release matches the
     * one registered earlier and repeated opens do not stack observers.
     */
    private val feedbackRealTimeObserver =
        Observer<FeedBackRealTimePullResultMessage> { dismissFeedbackRealTimeDialog(it) }

    private var saveConfigDialog: SaveConfigDialogFragment? = null
    /**
     * Set from shareFrom on each panel open; it feeds the stat data and InheritStateUtils when
     * saving.
     */
    var shareType: Int = 1
    var currentData: BasePictorialData? = null
    var funAreaListener: FunAreaClickListener? = null

    private fun currentActivity(): Activity? = activity.get()
    private fun getRecentService(): IRecentRepoService? = recentService

    private fun markShareViewShowing() {
        (currentActivity() as? BaseActivity)?.setShareViewIsShowing(true)
    }

    /**
     * Reduces the panel to feedback for music cards: save, wallpaper, share grid and report are
     * hidden and feedback is shown, while unlike is shown only when the share source is 0. It runs
     * after the normal share setup, so these settings are the last applied.
     */
    private fun configureFeedbackOnly(statShareFrom: Int) {
        shareService?.apply {
            setSaveVisible(false)
            setShowOperateWallpaper(false)
            setShareGridVisible(false)
            if (statShareFrom == 0) {
                setUnlikeVisible(true)
            }
            setReportVisible(false)
            setFeedbackVisible(true)
        }
    }

    /**
     * Only ever raises downloadStatus to 2 when the media already exists on the device; it never
     * lowers it, and a null bean leaves everything unchanged.
     */
    @SuppressLint("CheckResult")
    private fun updateDownloadStatus(
        holder: CardBinding?,
        bean: BasePictorialData?
    ) {
        if (bean == null) {
            return
        }
        // Video and dynamic cards are checked as a file named from group id, image id and the
        // VideoData file URL. Still images are checked by the MD5 of groupId concatenated with
        // imageId, plus .webp, as an image in the media store.
        val isShowDownload =
            if (MediaTypeUtils.isVideo(bean) || bean.isDynamicRes) {
                val path = FileNameUtils.buildFileNameInternal(
                    bean.groupId,
                    bean.imageId,
                    (bean as VideoData).fileUrl,
                    ImageProperty.ImageNodeType.VIDEO.name,
                    false
                )
                // An empty built name counts as not present, which also keeps the non-null
                // assertion from running on null.
                if (TextUtils.isEmpty(path)) false else MediaStoreUtils.isFileExists(path!!)
            } else {
                val path = FileNameUtils.md5Hex(bean.groupId + bean.imageId) + ".webp"
                MediaStoreUtils.isImageExists(path)
            }
        if (isShowDownload && bean.downloadStatus != 2) {
            bean.downloadStatus = 2
        }
    }

    /**
     * Resolves the wallpaper service on each call. The wallpaper action is offered only when the
     * card has an imageId, isShowWallpaper() is true and the first-decoupling version flag is on;
     * otherwise it is hidden.
     */
    private fun setWallpaperState(shareService: ShareService?) {
        val service = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        if (currentData?.imageId != null && currentData?.isShowWallpaper() != null &&
            currentData!!.isShowWallpaper() && VersionController.getInstance()
                .isFirstDecouplingVersion
        ) {
            shareService?.setShowOperateWallpaper(true)
            // Example: a brand ad whose image is not stored yet gives isExist false, so the add
            // state is on and the action is disabled. The same ad once stored, or any non-ad card,
            // gets an enabled action.
            val isExist = service.isImageExist(currentData?.imageId!!)
            shareService?.setAddWallpaperState(!isExist)
            // Ads may only enable the wallpaper action once the image already exists
            shareService?.setWallpaperEnable(isExist ||
                !(currentData?.isBrandAd == true || currentData?.isContentLinkAd == true))
        } else {
            shareService?.setShowOperateWallpaper(false)
        }
        PictorialLog.logDebug(
            TAG, "setShowWallpaperState isShowOperateWallpaper: "
                    + shareService?.isShowOperateWallpaper + " isAddWallpaperState: " + shareService?.isAddWallpaperState
        )
    }


    /**
     * Later setters override earlier ones, so the order here is deliberate: fetch and clean the
     * service, set wallpaper state, set share content, attach stats, apply music-card overrides,
     * then set the listener and show the panel.
     */
    fun showMoreFuncDialog(
        holder: CardBinding,
        data: BasePictorialData,
        clickTime: Long,
        shareFrom: Int,
        referer: String = "mag_pic_page",
        isVideoStream: Boolean = false
    ) {
        currentData = data
        shareType = shareFrom
        // Refreshes downloadStatus before the listener is built, since the listener's return value
        // reads it.
        updateDownloadStatus(holder, data)

        shareService =
            ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
        // Clears state left from the previous card before anything is set on the new service.
        shareService?.cleanEnv()
        setWallpaperState(shareService)
        // The share picture path must be on the data before ShareUtils receives it.
        data.shareImgPath = Common.getInstance().getSharePicPath(data.imageId)
        shareService?.let {
            // Source 0 uses the plain share setup; every other source also passes the referer,
            // which defaults to mag_pic_page.
            if (shareFrom == 0) {
                ShareUtils.shareNormal(
                    it, data,
                    ImageSaveManager.canShowSaveTemplate(data)
                )
            } else {
                ShareUtils.shareWithReferer(
                    it,
                    data,
                    ImageSaveManager.canShowSaveTemplate(data),
                    referer
                )
            }
        }

        // Captured so the listener lambda can call this manager's private methods.
        val manager = this
        val cardType = ContentTypeUtils.getCardType(data)
        val label = FileUtils2.joinPaths(data.group?.category)
        shareService?.apply {
            setIsFrom("is_from_click_more")
            setStatData(
                data.imageId,
                data.group?.source,
                label,
                FileUtils2.joinPaths(data.label),
                shareType,
                cardType,
                data
            )
            setClickTime(clickTime)
            setVideoStream(isVideoStream)
        }
        if (data.isMusicCard()) {
            configureFeedbackOnly(shareType)
        }
        // Real-time pull results are observed only for cards flagged for them and only when the
        // activity is a LifecycleOwner, so the observer is tied to that owner's lifecycle.
        // Removing it first keeps a single registration across repeated opens.
        if (data.isFeedBackNormalDataResponseRealTimePull) {
            (activity.get() as? LifecycleOwner)?.let { owner ->
                LiveEventBus.get(
                    "EVENT_FEED_BACK_REAL_TIME_PULL",
                    FeedBackRealTimePullResultMessage::class.java
                ).apply { removeObserver(feedbackRealTimeObserver) }
                    .observe(owner, feedbackRealTimeObserver)
            }
        }
        // The activity parameter here shadows the activity field and is what branches 1, 4 and 5
        // use. The listener returns true unless downloadStatus is 2 when the click has been
        // handled.
        funAreaListener = FunAreaClickListener { type, tag, blockId, activity ->
            val recentRepository = getRecentService()
            // True when the recent-history service reports the current activity as its own; the
            // feedback popup is suppressed there.
            val inTabActivity =
                (recentRepository != null && recentRepository.isRecentActivity(currentActivity()))
            // Keyed on the click type value; -1 clears the share-view flag that was set when the
            // panel opened.
            when (type) {
                -1 -> {
                    (currentActivity() as? BaseActivity)?.setShareViewIsShowing(false)
                    PictorialLog.logDebug(TAG, "TYPE_CLICK_DISMISS")
                }

                // Saving uses the activity passed with the click, not the weak reference.
                1 -> manager.saveImage(holder, data, activity)

                2, 10 -> {
                    // The popup is skipped while feedbackPullPending is set. The flag stays set
                    // while the popup is showing and is cleared when it closes.
                    if (!feedbackPullPending) {
                        // Example: a type 10 click on a non-subscription card, outside the
                        // recent-history activity, on Wi-Fi, with real-time pull flagged, opens
                        // the popup. The same click as type 2, on mobile data or in a subscription
                        // group, does not.
                        val isSubscriptionGroup =
                            data.group?.groupType == GroupType.SUBSCRIPTION
                        val showFeedbackPop = !isSubscriptionGroup
                                && type == 10
                                && !inTabActivity
                                && NetWorkController.getInstanceUsing().isWifiNetwork
                                && data.isFeedBackNormalDataResponseRealTimePull
                        if (showFeedbackPop) {
                            currentActivity()?.let { context ->
                                val dialogView =
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.feedback_realtime_pull_dialog, null)
                                // A cancellable dialog built from the feedback layout, with a
                                // transparent window background so only the layout draws.
                                feedbackDialog = DialogBuilder(context)
                                    .apply {
                                        setView(dialogView)
                                        setCancelable(true)
                                        setDialogStyle(R.style.FeedbackRealtimePullDialog)
                                    }
                                    .create()
                                feedbackDialog?.window?.setBackgroundDrawable(
                                    ColorDrawable(Color.TRANSPARENT)
                                )
                                feedbackDialog?.window?.setGravity(Gravity.CENTER)
                                val wm = context.getSystemService(Context.WINDOW_SERVICE)
                                        as WindowManager
                                val dm = DisplayMetrics()
                                wm.defaultDisplay.getMetrics(dm)
                                // Half the screen width: on a 1080-pixel-wide display the dialog
                                // is 540 pixels wide and as tall as its content.
                                val dialogWidth = (dm.widthPixels * 0.5).toInt()
                                feedbackDialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                                feedbackDialog?.show()
                                // User cancellation clears the pending flag and stops the timeout
                                // so it cannot fire later.
                                feedbackDialog?.setOnCancelListener {
                                    feedbackPullPending = false
                                    feedbackTimer?.cancel()
                                    feedbackTimer = null
                                }
                                // An earlier timer is stopped before the new one replaces it.
                                feedbackTimer?.cancel()
                                val timer = Timer()
                                feedbackTimer = timer
                                // The dialog and timer captured here let the timeout tell whether
                                // the popup it guards is still the current one.
                                val shownDialog = feedbackDialog
                                var timeoutTimer: Timer? = timer
                                // The TimerTask runs on the Timer's own background thread, not the
                                // main thread; the dialog work is posted to the main thread.
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        // Hands the check and dismissal to MainHandler with zero
                                        // delay instead of running them on the Timer thread.
                                        MainHandler.postDelayedOrRun(Runnable {
                                        // If the dialog was already closed by a real result or by
                                        // the user, the timeout does nothing. The Timer is
                                        // cancelled by whatever closed it.
                                        if (feedbackDialog === shownDialog && feedbackDialog?.isShowing == true) {
                                            PictorialLog.logInfo(
                                                TAG,
                                                "[showMoreFuncDialog] feedback whole realtime pull task time out, pop closed!"
                                            )
                                            // Posts result 0 with the error string, so this
                                            // event's observers, including
                                            // dismissFeedbackRealTimeDialog, see the timeout like
                                            // any other result. The message falls back to an empty
                                            // string if the activity is gone.
                                            LiveEventBus.get(
                                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                                FeedBackRealTimePullResultMessage::class.java
                                            ).post(
                                                FeedBackRealTimePullResultMessage(
                                                    0,
                                                    data.uniqueGroupKey,
                                                    currentActivity()?.getString(R.string.dislike_pull_data_error) ?: ""
                                                )
                                            )
                                            // These lines leave flag, timer and dialog cleared
                                            // whether or not an observer has already done so.
                                            feedbackPullPending = false
                                            timeoutTimer?.cancel()
                                            timeoutTimer = null
                                            // Clears the field only if no newer popup has replaced
                                            // this timer.
                                            if (feedbackTimer === timer) {
                                                feedbackTimer = null
                                            }
                                            feedbackDialog?.dismiss()
                                            feedbackDialog = null
                                        }
                                        }, 0)
                                    }
                                }, 5000)
                            }
                        }
                    }
                    // Recomputed after every branch 2 or 10 click, so it is true only while a
                    // popup is actually on screen.
                    feedbackPullPending = feedbackDialog?.isShowing == true
                    (currentActivity() as? BaseActivity)?.setShareViewIsShowing(true)
                    PictorialLog.logDebug(TAG, "showUnInterestView")
                }

                // Branches 4 and 5 do not jump at once. They register an observer on the click's
                // activity and run handleVerifyThenJump when that activity is destroyed: case 1
                // with jump type 0 here, case 2 with jump type 1 below. Each click adds another
                // observer.
                4 -> {
                    PictorialLog.logDebug(TAG, "usercenter")
                    (activity as BaseActivity).lifecycle.addObserver(
                        object : LifecycleObserver {
                            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                            fun onDestory(owner: LifecycleOwner?) {
                                if (type == 4) {
                                    manager.handleVerifyThenJump(1, 0)
                                }
                            }
                        })
                }

                5 -> {
                    (activity as BaseActivity).lifecycle.addObserver(
                        object : LifecycleObserver {
                            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                            fun onDestory(owner: LifecycleOwner?) {
                                if (type == 5) {
                                    manager.handleVerifyThenJump(2, 1)
                                }
                            }
                        })
                }

                8 -> {
                    PictorialLog.logDebug(TAG, "share click : TYPE_CLICK_SET_WALLPAPER")
                    // Delegates the wallpaper toggle to the editor callback, if one is set, with 0
                    // as the second argument.
                    suits.callbackEditor?.addOrDeleteWallpaper(data, 0)
                }

                // Only PictorialPageView activities get the share-view flag set here.
                3 -> {
                    if (currentActivity() is PictorialPageView) {
                        markShareViewShowing()
                    }
                    PictorialLog.logDebug(TAG, "feedback")
                }
            }
            data.downloadStatus != 2
        }
        shareService?.setFunAreaClickListener(funAreaListener)
        // The panel is shown only from a BaseActivity; for any other activity the service is
        // configured but never shown.
        if (currentActivity() is BaseActivity) {
            (currentActivity() as? BaseActivity)?.setShareViewIsShowing(true)
            // Sources 0 and 4 also ask the service to load dislike data before showing.
            if (shareFrom == 0 || shareFrom == 4) {
                shareService?.setLoadDislikeData(true)
                shareService?.show(currentActivity())
            } else {
                shareService?.show(currentActivity())
            }
        }
    }




    /**
     * Any result, success or failure, closes the popup and clears flag and timer; when no popup is
     * showing the message is only logged.
     */
    private fun dismissFeedbackRealTimeDialog(result: FeedBackRealTimePullResultMessage) {
        PictorialLog.logInfo(
            TAG,
            "[dismissFeedbackRealTimeDialog] result: ${result.result}, message: ${result.message}"
        )
        if (feedbackDialog != null && feedbackDialog!!.isShowing) {
            feedbackPullPending = false
            feedbackTimer?.cancel()
            feedbackTimer = null
            feedbackDialog?.dismiss()
            feedbackDialog = null
        }
    }

    /**
     * Tears down in this order: popup state, bus observer, share helper and icon, the listeners
     * held by both services, then the save dialog. ImageSaveManager.clearDialogs runs only when
     * this manager still holds a save dialog.
     */
    fun release() {
        feedbackPullPending = false
        feedbackTimer?.cancel()
        feedbackTimer = null
        feedbackDialog?.dismiss()
        feedbackDialog = null
        LiveEventBus.get(
            "EVENT_FEED_BACK_REAL_TIME_PULL",
            FeedBackRealTimePullResultMessage::class.java
        ).removeObserver(feedbackRealTimeObserver)
        sharingHelper = null
        loadingIcon = null
        shareService?.setFunAreaClickListener(null)
        secondShareService?.setFunAreaClickListener(null)
        funAreaListener = null
        saveConfigDialog?.let {
            it.dismiss()
            ImageSaveManager.clearDialogs()
        }
    }


    /**
     * With no network it shows a snackbar and returns before the status refresh, and media already
     * saved only logs. Otherwise video and dynamic cards save through the image callback, and
     * still images open the save-config dialog with the preview and avatar bitmaps.
     */
    private fun saveImage(
        holder: CardBinding,
        data: BasePictorialData,
        act: Activity
    ) {
        // 未连接网络
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            act.getString(R.string.no_network_request)?.let {
                SnackBarUtils.showSnackBar(act, it)
            }
            return
        }
        if (PictorialFileUtils.isSaved(data.imageId, data.isVideo)) {
            PictorialLog.logInfo(TAG, "image is saving. imageId: ${data.imageId}")
        } else {
            // The inherit state, derived from shareType and the card, is passed on as the save
            // queue type.
            val recentImageGroup =
                InheritStateUtils.getInheritState(shareType, data)
            val bitmaps = getShowBitmaps(data.isEnterVideoStream, holder)
            val previewBitmap = bitmaps.first
            val mediaAvatarBitmap = bitmaps.second
            if (data.isVideo || data.isDynamicRes) {
                // Without a save template, video and dynamic cards are not saved on this path at
                // all.
                if (ImageSaveManager.canShowSaveTemplate(data)) {
                    suits.getImageCallback()?.setMediaIconBitmap(mediaAvatarBitmap)
                    // The media icon bitmap is set first so it is in place when saving starts. The
                    // save itself waits 150 ms on a single-thread scheduler, then runs on the main
                    // thread.
                    val saveTimer =
                        io.reactivex.Observable.timer(
                            150,
                            TimeUnit.MILLISECONDS,
                            PDispatcher.singleThreadScheduler()
                        )
                            .observeOn(MainThreadSchedulers.mainThread())
                    saveTimer.subscribe {
                        suits.getImageCallback()?.saveImage(
                            data, 1,
                            recentImageGroup
                        )
                    }
                }
            } else {
                showSaveConfigTemplate(
                    data, recentImageGroup,
                    1, act, previewBitmap, mediaAvatarBitmap
                )
            }
            PictorialLog.logInfo(TAG, "image is else. imageId: ${data.imageId}")

        }
        // Rechecks the device so downloadStatus becomes 2 as soon as the media exists.
        updateDownloadStatus(holder, data)

    }

    /**
     * Prefers the slide_wallpaper image and falls back to large_image_view. Only a BitmapDrawable
     * yields a bitmap, so any other drawable or a missing view gives null.
     */
    fun findPreviewBitmap(view: View?): Bitmap? {
        var bitmap: Bitmap? = null
        if (view != null) {
            val slideWallpaper =
                view.findViewById<View?>(R.id.slide_wallpaper) as? ImageView?
            if (slideWallpaper != null && slideWallpaper.drawable is BitmapDrawable) {
                bitmap = (slideWallpaper.drawable as BitmapDrawable).bitmap
            }
            if (bitmap == null) {
                val largeImageView =
                    view.findViewById<View?>(R.id.large_image_view) as? ImageView?
                if (largeImageView != null && largeImageView.drawable is BitmapDrawable) {
                    bitmap = (largeImageView.drawable as BitmapDrawable).bitmap
                }
            }
        }
        return bitmap
    }

    /**
     * Returns the preview and media avatar bitmaps, either possibly null. Inside a nested
     * SlideViewPager the preview comes from the view holder at the current page; otherwise the
     * container itself is searched.
     */
    private fun getShowBitmaps(isVideoStream: Boolean, holder: CardBinding): Pair<Bitmap?, Bitmap?> {
        var previewBitmap: Bitmap? = null
        var mediaAvatarBitmap: Bitmap? = null
        holder.itemContainer?.let { viewGroup ->
            val viewPager =
                viewGroup.findViewById<SlideViewPager?>(R.id.slide_view_pager_child)
            if (viewPager != null) {
                // findViewHolderForAdapterPosition returns null when that page is not laid out,
                // which findPreviewBitmap treats as no preview.
                val viewHolder =
                    viewPager.recyclerView.findViewHolderForAdapterPosition(viewPager.currentItem)
                previewBitmap = findPreviewBitmap(viewHolder?.itemView)
                PictorialLog.logInfo(TAG, "[getShowBitmap],group viewholder " + (previewBitmap == null))
            } else {
                previewBitmap = findPreviewBitmap(viewGroup)
                PictorialLog.logInfo(TAG, "[getShowBitmap],not group " + (previewBitmap == null))
            }
            viewGroup.findViewById<ImageView?>(R.id.ivMediaAvatar)?.let {
                if (it.drawable != null) {
                    if (it.drawable is BitmapDrawable) {
                        mediaAvatarBitmap = (it.drawable as BitmapDrawable).bitmap
                    }
                }
            }
        }
        // For video streams the avatar from the root view replaces any avatar found in the
        // container.
        if (isVideoStream) {
            (holder.root.findViewById<ImageView>(R.id.ivMediaAvatar)).let {
                    if (it.drawable is BitmapDrawable) {
                        mediaAvatarBitmap = (it.drawable as BitmapDrawable).bitmap
                    }
            }
        }
        return Pair(previewBitmap, mediaAvatarBitmap)
    }

    /**
     * When the case is already verified, it jumps at once without the extended view. Otherwise it
     * runs verification and jumps with the extended view only on success. Start and failure do
     * nothing, and a missing verify service means no jump.
     */
    private fun handleVerifyThenJump(caseType: Int, jumpType: Int) {
        PictorialLog.logInfo(
            TAG,
            "handleEnterUserOrMsgCenterVerify jumpType $jumpType isVerified: ${VerifyUtil.isVerified(caseType)}"
        )
        if (VerifyUtil.isVerified(caseType)) {
            MainHandler.postDelayedOrRun(
                Runnable { jumpToMyOrMsgCenter(jumpType, false) }, 0
            )
        } else {
            val verifyService =
                ReadyGate.awaitInstance()
                    .build("/mainapp/comment_verify").navigation() as?
                        ICommentVerifyUtilService
            verifyService?.verify(VerifyType().also {
                it.caseType = caseType
            },
                object : UnlockCallback {
                    override fun onStartedUnlock() {
                    }

                    override fun onSucceeded() {
                        MainHandler.postDelayedOrRun(
                            Runnable { jumpToMyOrMsgCenter(jumpType, true) }, 0
                        )
                    }

                    override fun onFailed(errorCode: Int) {
                    }


                })
        }
    }

    /**
     * Keeps the returned dialog so release can dismiss it. On dismissal the close type is
     * broadcast with this class's tag as its source, and the field is cleared.
     */
    private fun showSaveConfigTemplate(
        data: BasePictorialData, queueType: String,
        from: Int, act: Activity,
        largeBitmap: Bitmap?,
        mediaBitmap: Bitmap?
    ) {
        PictorialLog.logInfo(
            TAG,
            "[showSaveConfigTemplate]," + "large=" + (largeBitmap == null)
                    + ",media=" + (mediaBitmap == null)
        )
        saveConfigDialog = ImageSaveManager.showSaveConfigDialog(
            data,
            queueType,
            act,
            largeBitmap,
            mediaBitmap,
            from,
            object : SaveConfigDialogFragment.DismissCallback {
                override fun onDismiss(closeType: Int) {
                    LiveEventBus.get(
                        "EVENT_SAVE_IMAGE_DIALOG_CLOSE", SaveCloseEvent::class.java
                    ).post(
                        SaveCloseEvent(closeType,
                            TAG
                        )
                    )
                    saveConfigDialog = null
                }
            })
    }

    /**
     * Records that the more icon has been seen: the first call writes true, and later calls find
     * it and only log.
     */
    fun markFirstMoreIconShown(holder: CardBinding) {
        val notFirst = SpUtils.readValue(
            "UI_LocalRecords", "key_locale_moreicon_to_share", false
        )
        if (notFirst) {
            PictorialLog.logDebug(TAG, " share not isFirst")
            return
        }
        SpUtils.writeValue(
            "UI_LocalRecords", "key_locale_moreicon_to_share", true
        )
    }

    /**
     * The clone is taken up front so an information card can carry the downloaded bitmap's size
     * without changing the original data.
     */
    fun generateSharingImage(activity: Activity, data: BasePictorialData) {
        val shareSupport = ShareConfig.isShareSupport()
        val enableShareShow = data.enableShareShow
        val shareTemplateData = data.clone() as BasePictorialData
        // Returns with an error log when sharing is off globally or for this card, and returns
        // silently when the activity is no longer alive.
        if (!shareSupport || !enableShareShow) {
            PictorialLog.logError(
                TAG,
                "[generateSharingImage] not support share:" + ", supportShare: " + shareSupport
                        + ", enableShare: " + enableShareShow
            )
            return
        }
        if (!isContextAlive(activity)) {
            return
        }
        if (sharingHelper == null) {
            sharingHelper = ShareImageProxy()
        }
        val fnShare = ShareSuccessCallback(activity, this, data, shareTemplateData)
        val fnFailed = ShareFailedCallback(activity)
        val path = data.path
        // A local file is shared directly only for a still image that is not an information card
        // and for which hasWatermarkUrlScene0Or1 is false. Every other card is fetched again so
        // the bitmap is saved below.
        if (path != null && File(path).exists() && !MediaTypeUtils.isVideo(data) &&
            !MediaTypeUtils.isDynamicRes(data) &&
            !MediaTypeUtils.isInformationCard(data) &&
            !SlidePictorialUtil.hasWatermarkUrlScene0Or1(data)
        ) {
            PictorialLog.logDebug(
                TAG,
                "[generateSharingImage] file exists in default path"
            )
            fnShare(path)
        } else {
            PictorialLog.logDebug(
                TAG,
                "[generateSharingImage] file not exists in default path"
            )
            val downloadUrl = data.downloadUrl
            // Falls back to the thumbnail URL with scenes when the download URL is null or empty.
            val uri = if (!TextUtils.isEmpty(downloadUrl)) Uri.parse(downloadUrl) else Uri.parse(
                data.thumbUrlWithScenes
            )
            PictorialLog.logDebug(TAG, "downloadUrl$downloadUrl")
            Glide.with(activity)
                .asBitmap()
                .load(uri)
                .into(SaveBitmapCallback(
                    activity,
                    data,
                    shareTemplateData,
                    fnShare,
                    fnFailed))
        }
    }

    /**
     * Glide target that turns the loaded bitmap into a file path for fnShare; it keeps no
     * reference to the resource.
     */
    private class SaveBitmapCallback(
        private val activity: Activity,
        private val data: BasePictorialData,
        private val tmpData: BasePictorialData,
        private val fnShare: (String) -> Unit,
        private val fnFailed: (String?) -> Unit
    ) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap?>?
        ) {
            try {
                if (!activity.isFinishing) {
                    // A bitmap that reports no config is copied as ARGB_8888.
                    val config: Bitmap.Config = resource.config ?: Bitmap.Config.ARGB_8888
                    if (!resource.isRecycled) {
                        var savePath = Common.getInstance()
                            .getThumbnailPath(data.imageId)
                        // When this config check passes, the bitmap is copied as mutable,
                        // centre-cropped to the screen's short side by long side unless it is an
                        // information card, and written to the thumbnail path, whose returned
                        // value replaces the default. Otherwise the default thumbnail path is
                        // passed on unchanged.
                        if (UIServerConfig.isConfigEnabled2(
                                "disableShare", "0"
                            )
                        ) {
                            val bitmap = resource.copy(config, true)
                            val cropBitmap = if (!MediaTypeUtils.isInformationCard(data)) {
                                BitmapUtils.resizeBitmapByCenterCrop(
                                    bitmap,
                                    ScreenUtils.getScreenShortSide(activity),
                                    ScreenUtils.getScreenLongSide(activity)
                                )
                            } else {
                                bitmap
                            }
                            savePath = BitmapUtils.saveBitmapToFile(
                                activity, cropBitmap, savePath
                            )
                            // Information cards are not cropped, so the share copy records the
                            // original width and height.
                            if (MediaTypeUtils.isInformationCard(data)) {
                                tmpData.imageWidth = resource.width
                                tmpData.imageHeight = resource.height
                            }
                        }
                        PictorialLog.logDebug(TAG, "savePath$savePath")
                        // Only NORMAL image types go on to share; other types end here with no
                        // callback.
                        if (data.imageType === ImageType.NORMAL) {
                            fnShare(savePath)
                        }
                    }
                }
            } catch (exception: java.lang.Exception) {
                // An exception from copying, cropping or saving reaches fnFailed with its message.
                PictorialLog.logError(
                    TAG,
                    "[onFailureImpl] error = " + exception.message
                )
                fnFailed(exception.message)
            }
        }

        /**
         * A failed load calls fnFailed, so the share error is shown to the user.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            fnFailed(null)
        }

        /**
         * Nothing to clear, since the resource is never held.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Used as a (String?) -> Unit function; the snackbar is skipped when the activity is
     * finishing.
     */
    private class ShareFailedCallback(
        private val activity: Activity
    ) : (String?) -> Unit {
        override fun invoke(throwable: String?) {
            PictorialLog.logError(TAG, "share failed! msg = $throwable")
            if (!activity.isFinishing) {
                SnackBarUtils.showSnackBarRes(activity, R.string.share_error)
            }
        }
    }

    /**
     * Runs with the local or freshly saved path. Information cards share the cloned data, which
     * holds the measured size; other cards share the original.
     */
    private class ShareSuccessCallback(
        private val activity: Activity,
        private val manager: ShareManager,
        private val data: BasePictorialData,
        private val tmpData: BasePictorialData
    ) : (String) -> Unit {
        override fun invoke(path: String) {
            if (!activity.isFinishing) {
                manager.sharingHelper?.generateSharingImage(
                    activity,
                    path,
                    if (!MediaTypeUtils.isInformationCard(data)) data else tmpData
                )
            }
        }
    }

    /**
     * Jump type 0 opens the my_page_activity route and any other value the center_activity route.
     * Nothing happens once the weak activity reference is cleared.
     */
    private fun jumpToMyOrMsgCenter(jumpType: Int, isShowExtend: Boolean) {
        val act = activity.get() ?: return
        if (jumpType == 0) {
            ReadyGate.awaitInstance()
                .build("/mine/my_page_activity")
                .withBoolean(KEY_SHOW_EXTEND, isShowExtend)
                .navigation(act)
        } else {
            ReadyGate.awaitInstance()
                .build("/msg/center_activity")
                .withBoolean(KEY_SHOW_EXTEND, isShowExtend)
                .navigation(act)
        }
    }

    /** Shows the more-function dialog, under the name the panel agent calls. */
    fun showSharePanel(
        holder: CardBinding,
        data: BasePictorialData,
        clickTime: Long,
        shareFrom: Int,
        referer: String = "mag_pic_page",
        isVideoStream: Boolean = false
    ) = showMoreFuncDialog(holder, data, clickTime, shareFrom, referer, isVideoStream)
}
