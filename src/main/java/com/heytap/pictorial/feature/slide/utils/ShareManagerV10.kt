/*
 * Drives the more-functions share sheet of the slide pages. showMoreFuncDialog fetches a
 * ShareService through the router, sets its wallpaper, save, statistics and visibility options
 * from the item, then installs a listener. Clicks on that listener go through handleFunAreaClick,
 * which runs save, set-wallpaper, not-interested feedback, report or user/message-center flows.
 * The feedback dialog, the pulling flag and the timeout timer are shared with FeedbackTimeoutTask
 * and the LiveEventBus observer, and both of those clear them when a result or timeout arrives.
 * generateSharingImage is a separate path: it shares a local file, or loads the image with Glide
 * into ShareImageTarget. The activity is held weakly throughout.
 */
package com.heytap.pictorial.feature.slide.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.ShareImageProxy
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.core.utils.ShareUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.ImageProperty
import com.heytap.pictorial.feature.slide.ui.saveconfig.ImageSaveManager
import com.heytap.pictorial.feature.slide.ui.saveconfig.SaveConfigDialogFragment
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.FileNameUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.MediaStoreUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.PictorialFileUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ralraren.VersionController
import app.bridge2.UnlockCallback
import app.config3.MainHandler
import app.event.SaveCloseEvent
import app.slide3.SlidePage
import io.reactivex.Observable
import pageview.PictorialPageView
import schedulers.MainThreadSchedulers
import support.isContextAlive
import ui.dialog2.DialogBuilder
import funarea.FunAreaClickListener
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.TimeUnit

