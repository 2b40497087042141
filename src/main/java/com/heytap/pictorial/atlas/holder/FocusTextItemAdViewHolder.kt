/*
 * Binds one focus-style text ad card in the atlas list, with title and brand text, a picture, a
 * download button and a dislike control, and hands download info, dislike, tracking and click
 * handling to an AtlasADHelper. Download progress arrives through onStateChanged, the
 * IAdDownloadService.StateChangeListener callback. That callback repaints the button in
 * updateUIByState and then forwards the state to the adapter's listener. When the ad's app can be
 * restored from a removed preinstall, bindData subscribes to three LiveEventBus events:
 * recallDownloadApp starts the restore through IRemovableApp, and onRecallAppResultMessage
 * finishes it. The paths share buttonState, installHandled and mAlreadyPoint, and
 * unregisterObservers resets them before the holder is reused. initView must run before bindData,
 * because all view work in bindData is skipped while binding is null.
 */
package com.heytap.pictorial.atlas.holder

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.SelraTorButtonListener
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.databinding.CommonAdItemTextFocusBinding
import com.heytap.pictorial.atlas.holder.helper.AtlasADHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.mainapp._api.IAdDownloadService
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp

/**
 * downloadStateChangeListener receives every button state after this holder has repainted itself;
 * subscribeListener is passed straight to AtlasBaseHolder.
 */
