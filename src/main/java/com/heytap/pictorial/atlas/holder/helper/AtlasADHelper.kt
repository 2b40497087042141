/*
 * Drives the ad controls of one atlas item view. It binds a progress button, a privacy text and,
 * for app-download ads, a download service to an ad item, then chooses how the button looks and
 * acts from the item's promote type: app download, quick-app link, reservation, or a separate open
 * button. bindDownloadInfo supplies the views and service and must run before bind, which attaches
 * a throttled click that handleReserveClick routes to the reserve, link or download path, each
 * firing stats through AtlasAdStats and TrackingEvents. buttonState is shared by
 * updateDownloadButton, setButtonState and the preinstalled-app click path, and release
 * unregisters the listeners and drops the view references.
 */
package com.heytap.pictorial.atlas.holder.helper

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.garberex.appcompat.progressbar.COUILoadProgress
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.atlas.AtlasAdStats
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.mainapp._api.IAdDownloadService
import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory
import com.heytap.pictorial.mainapp._api.IDislikeService
import com.heytap.pictorial.reserve._api.IAdReserveService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.ReadyGate
import reserve.ReserveStatusListener
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveData
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 图集-广告下载功能辅助类
 */
class AtlasADHelper(
    private val convertView: View,
    private val stateChangeListener: IAdDownloadService.StateChangeListener,
    private val atlasAdType: Int,
) {

    companion object {
        private const val TAG = "AtlasDownLoadHelper"
    }

    /**
     * Starts as DOWNLOAD_DOWNLOAD and changes only in the download and quick-open branches of
     * updateDownloadButton or through setButtonState. performClickAdDownload reads it only on the
     * preinstalled-package path.
     */
    private var buttonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**下载按钮*/
    private var progressButton: COUIInstallLoadProgress? = null

    /**下载隐私描述信息*/
    private var privacyTextView: TextView? = null

    /**下载隐私描述信息容器*/
    private var privacyContainer: View? = null

    /**下载业务类*/
    private var downloadService: IAdDownloadService? = null

    /**点击回调*/
    private var listener: AtlasClickCallback? = null

    /**预约状态监听*/
    private var reserveStatusListener: ReserveStatusListener? = null

    /**当前广告的item*/
    private var boundInfo: BasePictorialData? = null

    /**视图的生命周期*/
    private lateinit var mLifecycleOwner: LifecycleOwner

    //不感兴趣选项
    private val dislikeInfos: MutableList<DisLikeInfo?> = mutableListOf()

    //预约服务
    private val mReserveService: IAdReserveService by lazy {
        // Each of the three services is resolved on first access through ReadyGate.awaitInstance,
        // not when the helper is built, so the first call that touches one of them does the
        // lookup.
        ReadyGate.awaitInstance().getService(IAdReserveService::class.java)
    }

    //下载服务
    private val mDownloadServiceFactory: IAdDownloadServiceFactory by lazy {
        ReadyGate.awaitInstance().getService(IAdDownloadServiceFactory::class.java)
    }

    //忽略广告
    private val dislikeService: IDislikeService by lazy {
        ReadyGate.awaitInstance().getService(IDislikeService::class.java)
    }

    //系统支持的预装应用包名列表
    private var recallablePackageNames: MutableList<String> = mutableListOf()

    //下载跟踪上报监听
    private val trackingReportObserver = Observer<TrackingEvents.ClickResult> { reportTrackingLink(it) }
    /**
     * Holds the lifecycle owner the tracking observer was last attached to. performClickAdDownload
     * compares it by identity so the observer is added only once per owner.
     */
    private var trackingObserverOwner: LifecycleOwner? = null

    /**
     * Sets the bottom margin only when the icon's params are RelativeLayout params; a null icon or
     * other params leave the layout unchanged. It is reached only from the download and quick-open
     * branches, because the other branches return first.
     */
    private fun updateDeleteButtonMargin(mIvDelete: ImageView?) {
        val params = mIvDelete?.layoutParams
        if (params is RelativeLayout.LayoutParams) {
            params.bottomMargin = convertView.context.resources
                .getDimension(R.dimen.dimen_14).toInt()
        }
    }

    /**
     * Only logs. updateDownloadButton installs it as the button's state listener on every call.
     */
    private fun onDownloadStateChanged(progress: COUILoadProgress, state: Int) {
        PictorialLog.logDebug(TAG, "[onStateChanged] state:$state progress:${progress.getProgress()}")
    }

    /**
     * 根据推广类型刷新下载按钮显示
     */
    fun updateDownloadButton(
        info: BasePictorialData,
        mIvDelete: ImageView?,
        openButton: COUIInstallLoadProgress? = null,
    ): SelraTorButtonState {
        // Branch order matters: type 1 first, then quick open (type 2 with no usable deep link but
        // an instant-app link), then type 3, then everything else. For example, type 2 with a
        // valid deep link falls to the else branch and shows openButton when one is given.
        val imagePromoteInfo: ImagePromoteInfo? = info.jsonData?.imagePromoteInfo
        val promotType = imagePromoteInfo?.promoteType
        // This common setup is applied to the button for every promote type, including cases where
        // the branch below hides it.
        progressButton?.apply {
            setState(2)
            setTextSize(convertView.context.resources.getDimension(R.dimen.dimen_14))
            setOnStateChangeListener { progress, state -> onDownloadStateChanged(progress, state) }
        }
        when {
            // buttonState is assigned inside apply, so it changes here only when a progress button
            // has been bound.
            promotType == 1 -> {
                // 处理为 下载 app
                progressButton?.apply {
                    setTextId(QuickOpenUtils.getQuickOpenDownloadTextId(info.isQuickOpenApp()))
                    visibility = View.VISIBLE
                    buttonState =  SelraTorButtonState.DOWNLOAD_DOWNLOAD
                    openButton?.visibility = View.GONE
                }
                // 检查apk 是否已经安装
                val pkgName = imagePromoteInfo?.downloadInfo?.appPackage
                if (!pkgName.isNullOrEmpty()) {
                    // An installed package forces the service's UI to installed at 100 progress,
                    // and anything else resets the service to its initial state. Either call is
                    // skipped when bindDownloadInfo created no service.
                    if (PackageUtils.isPackageInstalled(convertView.context, pkgName)) {
                        PictorialLog.logDebug(TAG, "[setDownloadBtn] imageId: ${info.imageId} app installed")
                        // 设置为已安装状态
                        downloadService?.updateUIByState( SelraTorButtonState.DOWNLOAD_INSTALLED, 100.0f)
                    } else {
                        // 强制 重置为 idle
                        downloadService?.initState()
                    }
                } else {
                    PictorialLog.logDebug(TAG, "[setDownloadBtn] imageId: ${info.imageId} pkgName is null")
                }
            }
            // Returns DOWNLOAD_INSTALLED with the button drawn at full progress, so a quick app is
            // offered as ready to open without a download.
            isQuickOpenPromote(promotType, info) -> {
                // 处理为 quick open 打开 快应用
                progressButton?.apply {
                    setProgress(100, false)
                    setTextId(R.string.media_home_ad_quick_open)
                    visibility = View.VISIBLE
                }
                buttonState =  SelraTorButtonState.DOWNLOAD_INSTALLED
                openButton?.visibility = View.GONE
                updateDeleteButtonMargin(mIvDelete)
                return buttonState
            }
            // Reservation style comes from isReserved. The branch returns DOWNLOAD_DOWNLOAD
            // without changing buttonState or the delete margin.
            promotType == 3 ->{
                // 处理为 预约
                if (mReserveService.isReserved(info)) {
                    mReserveService.setReservedStyle(progressButton, convertView.context)
                } else {
                    mReserveService.setUnReserveStyle(progressButton, convertView.context)
                }
                progressButton?.visibility = View.VISIBLE
                openButton?.visibility = View.GONE
                // The handler is built once with the item passed on the first call and is kept
                // until release clears it. Later calls register that same handler again and keep
                // matching against the first item.
                if (reserveStatusListener == null) {
                    reserveStatusListener = ReserveStatusHandler(info, this)
                }
                mReserveService.registerStatusListener(reserveStatusListener)
                return SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }
            else -> {  // 处理为 打开跳转 or 点击日志
                // Without an openButton, nothing is shown for these types, and any button
                // configured above keeps its previous visibility.
                if (openButton != null) {
                    openButton.visibility = View.VISIBLE
                    openButton.setTextId(R.string.media_home_ad_check_look)
                    progressButton?.visibility = View.GONE
                    PictorialLog.logError(TAG, "[setDownloadBtn] other case, show openButton, promotType:$promotType")
                } else {
                    PictorialLog.logError(TAG, "[setDownloadBtn] other case, download button don't show, promotType:$promotType")
                }
                return SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }
        }
        updateDeleteButtonMargin(mIvDelete)
        return buttonState
    }

    /**
     * Overrides the state used by the preinstalled-app click path; the next updateDownloadButton
     * call for a download or quick-open ad may overwrite it.
     */
    fun setButtonState(buttonState: SelraTorButtonState) {
        this.buttonState = buttonState
    }

    /**
     * Acts only for promote type 1 with download info. For any other item the text and container
     * are left exactly as they were, including their visibility.
     */
    fun setPrivacyInfo(
        info: BasePictorialData,
        positionForLayout: Int,
        isFocusPhoto: Boolean = true,
    ) {
        var downloadInfo: DownloadInfo?
        val imageExtraData: ImageExtraData? = info.jsonData
        val promoteType = imageExtraData?.imagePromoteInfo?.promoteType
        val imagePromoteInfo : ImagePromoteInfo? = imageExtraData?.imagePromoteInfo
        downloadInfo = imagePromoteInfo?.downloadInfo
        if (promoteType == 1 && downloadInfo != null) {
            val privacyNote = convertView.context.getString(R.string.privacy_note)
            val privacyUrl = downloadInfo.privacyUrl

            val permissionNote = convertView.context.getString(R.string.permission_note)
            val permissionUrl = downloadInfo.permissionUrl

            // An empty or null versionName becomes an empty string, so both text builders skip the
            // version part.
            val versionName =
                if (TextUtils.isEmpty(downloadInfo.versionName)) {
                    ""
                } else {
                    downloadInfo.versionName
                }
            val developer = downloadInfo.developer

            val desUrl = downloadInfo.appDescUrl
            val desNote = convertView.context.getString(R.string.desc_note)

            // Focus layout leads with version and developer, then the link notes; the plain layout
            // leads with the link notes. For example, with version "2.0", developer "D" and only a
            // privacy URL, focus gives "2.0 <version_note> | D | <privacy_note>", and plain gives
            // "<privacy_note> | 2.0 | D".
            val sb = if (isFocusPhoto) {
                buildPrivacyTextWithVersion(versionName, developer, privacyUrl, privacyNote,
                    permissionUrl, permissionNote, desUrl, desNote)
            } else {
                buildPlainPrivacyText(versionName, developer, privacyUrl, privacyNote,
                    permissionUrl, permissionNote, desUrl, desNote)
            }
            var spannableString = SpannableString(sb)

            // Ellipsizing is done only in the focus layout, to a 144dp width. A non-empty result
            // replaces both the spannable and sb, so the note offsets that setSpanClick finds in
            // sb match the text that is shown.
            if (isFocusPhoto) {
                val ellipsizeResult = DownloadInfoUtil.ellipsize6FactorsTextView(
                    privacyTextView, sb.toString(), developer,
                    DensityUtils2.dip2px(convertView.context, 144f), 2)
                if (!ellipsizeResult.isNullOrEmpty()) {
                    PictorialLog.logDebug(TAG, "[setPrivacyInfo] ellipsizeResult = $ellipsizeResult")
                    spannableString = SpannableString(ellipsizeResult)
                    sb.clear()
                    sb.append(ellipsizeResult)
                }
            }

            // Captures info and positionForLayout from this call and reads listener when clicked,
            // so a click after release reaches no callback. Links are tinted with a fixed color
            // and drawn without underline.
            class PrivacyLinkSpan(private val url: String, private val note: String) : ClickableSpan() {

                override fun onClick(widget: View) {
                    PictorialLog.logDebug(TAG, "note:$note on click: $url")
                    listener?.onAdLinkClick(
                        info,
                        url,
                        LinkType.WEB_VIEW,
                        positionForLayout,
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = convertView.context.getColor(R.color.apk_privacy_text_bg)
                    ds.isUnderlineText = false
                }
            }

            fun setSpanClick(url: String, note: String) {
                // Each span covers the first occurrence of its note text in the final string, so
                // the span offsets come from sb and not from the spannable. If the note is not
                // found, no span is set.
                val start = sb.indexOf(note)
                if (start < 0) return
                spannableString.setSpan(PrivacyLinkSpan(url, note), start, start + note.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // A note becomes a link only when its URL is not blank. A note cut away by ellipsizing
            // is not found in sb and gets no span.
            if (!privacyUrl.isNullOrBlank()) {
                setSpanClick(privacyUrl, privacyNote)
            }
            if (!permissionUrl.isNullOrBlank()) {
                setSpanClick(permissionUrl, permissionNote)
            }
            if (!desUrl.isNullOrBlank()) {
                setSpanClick(desUrl, desNote)
            }

            if (isFocusPhoto) {
                privacyTextView?.setTextColor(if (UiUtils.isDarkMode(convertView.context)) {
                    convertView.context.getColor(R.color.media_atlas_privacy_text_color_night)
                } else {
                    convertView.context.getColor(R.color.media_atlas_privacy_text_color)
                })
            }

            // LinkMovementMethod is what lets the ClickableSpans receive taps. Without it, the
            // text shows but the links do nothing.
            privacyTextView?.text = spannableString

            privacyTextView?.movementMethod = LinkMovementMethod.getInstance()
            privacyContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * True only for type 2 when the deep link is blank or fails the scheme check and an
     * instant-app link exists. For example, type 2 with a valid deep link gives false, so the item
     * is treated as a link ad elsewhere.
     */
    private fun isQuickOpenPromote(promoteType: Int?, info: BasePictorialData) :Boolean{
        return promoteType == 2
                && (info.deepLink.isNullOrBlank()
                || !DeepLinkSchemeChecker.isValidDeepLink(info.deepLink))
                && !info.instantAppLink.isNullOrBlank() //深链不可用且有快应用链接时，才走快应用
    }

    /**
     * Builds ad data for this layout position and fires a show stat with actionType 3. A null
     * adData is passed through unchanged.
     */
    fun trackAdExposure(info: BasePictorialData, positionForLayout: Int) {
        val atlasAdStats = AtlasAdStats
        val adData = atlasAdStats.createAdData(info, positionForLayout)
        adData?.actionType = 3
        atlasAdStats.fireAdShowStat(info, adData, false)
    }

    /**
     * Notes are joined with " | " and have no leading separator, but version and developer always
     * add one. With no link URLs the text starts with " | ". Example: only a permission URL and
     * developer "D" gives "<permission_note> | D".
     */
    private fun buildPlainPrivacyText(
        versionName: String?,
        developer: String?,
        privacyUrl: String?,
        privacyNote: String?,
        permissionUrl: String?,
        permissionNote: String?,
        descUrl: String?,
        desNote: String?,
    ): StringBuilder {
        val sb = StringBuilder()

        if (!privacyUrl.isNullOrEmpty()) {
            sb.append(privacyNote)
        }
        if (!permissionUrl.isNullOrEmpty()){
            if (sb.isNotEmpty()) {
                sb.append(" | ")
            }
            sb.append(permissionNote)
        }
        if (!descUrl.isNullOrEmpty()){
            if (sb.isNotEmpty()) {
                sb.append(" | ")
            }
            sb.append(desNote)
        }
        if (!versionName.isNullOrEmpty()) {
            sb.append(" | $versionName")
        }

        if (!developer.isNullOrEmpty()) {
            sb.append(" | $developer")
        }
        return sb
    }

    /**
     * Maps the clicked state to an event name and a progress value: start 0, continue and stop
     * take the button's current progress, and open is 100. channelName carries the service's
     * download task id for the package.
     */
    private fun trackDownloadClick(
        info: BasePictorialData,
        curState: SelraTorButtonState?,
        pkgName: String,
        positionForLayout: Int,
        clickTaskId: String
    ) {


        var scrollratio: Float?
        val atlasAdStats = AtlasAdStats
        val adData = atlasAdStats.createAdData(info, positionForLayout)
        adData?.actionType = 1
        adData?.channelName = downloadService?.getDownloadTaskId(pkgName, false)
        when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                // 下载开始
                adData?.tabName = "trigger_start"
                adData?.scrollRatio = 0.0f
            }

            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                // 继续
                adData?.tabName = "trigger_continue"
                scrollratio = progressButton?.progress?.toFloat()
                adData?.scrollRatio = scrollratio
            }

            // The open case also posts an app-main open tracking event and records clickTaskId as
            // referrer, so the open can be tied to this click.
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                adData?.referrer = clickTaskId
                TrackingEvents.postTrackingEventDefault(
                    info,
                    2,
                    TrackingEvents.ClickPosition.CLICK_TYPE_OPEN,
                    TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN
                )
                adData?.tabName = "trigger_open"
                adData?.scrollRatio = 100.0f
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // 停止
                adData?.tabName = "trigger_stop"
                scrollratio = progressButton?.progress?.toFloat()
                adData?.scrollRatio = scrollratio
            }

            else -> {
                PictorialLog.logError(TAG, "unknown state:${downloadService?.getDownloadState()}")
            }
        }
        // Fires for every state, including unmatched ones, which are sent without a tabName or
        // scrollRatio.
        atlasAdStats.fireAdPririNex(info, adData, false)
    }

    /**
     * Removes the same stateChangeListener instance that bindDownloadInfo added. downloadService,
     * boundInfo and the lifecycle owner are kept, and the reserve service is touched here even
     * when no reserve listener was registered.
     */
    fun release() {
        privacyTextView = null
        listener = null
        dislikeInfos.clear()

        downloadService?.onViewRecycled()
        downloadService?.removeStateChangeListener(stateChangeListener)
        mReserveService.unRegisterStatusListener(reserveStatusListener)
        reserveStatusListener = null

        progressButton?.apply {
            setProgress(0, false)
            visibility = View.GONE
        }
        progressButton = null
        privacyContainer = null
    }

    /**
     * The click listener is attached only if a progress button is already bound, so
     * bindDownloadInfo must run first. mLifecycleOwner is lateinit and is set only here, so a
     * market-download click needs a prior bind.
     */
    fun bind(info: BasePictorialData, position: Int, positionForLayout: Int, lifecycleOwner: LifecycleOwner) {
        boundInfo = info

        progressButton?.let {
            ViewClickHelper().setThrottledClickListeners({
                handleReserveClick(info, position, positionForLayout)
            }, it)
        }
        mLifecycleOwner = lifecycleOwner
    }

    /**
     *  处理下载按钮点击事件
     */
    private fun handleReserveClick(info: BasePictorialData, position: Int, positionForLayout: Int) {
        // A new click sequence id is created for every click and passed on as clickTaskId. Every
        // item that is not quick open or a reservation, including type 2 with a valid deep link,
        // goes to the download path.
        val imageExtraData: ImageExtraData? = info.jsonData
        val promotType = imageExtraData?.imagePromoteInfo?.promoteType
        val clickTaskId = ClickSceneSeq.createSequenceId()
        when {
            isQuickOpenPromote(promotType, info) -> {// 处理为 跳转
                performClickAdLink(
                    info, TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON,
                    positionForLayout, clickTaskId
                )
            }
            promotType == 3 -> {
                // 处理为 预约
                val atlasAdStats = AtlasAdStats
                val adData = atlasAdStats.createAdData(info, position)
                // Toggles by the current reservation state. exposureId is set only when a
                // reservation is started, and the stat is fired only when a progress button is
                // bound.
                progressButton?.let {
                    val eventName = if (!mReserveService.isReserved(info)) {
                        mReserveService.reserve(info, convertView.context, it)
                        adData?.exposureId = clickTaskId
                        "reserve_start"
                    } else {
                        mReserveService.unReserve(info, convertView.context, it)
                        "try_reserve_cancel"
                    }
                    adData?.actionType = 1
                    adData?.tabName = eventName
                    atlasAdStats.fireAdPririNex(info, adData, false)
                }
            }
            else -> performClickAdDownload(info, positionForLayout, clickTaskId) // 处理为下载
        }
    }

    fun getConvertView() = convertView

    fun fetchDislikeInfo(info: BasePictorialData) {
        // This runs on the main dispatcher, and the list is filled only once. Data from the item
        // comes first, and the fixed local options are used only when the item gives none. Errors
        // are logged and leave any partial list.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                if (dislikeInfos.isNotEmpty()) {
                    return@launch
                } else {
                    info.performanceAdExtra?.dislikeInfos?.let { list ->
                        dislikeInfos.addAll(list)
                    }
                    if (!dislikeInfos.isNullOrEmpty()) {
                        return@launch
                    }
                    PictorialLog.logError(TAG, "[getDislikeInfo] get local dislike infos")
                    val dislikeInfoData =
                        "不感兴趣,标题党,内容质量差,内容虚假,内容重复".split(",")
                    for (item in dislikeInfoData) {
                        dislikeInfos.add(DisLikeInfo(item, 0, ""))
                    }
                }
            }.onFailure {
                PictorialLog.logError(TAG, "[getDislikeInfo] get info failed:${it.message}")
            }
        }
    }

    fun getDownloadService() = downloadService

    fun getDownloadState() = downloadService?.getDownloadState()

    fun getRecallablePackageNameList() = recallablePackageNames

    /**
     * The service, privacy views and recall list are taken only for a non-null type 1 item, and
     * each such call creates and listens to a new service. The progress button and click callback
     * are stored for every item, so reserve and link ads still get their button.
     */
    fun bindDownloadInfo(
        info: BasePictorialData?,
        position: Int,
        mBtnDownload: COUIInstallLoadProgress?,
        mTvDownloadInfo: TextView?,
        mLlDownloadInfo: View?,
        listener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: MutableList<String>,
    ) {
        if (info != null && info.jsonData?.imagePromoteInfo?.promoteType == 1) {
            downloadService = mDownloadServiceFactory.createDownloadService(convertView.context, info,position)
            downloadService?.addStateChangeListener(stateChangeListener)

            privacyTextView = mTvDownloadInfo
            privacyContainer = mLlDownloadInfo
            recallablePackageNames = systemSupportedRecallablePackageNameList
        }
        progressButton = mBtnDownload
        this.listener = listener


    }

    /**
     * Shows whatever dislikeInfos holds at this moment. The list is filled asynchronously by
     * fetchDislikeInfo, so it may still be empty. Nothing happens when listener is null.
     */
    fun notDisLikeAction(info: BasePictorialData, position: Int,listener: AtlasClickCallback?) {
        listener?.let {
            dislikeService.showH5Dislike(
                convertView.context,
                6,
                dislikeInfos,
                position,
                it::onPageChanged,
                info
            )
        }
    }

    /**
     * A blank package name only logs. Otherwise a preinstalled package the system can recall is
     * handled by buttonState and returns early; every other package takes the market download flow
     * below.
     */
    private fun performClickAdDownload(
        info: BasePictorialData,
        positionForLayout: Int,
        clickTaskId: String,
    ) {
        val pkgName = info.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage

        if (!pkgName.isNullOrBlank()) {
            val preInstallCapability = info.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability
            if (preInstallCapability == 1 && recallablePackageNames.contains(pkgName)) {  // 预装包
                when (buttonState) {
                    // Download and pause both verify before recall with a code picked by
                    // atlasAdType. Any other atlasAdType skips verification, but the start stat is
                    // still fired.
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_PAUSE -> {
                        if (atlasAdType == 1) {
                            downloadService?.verifyBeforeRecallApp(2)
                        } else if (atlasAdType == 2) {
                            downloadService?.verifyBeforeRecallApp(3)
                        }
                        trackDownloadClick(info, SelraTorButtonState.DOWNLOAD_DOWNLOAD, pkgName, positionForLayout, clickTaskId)
                    }

                    SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                        downloadService?.openApp(clickTaskId)
                        trackDownloadClick(info, SelraTorButtonState.DOWNLOAD_INSTALLED, pkgName, positionForLayout, clickTaskId)
                    }

                    SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                        PictorialLog.logDebug(TAG, "[performClickAdDownload] installing, do not click !")
                    }

                    else -> {
                        PictorialLog.logError(TAG, "[performClickAdDownload] invalid button state : $buttonState, pkgName : $pkgName")
                    }
                }
                return
            }

            val preInstallCapability2 = info.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability
            PictorialLog.logInfo(TAG, "[performClickAdDownload] packageName: $pkgName start market download, preInstallCapability: $preInstallCapability2, list contains app: ${recallablePackageNames.contains(pkgName)}")
            // 跳转商店下载
            // LiveEventBus wraps lifecycle-bound observers, so removeObserver cannot drop them;
            // the observer is added once per lifecycle owner and ends with its lifecycle.
            if (trackingObserverOwner !== mLifecycleOwner) {
                trackingObserverOwner = mLifecycleOwner
                LiveEventBus
                    .get("EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT", TrackingEvents.ClickResult::class.java)
                    .observe(mLifecycleOwner, trackingReportObserver)
            }
            // The state is read before changeState, so trackDownloadClick reports the state the
            // user clicked on, not the one that follows it.
            val state = downloadService?.getDownloadState()
            downloadService?.changeState(clickTaskId, positionForLayout)

            trackDownloadClick(info, state, pkgName, positionForLayout, clickTaskId)
        } else {
            PictorialLog.logError(TAG, "[performClickAdDownload] open failed, pkgName is null or blank:$pkgName,status: ${downloadService?.getDownloadState()}")
        }
    }

    /**
     * Picks the first usable link in order: valid WeChat native link, deep link that passes the
     * scheme check, instant-app link, web URL, then package name. Example: an invalid deep link
     * with an instant-app link gives QUICK_APP. With none of them, the target is null and the type
     * is INVALID.
     */
    fun performClickAdLink(
        info: BasePictorialData,
        clickPosition: TrackingEvents.ClickPosition,
        positionForLayout: Int,
        clickTaskId: String?,
    ) {
        var linkType = LinkType.INVALID

        val weChatNativeLink = info.weChatNativeLink
        val deepLink = info.deepLink
        val instantAppLink = info.instantAppLink
        val webUrl = info.webUrl
        var targetString = info.packageNameLink // 默认为点击包名跳转
        var clickResult = TrackingEvents.ClickResult.OPEN_TYPE_OTHER

        if (!weChatNativeLink.isNullOrEmpty() && JumpLinkApiUtil.isValidLink(LinkItem(LinkType.WECHAT_NATIVE, weChatNativeLink))) {
            clickResult = TrackingEvents.ClickResult.OPEN_TYPE_WECHAT_NATIVE
            linkType = LinkType.WECHAT_NATIVE
            targetString = weChatNativeLink
        } else if (!deepLink.isNullOrBlank() && DeepLinkSchemeChecker.isValidDeepLink(deepLink)) {
            clickResult = TrackingEvents.ClickResult.OPEN_TYPE_DEEP_LINK
            linkType = LinkType.DEEPLINK
            targetString = deepLink
        } else if (!instantAppLink.isNullOrBlank()) {
            clickResult = TrackingEvents.ClickResult.OPEN_TYPE_QUICK_APP
            linkType = LinkType.QUICK_APP
            targetString = instantAppLink
        } else if (!webUrl.isNullOrBlank()) {
            clickResult = TrackingEvents.ClickResult.OPEN_TYPE_TARGET_URL
            linkType = LinkType.WEB_VIEW
            targetString = webUrl
        } else if (!targetString.isNullOrBlank()) {
            clickResult = TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN
            linkType = LinkType.PACKAGE_NAME
        } else {
            targetString = null
        }

        // Tracking is posted only for a usable link, but the listener is still called below with
        // INVALID and a null target.
        if (linkType != LinkType.INVALID) {
            TrackingEvents.postTrackingEventDefault(
                info, 2, clickPosition, clickResult)
        }

        PictorialLog.logError(TAG, "[performClickAdLink] ad link open, linkType:${linkType.intType}, clickResult:${clickResult.result}, targetString: $targetString")

        listener?.onAdLinkClick(
            info,
            targetString,
            linkType,
            positionForLayout,
            clickTaskId = clickTaskId
        )
    }

    /**
     * Version comes first as "<version> <version_note>", then each further part adds " | ". With
     * no version, the text starts with " | ", for example " | D | <privacy_note>".
     */
    private fun buildPrivacyTextWithVersion(
        versionName: String?,
        developer: String?,
        privacyUrl: String?,
        privacyNote: String?,
        permissionUrl: String?,
        permissionNote: String?,
        descUrl: String?,
        desNote: String?,
    ): StringBuilder {
        val sb = StringBuilder()
        if (!versionName.isNullOrEmpty()) {
            sb.append(versionName)
            sb.append(" ")
            sb.append(convertView.context.getString(R.string.version_note))
        }
        if (!developer.isNullOrEmpty()) {
            sb.append(" | $developer")
        }

        if (!privacyUrl.isNullOrBlank()) {
            sb.append(" | $privacyNote")
        }
        if (!permissionUrl.isNullOrEmpty()) {
            sb.append(" | $permissionNote")
        }
        if (!descUrl.isNullOrEmpty()){
            sb.append(" | $desNote")
        }
        return sb
    }

    /**
     * Reports against the item last passed to bind and does nothing before the first bind.
     */
    fun reportTrackingLink(trackingDataCr: TrackingEvents.ClickResult) {
        boundInfo?.let {
            TrackingEvents.postTrackingEventDefault(
                it,
                2,
                TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON,
                trackingDataCr,
            )
        }
    }

    /**
     * The same color is used for both the button theme and its text.
     */
    fun updateTheme(isDarkMode: Boolean) {
        val colorId = if (isDarkMode) {
            R.color.media_atlas_ad_download_text_color_night
        } else {
            R.color.media_atlas_ad_download_text_color
        }
        progressButton?.setThemeColor(convertView.context.getColor(colorId))
        progressButton?.setBtnTextColor(convertView.context.getColor(colorId))

    }



    /**
     * Handles game reservations only, and only for updates whose appId and package match the item
     * captured at creation; a missing appid compares as 0. As an inner class, it uses the helper's
     * current progressButton when an update arrives.
     */
    inner class ReserveStatusHandler(
        private val data: BasePictorialData,
        private val helper: AtlasADHelper,
    ) :
        ReserveStatusListener {
        override fun getReserveType(): ReserveType = ReserveType.GAME

        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            if (reserveData is GameReserveData) {
                val reserveGameAppID = reserveData.appId
                val packageName = reserveData.pkgName
                val appID = data.jsonData?.imagePromoteInfo?.downloadInfo?.appid ?: 0L
                val downloadPackageName = data.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                if (reserveGameAppID == appID && packageName == downloadPackageName) {
                    // Statuses other than UNRESERVED and RESERVED are ignored. Each handled status
                    // updates the button style and the service's local record for the item.
                    if (status == ReserveStatus.UNRESERVED) {
                        mReserveService.setUnReserveStyle(progressButton, helper.getConvertView().context)
                        mReserveService.removeReserve(data)
                    } else if (status == ReserveStatus.RESERVED) {
                        mReserveService.setReservedStyle(progressButton, helper.getConvertView().context)
                        mReserveService.addReserve(data)
                    }
                }
            }
        }
    }

    /** Same as updateDownloadButton, under the name FocusPhotoItemAdViewHolder calls. */
    fun resolveButtonState(info: BasePictorialData, mIvDelete: ImageView?, openButton: COUIInstallLoadProgress? = null): SelraTorButtonState =
        updateDownloadButton(info, mIvDelete, openButton)

    /** Same as setPrivacyInfo, under the name FocusPhotoItemAdViewHolder calls. */
    fun refreshLayout(info: BasePictorialData, positionForLayout: Int, isFocusPhoto: Boolean = true) =
        setPrivacyInfo(info, positionForLayout, isFocusPhoto)

    /** Same as reportTrackingLink, under the name FocusPhotoItemAdViewHolder calls. */
    fun reportTrackingLink4(trackingDataCr: TrackingEvents.ClickResult) = reportTrackingLink(trackingDataCr)
}