class ShareManagerV10(
        activity: WeakReference<Activity>,
        suits: SlidePage
) {
    companion object {
        internal const val TAG = "ShareManagerV10"

        /**
         * Extra key passed to the user and message center pages; it is true only when verification
         * succeeded in this flow, and false when the user was already verified.
         */
        @JvmField
        val SHOW_EXTEND = "show_extend"
    }

    /**
     * Public so FeedbackTimeoutTask can read the activity's string resources; every use must
     * tolerate a null get().
     */
    val activityRef: WeakReference<Activity> = activity

    private var shareImageProxy: ShareImageProxy? = null

    private var saveConfigDialog: SaveConfigDialogFragment? = null
    private var realShowBean: BasePictorialData? = null

    private var shareService: ShareService? = null
    private var funAreaClickListener: FunAreaClickListener? = null
    /**
     * Set only by the not-interested branch and read or cleared by FeedbackTimeoutTask and
     * dismissFeedbackRealTimeDialog.
     */
    var feedbackDialog: AlertDialog? = null
    /**
     * Stays true while the real-time feedback dialog is showing, which stops a second dialog from
     * opening. The dialog's cancel and dismiss listeners, the timeout task and result messages
     * reset it.
     */
    var pullingFeedbackNormalData = false
    /**
     * Guards the single LiveEventBus observer registration for the lifetime of this manager.
     */
    private var feedbackObserverAdded = false
    /**
     * Holds only the newest timeout timer; any older one is cancelled before a new one replaces
     * it.
     */
    private var feedbackTimeoutTimer: Timer? = null

    private var slidePage: SlidePage = suits
    /**
     * Overwritten on each showMoreFuncDialog call and read later by savePicture to compute the
     * inherit-state queue type.
     */
    private var menuType = 1

    /**
     * Resolved on first use; it stays null if the router returns something that is not an
     * IRecentRepoService.
     */
    private val recentService by lazy {
        ReadyGate.awaitInstance()
            .build("/history/recent_repo")
            .navigation() as? IRecentRepoService
    }

    /**
     * Reads realShowBean, so showMoreFuncDialog must assign it before calling this. The option
     * appears only for an item with an imageId that allows wallpaper, on the first decoupling
     * version. For brand or content-link ads, the option is enabled only when the image is already
     * a wallpaper. Example: a brand ad not yet added gives add-state true but enabled false.
     */
    private fun setShowWallpaperState(
        service: ShareService?
    ) {
        val wallpaperService: WallpaperService =
            ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation()
                    as WallpaperService
        if (realShowBean?.imageId != null && realShowBean?.isShowWallpaper() == true && VersionController.getInstance().isFirstDecouplingVersion()) {
            service?.setShowOperateWallpaper(true)
            // The non-null assertion relies on the imageId check in the condition above.
            val isExist: Boolean = wallpaperService.isImageExist(realShowBean?.imageId!!)
            service?.setAddWallpaperState(!isExist)
            var wallpaperEnable = true
            if (realShowBean?.isBrandAd == true ||
                    realShowBean?.isContentLinkAd == true ) {
                wallpaperEnable = isExist
            }
            service?.setWallpaperEnable(wallpaperEnable)
        } else {
            service?.setShowOperateWallpaper(false)
        }
        val state = service?.isShowOperateWallpaper
        val wallpaperState = service?.isAddWallpaperState
        PictorialLog.logDebug(
                TAG,
                "setShowWallpaperState isShowOperateWallpaper: $state isAddWallpaperState: $wallpaperState"
        )
    }

    /**
     * 检查是否已保存
     */
    @SuppressLint("CheckResult")
    private fun markDownloadedIfExists(
        holder: ViewHolderFinder,
        info: BasePictorialData?
    ) {
        if (info == null) {
            return
        }
        var isImageExist = false
        // This branch assumes video and dynamic items are VideoData; any other type throws
        // ClassCastException on the cast below.
        if (MediaTypeUtils.isVideo(info) || info.isDynamicRes) {
            val fileName = FileNameUtils.buildFileNameInternal(
                    info.groupId,
                    info.imageId,
                    (info as VideoData).fileUrl,
                    ImageProperty.ImageNodeType.VIDEO.name,
                    false
            )
            // Check if the video exists
            if (!TextUtils.isEmpty(fileName)) {
                isImageExist = MediaStoreUtils.getInstance().isFileExists(fileName)
            }
        } else {
            // Still images are looked up in the media store by the MD5 hex of groupId concatenated
            // with imageId, plus ".webp".
            val fileNameSharePic: String =
                    FileNameUtils.md5Hex(info.groupId + info.imageId) + ".webp"
            isImageExist = MediaStoreUtils.getInstance().isImageExists(fileNameSharePic)
        }
        // Only ever raises the status to 2 (downloaded); a missing file never lowers it.
        if (isImageExist && info.downloadStatus != 2) {
            info.downloadStatus = 2
        }
    }

    fun showMoreFuncDialog(
        holder: ViewHolderFinder,
        data: BasePictorialData,
        clickTime: Long,
        menuType: Int,
        referer: String = "mag_pic_page",
        isLongPress: Boolean = false,
        isVideoStream: Boolean = false
    ) {
        // Stored first because setShowWallpaperState below reads it.
        realShowBean = data
        this.menuType = menuType
        markDownloadedIfExists(holder, data)
        shareService =
            ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService

        // Clears state left from the previous opening, since the router may hand back the same
        // service.
        shareService?.cleanEnv()

        setShowWallpaperState(shareService)
        data.shareImgPath = Common.getInstance().getSharePicPath(data.imageId)
        shareService?.apply {
            // Menu type 0 uses the plain share page; every other type records the referer, which
            // defaults to "mag_pic_page".
            if (menuType == 0) {
                ShareUtils.setupSharePage(
                        this,
                        data,
                        ImageSaveManager.canShowSaveTemplate(data)
                )
            } else {
                ShareUtils.shareWithReferer(
                        this,
                        data,
                        ImageSaveManager.canShowSaveTemplate(data),
                        referer
                )
            }
        }
        // Categories and labels are joined into single strings for the statistics call below.
        val cardType: Int = PictorialDataUtils.getCardType(data)
        val categories: String? = FileUtils3.joinPaths(data.group?.category)
        val tags: String? = FileUtils3.joinPaths(data.label)
        shareService?.apply {
            this.setIsFrom("is_from_click_more")
            this.setStatData(
                    data.imageId,
                    data.group?.source,
                    categories,
                    tags,
                    menuType,
                    cardType,
                    data
            )
            this.isFromV10(true)
            // A long press and a tap on the more button are reported with different icon types.
            if (isLongPress) {
                this.setIconType("long_press")
            } else {
                this.setIconType("more")
            }
            this.setClickTime(clickTime)
            this.setVideoStream(isVideoStream)
            // Tells the service whether the slide page is currently active.
            this.setIsBackAndWallPaper(slidePage.isSlideActive())
        }

        // Music cards drop the save, wallpaper, share-grid and report items and keep feedback.
        if (data.isMusicCard()) {
            hideOperateItems(menuType)
        }

        if (data.isFeedBackNormalDataResponseRealTimePull) {
            (activityRef.get() as? LifecycleOwner)?.takeIf { !feedbackObserverAdded }?.apply {
                // Observed with the activity as LifecycleOwner, so the subscription ends with the
                // activity. Only one observer is added per manager, so repeated opens reuse it.
                feedbackObserverAdded = true
                LiveEventBus.get(
                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                FeedBackRealTimePullResultMessage::class.java
                        )
                        .observe(this
                        ) { feedBackResultMessage ->
                            dismissFeedbackRealTimeDialog(message = feedBackResultMessage)
                        }
            }
        }
        // A new listener is created on each opening, so clicks always act on the holder and data
        // of the latest call.
        funAreaClickListener = FunAreaClickListener { position, pictorialId, groupId, activity ->
            handleFunAreaClick(holder, data, position, pictorialId, groupId, activity)
        }

        shareService?.setFunAreaClickListener(funAreaClickListener)

        // The sheet is shown only when the activity is a BaseActivity. Menu types 0 and 4 also
        // request dislike data first.
        if (getActivity() is BaseActivity) {
            (getActivity() as? BaseActivity)?.setShareViewIsShowing(true)
            when (menuType) {
                0, 4 ->
                    shareService?.apply {
                        setLoadDislikeData(true)
                        show(this@ShareManagerV10.getActivity())
                    }
                else -> shareService?.show(getActivity())
            }
        }
    }

    /**
     * Position codes: -1 sheet dismissed, 8 set wallpaper, 1 save, 2 or 10 not interested, 3
     * report, 4 user center, 5 message center. The return value is true while the item is not yet
     * downloaded (status not 2).
     */
    private fun handleFunAreaClick(holder: ViewHolderFinder, data: BasePictorialData, position: Int, pictorialId: String?,
                                   groupId: String?, activity: Activity): Boolean {

        // Whether the current activity is the recent-history one; the real-time dialog is not
        // shown there.
        var inRecent = recentService?.isRecentActivity(activityRef.get()) ?: false

        //分享弹窗关闭回调
        if (position == -1) {
            if (getActivity() is BaseActivity) {
                (getActivity() as? BaseActivity)?.setShareViewIsShowing(false)
            }
            PictorialLog.logDebug(TAG, "TYPE_CLICK_DISMISS")
        }

        if (position == 8) {
            //直接设置壁纸
            PictorialLog.logDebug(TAG, "share click : TYPE_CLICK_SET_WALLPAPER")
            slidePage.callbackEditor?.addOrDeleteWallpaper(data, 0)
        }

        //保存图片
        if (position == 1) {
            savePicture(holder, data, activity)
            // Save returns at once and skips the branches below.
            return data.downloadStatus != 2
        }

        //不感兴趣
        if (position == 2 || position == 10) {
            // While a pull is in progress, further not-interested clicks do not open another
            // dialog.
            if (!pullingFeedbackNormalData) {
                //订阅不弹窗
                if ( data.group?.groupType != GroupType.SUBSCRIPTION &&
                     position == 10 &&
                        !inRecent &&
                        NetWorkController.getInstanceUsing().isWifiNetwork && data.isFeedBackNormalDataResponseRealTimePull) {
                    getActivity()?.apply host@{
                            val group = LayoutInflater.from(this).inflate(R.layout.feedback_realtime_pull_dialog, null)
                            val builder: DialogBuilder = DialogBuilder(this).apply {
                                setView(group)
                                setCancelable(true)
                                setDialogStyle(R.style.FeedbackRealtimePullDialog)
                            }
                            feedbackDialog = builder.create()
                            feedbackDialog?.apply {
                                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                window?.setGravity(Gravity.CENTER)
                                // Sizes the dialog to half the display width, e.g. 1080 px wide
                                // gives 540 px.
                                val wm = this@host.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val dm = DisplayMetrics()
                                wm.defaultDisplay.getMetrics(dm)
                                // set dialog width to half of screen width
                                val width = (dm.widthPixels * (1 / 2.0)).toInt()
                                window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                                show()
                                // Set after show(), so a touch outside does not cancel the dialog;
                                // closing the dialog resets the pulling flag.
                                setCanceledOnTouchOutside(false)
                                setOnCancelListener { _ ->
                                    pullingFeedbackNormalData = false
                                    feedbackTimeoutTimer?.cancel()
                                }
                                setOnDismissListener { _ ->
                                    pullingFeedbackNormalData = false
                                }
                            }
                            // Cancels any timer from an earlier dialog so only the newest timeout
                            // can fire.
                            feedbackTimeoutTimer?.cancel()
                            var feedbackTimer: Timer? = null
                            feedbackTimer = Timer()
                            feedbackTimeoutTimer = feedbackTimer
                            // The task captures this timer through a lambda so it cancels the very
                            // timer it ran on; it fires after 5 * 1000 = 5000 ms.
                            feedbackTimer?.schedule(FeedbackTimeoutTask({ this@ShareManagerV10 }, data, { feedbackTimer }), 5 * 1000L)
                    }
                }
            }
            // This runs right after the dialog is scheduled, so the flag stays true while the
            // dialog is showing.
            pullingFeedbackNormalData = feedbackDialog?.isShowing == true
            // Marks the share view as still showing after a not-interested click.
            if (getActivity() is BaseActivity) {
                (getActivity() as? BaseActivity)?.setShareViewIsShowing(true)
            }
            PictorialLog.logDebug(TAG, "showUnInterestView")
        }

        //举报反馈
        if (position == 3) {
            // The report branch only marks the share view as showing, and only inside a
            // PictorialPageView activity.
            if (getActivity() is PictorialPageView) {
                markShareViewShowing()
            }
            PictorialLog.logDebug(TAG, "feedback")
        }

        //进入个人中心
        if (position == 4) {
            PictorialLog.logDebug(TAG, "usercenter")
            (activity as BaseActivity).let {
                // When this activity is destroyed, the observer, built with type 4, starts
                // verification and then opens the user center.
                it.lifecycle.addObserver(UserCenterLifecycleObserver({ this@ShareManagerV10 },
                        position))
            }
        }

        //进入消息中心
        if (position == 5) {
            (activity as BaseActivity).let {
                // Same pattern with type 5, which leads to the message center.
                it.lifecycle.addObserver(MessageCenterLifecycleObserver({ this@ShareManagerV10 },
                        position))
            }
        }
        return data.downloadStatus != 2
    }


    /**
     * Menu type 0 keeps the unlike item visible; every menu type hides save, wallpaper, share grid
     * and report, and shows feedback.
     */
    private fun hideOperateItems(menuType: Int) {
        shareService?.apply {
            setSaveVisible(false)
            setShowOperateWallpaper(false)
            setShareGridVisible(false)
            if (menuType == 0) {
                setUnlikeVisible(true)
            }
            setReportVisible(false)
            setFeedbackVisible(true)
        }
    }

    /**
     * Receives both real pull results and the failure posted by FeedbackTimeoutTask. It does
     * nothing when the dialog is null or already hidden.
     */
    private fun dismissFeedbackRealTimeDialog(message: FeedBackRealTimePullResultMessage) {
        PictorialLog.logInfo(TAG, "[dismissFeedbackRealTimeDialog] result: ${message.result}, message: ${message.message}")
        feedbackDialog?.let { dialog ->
            if (dialog.isShowing) {
                pullingFeedbackNormalData = false
                feedbackTimeoutTimer?.cancel()
                feedbackDialog?.dismiss()
                feedbackDialog = null
            }
        }
    }

    /**
     * 使用glide请求获得bitmap并分享
     */
    fun generateSharingImage(activity: Activity, data: BasePictorialData) {
        val supportShare = ShareConfig.isShareSupport()
        val isEnableShare = data.enableShareShow

        // Cloned before the early returns so ShareImageTarget can write information-card
        // dimensions without changing the original item.
        val tmpData = data.clone() as BasePictorialData
        if (!supportShare || !isEnableShare) {
            PictorialLog.logError(
                TAG,
                "[generateSharingImage] not support share:, supportShare: $supportShare, enableShare: $isEnableShare"
            )
            return
        }

        if (!isContextAlive(activity)) {
            return
        }

        // Created on first share and reused for later ones.
        if (shareImageProxy == null) {
            shareImageProxy = ShareImageProxy()
        }
        // Information cards are shared with tmpData, which carries the loaded bitmap's size; all
        // other items are shared with data itself.
        fun fnShare(path: String) {
            if (!activity.isFinishing) {
                shareImageProxy?.generateSharingImage(
                    activity,
                    path,
                    if (MediaTypeUtils.isInformationCard(data)) tmpData else data
                )
            }
        }

        // The error toast appears only while the activity is not finishing; the failure is always
        // logged.
        fun fnShareFailed(msg: String?) {
            PictorialLog.logError(TAG, "share failed! msg = $msg")
            if (!activity.isFinishing) {
                SnackBarUtils.showToastRes(
                    activity,
                    com.heytap.pictorial.slide.R.string.share_error
                )
            }
        }

        val bitmapPath = data.path
        //已下载的大图直接用于分享
        if (!bitmapPath.isNullOrEmpty() && File(bitmapPath).exists() &&
            !MediaTypeUtils.isVideo(data) &&
            !MediaTypeUtils.isDynamicRes(data) &&
            !MediaTypeUtils.isInformationCard(data) &&
            !SlidePictorialUtil.instance.hasWatermarkUrlScene0Or1(data)
        ) {
            PictorialLog.logDebug(TAG, "[generateSharingImage] file exists in default path")
            fnShare(bitmapPath)
            return
        }
        PictorialLog.logDebug(TAG, "[generateSharingImage] file not exists in default path")
        //无下载地址时降级使用缩略图地址
        val sharingImageUrl = if (!data.downloadUrl.isNullOrEmpty()) {
            data.downloadUrl
        } else {
            data.thumbUrlWithScenes
        }
        PictorialLog.logDebug(TAG, "downloadUrl" + data.downloadUrl)
        // Glide calls back into fnShare or fnShareFailed through ShareImageTarget.
        Glide.with(activity).asBitmap()
            .load(Uri.parse(sharingImageUrl)).into(
                ShareImageTarget(activity, data, tmpData, ::fnShare, ::fnShareFailed)
            )
    }

    /**
     * Prefers the wallpaper view's bitmap and falls back to the large image view. It returns null
     * when neither holds a BitmapDrawable or the view is null.
     */
    private fun getBitmapFromView(view: View?): Bitmap? {
        var bitmap: Bitmap? = null
        view?.let {
            val wallpaper = it.findViewById<View>(R.id.slide_wallpaper)
            if (wallpaper is ImageView) {
                val wallpaperImageView = wallpaper
                if (wallpaperImageView.drawable is BitmapDrawable) {
                    bitmap = (wallpaperImageView.drawable as BitmapDrawable).bitmap
                }
            }
            if (bitmap == null) {
                val normal = it.findViewById<View>(R.id.large_image_viewV10)
                if (normal is ImageView) {
                    val normalImageView = normal
                    if (normalImageView.drawable is BitmapDrawable) {
                        bitmap = (normalImageView.drawable as BitmapDrawable).bitmap
                    }
                }
            }

        }
        return bitmap
    }


    fun getActivity(): Activity? {
        return activityRef.get()
    }

    /**
     * Returns the large image and the media avatar. For grouped items, the large image comes from
     * the child pager's view holder at the current item; otherwise it comes from the container
     * itself.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getShowBitmap(isVideoStream: Boolean, holder: ViewHolderFinder): Pair<Bitmap?, Bitmap?> {
        var bitmapLarge: Bitmap? = null
        var bitmapMediaAvatar: Bitmap? = null
        holder.getItemContainer()?.let {
            val parentViewPager2 = it.findViewById<View>(R.id.slide_view_pager_child)
            parentViewPager2?.let { groupPagerView ->
                val vh = (groupPagerView as SlideViewPager).recyclerView.findViewHolderForAdapterPosition(
                        groupPagerView.currentItem
                )
                vh?.itemView?.let { itemView -> bitmapLarge = getBitmapFromView(itemView) }
                PictorialLog.logInfo(TAG, "[getShowBitmap],group viewholder ${bitmapLarge == null}")
            } ?: run {
                //单图专辑或者普通card时候
                bitmapLarge = getBitmapFromView(it)
                PictorialLog.logInfo(TAG, "[getShowBitmap],not group ${bitmapLarge == null}")
            }
            val avatar = it.findViewById<ImageView>(R.id.ivMediaAvatar)
            if (avatar != null) {
                val imageView = avatar
                if (imageView.drawable != null) {
                    if (imageView.drawable is BitmapDrawable) {
                        bitmapMediaAvatar = (imageView.drawable as BitmapDrawable).bitmap
                    }
                }
            }
        }
        // For video streams, the avatar in the root view replaces the container's one; that view
        // must exist and be an ImageView.
        if (isVideoStream) {
            (holder.getRootView().findViewById(R.id.ivMediaAvatar) as ImageView).let {
                it.drawable?.let { drawable ->
                    if (drawable is BitmapDrawable) {
                        bitmapMediaAvatar = drawable.bitmap
                    }
                }
            }
        }
        // With no avatar found, uses the bundled icon resource, but only if it loads as a
        // BitmapDrawable.
        if (bitmapMediaAvatar == null) {
            activityRef.get()?.let { activityCxt->
                val iconImg = ImageView(activityCxt)
                val width = DensityUtils2.dpToPx(activityCxt, 26f)
                iconImg.layoutParams = ViewGroup.LayoutParams(width, width)
                iconImg.setImageResource(R.drawable.icon_syrotro)
                iconImg.drawable?.let { drawable->
                    if (drawable is BitmapDrawable) {
                        bitmapMediaAvatar = drawable.bitmap
                    }
                }
            }
        }
        return Pair(bitmapLarge, bitmapMediaAvatar)
    }

    /**
     * Called from the lifecycle observers, with case 1 and jump 0 for the user center, or case 2
     * and jump 1 for the message center. Already-verified users navigate with extend false.
     * Otherwise the verify service is asked, and only success navigates, with extend true.
     * Failure, or a missing service, does nothing.
     */
    internal fun handleEnterUserOrMsgCenterVerify(caseType: Int, jumpType: Int) {

        PictorialLog.logInfo(
            TAG,
            "handleEnterUserOrMsgCenterVerify jumpType $jumpType isVerified: ${VerifyUtil.isVerified(caseType)}"
        )
        if (VerifyUtil.isVerified(caseType)) {
            MainHandler.postDelayedOrRun({
                navigateToCenter(jumpType = jumpType, isShowExtend = false)
            }, 0)
        } else {
            val service: ICommentVerifyUtilService? =
                ReadyGate.awaitInstance()
                    .build("/mainapp/comment_verify").navigation() as? ICommentVerifyUtilService?
            service?.verify(
                VerifyType().apply { this.caseType = caseType },
                object : UnlockCallback {
                    override fun onStartedUnlock() {

                    }

                    override fun onSucceeded() {
                        MainHandler.postDelayedOrRun({
                            navigateToCenter(jumpType = jumpType, isShowExtend = true)
                        }, 0)
                    }

                    override fun onFailed(errorCode: Int) {

                    }
                }
            )
        }
    }

    /**
     * Returns silently once the activity has been collected. Jump type 0 opens the user page; any
     * other value opens the message center.
     */
    private fun navigateToCenter(jumpType: Int, isShowExtend: Boolean) {
        val activity = getActivity() ?: return
        if (jumpType == 0) {
            ReadyGate.awaitInstance().build("/mine/my_page_activity")
                .withBoolean(SHOW_EXTEND, isShowExtend).navigation(activity)
        } else {
            ReadyGate.awaitInstance().build("/msg/center_activity")
                .withBoolean(SHOW_EXTEND, isShowExtend).navigation(activity)
        }
    }

    /**
     * 保存图片
     *
     * @param data ImageInfo
     * @param act  mContext
     */
    private fun savePicture(holder: ViewHolderFinder, data: BasePictorialData, act: Activity) {
        // Stops with a toast when offline. When PictorialFileUtils.isSaved reports the item, it
        // only logs. Otherwise it captures the on-screen bitmaps, and always re-checks the
        // download status at the end.
        var isSaving: Boolean = false
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            SnackBarUtils.showToast(act, act.getString(R.string.no_network_request).toString())
            return
        }
        isSaving = PictorialFileUtils.isSaved(data.imageId, data.isVideo)
        if (isSaving) {
            PictorialLog.logInfo(TAG, "image is saving. imageId: ${data.imageId}")
        } else {
            // 图片拆成大图+media
            val queueType = InheritStateUtils.getInheritState(
                    menuType, data)
            // getShowBitmap is marked as requiring Android Q.
            val bitmapPair: Pair<Bitmap?, Bitmap?> = getShowBitmap(data.isEnterVideoStream, holder)
            bitmapPair.apply {
                // Still images go straight to the save-template dialog with the captured large and
                // avatar bitmaps.
                if (!data.isVideo && !data.isDynamicRes) {
                    // save picture
                    showSaveConfigTemplate(data, queueType, 1, act,
                            first, second)
                } else { //如果是视频或动图，如果直接强制显示模板；如果是静态大图，先展示原图，然后展示模板；
                    if (ImageSaveManager.canShowSaveTemplate(data)) {
                        slidePage.commentData?.apply {
                            setMediaIcon(second)
                        }
                        // Video or dynamic items run the comment-data save action 150 ms later,
                        // observed on the main thread. This happens only when the save template
                        // may be shown.
                        Observable.timer(
                                150,
                                TimeUnit.MILLISECONDS,
                                PDispatcher.singleThreadScheduler()
                        ).
                        observeOn(MainThreadSchedulers.getScheduler()).
                        subscribe { _: Long? ->
                            slidePage.commentData?.apply {
                                onItemAction(data, 1, queueType)
                            }
                        }
                    }
                }
                PictorialLog.logInfo(TAG, "image is else. imageId: ${data.imageId}")
            }
        }
        markDownloadedIfExists(holder, data)
    }

    private fun showSaveConfigTemplate(
        data: BasePictorialData,
        queueType: String,
        saveFrom: Int,
        act: Activity,
        largeBitmap: Bitmap?,
        mediaBitmap: Bitmap?
    ) {
        PictorialLog.logInfo(TAG, "[showSaveConfigTemplate],large=${largeBitmap == null},media=${mediaBitmap == null}")
        // The dialog reference is kept until its dismiss callback. The callback posts a
        // SaveCloseEvent with the click type and this TAG, then clears the reference.
        saveConfigDialog = ImageSaveManager
                .showSaveConfigDialog(
                        data,
                        queueType,
                        act,
                        largeBitmap,mediaBitmap,
                        saveFrom,
                        object : SaveConfigDialogFragment.DismissCallback {
                            override fun onDismiss(clickType: Int) {
                                (LiveEventBus
                                        .get("EVENT_SAVE_IMAGE_DIALOG_CLOSE", SaveCloseEvent::class.java)
                                    ).post(SaveCloseEvent(clickType,
                                        TAG)
                                    )
                                saveConfigDialog = null
                            }
                        })
    }

    fun markShareViewShowing() {
        (getActivity() as? BaseActivity)?.setShareViewIsShowing(true)
    }

    /** Shows the more-function dialog, under the name the bottom agent calls. */
    fun showShare(
        holder: ViewHolderFinder,
        data: BasePictorialData,
        clickTime: Long,
        menuType: Int,
        referer: String = "mag_pic_page",
        isLongPress: Boolean = false,
        isVideoStream: Boolean = false
    ) = showMoreFuncDialog(holder, data, clickTime, menuType, referer, isLongPress, isVideoStream)
}