class FocusTextItemAdViewHolder(
    itemView: View,
    viewType: Int?,
    private val downloadStateChangeListener: SelraTorButtonListener,
    private val subscribeListener: AtlasAdapter.SubscribeListener?
) : AtlasBaseHolder(itemView, viewType, subscribeListener), IAdDownloadService.StateChangeListener {
    companion object {
        /**
         * Tag used for every log line here and also returned by getLogTag.
         */
        private const val mTag: String = "FocusTextItemADViewHolder"
    }

    /**
     * Null until initView runs; every binding?. access before that does nothing.
     */
    private var binding: CommonAdItemTextFocusBinding? = null

    //确认前端进度值
    private var mProgress = 0.0f
    /**
     * Assigned only when bindData receives a non-null owner; reading it earlier, in the recall
     * block or in atlasADHelper.bind, throws UninitializedPropertyAccessException.
     */
    lateinit var mLifecycleOwner: LifecycleOwner
    /**
     * Ad item of the current binding; updateUIByState and the recall result handler compare
     * incoming package names against it.
     */
    private var data: BasePictorialData? = null

    /**
     * Told onStateChanged(false) after a restored app has been quick-opened.
     */
    private var quickOpenListener: AtlasAdapter.HeaderStateListener? = null

    // 是否自删除后连接了恢复服务
    private var connected: Boolean = false

    /**
     * Replaced on every bind, even with null; recallDownloadApp does nothing while it is null.
     */
    private var mRemovableApp: IRemovableApp? = null
    /**
     * Owner the recall observers were last registered with, compared by identity so that rebinding
     * under the same owner adds no duplicate observers.
     */
    private var recallObserverOwner: LifecycleOwner? = null

    /**
     * One callback object passed to every restore request this holder makes.
     */
    private val mInstallCallback = RecallResultClient()

    // 延迟初始化下载按钮
    private val mBtnDownload by lazy {
        // A second binding over the same itemView, so this resolves to the same btnDown view that
        // binding uses, and it is available even before initView.
        CommonAdItemTextFocusBinding.bind(itemView).btnDown
    }

    /**
     * Last known button state: it starts at DOWNLOAD_DOWNLOAD, is replaced by updateDownloadButton
     * on each bind and by each updateUIByState branch, and is read by the recall success handler.
     */
    private var buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Set once the restored app has been opened or the notification shown for this binding.
     */
    private var installHandled = false
    /**
     * True after one tracking report; further reports are skipped until a state change or unbind
     * clears it.
     */
    private var mAlreadyPoint = false

    // 系统支持恢复预装的application列表
    private var mSysSupportedRecallablePackageNameList: MutableList<String> = ArrayList()

    /**
     * Asks the helper each time it is read; it is not a copy of buttonState.
     */
    val mHelperButtonState
        get() = atlasADHelper.getDownloadState()

    /**
     * Resolved by route on first access, which only the recall success path without quick open
     * reaches.
     */
    private val mDownloadNotificationService: IDownloadNotificationService by lazy {
        (ReadyGate.getInstance().build("/mainapp/download_notification").navigation()) as IDownloadNotificationService
    }
    /**
     * Lazily built with this holder passed in, so the first access to atlasADHelper creates it.
     */
    private val atlasADHelper by lazy { AtlasADHelper(itemView, this, 2) }

    // 恢复预装结果
    private fun onRecallAppResultMessage(message: RecallAppResultMessage) {
        // Ignores results for other packages and results with no package, so one broadcast reaches
        // only the card showing that app.
        if (message.packageName != null && message.packageName == this.data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage) {
            // A result of 1 takes the success path; any other value is handled as a failure.
            if (message.result == 1) {
                // Opening or notifying happens only if the button was already installing or
                // installed; for example, a success arriving while buttonState is
                // DOWNLOAD_DOWNLOAD only repaints the button as installed.
                if (buttonState == SelraTorButtonState.DOWNLOAD_INSTALLING
                    || SelraTorButtonState.DOWNLOAD_INSTALLED == buttonState
                ) {
                    // The app is opened directly only when the ad asks for quick open and
                    // QuickOpenUtils reports an unsecured keyguard; otherwise the install
                    // notification is shown.
                    @Suppress("KotlinConstantConditions")
                    if (data?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1 && QuickOpenUtils.isKeyguardUnsecure()) {
                        // installHandled keeps a repeated success event from opening the app or
                        // showing the notification twice. It is cleared on unbind, so a rebound
                        // holder starts fresh for the next ad.
                        if (!installHandled) {
                            // If the helper has no download service, the quick open is skipped
                            // silently, but installHandled is still set.
                            val downloadService = atlasADHelper.getDownloadService()
                            downloadService?.quickOpenApp(true)
                            quickOpenListener?.onStateChanged(false)
                            installHandled = true
                        }
                    } else {
                        if (!installHandled) {
                            // The notification is posted with progress 100F because the app is
                            // already installed at this point.
                            mDownloadNotificationService.showDownloadNotificationIntercept(
                                BaseApplication.getInstance(),
                                data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
                                0, 100F,
                                7,
                                data?.jsonData?.imagePromoteInfo?.downloadInfo?.appName,
                                2,
                                null,
                                false
                            )
                            installHandled = true
                        }
                    }
                    PictorialLog.logInfo(mTag, "[onRecallAppResultMessage] recall app install complete !")
                }
                // Every success ends with the button showing installed at 100, whichever branch
                // ran above.
                updateUIByState(
                    SelraTorButtonState.DOWNLOAD_INSTALLED,
                    100F,
                    this.data
                )
            } else {
                // On failure the package is dropped from this holder's list and the helper's list,
                // so later binds fall back to a normal download.
                SnackBarUtils.showSnackBar(
                    itemView.context,
                    BaseApplication.getInstance()
                        .getString(R.string.recall_app_fail_please_download_again),
                    0
                )
                mSysSupportedRecallablePackageNameList.remove(message.packageName)
                atlasADHelper.getRecallablePackageNameList().remove(message.packageName)
                // The broadcast lets other holders drop the package through
                // removeSystemSupportedRecallablePackageNameList; this holder receives it as well,
                // and the second remove finds nothing.
                LiveEventBus.get<String>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE")
                    .post(message.packageName)
                // Resets the button to a fresh download at 0 so the user can download the app
                // instead.
                updateUIByState(
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0F,
                    this.data
                )
                PictorialLog.logError(mTag, "[onRecallAppResultMessage] recall app install fail !")
            }
        }
    }

    // 判断恢复预装是否开启, 开启则触发自删除恢复服务下载应用涉及代码
    private fun recallDownloadApp(recall: Int) {
        // 判断恢复开关是否打开
        if (recall == 1 && mRemovableApp != null) {
            // Any failure in the remote restore call is logged and swallowed. The button has
            // already been set to installing by then, so on failure it is set back to the
            // download state.
            try {
                // Reached through EVENT_FOCUS_TEXT_AD_RECALL_APP; a recall value of 1 means the
                // restore switch is on.
                PictorialLog.logInfo(mTag, "[recallDownloadApp] start recall app !")
                // 恢复预装中..
                val btnState = SelraTorButtonState.DOWNLOAD_INSTALLING
                // The button shows installing at 100 before the remote call, so it stays in that
                // state while the restore runs.
                updateUIByState(
                    btnState,
                    100F,
                    this.data
                )
                // Assigned directly as well, so buttonState is installing even if updateUIByState
                // returned early on a package mismatch.
                buttonState = btnState
                val args = Bundle()
                // Names this application as the installer in the restore arguments.
                args.putString("installer", BaseApplication.getInstance().packageName)
                // Results are handled by onRecallAppResultMessage when they are posted on
                // EVENT_RECALL_APP_RESULT.
                mRemovableApp?.restoreRemovableApp(
                    data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage,
                    mInstallCallback,
                    args
                )

                // 上报点击事件
                reportTrackingLink(TrackingEvents.ClickResult.OPEN_TYPE_RECALL_APP)
            } catch (e: Exception) {
                PictorialLog.logError(mTag, "[recallDownloadApp] error !")
                updateUIByState(
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0F,
                    this.data
                )
            }
        } else {
            // Covers both a recall value other than 1 and a missing service; the button is left
            // unchanged.
            PictorialLog.logError(mTag, "[recallDownloadApp] service is not connected !")
        }
    }

    /**
     * Removes the package only from this holder's list; the helper's list is left as it is.
     */
    private fun removeSystemSupportedRecallablePackageNameList(packageName: String) {
        mSysSupportedRecallablePackageNameList.remove(packageName)
        PictorialLog.logInfo(
            mTag,
            "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $packageName"
        )
    }

    // 记录事件上报状态，避免重复上报
    private fun reportTrackingLink(openType: TrackingEvents.ClickResult) {
        // The first call reports through the helper; later calls do nothing until mAlreadyPoint is
        // cleared.
        if (!mAlreadyPoint) {
            atlasADHelper.reportTrackingLink(openType)
            mAlreadyPoint = true
        }
    }

    /**
     * Runs before the holder is reused. It clears the per-binding flags, hides the info text and
     * releases the helper.
     */
    override fun unregisterObservers() {
        LiveEventBus.get(
            "EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT",
            TrackingEvents.ClickResult::class.java
        )
            .removeObserver(::reportTrackingLink)
        mAlreadyPoint = false
        installHandled = false

        binding?.tvThreeInfo?.visibility = View.GONE

        atlasADHelper.release()

        // When not connected, the recall observers stay registered and mRemovableApp is kept;
        // recallObserverOwner is never reset here.
        if (!connected) return
        LiveEventBus.get("EVENT_FOCUS_TEXT_AD_RECALL_APP", Int::class.java)
            .removeObserver(::recallDownloadApp)
        // 取消恢复结果结果监听
        LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
            .removeObserver(::onRecallAppResultMessage)
        // 取消移除系统支持的恢复应用列表监听
        LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
            .removeObserver(::removeSystemSupportedRecallablePackageNameList)
        mRemovableApp = null
    }

    override fun bindData(
        position: Int,
        atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?,
        onAdClickListener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: MutableList<String>?,
        lifecycleOwner: LifecycleOwner?,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean?,
        iRemovableApp: IRemovableApp?
    ) {
        // item and data refer to the same ad; data keeps it for the callbacks that run after bind.
        val item = atlasItemInfo.adItemInfo
        data = atlasItemInfo.adItemInfo
        quickOpenListener = atlasQuickOpenListener
        // A null list becomes an empty one, so the contains check fails and no recall observers
        // are added.
        mSysSupportedRecallablePackageNameList = systemSupportedRecallablePackageNameList ?: ArrayList()
        // Null arguments keep the owner and the connected flag from an earlier bind.
        lifecycleOwner?.let { this.mLifecycleOwner = it }
        isConnected?.let { this.connected = it }
        mRemovableApp = iRemovableApp

        // 判断包名是否存在于系统支持的列表中
        if (data?.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability == 1
            && mSysSupportedRecallablePackageNameList.contains(this.data?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage)
            // LiveEventBus wraps lifecycle-bound observers, so removeObserver cannot drop them;
            // they are added once per lifecycle owner and end with its lifecycle.
            && recallObserverOwner !== mLifecycleOwner
        ) {
            recallObserverOwner = mLifecycleOwner
            LiveEventBus.get("EVENT_FOCUS_TEXT_AD_RECALL_APP", Int::class.java)
                .observe(mLifecycleOwner, ::recallDownloadApp)
            // 监听恢复应用安装结果
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .observe(
                    mLifecycleOwner,
                    ::onRecallAppResultMessage
                )
            // 监听是否支持自删除应用恢复预装
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .observe(
                    mLifecycleOwner,
                    ::removeSystemSupportedRecallablePackageNameList
                )
        }

        // All view work below needs initView to have run first.
        binding?.let { binding ->
            // 修改背景
            updateItemBackground()

            //设置AD标题和描述
            if (item is VideoData) {
                // A video ad with content shows the content as the title and the brand below it;
                // with null or empty content the brand becomes the title and the describe view is
                // hidden but still takes its space.
                if (item.content != null && item.content?.length != 0) {
                    binding.tvCommonTitle.text = item.content
                    binding.tvCommonDescribe.text = item.performanceAdExtra?.brandName
                    binding.tvCommonDescribe.visibility = View.VISIBLE
                } else {
                    binding.tvCommonTitle.text = item.performanceAdExtra?.brandName
                    binding.tvCommonDescribe.visibility = View.INVISIBLE
                }
            } else {
                // Non-video ads always show both fields, even when content or brand is null.
                binding.tvCommonTitle.text = item?.content
                binding.tvCommonDescribe.text = item?.performanceAdExtra?.brandName
                binding.tvCommonDescribe.visibility = View.VISIBLE
            }

            //设置AD图片
            val atlasAlbum =
                if (!TextUtils.isEmpty(item?.thumbUrlWithScenes)) item?.thumbUrlWithScenes else item?.urlWithScenes

            // The scene thumbnail is preferred and the full URL is the fallback; if both are null
            // no image is loaded.
            atlasAlbum?.let {
                loadAdImage(
                    binding.ivCommonPicture, binding.ivCommonBlur,
                    binding.ivCommonAlpha, Uri.parse(it)
                )
            }

            //设置Info
            atlasADHelper.bindDownloadInfo(
                item, position, binding.btnDown, binding.tvThreeInfo,
                binding.tvThreeInfo, onAdClickListener, mSysSupportedRecallablePackageNameList
            )

            //设置ClickListener
            item?.let { data ->
                val clickSceneSeq: String = ClickSceneSeq.createSequenceId()
                // Dislike info is fetched on every bind, before the button and the listeners are
                // set up.
                atlasADHelper.fetchDislikeInfo(data)
                // Decides the delete and just-open button states and gives the initial button
                // state for this binding.
                buttonState = atlasADHelper.updateDownloadButton(
                    data,
                    binding.ivDelete, binding.btnJustOpen
                )

                // 无痕设置
                if (data.jsonData?.imagePromoteInfo?.promoteType == 1) {
                    // Only promoteType 1 gets privacy info from the helper.
                    atlasADHelper.setPrivacyInfo(data, layoutPosition, false)
                } else {
                    // 默认隐藏
                    binding.tvThreeInfo.visibility = View.GONE
                }
                // Passes mLifecycleOwner, so a first bind without an owner fails here.
                atlasADHelper.bind(
                    data,
                    position,
                    layoutPosition,
                    mLifecycleOwner
                )

                // Every click target uses the clickSceneSeq created once per bind, so all clicks
                // from one binding carry the same sequence id; only the click position differs.
                binding.tvCommonTitle.setClickWithTrigger(800L) {
                    atlasADHelper.performClickAdLink(
                        data,
                        TrackingEvents.ClickPosition.CLICK_TYPE_DESC,
                        layoutPosition,
                        clickSceneSeq
                    )
                }

                binding.tvCommonDescribe.setClickWithTrigger(800L) {
                    atlasADHelper.performClickAdLink(
                        data,
                        TrackingEvents.ClickPosition.CLICK_TYPE_BRAND,
                        layoutPosition,
                        clickSceneSeq
                    )
                }

                binding.ivCommonPicture.setClickWithTrigger(800L) {
                    atlasADHelper.performClickAdLink(
                        data,
                        TrackingEvents.ClickPosition.CLICK_TYPE_PIC,
                        layoutPosition,
                        clickSceneSeq
                    )
                }

                // Posts click tracking before the dislike action. Unlike the other handlers, it
                // passes this.position, read when the click happens.
                binding.ivDelete.setClickWithTrigger(800L) {
                    TrackingEvents.postClickTracking(
                        data,
                        502,
                        feedbackEv = "03"
                    )
                    atlasADHelper.notDisLikeAction(data, this.position, onAdClickListener)
                }

                binding.root.setClickWithTrigger(800L) {
                    atlasADHelper.performClickAdLink(
                        data,
                        TrackingEvents.ClickPosition.CLICK_TYPE_OTHER,
                        layoutPosition,
                        clickSceneSeq
                    )
                }

                // The just-open listener is attached only if updateDownloadButton left the button
                // visible during this bind.
                if (binding.btnJustOpen.visibility == View.VISIBLE) {
                    binding.btnJustOpen.setClickWithTrigger(800L) {
                        atlasADHelper.performClickAdLink(
                            data,
                            TrackingEvents.ClickPosition.CLICK_TYPE_OTHER,
                            layoutPosition,
                            clickSceneSeq
                        )
                    }
                }
            }

            // A new TouchFeedbackHelper is set up on the root on every bind.
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(binding.root)
        }
    }

    override fun initView() {
        // Must run before bindData; it creates the binding that all the view work uses.
        binding = CommonAdItemTextFocusBinding.bind(itemView)
    }

    // 根据不同主题来修改背景
    fun updateItemBackground() {
        // Switches between the night and the normal bottom drawable, following the current mode of
        // the context.
        if (UiUtils.isDarkMode(itemView.context)) {
            binding?.clItemInclude?.setBackgroundResource(R.drawable.focus_text_item_bottom_night)
        } else {
            binding?.clItemInclude?.setBackgroundResource(R.drawable.focus_text_item_bottom)
        }
    }

    /**
     * Repaints first, then reports the state with the current layoutPosition.
     */
    override fun onStateChanged(state: SelraTorButtonState, progress: Float, data: BasePictorialData?) {
        updateUIByState(state, progress, data)
        downloadStateChangeListener.onButtonStateChanged(state, layoutPosition, progress, data)
    }

    fun updateUIByState(state: SelraTorButtonState?, progress: Float, result: BasePictorialData?) {
        // 不同包名的卡片数据不做处理
        if (!QuickOpenUtils.isSameAppPackage(this.data, result)) {
            PictorialLog.logInfo(mTag, "[updateUIByState] is not same package")
            return
        }

        val pkg = result?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        val quickOpen = result?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp == 1
        PictorialLog.logDebug(mTag, "[updateUIByState] pkg:$pkg state:$state progress:$progress")
        // Progress is truncated for the bar; DOWNLOADING at 37.5 sets the bar to 37 and the text
        // to "37.5%". START_DOWNLOAD_FROM_ZERO is stored as PREPARE, and FAILED is stored as
        // DOWNLOAD_DOWNLOAD.
        when (state) {
            SelraTorButtonState.DOWNLOAD_PREPARE -> {
                mProgress = 0f
                mBtnDownload.setProgress(progress.toInt(), false)
                mBtnDownload.setTextId(R.string.effect_ad_download_prepare)
                buttonState = SelraTorButtonState.DOWNLOAD_PREPARE
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                mProgress = 0f
                mBtnDownload.setProgress(progress.toInt(), false)
                mBtnDownload.setTextId(R.string.effect_ad_download_prepare)
                buttonState = SelraTorButtonState.DOWNLOAD_PREPARE
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                mProgress = progress
                mBtnDownload.setProgress(progress.toInt(), false)
                mBtnDownload.setText("${progress}%")
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOADING
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                mProgress = progress
                mBtnDownload.setProgress(progress.toInt(), false)
                mBtnDownload.setTextId(R.string.referral_download_continue)
                buttonState = SelraTorButtonState.DOWNLOAD_PAUSE
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                mProgress = 0f
                mBtnDownload.setProgress(0, false)
                mBtnDownload.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(quickOpen))
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                mProgress = 100F
                mBtnDownload.setProgress(100, false)
                mBtnDownload.setTextId(R.string.referral_download_install)
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLING
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                mProgress = 100F
                mBtnDownload.setProgress(100, false)
                mBtnDownload.setTextId(R.string.referral_download_open)
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLED
                atlasADHelper.setButtonState(buttonState)
            }

            SelraTorButtonState.DOWNLOAD_FAILED -> {
                mProgress = 0f
                mBtnDownload.setProgress(0, false)
                mBtnDownload.setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(quickOpen))
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                atlasADHelper.setButtonState(buttonState)
            }

            else -> {}
        }
        // 数据已更改就重新打点
        if (mAlreadyPoint) {
            // This also runs for null or unlisted states, so any callback that passes the package
            // check allows one more tracking report.
            LiveEventBus.get(
                "EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT",
                TrackingEvents.ClickResult::class.java
            )
                .removeObserver(::reportTrackingLink)
            mAlreadyPoint = false
        }
    }

    /**
     * Returns the same tag this holder uses for its own logs.
     */
    override fun getLogTag(): String {
        return mTag
    }

    /** Same as bindData, under the name AtlasAdapter calls. */
    fun bindPipelineAd(
        position: Int,
        atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?,
        onAdClickListener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: MutableList<String>?,
        lifecycleOwner: LifecycleOwner?,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean?,
        iRemovableApp: IRemovableApp?
    ) = bindData(position, atlasItemInfo, callbackKey, onAdClickListener, systemSupportedRecallablePackageNameList, lifecycleOwner, atlasQuickOpenListener, isConnected, iRemovableApp)
}
