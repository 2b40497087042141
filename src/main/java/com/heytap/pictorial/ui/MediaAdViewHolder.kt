/*
 * A RecyclerView holder that shows one ad card in the media home feed. It draws a cover image and,
 * for non-portrait covers, a blurred copy, plus the title and brand. It also sets up a download,
 * quick-open or reserve button, and adds a privacy line with clickable links. bind stores the ad,
 * builds the dislike and download controllers, starts the image load and sets up the button and
 * click routes. Download progress comes back through onStateChanged into updateUIByState and the
 * registered listeners, while LiveEventBus events drive app recall and tracking reports.
 * onViewRecycled releases the controllers, loads, observers and listeners; async results are
 * dropped once isRecycled is set or the bound imageId has changed.
 */
package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.renderscript.RSRuntimeException
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import blur.FastBlur
import blur.RenderScriptBlur
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.garberex.appcompat.progressbar.COUILoadProgress
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadSource
import com.heytap.pictorial.core.bean.DownloadStat
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.stat.AdTrackingReporter
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeController
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.downapk.DownloadStatHelper
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.reserve._api.IAdReserveService
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.utils.AdPririNexUtil
import com.heytap.pictorial.utils.MediaStatReporter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import support.isContextAlive
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import reserve.ReserveStatusListener
import kotlin.reflect.full.primaryConstructor
import com.heytap.pictorial.slide.R as SlideR

/**
 * Also a MediaHomeAdDownloadController.StateListener, registered on the controller made in bind
 * and unregistered before each rebind and on recycle.
 */
class MediaAdViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView),
    MediaHomeAdDownloadController.StateListener {

    /**
     * hashCode is part of the tag, so log lines from different holders of the same list can be
     * told apart.
     */
    private val tag = "MediaAdViewHolder_${hashCode()}"

    /**
     * Every view lookup is nullable and each use goes through ?., so a layout without one of these
     * views skips that part of the binding.
     */
    private val titleView: TextView? = itemView.findViewById(R.id.tv_title)

    private val coverView: ImageView? = itemView.findViewById(R.id.iv_cover)

    private val blurCoverView: ImageView? = itemView.findViewById(R.id.iv_blur_cover)

    private val adNameView: TextView? = itemView.findViewById(R.id.tv_ad_name)

    private val deleteView: ImageView? = itemView.findViewById(R.id.iv_delete)

    private val adNameLayout: LinearLayout? = itemView.findViewById(R.id.ly_ad_name)

    private val adLabelView: TextView? = itemView.findViewById(R.id.tv_ad_label)

    private val bottomView: View? = itemView.findViewById(R.id.media_home_item_bottom_view)

    /**
     * Public so code outside the holder can reach the button; null when the layout has no
     * btn_download.
     */
    val downloadButton: COUIInstallLoadProgress? = itemView.findViewById(R.id.btn_download)

    /**
     * The holder's own record of the button state. performClickAdDownload and
     * onRecallAppResultMessage read it to pick an action. updateUIByState writes it for every
     * handled state except DOWNLOAD_INSTALLING, which only recallDownloadApp sets.
     */
    private var mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    private val downloadInfoLayout: LinearLayout? = itemView.findViewById(R.id.ll_download_info)
    private val downloadInfoView: TextView? = itemView.findViewById(R.id.tv_download_info)

    /**
     * Main-looper handler, so a failure callback posted here runs on the UI thread and can be
     * dropped by removeCallbacksAndMessages on recycle.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Filled by getDislikeInfo at most once per binding (it returns early when not empty) and
     * cleared in onViewRecycled.
     */
    private val dislikeInfos: MutableList<DisLikeInfo> = ArrayList()
    /**
     * Only the value "0" is checked; with it, bind sets up the download button and the privacy
     * line, and with any other value both stay untouched.
     */
    private val isNewUI: String by lazy { MediaHomeConfig.getInstance().getIsNewUI() }
    /**
     * Resolved on first use, which blocks in ReadyGate.awaitInstance until the gate yields an
     * instance.
     */
    private val mReserveService: IAdReserveService by lazy { ReadyGate.awaitInstance().navigation(IAdReserveService::class.java) }
    /**
     * Written by loadBitmap from the cover's aspect ratio and read by roundBitmap on the io
     * thread. True means a non-9:16 cover, which gets a blurred copy and an unrounded cover
     * bitmap.
     */
    private var mRoundCorners = true
    /**
     * Holds the list passed to bind by reference, so removals made here also change the caller's
     * list.
     */
    private var mSystemSupportedRecallablePackageNameList: MutableList<String> = ArrayList()

    /**
     * Passed to restoreRemovableApp as the callback for the recall request.
     */
    private var mRecallCallback: RecallResultClient = RecallResultClient()

    /**
     * Exists only while the bound ad has promoteType 1; otherwise null, and every use is
     * null-safe.
     */
    var downloadController: MediaHomeAdDownloadController? = null
        private set

    private var disLikeController: H5DisLikeController? = null

    /**
     * False from bind until onViewRecycled; the image pipeline checks it on both threads to drop
     * work for a recycled holder.
     */
    private var isRecycled = false

    /**
     * Kept so onViewRecycled can clear the pending Glide request for this target.
     */
    private var imageTarget: SimpleTarget<Bitmap>? = null

    private var adapterListener: MediaHomeAdapter.MediaHomeListener? = null

    private var data: BasePictorialData? = null

    private var reserveStatusListener: ReserveStatusListener? = null

    /**
     * Last progress written to the button by updateUIByState: 0 for download/prepare/failed and
     * 100 for installed/installing.
     */
    private var mProgress: Float = 0f

    /**
     * The single pending cover-processing job; disposed before a new one starts and on recycle, so
     * only the latest image reaches the views.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Assigned in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLifecycleOwner: LifecycleOwner

    /**
     * Taken from bind; onViewRecycled tries to remove the recall observers only when it is true.
     */
    private var mIsConnected = false

    /**
     * When null, recallDownloadApp does nothing but log an error.
     */
    private var mRemovableApp: IRemovableApp? = null

    /**
     * The lifecycle owner the recall observers were last attached to. Comparing against it keeps
     * rebinds under the same owner from adding a second set.
     */
    private var recallObserverOwner: LifecycleOwner? = null

    // Set once the recall install result has been handled for the bound ad
    private var mRecallInstallReported = false

    // Set once the download tracking link has been reported for the bound ad
    private var mTrackingLinkReported = false

    // One instance, so removeObserver matches the observer that observeForever added
    private val mTrackingReportObserver = Observer<Int> { reportTrackingLink(it) }

    /**
     * Outside view of the controller's state changes, with the holder's layoutPosition and the
     * controller's task id added.
     */
    interface DownloadStateListener {
        fun onDownloadStateChanged(
            state: SelraTorButtonState,
            position: Int,
            progress: Float,
            data: BasePictorialData?,
            downloadTaskId: String
        )
    }

    /**
     * Holds no duplicates (see addStateListener) and is emptied in onViewRecycled, so listeners
     * must be added again after each recycle.
     */
    private val mStateListeners: MutableList<DownloadStateListener> = ArrayList()

    fun getTag(): String = tag

    fun getAdapterListener(): MediaHomeAdapter.MediaHomeListener? = adapterListener

    fun getReserveService(): IAdReserveService = mReserveService

    fun getContentView(): View = convertView

    /**
     * Adding a listener that is already present does nothing, so each listener is called once per
     * change.
     */
    fun addStateListener(listener: DownloadStateListener) {
        if (!mStateListeners.contains(listener)) {
            mStateListeners.add(listener)
        }
    }

    fun removeStateListener(listener: DownloadStateListener) {
        mStateListeners.remove(listener)
    }

    private fun notifyStateListeners(
        state: SelraTorButtonState,
        position: Int,
        progress: Float,
        baseData: BasePictorialData?,
        downloadTaskId: String
    ) {
        mStateListeners.forEach { listener ->
            listener.onDownloadStateChanged(state, position, progress, baseData, downloadTaskId)
        }
    }

    /**
     * Called by the download controller. The UI update may be skipped when the package does not
     * match the bound ad, but the listeners are always notified; the task id is "" when there is
     * no controller.
     */
    override fun onStateChanged(state: SelraTorButtonState, progress: Float, data: BasePictorialData?) {
        updateUIByState(state, progress, data)
        notifyStateListeners(
            state,
            layoutPosition,
            progress,
            data,
            downloadController?.getDownloadTaskId() ?: ""
        )
    }

    /**
     * 数据绑定
     */
    fun bind(
        position: Int,
        adapterPosition: Int,
        baseData1: BasePictorialData?,
        mediaHomeListener: MediaHomeAdapter.MediaHomeListener?,
        systemSupportedRecallablePackageNameList: MutableList<String>,
        lifecycleOwner: LifecycleOwner,
        isConnected: Boolean,
        removableApp: IRemovableApp?
    ) {
        // A null ad returns at once and leaves everything from the previous binding in place.
        if (baseData1 == null) {
            return
        }

        // Cleared first, so the image load started below is not dropped as if the holder were
        // still recycled.
        isRecycled = false
        data = baseData1
        mLifecycleOwner = lifecycleOwner
        mSystemSupportedRecallablePackageNameList = systemSupportedRecallablePackageNameList
        mIsConnected = isConnected
        mRemovableApp = removableApp

        // All three must hold. For example, preInstallCapability 1 with the package in the list
        // and a new lifecycle owner attaches the observers; the same owner on a later bind
        // attaches nothing.
        if (baseData1.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability == 1
            && mSystemSupportedRecallablePackageNameList.contains(
                baseData1.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
            )
            // These observers are only added for preinstallable ads whose package the system can
            // recall. LiveEventBus wraps lifecycle-bound observers, so removeObserver cannot drop
            // them; they are added once per lifecycle owner and end with its lifecycle.
            && recallObserverOwner !== mLifecycleOwner
        ) {
            recallObserverOwner = mLifecycleOwner
            LiveEventBus.get("EVENT_MEDIA_AD_RECALL_APP", Int::class.java)
                .observe(mLifecycleOwner, ::recallDownloadApp)
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .observe(mLifecycleOwner, ::onRecallAppResultMessage)
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .observe(mLifecycleOwner, ::removeSystemSupportedRecallablePackageNameList)
        }

        this.adapterListener = mediaHomeListener
        // Fills dislikeInfos on the main thread in a coroutine, so the list may still be empty
        // right after this call returns.
        getDislikeInfo(baseData1)

        // A new dislike controller is made on every bind; its callback holds this ad, this holder
        // and the list position.
        disLikeController = H5DisLikeController(
            adapterListener?.getActivity4(),
            DislikeCallback(baseData1, this, position)
        )

        // The previous controller is released, unregistered and dropped before a new one is made
        // for promoteType 1 ads.
        downloadController?.release()
        downloadController?.removeStateListener(this)
        downloadController = null
        // Only promoteType 1 gets a download controller, so for other types every
        // downloadController?. call does nothing.
        if (baseData1.jsonData?.imagePromoteInfo?.promoteType == 1) {
            downloadController = MediaHomeAdDownloadController(itemView.context, baseData1).also {
                it.addStateListener(this)
            }
        }

        val context = itemView.context
        // The image load is skipped when the context is no longer alive, and the cover keeps
        // whatever it showed before.
        if (isContextAlive(context)) {
            loadNetworkImageWithResult(context, baseData1)
        }

        bindTitleAndBrand(baseData1)
        // The button and privacy line are set up only when isNewUI is "0"; otherwise they keep the
        // state onViewRecycled left them in.
        if (isNewUI == "0") {
            setupDownloadButton(baseData1)
            setPrivacyInfo(baseData1)
        }

        setClickListeners(baseData1, adapterPosition)
        // Night mode follows the context's current dark-mode setting at bind time.
        applyNightMode(UiUtils.isDarkMode(context))
    }

    /**
     * Both branches give the ad label the same colour; only the title, brand, background and
     * bottom drawable differ. The medium typeface is applied in both modes.
     */
    fun applyNightMode(isNightMode: Boolean) {
        if (isNightMode) {
            titleView?.setBackgroundResource(R.color.media_home_item_color_night)
            titleView?.setTextColor(ContextCompat.getColor(itemView.context, R.color.media_home_desc_text_color_night))
            adNameView?.setTextColor(ContextCompat.getColor(itemView.context, R.color.media_home_half_opacity_black_night))
            bottomView?.setBackgroundResource(R.drawable.media_atlas_item_bkg_night)
            adLabelView?.setTextColor(itemView.context.getColor(R.color.media_atlas_ad_text_color))
        } else {
            titleView?.setBackgroundResource(R.color.media_home_item_color)
            titleView?.setTextColor(ContextCompat.getColor(itemView.context, R.color.media_home_desc_text_color))
            adNameView?.setTextColor(ContextCompat.getColor(itemView.context, R.color.media_home_half_opacity_black))
            bottomView?.setBackgroundResource(R.drawable.media_atlas_item_bkg)
            adLabelView?.setTextColor(itemView.context.getColor(R.color.media_atlas_ad_text_color))
        }
        titleView?.let { TypeFaceUtil.setMediumStyle(it) }
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so both views must sit in a RelativeLayout. The cover
     * and the blurred cover always get the same height.
     */
    fun setCoverHeight(height: Int) {
        coverView?.apply {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.height = height
            layoutParams = params
        }
        blurCoverView?.apply {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.height = height
            layoutParams = params
        }
    }

    /**
     * Handles the system's answer to a recall request. Messages for any package other than the
     * bound ad's are ignored.
     */
    private fun onRecallAppResultMessage(recallAppResultMessage: RecallAppResultMessage) {
        val packageName = recallAppResultMessage.packageName ?: return
        if (packageName != data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage) {
            return
        }
        // Result 1 is treated as success. The quick-open launch or the install notification fires
        // at most once per holder, guarded by mRecallInstallReported, and only while the button
        // shows installing or installed.
        if (recallAppResultMessage.result == 1) {
            if (SelraTorButtonState.DOWNLOAD_INSTALLING == mButtonState
                || SelraTorButtonState.DOWNLOAD_INSTALLED == mButtonState
            ) {
                if (data?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
                    && QuickOpenUtils.isQuickOpenEnabled() && !mRecallInstallReported
                ) {
                    downloadController?.quickOpenAndStat(true)
                    adapterListener?.setItemClickable(false)
                    mRecallInstallReported = true
                } else if (!mRecallInstallReported) {
                    (ReadyGate.awaitInstance().build("/mainapp/download_notification").navigation() as IDownloadNotificationService).showDownloadNotificationIntercept(
                        BaseApplication.getInstance(),
                        data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
                        0L,
                        100f,
                        7,
                        data?.jsonData?.imagePromoteInfo?.downloadInfo?.appName,
                        2,
                        null,
                        false
                    )
                    mRecallInstallReported = true
                }
                PictorialLog.logInfo(tag, "[onRecallAppResultMessage] recall app install complete !")
            }
            // On success the button moves to installed even if it was not in an installing state.
            updateUIByState(SelraTorButtonState.DOWNLOAD_INSTALLED, 100f, data)
            return
        }
        // Failure path: shows a toast, drops the package from the recallable list, broadcasts it
        // so other observers drop it too, and resets the button to download. This holder's own
        // observer also receives the broadcast; its second remove does nothing.
        val context = itemView.context
        val failText = BaseApplication.getInstance().getString(SlideR.string.recall_app_fail_please_download_again)
        ToastUtil.showTextToastWithDuration(context, failText, 0)
        mSystemSupportedRecallablePackageNameList.remove(packageName)
        LiveEventBus.get<String>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE").post(recallAppResultMessage.packageName)
        updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0f, data)
        PictorialLog.logError(tag, "[onRecallAppResultMessage] recall app install fail !")
    }

    /**
     * Runs only for value 1 with a removable-app service. The button shows installing first, then
     * the restore request is sent with this app as installer, then a tracking report is made. Any
     * exception puts the button back to download.
     */
    private fun recallDownloadApp(value: Int) {
        if (value == 1 && mRemovableApp != null) {
            try {
                PictorialLog.logInfo(tag, "[recallDownloadApp] start recall app !")
                val state = SelraTorButtonState.DOWNLOAD_INSTALLING
                updateUIByState(state, 100f, data)
                // Set here because updateUIByState does not record DOWNLOAD_INSTALLING in
                // mButtonState.
                mButtonState = state
                val bundle = Bundle()
                bundle.putString("installer", BaseApplication.getInstance().packageName)
                mRemovableApp?.restoreRemovableApp(
                    data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
                    mRecallCallback,
                    bundle
                )
                // Reported only after restoreRemovableApp returned without throwing;
                // reportTrackingLink itself reports at most once until its flag is reset.
                reportTrackingLink(61)
            } catch (e: Exception) {
                PictorialLog.logError(tag, "[recallDownloadApp] error !")
                updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0f, data)
            }
            return
        }
        PictorialLog.logError(tag, "[recallDownloadApp] service is not connected !")
    }

    /**
     * Observer for the not-supported broadcast; removing a package that is not in the list changes
     * nothing.
     */
    private fun removeSystemSupportedRecallablePackageNameList(message: String) {
        mSystemSupportedRecallablePackageNameList.remove(message)
        PictorialLog.logInfo(
            tag,
            "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $message"
        )
    }

    /**
     * Reports at most once until updateUIByState or onViewRecycled clears mTrackingLinkReported.
     * Uses the urls of the first tracking entry of type 2. The flag is set even when there are no
     * urls, so later events are ignored too.
     */
    private fun reportTrackingLink(trackingDataCr: Int) {
        if (!mTrackingLinkReported) {
            val seq = ClickSceneSeq(13, ClickSceneSeq.createSequenceId())
            val urls = data?.trackingDataList?.firstOrNull { it.type == 2 }?.urls
            if (!urls.isNullOrEmpty()) {
                AdTrackingReporter.reportTrackingUrls(data, urls, seq, 2, trackingDataCr)
            }
            mTrackingLinkReported = true
        }
    }

    /**
     * Routes a button tap: quick-open ads open their link, promoteType 3 toggles a reservation,
     * and every other type (null included) goes to the download path.
     */
    fun clickDownloadBt(info: BasePictorialData, position: Int) {
        val promoteType = info.jsonData?.imagePromoteInfo?.promoteType
        PictorialLog.logInfo(tag, "[clickDownloadBt] promoteType: $promoteType")
        val clickTaskId = ClickSceneSeq.createSequenceId()
        if (showQuickOpenButton(promoteType, info)) {
            MediaStatReporter.reportHomeAdDownloadClick(info, 1, position, downloadController, "jump", clickTaskId = clickTaskId)
            performClickAdLink(info, TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON, clickTaskId)
            return
        }
        // A null promoteType also takes this path; performClickAdDownload then returns early if
        // the ad has no package name.
        if (promoteType != 3) {
            performClickAdDownload(info, position, clickTaskId)
            return
        }
        downloadButton?.let { button ->
            val action: String
            var reportTaskId: String? = clickTaskId
            // Toggles on the service's current state. Starting a reservation is reported with the
            // click task id, and cancelling one is reported with a null task id.
            if (!mReserveService.isReserved(info)) {
                mReserveService.reserve(info, itemView.context, button)
                action = "reserve_start"
            } else {
                mReserveService.unReserve(info, itemView.context, button)
                action = "try_reserve_cancel"
                reportTaskId = null
            }
            MediaStatReporter.reportHomeAdDownloadClick(info, 1, position, downloadController, action, reportTaskId)
        }
    }

    /**
     * Takes the server's dislike reasons when present; otherwise it falls back to built-in labels.
     * Any exception is caught and logged, so a failure leaves the list as filled so far.
     */
    private fun getDislikeInfo(info: BasePictorialData) {
        // Runs on the main thread, as onViewRecycled clears the same list there; the list is only
        // filled when it is still empty.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                if (dislikeInfos.isNotEmpty()) {
                    return@launch
                }
                info.performanceAdExtra?.dislikeInfos?.let { dislikeInfos.addAll(it) }
                if (dislikeInfos.isNotEmpty()) {
                    return@launch
                }
                PictorialLog.logError(tag, "[getDislikeInfo] get local dislike infos")
                // Fallback labels from a comma-separated built-in string; each becomes a
                // DisLikeInfo with 0 and "".
                val list = "\u4e0d\u611f\u5174\u8da3,\u6807\u9898\u515a,\u5185\u5bb9\u8d28\u91cf\u5dee,\u5185\u5bb9\u865a\u5047,\u5185\u5bb9\u91cd\u590d"
                    .split(",")
                for (i in list.indices) {
                    dislikeInfos.add(DisLikeInfo(list[i], 0, ""))
                }
            }.onFailure {
                PictorialLog.logError(tag, "[getDislikeInfo] get info failed:${it.message}")
            }
        }
    }

    /**
     * Scales the bitmap to a 180dp-wide box and draws it into a pooled bitmap. Example: 1080x1920
     * gives 1080*16 == 1920*9, so the box is 284dp high; any other ratio gets 145dp. Any exception
     * returns the input bitmap unchanged.
     */
    fun roundBitmap(bitmap: Bitmap, isBlur: Boolean): Bitmap {
        return try {
            val width = bitmap.width
            val height = bitmap.height
            PictorialLog.logDebug(tag, "[loadBitmap] start load bitmap width:$width height:$height")
            val targetHeight = if (width * 16 == height * 9) {
                DensityUtil.dp2px(itemView.context, 284f)
            } else {
                DensityUtil.dp2px(itemView.context, 145f)
            }
            val context = itemView.context
            val targetWidth = DensityUtil.dp2px(context.applicationContext, 180f)
            // Only the top corners are rounded: a round rect of twice the radius plus a plain rect below it
            val radius = if (!isBlur && mRoundCorners) {
                0f
            } else {
                DensityUtil.dp2px(context.applicationContext, 16f).toFloat()
            }
            // Output bitmaps are taken from Glide's bitmap pool rather than allocated directly.
            val pool = Glide.get(BaseApplication.getInstance()).bitmapPool
            // The blurred copy is center-cropped to fill the whole box; the cover is fit-centered,
            // so all of it stays visible and it may end up smaller than the box.
            val newBitmap = if (isBlur) {
                TransformationUtils.centerCrop(pool, bitmap, targetWidth, targetHeight)
            } else {
                TransformationUtils.fitCenter(pool, bitmap, targetWidth, targetHeight)
            }
            val outWidth = newBitmap.width
            val outHeight = newBitmap.height
            // The output is sized to the transformed bitmap, not to the target box.
            val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            copyDensity(newBitmap, result)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // The top band of height 2*radius is drawn rounded, then the plain rect starting at
            // radius covers the rest. This leaves only the top two corners rounded.
            canvas.drawRoundRect(RectF(0f, 0f, outWidth.toFloat(), 2 * radius), radius, radius, paint)
            canvas.drawRect(RectF(0f, radius, outWidth.toFloat(), outHeight.toFloat()), paint)
            result
        } catch (e: Exception) {
            bitmap
        }
    }

    /**
     * Shows the failure placeholder at the thumb height. It is skipped once the holder is recycled
     * or the context is gone, and errors are only logged.
     */
    private fun showDefaultThumb() {
        PictorialLog.logDebug(tag, "[loadBitmap] start load bitmap")
        val context = itemView.context
        if (isContextAlive(context) && !isRecycled) {
            try {
                setCoverHeight(context.resources.getDimensionPixelSize(R.dimen.thumb_image_height))
                coverView?.let {
                    Glide.with(context).load(R.drawable.ic_thumb_load_failed).into(it)
                }
            } catch (e: Throwable) {
                PictorialLog.logWarn(tag, "[loadBitmap] error: ${e.message}")
            }
        }
    }

    /**
     * Sizes the cover from the bitmap's ratio, then builds the cover and (for non-9:16) blurred
     * bitmaps on the io scheduler and sets them on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun loadBitmap(context: Context, result: Bitmap, info: BasePictorialData) {
        val width = result.width
        val height = result.height
        PictorialLog.logDebug(tag, "[unDecouplingLoad] start load bitmap width:$width height:$height,isUseNewUI:$isNewUI")
        // mRoundCorners is set here, before the job starts, because roundBitmap and the blur check
        // read it on the io thread.
        if (width * 16 == height * 9) {
            setCoverHeight(DensityUtil.dp2px(itemView.context, 284f))
            mRoundCorners = false
        } else {
            setCoverHeight(DensityUtil.dp2px(itemView.context, 145f))
            mRoundCorners = true
        }
        // Cancels any earlier job, so a slow earlier image cannot overwrite this one.
        loadDisposable?.dispose()
        loadDisposable = Single.fromCallable<Array<Bitmap?>> {
            val bitmaps = arrayOfNulls<Bitmap>(2)
            // If the holder is recycled before the job runs, both slots stay null.
            if (!isRecycled) {
                bitmaps[0] = roundBitmap(result, false)
                if (mRoundCorners) {
                    try {
                        // Blurs with RenderScript at radius 25. If that throws RSRuntimeException,
                        // FastBlur runs with the same radius instead.
                        val blurResult = RenderScriptBlur.blur(context, result, 25)
                        bitmaps[1] = roundBitmap(blurResult, true)
                    } catch (e: RSRuntimeException) {
                        val blurResult = FastBlur.blur(result, 25, true)
                        bitmaps[1] = roundBitmap(blurResult, true)
                    }
                }
            }
            bitmaps
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ bitmaps ->
            if (!isRecycled && data?.imageId == info.imageId) {
                coverView?.setImageBitmap(bitmaps[0])
                PictorialLog.logInfo(tag, "[unDecouplingLoad] set finish, image: ${info.imageId}")
                if (bitmaps[1] != null && mRoundCorners) {
                    blurCoverView?.setImageBitmap(bitmaps[1])
                }
            }
        }, { e ->
            PictorialLog.logWarn(tag, "[unDecouplingLoad] error: ${e.message}")
        })
    }

    /**
     * Picks thumbUrlWithScenes when it is not empty, else downloadUrl. A null url shows the
     * placeholder without starting a request.
     */
    fun loadNetworkImageWithResult(context: Context, info: BasePictorialData) {
        if (!isContextAlive(context)) return

        val thumbUrl = if (!TextUtils.isEmpty(info.thumbUrlWithScenes)) {
            info.thumbUrlWithScenes
        } else {
            info.downloadUrl
        }
        if (thumbUrl == null) {
            showDefaultThumb()
            return
        }
        val target = object : SimpleTarget<Bitmap>() {
            @SuppressLint("CheckResult")
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                PictorialLog.logInfo(tag, "[loadNetworkImageWithResult] onResourceReady:$resource")
                // Works on a mutable ARGB_8888 copy, so the bitmap Glide hands over is not passed
                // into the blur and transform steps.
                if (!resource.isRecycled && !isRecycled) {
                    val result = resource.copy(Bitmap.Config.ARGB_8888, true)
                    // The copy is used only if the holder still shows this ad's image.
                    if (data?.imageId == info.imageId) {
                        loadBitmap(context, result, info)
                    }
                } else if (data?.imageId == info.imageId) {
                    // A resource that is already recycled, or arrives after recycle, falls back to
                    // the placeholder only when the image id still matches.
                    showDefaultThumb()
                }
            }
        }
        imageTarget = target
        PictorialLog.logError(tag, "[loadNetworkImageWithResult] load start, imageId: ${info.imageId}, url=$thumbUrl")
        Glide.with(context).asBitmap()
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.logError(tag, "[loadNetworkImageWithResult] onLoadFailed:${e?.message}")
                    // Posted through handler so it runs on the main thread and is dropped by
                    // removeCallbacksAndMessages if the holder is recycled first.
                    handler.post {
                        if (data?.imageId == info.imageId) {
                            showDefaultThumb()
                        }
                    }
                    // Returning false lets Glide go on to notify the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets the SimpleTarget above receive the bitmap.
                    return false
                }
            })
            .load(thumbUrl)
            .skipMemoryCache(true)
            .into(target)
    }

    /**
     * Releases everything bind set up. It must run before the holder is reused, because bind does
     * not unregister the reserve listener or clear the state listeners itself.
     */
    fun onViewRecycled() {
        PictorialLog.logInfo(tag, "onViewRecycled")
        try {
            LiveEventBus.get("EVENT_MEDIA_AD_DOWNLOAD_TRACKING_REPORT", Int::class.java)
                .removeObserver(mTrackingReportObserver)
            // The recall observers are removed only when bind was told the service is connected.
            if (mIsConnected) {
                LiveEventBus.get("EVENT_MEDIA_AD_RECALL_APP", Int::class.java)
                    .removeObserver(::recallDownloadApp)
                LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                    .removeObserver(::onRecallAppResultMessage)
                LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                    .removeObserver(::removeSystemSupportedRecallablePackageNameList)
            }
        } catch (e: Exception) {
            PictorialLog.logError(tag, "Error removing LiveEventBus observers: ${e.message}")
        }
        // Cleared so that the next binding can report the tracking link again.
        mTrackingLinkReported = false
        isRecycled = true
        loadDisposable?.dispose()
        loadDisposable = null
        handler.removeCallbacksAndMessages(null)
        adapterListener = null
        downloadController?.release()
        downloadController?.removeStateListener(this)
        downloadController = null
        try {
            // unRegisterStatusListener is wrapped because it may throw; the listener is dropped
            // either way.
            mReserveService.unRegisterStatusListener(reserveStatusListener)
        } catch (e: Exception) {
            PictorialLog.logError(tag, "Error unregistering reserve status listener: ${e.message}")
        }
        reserveStatusListener = null
        downloadButton?.setProgress(0, false)
        downloadButton?.visibility = View.GONE
        downloadInfoLayout?.visibility = View.GONE
        val context = itemView.context
        // Glide.with is called only while the context is alive; mRemovableApp is also cleared only
        // in this branch.
        if (isContextAlive(context)) {
            imageTarget?.let { Glide.with(context).clear(it) }
            imageTarget = null
            coverView?.let {
                it.setImageDrawable(null)
                Glide.with(context).clear(it)
            }
            blurCoverView?.let {
                it.setImageDrawable(null)
                Glide.with(context).clear(it)
            }
            mRemovableApp = null
        }
        // The dislike controller and reasons are dropped; bind makes new ones.
        disLikeController = null
        dislikeInfos.clear()
        mStateListeners.clear()
    }

    /**
     * Gives the output bitmap the source's density, so it is scaled the same way when drawn.
     */
    private fun copyDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    /**
     * Delete shows the dislike sheet and reports it; the button goes through clickDownloadBt; the
     * item click always opens the ad link.
     */
    private fun setClickListeners(info: BasePictorialData, position: Int) {
        deleteView?.setOnClickListener {
            TrackingEvents.postPromoteTracking(502, info, "03")
            disLikeController?.showH5Dislike(dislikeInfos)
            MediaStatReporter.reportHomeAdDownloadClick(info, 3, position, downloadController)
        }

        // Captured per bind and updated on each item click; it is only used to log the interval
        // between clicks and does not block repeated clicks.
        var clickTime = System.currentTimeMillis()
        downloadButton?.let {
            it.setOnClickListener { clickDownloadBt(info, position) }
        }

        itemView.setOnClickListener {
            val now = System.currentTimeMillis()
            PictorialLog.logDebug(tag, "[setClickListeners] item click, position:$position interval:${now - clickTime}")
            clickTime = now
            performClickAdLink(info, TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON, ClickSceneSeq.createSequenceId())
        }
    }

    /**
     * True only for promoteType 2 whose deep link is blank or invalid and whose instant-app link
     * is not blank. Example: type 2, deep link empty, instant link set gives true; type 2 with a
     * valid deep link gives false.
     */
    fun showQuickOpenButton(promoteType: Int?, info: BasePictorialData): Boolean {
        val show = if (promoteType == 2) {
            (info.deepLink.isNullOrBlank() || !JumpLinkApiUtil.isValidLink(LinkItem(LinkType.DEEPLINK, info.deepLink)))
                    && !info.instantAppLink.isNullOrBlank()
        } else {
            false
        }
        PictorialLog.logDebug(tag, "[showQuickOpenButton] result: $show")
        return show
    }

    /**
     * Ignores updates whose ad is not the same app package as the bound ad, so a controller
     * outliving a rebind cannot repaint another ad's button.
     */
    fun updateUIByState(state: SelraTorButtonState, progress: Float, data: BasePictorialData?) {
        if (!QuickOpenUtils.isSameAppPackage(this.data, data)) {
            PictorialLog.logInfo(tag, "[updateUIByState] is not same package")
            return
        }

        val pkgName = data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        val isQuickOpenApp = data?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1

        PictorialLog.logDebug(tag, "[updateButtonUIState] pkg:$pkgName state:$state progress:$progress")

        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                mProgress = 0f
                downloadButton?.setProgress(0, false)
                downloadButton?.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(isQuickOpenApp))
                mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }
            // Starting from zero is shown and recorded as prepare, with mProgress reset to 0.
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                mProgress = 0f
                downloadButton?.setProgress(progress.toInt(), false)
                downloadButton?.setTextId(R.string.effect_ad_download_prepare)
                mButtonState = SelraTorButtonState.DOWNLOAD_PREPARE
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                mProgress = progress
                downloadButton?.setProgress(progress.toInt(), false)
                downloadButton?.setTextId(R.string.referral_download_continue)
                mButtonState = SelraTorButtonState.DOWNLOAD_PAUSE
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                mProgress = 100f
                downloadButton?.setProgress(100, false)
                downloadButton?.setTextId(R.string.referral_download_open)
                mButtonState = SelraTorButtonState.DOWNLOAD_INSTALLED
            }
            // mButtonState is left as it was; recallDownloadApp sets DOWNLOAD_INSTALLING itself.
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                mProgress = 100f
                downloadButton?.setProgress(100, false)
                downloadButton?.setTextId(R.string.referral_download_install)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                mProgress = progress
                downloadButton?.setProgress(progress.toInt(), false)
                // Shows the raw float, so a progress of 42.5 reads "42.5%".
                downloadButton?.text = "$progress%"
                mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOADING
            }
            // A failed download is shown and recorded as a fresh download, with progress 0.
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                mProgress = 0f
                downloadButton?.setProgress(0, false)
                downloadButton?.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(isQuickOpenApp))
                mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }
            else -> {
            }
        }

        // Any state change after a tracking report detaches the tracking observer and lets the
        // next market download report again.
        if (mTrackingLinkReported) {
            LiveEventBus.get("EVENT_MEDIA_AD_DOWNLOAD_TRACKING_REPORT", Int::class.java)
                .removeObserver(mTrackingReportObserver)
            mTrackingLinkReported = false
        }
    }

    /**
     * Styles the button, then shows it by promote type: download for 1, quick open for type-2 ads
     * that qualify, reservation for 3; other types leave it as onViewRecycled left it.
     */
    fun setupDownloadButton(info: BasePictorialData) {
        val promoteType = info.jsonData?.imagePromoteInfo?.promoteType
        PictorialLog.logDebug(tag, "[setDownloadBtn] promoteType: $promoteType")

        (downloadButton as? COUILoadProgress)?.state = 2
        downloadButton?.setBtnTextColor(itemView.context.getColor(R.color.media_atlas_ad_download_text_color))
        downloadButton?.setThemeSecondaryColor(itemView.context.getColor(R.color.media_atlas_ad_download_bg_color))
        (downloadButton as? Button)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.dimen_14))

        // The branches are tried in order; showQuickOpenButton is only called when promoteType is
        // not 1, and can only return true for 2.
        when {
            promoteType == 1 -> {
                downloadButton?.apply {
                    setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(info.isQuickOpenApp()))
                    mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                    visibility = View.VISIBLE
                }
                val pkgName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                if (!pkgName.isNullOrEmpty()) {
                    // The controller's download config is refreshed only when the ad names a
                    // package.
                    downloadController?.updateDownloadConfig()
                } else {
                    PictorialLog.logDebug(tag, "[setDownloadBtn] imageId: ${info.imageId} pkgName is null")
                }
            }
            showQuickOpenButton(promoteType, info) -> {
                downloadButton?.apply {
                    setProgress(100, false)
                    setTextId(R.string.media_home_ad_quick_open)
                }
                mButtonState = SelraTorButtonState.DOWNLOAD_INSTALLED
                downloadButton?.visibility = View.VISIBLE
            }
            promoteType == 3 -> {
                mReserveService.apply {
                    if (isReserved(info)) {
                        setReservedStyle(downloadButton, itemView.context)
                    } else {
                        setUnReserveStyle(downloadButton, itemView.context)
                    }
                    downloadButton?.visibility = View.VISIBLE
                    // A listener is made only when none is held, so one listener, holding the ad
                    // it was made with, serves until onViewRecycled drops it; it is registered
                    // again on each call.
                    if (reserveStatusListener == null) {
                        reserveStatusListener = ReserveListener(info, this@MediaAdViewHolder)
                    }
                    registerStatusListener(reserveStatusListener)
                }
            }
            else -> {
                // Other promote types leave the button hidden after a recycle.
                PictorialLog.logError(tag, "[setDownloadBtn] other case, download button dont show, promotType:$promoteType")
            }
        }

        // The listener only logs progress-bar state changes.
        downloadButton?.setOnStateChangeListener(object : COUILoadProgress.OnStateChangeListener {
            override fun onStateChanged(progressBar: COUILoadProgress, state: Int) {
                PictorialLog.logDebug(tag, "[onStateChanged] state:$state progress:${progressBar.progress}")
            }
        })
    }

    fun bindTitleAndBrand(info: BasePictorialData) {
        titleView?.text = info.content
        adNameView?.text = info.performanceAdExtra?.brandName
    }

    /**
     * Only for promoteType 1 with download info. Builds text such as "2.1 <version label> | Dev |
     * <privacy> | <permission> | <desc>", ellipsizes it to 144dp over two lines, then makes each
     * label clickable.
     */
    fun setPrivacyInfo(info: BasePictorialData) {
        val promoteType = info.jsonData?.imagePromoteInfo?.promoteType
        val download = info.jsonData?.imagePromoteInfo?.downloadInfo

        if (promoteType == 1 && download != null) {
            val privacyStr = itemView.context.getString(R.string.privacy_note)
            val privacyUrl = download.privacyUrl
            val permissionStr = itemView.context.getString(R.string.permission_note)
            val permissionUrl = download.permissionUrl
            // A null or empty version name becomes "", and the version part is then skipped.
            val version = if (TextUtils.isEmpty(download.versionName)) "" else download.versionName
            val developer = download.developer
            val appDescUrl = download.appDescUrl
            val appDescStr = itemView.context.getString(R.string.desc_note)
            val text = StringBuilder()
            if (!version.isNullOrEmpty()) {
                text.append(version).append(" ").append(itemView.context.getString(R.string.version_note))
            }
            if (!developer.isNullOrEmpty()) {
                text.append(" | ${developer}")
            }
            if (!privacyUrl.isNullOrBlank()) {
                text.append(" | ${privacyStr}")
            }
            if (!permissionUrl.isNullOrBlank()) {
                text.append(" | ${permissionStr}")
            }
            if (!appDescUrl.isNullOrEmpty()) {
                text.append(" | ${appDescStr}")
            }
            val shortText = DownloadInfoUtil.ellipsize6FactorsTextView(
                downloadInfoView,
                text.toString(),
                developer,
                DensityUtil.dp2px(itemView.context, 144f),
                2
            )
            // The shortened text replaces the full one only when the ellipsizer returns something
            // non-empty.
            if (!shortText.isNullOrEmpty()) {
                text.clear()
                text.append(shortText)
            }
            // The spans are placed by the label's first position in the final text, so a label cut
            // off by the ellipsizer gets no link.
            val str = SpannableString(text)

            // Makes the given label inside the info text clickable, opening its url
            val setSpanClick: (String, String) -> Unit = { url, urlText ->
                val start = text.indexOf(urlText)
                if (start != -1) {
                    str.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            adapterListener?.openUrl(url)
                        }
                    }, start, start + urlText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (!privacyUrl.isNullOrBlank()) {
                setSpanClick(privacyUrl, privacyStr)
            }
            if (!permissionUrl.isNullOrBlank()) {
                setSpanClick(permissionUrl, permissionStr)
            }
            if (!appDescUrl.isNullOrEmpty()) {
                setSpanClick(appDescUrl, appDescStr)
            }

            // The text colour follows dark mode at the time of this call.
            downloadInfoView?.setTextColor(
                if (UiUtils.isDarkMode(itemView.context)) {
                    ContextCompat.getColor(itemView.context, R.color.media_home_privacy_text_color_night)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.media_home_privacy_text_color)
                }
            )
            downloadInfoView?.text = str
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            downloadInfoView?.movementMethod = LinkMovementMethod.getInstance()
            downloadInfoLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Ads with no package are only logged. Preinstallable ads whose package the system can recall
     * are handled by recall; every other ad starts a market download through the controller.
     */
    fun performClickAdDownload(info: BasePictorialData, position: Int, clickTaskId: String) {
        val appPackage = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        val appName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appName
        if (appPackage.isNullOrBlank()) {
            PictorialLog.logError(tag, "[performClickAdDownload] open failed, pkgName is null or blank:$appPackage")
            return
        }
        if (info.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability == 1
            && mSystemSupportedRecallablePackageNameList.contains(appPackage)
        ) {
            // Download or pause starts a recall, installed opens the recalled app, and a click
            // while installing is ignored.
            when (mButtonState) {
                SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_PAUSE -> {
                    // The recall is reported as a download start whether or not the recall request
                    // succeeded.
                    recallDownloadApp(1)
                    dispatchDownloadAction(SelraTorButtonState.DOWNLOAD_DOWNLOAD, appPackage, appName)
                }
                SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                    downloadController?.recallAppInstalledOpen(clickTaskId)
                    dispatchDownloadAction(SelraTorButtonState.DOWNLOAD_INSTALLED, appPackage, appName)
                }
                SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                    PictorialLog.logDebug(tag, "[performClickAdDownload] installing, do not click !")
                }
                else -> {
                    PictorialLog.logError(
                        tag,
                        "[performClickAdDownload] invalid button state : $mButtonState, pkgName : $appPackage"
                    )
                }
            }
            return
        }
        val preInstallCapability = info.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability
        val contains = mSystemSupportedRecallablePackageNameList.contains(appPackage)
        PictorialLog.logInfo(
            tag,
            "[performClickAdDownload] packageName: $appPackage start market download, preInstallCapability: " +
                    "$preInstallCapability, list contains app: $contains"
        )
        // The tracking observer is attached only for market downloads, before the download click
        // is sent. LiveEventBus cannot remove lifecycle-bound observers, so it is held forever
        // (once) and removed on the next state change or on recycle.
        LiveEventBus.get("EVENT_MEDIA_AD_DOWNLOAD_TRACKING_REPORT", Int::class.java)
            .removeObserver(mTrackingReportObserver)
        LiveEventBus.get("EVENT_MEDIA_AD_DOWNLOAD_TRACKING_REPORT", Int::class.java)
            .observeForever(mTrackingReportObserver)
        // The state is read before changeDownloadState, so the stats describe what the tap acted
        // on rather than the state it leads to.
        val state = downloadController?.buttonState
        downloadController?.changeDownloadState(position, clickTaskId)
        dispatchDownloadAction(state, appPackage, appName)
    }

    /**
     * Tries the links in order: WeChat native link, valid deep link, instant-app link, web url.
     * Only the first usable one is opened and tracked; with none, the failure is logged.
     */
    private fun performClickAdLink(
        info: BasePictorialData,
        clickPosition: TrackingEvents.ClickPosition,
        clickTaskId: String
    ) {
        val weChatNativeLink = info.weChatNativeLink
        val deepLink = info.deepLink
        val instantAppLink = info.instantAppLink
        val webUrl = info.webUrl

        if (!weChatNativeLink.isNullOrEmpty()
            && JumpLinkApiUtil.canOpenLink(LinkItem(LinkType.WECHAT_NATIVE, weChatNativeLink))
        ) {
            PictorialLog.logDebug(tag, "open weChatNativeLink:$weChatNativeLink")
            TrackingEvents.postClickTracking(info, 2, clickPosition, TrackingEvents.ClickResult.OPEN_TYPE_WECHAT_NATIVE)
            adapterListener?.openWeChatNativeLink(info, weChatNativeLink, clickTaskId)
        } else if (!deepLink.isNullOrBlank() && JumpLinkApiUtil.isValidLink(LinkItem(LinkType.DEEPLINK, deepLink))) {
            PictorialLog.logDebug(tag, "open deepLink:$deepLink")
            TrackingEvents.postClickTracking(info, 2, clickPosition, TrackingEvents.ClickResult.OPEN_TYPE_DEEP_LINK)
            adapterListener?.onOpenLink(info, deepLink, clickTaskId)
        } else if (!instantAppLink.isNullOrBlank()) {
            PictorialLog.logDebug(tag, "open instantAppLink:$instantAppLink")
            TrackingEvents.postClickTracking(info, 2, clickPosition, TrackingEvents.ClickResult.OPEN_TYPE_QUICK_APP)
            adapterListener?.openInstantApp(info, instantAppLink, clickTaskId)
        } else if (webUrl.isNullOrBlank()) {
            PictorialLog.logError(
                tag,
                "[performClickAdLink] ad link open failed, deepLink:$deepLink, instantAppLink:$instantAppLink, webUrl:$webUrl"
            )
        } else {
            PictorialLog.logDebug(tag, "open webUrl:$webUrl")
            TrackingEvents.postClickTracking(info, 2, clickPosition, TrackingEvents.ClickResult.OPEN_TYPE_TARGET_URL)
            adapterListener?.openUrl(webUrl)
        }
    }

    /**
     * Sends the stats for a button action. It reports on the holder's bound data and ViewHolder
     * position, not on the caller's ad.
     */
    fun dispatchDownloadAction(curState: SelraTorButtonState?, appPackage: String?, appName: String?) {
        when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                MediaStatReporter.reportHomeAdDownloadClick(data, 1, position, downloadController, "trigger_start")
                val sceneSeq = ClickSceneSeq(13, ClickSceneSeq.createSequenceId())
                DownloadStatHelper.getInstance().putDownloadStat(
                    appPackage,
                    DownloadStat(appName, data, source = DownloadSource.MEDIA_HOME)
                )
                // Fired with the same scene sequence as the click-link report below, so both share
                // one sequence id.
                fireDuplicatePririNex(data, sceneSeq)
                AdTrackingReporter.reportClickLink(
                    data,
                    sceneSeq,
                    "click",
                    1,
                    LinkItem(LinkType.DOWNLOAD, "")
                )
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                AdPririNexUtil.reportDownloadAction(null, data, 0, 2)
                MediaStatReporter.reportHomeAdDownloadClick(data, 1, position, downloadController, "trigger_continue")
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                MediaStatReporter.reportHomeAdDownloadClick(data, 1, position, downloadController, "trigger_stop")
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                AdPririNexUtil.reportDownloadAction(null, data, 0, 4)
                // With no bound data the remaining open reports are skipped.
                TrackingEvents.postClickTracking(
                    data ?: return,
                    2,
                    TrackingEvents.ClickPosition.CLICK_TYPE_OPEN,
                    TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN
                )
                MediaStatReporter.reportHomeAdDownloadClick(data, 1, position, downloadController, "trigger_open")
            }
            else -> {
                // A null state, which happens when there is no download controller, lands here and
                // is only logged.
                PictorialLog.logError(tag, "unknown state:$curState")
            }
        }
    }

    /**
     * On the main thread it schedules itself on the IO dispatcher and returns; off the main thread
     * it builds a ClickUnit through its primary constructor, fills the ad data and fires it,
     * logging any exception.
     */
    fun fireDuplicatePririNex(data: BasePictorialData?, clickSceneSeq: ClickSceneSeq) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Stat reporting runs off the main thread
            Single.fromCallable { fireDuplicatePririNex(data, clickSceneSeq) }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        runCatching {
            // Made by reflection with no arguments; a null constructor leaves statUnit null and
            // nothing is fired.
            val statUnit: BaseStatUnit? = ClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            (statUnit as ClickUnit?)?.apply {
                type = "download_duplicate_click"
                StatUtil.fillAdData(this, data)
                clickScene = clickSceneSeq
            }
            statUnit?.fire()
        }.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    companion object
}
