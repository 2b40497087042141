/*
 * Runs the bottom area of one slide page: the mask overlays, the bottom info container, the text
 * content view, the like/comment/more controls and the handling of title and text taps. The host
 * supplies views, the data manager, the lifecycle owner and the current info, which is re-read
 * from the host on every access. init must run first: it stores the bottom-visible flag, draws the
 * masks, observes the mask result, wires the content view and makes the first visibility pass.
 * Each later mask result recomputes visibility. The agent registers as an operation listener only
 * while the bottom is shown, and onViewRecycled removes it when the recycled data still matches
 * the host.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DefaultInternalH5Blocker
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.ThemeStoreUninstallUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.listener.OperationListener
import com.heytap.pictorial.feature.slide.ui.viewholder.BottomContentShowHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.LightAppViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.WallpaperChannelNormalImageViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.controller.AdSwipeUpAnimController
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.UIControlUtil

import app.config3.OptionConfig
import ui.mask.BottomMaskAutoHelper
import mask.BoundsBackgroundHelper
import ui.mask.MaskHelper

/**
 * Implements DataBindable so bindData pushes new data into the content view, and OperationListener
 * so operation cards placed under the title can change the content layout.
 */
class BottomVHAgent(
    private val host: SlideViewHost
) : DataBindable, OperationListener {

    private val logTag = "TitleContentVHAgent"

    /**
     * These values are read from the host once, when the agent is constructed, and are not
     * refreshed afterwards.
     */
    private val viewProvider = host.viewHolder
    private val context = host.context
    private val lifecycleOwner = host.lifecycleOwner
    private val dataManager = host.dataManager
    private val sourceInfo = host.getSourceInfo()

    /**
     * Its shownLiveData reports the mask calculation result, which observeMask routes into
     * onMaskCalculated.
     */
    private val maskHelper = BottomMaskAutoHelper(dataManager)

    /**
     * Stays null until setupContent finds the view. Every use is null-safe, so calls made before
     * setupContent do nothing.
     */
    private var contentView: SlideBottomContentView? = null
    private var currentData: BasePictorialData? = null

    private var firstData: BasePictorialData? = null

    /**
     * Defaults to true and is overwritten in init from isShowBottom. It gates listener
     * registration and removal, the visibility passes, operation callbacks and the bottom mask.
     */
    private var bottomVisible: Boolean = true
    /**
     * Set in init when the first entry happens while the data manager is animating. The next
     * bindData consumes it and clears it, so only one updateData call receives true.
     */
    private var needMaskUpdate = false

    /**
     * Resolved through the router on the first access and then cached by lazy. A result of another
     * type makes the cast throw.
     */
    private val operationControllerServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/titleBox/service")
            .navigation() as IOperationControllerService
    }

    private val atlasServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/atlas/service")
            .navigation() as IAtlasService
    }

    /**
     * Built on first access, including from stop or cancel calls, so those calls create the
     * controller even if init has not bound it yet.
     */
    private val swipeUpAnimLazy = lazy { AdSwipeUpAnimController(viewProvider) }

    private val backgroundHelper = BoundsBackgroundHelper(dataManager)

    /**
     * Read from the host on every access, so it can differ from the data passed to init or
     * bindData.
     */
    private val info: BasePictorialData?
        get() = host.info

    /**
     * Null when the host has no data cache.
     */
    val tabList: List<PictorialDataInfo>?
        get() = host.getDataCache()?.duplicates

    val swipeUpAnim: AdSwipeUpAnimController
        get() = swipeUpAnimLazy.value

    val operationControllerService: IOperationControllerService
        get() = operationControllerServiceLazy.value


    /**
     * Page selection starts the swipe-up animation; the two methods below map to the controller's
     * destroy and recycle hooks.
     */
    fun startSwipeUpAnim() {
        swipeUpAnim.onPageSelected()
    }

    fun stopSwipeUpAnim() {
        swipeUpAnim.onViewDestroy()
    }

    fun cancelSwipeUpAnim() {
        swipeUpAnim.onViewRecycled()
    }

    /**
     * Removes the listener only when the bottom is shown and the recycled data has the same
     * imageId as the host's current info. On a mismatch it logs and leaves the listener
     * registered. The content is cleared whenever the bottom is shown and the data is non-null.
     */
    fun onViewRecycled(viewHolderData: BasePictorialData?) {
        if (bottomVisible) {
            val currentInfo = info
            if (viewHolderData != null) {
                if (viewHolderData.imageId == currentInfo?.imageId) {
                    operationControllerService
                        .getOperationController(dataManager.controllerKey)
                        ?.removeListener(this)
                } else {
                    PictorialLog.logError(
                        logTag,
                        "[onViewRecycled] different data, data: ${viewHolderData.toMinString()}, info: ${currentInfo?.toMinString()}"
                    )
                }
                viewProvider.findView<SlideBottomContentView>(R.id.slideBottomContent)
                    ?.clearContent()
            }
        }

        // Runs unconditionally, so a recycled holder no longer reacts to late mask results.
        maskHelper.shownLiveData.removeObservers(lifecycleOwner)
    }

    /**
     * First applies mask visibility, then the visibility of the bottom container. When the mask is
     * kept, the top mask gets a background built from the imageId and overlay color.
     */
    fun updateBottomViews() {
        val isHide: Boolean = MaskHelper.shouldHideMask(info)
        MaskHelper.setMaskVisibility(isHide, viewProvider.getMask(), viewProvider.getMaskTop())
        if (!isHide) {
            viewProvider.getMaskTop()?.setBackground(
                backgroundHelper.createBackgroundDrawable(
                    info?.imageId,
                    info?.cardColor?.overlayColor
                )
            )
            // The bottom mask is the inverse of the bottom area: GONE while the bottom is shown,
            // VISIBLE when it is hidden.
            viewProvider.getMask()?.visibility = if (bottomVisible) View.GONE else View.VISIBLE
        }

        // 控制底部信息区域显隐
        if (info?.isV10DetailClickHeadImage == true && host is WallpaperChannelNormalImageViewHolder) {
            // A V10 detail head-image tap inside a wallpaper-channel holder keeps the container
            // visible even when bottomVisible is false.
            viewProvider.findView<View>(R.id.bottom_container)?.visibility = View.VISIBLE
        } else {
            viewProvider.findView<View>(R.id.bottom_container)?.visibility = if (bottomVisible) View.VISIBLE else View.GONE
        }
        //首页&壁纸组、v10样式，底部信息显隐
        if (host.statPageId == "recommend_pic_page" && UIControlUtil.is10UIStyle() && info?.isWallpaperContainer == true) {
            // Runs after both branches above, so it overrides them. Example: with bottomVisible
            // true on the recommend page in V10 style with a wallpaper container, the container is
            // set VISIBLE and then GONE.
            viewProvider.findView<View>(R.id.bottom_container)?.visibility =  View.GONE
        }
    }

    /**
     * 底部文字内容显示 or 隐藏
     *
     * @param isFirstEnterAndHide 首次进入时是否先隐藏底部内容
     * @param isInformationCard   是否资讯卡片，是则不处理
     */
    fun setBottomContentVisible(
        isFirstEnterAndHide: Boolean,
        isInformationCard: Boolean = false
    ) {
        // Nothing is touched when the bottom is hidden or for information cards. The two info
        // checks below also return early.
        if (!bottomVisible || isInformationCard) return

        info?.let { pictorialData ->
            if (pictorialData.isGeneralGroupSubscribe) {
                return
            }

            // v10样式下，隐藏底部信息
            if (pictorialData.isV10DetailClickHeadImage) {
                return
            }
        }

        val mBottomControlLayout =
            viewProvider.findView<ConstraintLayout>(R.id.bottom_control_rl)
        val mFavourAttiLayout = viewProvider.findView<RelativeLayout>(R.id.favour_atti)
        val mCommentLayout = host.viewHolder.findView<RelativeLayout>(R.id.rl_comment)
        val mIvMoreFunc = viewProvider.findView<ImageView>(R.id.iv_more_func)

        //替换图标
        if (!dataManager.isAnimating() && mIvMoreFunc != null) {
            val bitmap = dataManager.getSlideInfo().bitmapCache[FestivalScenes.SLIDE_MORE_ICON.type]
            if (bitmap != null) {
                mIvMoreFunc.setImageBitmap(bitmap)
            } else {
                val drawableId = R.drawable.more_func_button_selector_horizontal
                PictorialFestival.create4(mIvMoreFunc.context).setScenes(FestivalScenes.SLIDE_MORE_ICON)
                    .setPreferOnline(true).setOverride(drawableId, FestivalFileType.PNG)
                    .attachView(mIvMoreFunc)
            }
        }
        val slideBottomContentView =
            viewProvider.findView<SlideBottomContentView>(R.id.slideBottomContent)
        // Default or local wallpapers, or the vibrateAlert option: every control and the subject
        // entry are hidden and the entry's padding is zeroed. The text stays invisible only on a
        // hidden first entry. This path returns before any playback handling.
        if (OptionConfig.vibrateAlert || info?.isDefault == true || info?.isLocalWallpaper == true) {
            mBottomControlLayout?.visibility = View.GONE
            mFavourAttiLayout?.visibility = View.GONE
            mCommentLayout?.visibility = View.GONE
            mIvMoreFunc?.visibility = View.GONE
            val frameLayout: FrameLayout? =
                viewProvider.findView(R.id.ll_subject_entry_out)
            frameLayout?.visibility = View.GONE
            frameLayout?.setPadding(0, 0, 0, 0)
            slideBottomContentView?.visibility =
                if (isFirstEnterAndHide) View.INVISIBLE else View.VISIBLE
            host.onPageChanged()
            PictorialLog.logInfo(
                logTag,
                "current image is default image id = " + info?.imageId
            )
            return
        }
        // On a hidden first entry everything is hidden. The control row becomes INVISIBLE for
        // information cards, which keeps its layout space, and GONE otherwise.
        if (isFirstEnterAndHide) {
            PictorialLog.logInfo(logTag, "setBottomContentVisible hide for first enter!")
            host.onPageChanged()
            mBottomControlLayout?.visibility = if (info?.isInformationCard() == true)
                View.INVISIBLE else View.GONE
            slideBottomContentView?.visibility = View.INVISIBLE
            mFavourAttiLayout?.visibility = View.GONE
            mCommentLayout?.visibility = View.GONE
            mIvMoreFunc?.visibility = View.GONE
            return
        }

        // With auto-play, playback is stopped; otherwise the host is told the page changed.
        if (host.isAutoPlay) {
            host.stopPlayback()
        } else {
            PictorialLog.logError(
                logTag,
                "setBottomContentVisible mediaId: ${info?.media?.mediaId}"
            )
            host.onPageChanged()
        }
        // Both flags fall back to false when info is null, so a null info leaves every control
        // below visible except comments, which still need long press enabled.
        val needHideTextContent = info?.let { data ->
            !BottomContentShowHelper.needShowTextContent(data)
        } ?: false
        val needHideMediaContent = info?.let { data ->
            !BottomContentShowHelper.needShowMediaContent(data)
        } ?: false
        // 控制底部功能区显隐
        mBottomControlLayout?.visibility = if (info?.isPerformanceAd() == true ||
            (info?.isOpenUnity() == true || needHideMediaContent)
        ) View.GONE else View.VISIBLE
        // 文本内容区域显隐
        slideBottomContentView?.visibility =
            if (needHideTextContent) View.GONE else View.VISIBLE
        // 控制点赞区域显隐
        mFavourAttiLayout?.visibility =
            if (info?.isLightAppAD() == true) View.GONE else if (needHideMediaContent) View.GONE else View.VISIBLE
        // 控制评论区域显隐
        mCommentLayout?.visibility = if (host.isLongPressEnabled()) {
            // Comments are shown only when long press is enabled and the item is not a light-app
            // ad, has no hidden media content and does not belong to a weather card group.
            // Example: long press enabled, ordinary image, media shown gives VISIBLE.
            if (info?.isLightAppAD() == true) View.GONE else if (needHideMediaContent) View.GONE else if (info?.group?.isWeatherCard == true) View.GONE else View.VISIBLE
        } else View.GONE
        // 控制更多区域显隐
        mIvMoreFunc?.visibility = if (needHideMediaContent) View.GONE else View.VISIBLE
    }

    /**
     * Both applyMask and applyMaskIfNeeded delegate to the same helper call; the second one also
     * accepts null data.
     */
    fun applyMask(ivMask: View, data: BasePictorialData) {
        maskHelper.handleLayerMask(ivMask, data)
    }

    /**
     * Builds the gradient from the data's imageId and its card overlay color, which may be null.
     */
    fun createOverlayDrawable(data: BasePictorialData): GradientDrawable {
        return maskHelper.createGradientDrawable(data.imageId, data.cardColor?.overlayColor)
    }

    fun applyMaskIfNeeded(ivMask: View, data: BasePictorialData?) {
        maskHelper.handleLayerMask(ivMask, data)
    }

    /**
     * Only asks the content view to refresh; it sets no visibility itself.
     */
    fun hideContent() {
        viewProvider.findView<SlideBottomContentView>(R.id.slideBottomContent)?.refreshContent()
    }

    /**
     * needMaskUpdate is passed once and then reset, so only the first bind after an animated first
     * entry asks the view to update its mask.
     */
    override fun bindData(data: BasePictorialData) {
        currentData = data
        PictorialLog.logDebug(logTag, "BottomVHAgent更新 data = $data")
        contentView?.updateData(data, needMaskUpdate)
        needMaskUpdate = false
    }

    override fun onOperationShow(groupId: String, position: OperationShowPosition) {
        // Ignored when the operation belongs to another group or the bottom is hidden.
        if (groupId != info?.groupId || !bottomVisible) return
        when (position) {
            OperationShowPosition.UNDER_TITLE -> {
                contentView?.configData?.disableStubTopView = true
                contentView?.refreshContent()
            }

            else -> {
                // Other positions re-enable the stub top view without a refresh, so the change
                // shows on the next refresh of the content.
                contentView?.configData?.disableStubTopView = false
            }
        }
    }

    // 底部点击事件处理
    fun bindBottomClick() {
        // Binds the current info into the content view. The handler acts only when the data and
        // all three click descriptors are non-null, and it clears the share image path of any
        // non-null data first.
        contentView?.apply {
            setTabList(this@BottomVHAgent.tabList)
            bindData(logTag, info, clickHandler = { data, clickType, clickTypeForStat, clickSceneSeq, extraData ->
                data?.shareImgPath = ""
                if (data != null && clickType != null && clickTypeForStat != null && clickSceneSeq != null) {
                    PictorialLog.logInfo(
                        logTag,
                        "[bottomClick] start click, clickType: $clickType, imageId: ${data.imageId}"
                    )
                    val activity = this@BottomVHAgent.context as? Activity
                    // Only title and text taps map to a blocker trigger; when the blocker says
                    // block, the tap ends here with no link opened and no stat sent.
                    val trigger = when (clickTypeForStat) {
                        "title" -> DefaultInternalH5Blocker.Trigger.TITLE_CLICK
                        "text" -> DefaultInternalH5Blocker.Trigger.TEXT_CLICK
                        else -> null
                    }

                    if (trigger != null) {
                        if (DefaultInternalH5Blocker.shouldBlock(activity, data, trigger)) return@bindData
                    }

                    // True only for a light-app title or text tap under the download-ad rule in a
                    // template-3 LightAppViewHolder, for a template-3 performance or brand ad,
                    // while not animating.
                    val isTripleAppAdPerformance =
                        data.isLightApp() && data is LightAppData
                                && ("title" == clickTypeForStat || "text" == clickTypeForStat)
                                && AdRuleManager.isDownloadAdBehavior()
                                && host is LightAppViewHolder
                                && (host as LightAppViewHolder).isTemplate3Enabled()
                                && ((data as LightAppData).isTemplate3PerformanceAd() || data.isTemplate3BrandAd())
                                && !dataManager.isAnimating()
                    // 非轻应用的标题/文本点击按下载广告规则判断，否则沿用轻应用的结果
                    val isAppAdDownload = if (!data.isLightApp()
                        && ("title" == clickTypeForStat || "text" == clickTypeForStat)
                        && AdRuleManager.isDownloadAdBehavior()
                    ) {
                        // Example: a non-light-app performance ad with the promote-download APK
                        // type, tapped on its title with the download rule on and no animation,
                        // gives true. Non-light-app taps outside this branch take the light-app
                        // value, which is then false.
                        data.isPromoteDownloadApkType()
                                && (data.isPerformanceAd() || data.isBrandAd)
                                && !dataManager.isAnimating()
                    } else {
                        isTripleAppAdPerformance
                    }

                    // A theme item with the theme store not installed opens the first web-view
                    // title link, if one exists. Otherwise the tap does nothing and sends no stat.
                    val pictorialInfo = info
                    if (pictorialInfo?.isTheme == true && !ThemeStoreUninstallUtils.isThemeStoreInstalled(
                            BaseApplication.instance
                        )
                    ) {
                        if (LinkItemUtils.hasWebView(pictorialInfo.titleLinkItems) == true) {
                            val linkItem =
                                LinkItemUtils.findWebViewItem(pictorialInfo.titleLinkItems)
                            JumpLinkApiUtil.openLink(
                                context,
                                LinkItem(LinkType.WEB_VIEW, linkItem?.url)
                            )
                            return@bindData
                        }
                    } else {
                        // The host handles the tap and returns the link it used; the stat is sent
                        // only when a link came back.
                        val linkItem: LinkItem? = host.defaultOnLinkBtnClick(
                            clickSceneSeq,
                            this@BottomVHAgent.context as Activity,
                            clickType,
                            clickTypeForStat,
                            data,
                            isAppAdDownload = isAppAdDownload,
                            extraData = extraData
                        )
                        linkItem?.let {
                            host.statOnLinkBtnClick(
                                this@BottomVHAgent.context as Activity,
                                data,
                                clickType,
                                clickTypeForStat,
                                clickSceneSeq,
                                isAppAdDownload,
                                linkItem
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Order matters: the flag must be set before updateBottomViews and the visibility pass, and
     * the content view must exist before setBottomContentVisible. Content starts hidden only on a
     * first entry from a source other than 0.
     */
    fun init(
        picData: BasePictorialData,
        position: Int,
        isFirstEnter: Boolean,
        isEnterPos: Boolean,
        isShowBottom: Boolean,
        isGroup: Boolean
    ) {
        this.currentData = picData
        this.firstData = picData
        bottomVisible = isShowBottom
        updateBottomViews()
        observeMask(isFirstEnter)
        setupContent()
        setBottomContentVisible(
            isFirstEnterAndHide = isFirstEnter && sourceInfo.source != 0,
            isInformationCard = picData.isInformationCard()
        )

        // Computed after the first visibility pass; the next bindData consumes it.
        needMaskUpdate = isFirstEnter && dataManager.isAnimating()

        PictorialLog.logDebug(
            logTag, "  init ${this.hashCode()}, groupId: ${info?.groupId}, imageId: ${info?.imageId}"
        )
        (host as? SlideGroupViewHolder)?.putCallback(this.hashCode(), this)

        // Registration mirrors the removal in onViewRecycled, which also requires the bottom to be
        // shown.
        if (isShowBottom) {
            operationControllerService
                .getOperationController(dataManager.controllerKey)
                ?.addListener(this)
        }
        swipeUpAnim.bind(picData, host)
    }

    /**
     * Old observers are removed and the value reset to null first, because a new observer receives
     * the current value. The reset keeps a stale result from the previous data from firing, since
     * null results are ignored.
     */
    fun observeMask(isFirstEnter: Boolean) {
        maskHelper.shownLiveData.removeObservers(lifecycleOwner)
        maskHelper.shownLiveData.value = null
        maskHelper.shownLiveData.observe(lifecycleOwner) { maskShown ->
            onMaskCalculated(isFirstEnter, maskShown)
        }
    }

    /**
     * A null result does nothing. A first entry from a source other than 0 keeps the content
     * hidden as init left it. Every other case shows the content and releases the playback
     * callback.
     */
    private fun onMaskCalculated(first: Boolean, maskShown: Boolean?) {
        if (maskShown != null) {
            PictorialLog.logInfo(
                logTag,
                "The current picture mask calculation is completed ok = $maskShown"
            )
            if (!first || sourceInfo.source == 0) {
                setBottomContentVisible(false)
                val playbackCallback = dataManager.playbackCallback
                playbackCallback?.release()
            }
        }
    }

    /**
     * The touch listener below returns the gesture detector's result and does not call
     * performClick, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupContent() {
        contentView =
            viewProvider.findView<SlideBottomContentView>(R.id.slideBottomContent)
        contentView?.apply {
            // Touches on the first content line go to the host's gesture detector. Without a
            // detector the listener returns false and the view handles the touch itself.
            findViewById<TextView>(R.id.tv_content_one)?.setOnTouchListener { view, event ->
                onTouchContent(view, event)
            }
            // Clears any disable flag left by an earlier UNDER_TITLE operation before the content
            // is rebound.
            configData.resetDisableStubTopView()
            setMinLineCount(this@BottomVHAgent.tabList)
            bindBottomClick()
        }
        val itemContainer = viewProvider.getItemContainer()
        // Tells the playback callback the current info, whether it is playing and the item
        // container.
        dataManager.playbackCallback?.apply {
            onInfoBound(this@BottomVHAgent.info, isPlaying(), itemContainer)
        }
    }

    private fun onTouchContent(view: View, event: MotionEvent): Boolean {
        return host.gestureDetector?.onTouchEvent(event) ?: false
    }

    fun isBottomVisible(): Boolean {
        return bottomVisible
    }

    /**
     * Delegates to the content view; does nothing before setupContent.
     */
    fun setContentVisible(needShowContent: Boolean) {
        contentView?.setContentVisibility(needShowContent)
    }

    /**
     * Leaving the page calls the controller's page-leave hook, unlike stopSwipeUpAnim, which calls
     * the destroy hook.
     */
    fun stopAnim() {
        swipeUpAnim.onPageLeave()
    }

    /**
     * Passes scroll progress and the current and next data straight to the content view for its
     * own transition.
     */
    fun onPageScrolled(
        positionOffset: Float,
        currentDataInfo: BasePictorialData?,
        nextPictorialData: BasePictorialData?,
        position: Int,
        curPosition: Int
    ) {
        contentView?.onPageScrolled(
            positionOffset,
            currentDataInfo,
            nextPictorialData,
            position,
            curPosition
        )
    }
}
