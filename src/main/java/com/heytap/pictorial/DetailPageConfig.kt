/*
 * Answers layout questions for one detail page by combining flags from the shared DetailContext's
 * view model with the current image data. Most checks read the current data fresh on each call, so
 * answers follow the item shown. The boolean methods build on each other: shouldShowBottomBar and
 * isSimplePageLayout feed isPlainDetailPage, which in turn feeds the bottom-ratio and title-height
 * logic. The two nested helper classes turn the screen mode and scroll offset into numeric values
 * that callers read from their public fields after calling the update methods.
 */
package com.heytap.pictorial

import android.view.View
import androidx.core.math.MathUtils
import app.config3.OptionConfig
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

/**
 * 不同详情页布局配置
 *  弱卡片
 *  应用卡
 *  少儿保护模式卡片
 *  优惠券卡片
 */
class DetailPageConfig(private val detailContext: DetailContext) {


    /**
     * 应用卡、带标题区的轻应用卡、天气V1卡片等不显示底栏（包括分享等）
     */
    fun shouldShowBottomBar(): Boolean {
        // With no current data, every card check is skipped and the view model's bottom bar flag
        // alone decides.
        val imageData = detailContext.viewModel.getCurrentData()
        if (imageData != null) {
            if (imageData.isAppCard) {
                return false
            }
            if (imageData.isLightAppDataWithTitleArea()) {
                return false
            }
            if (imageData.isRedBook() && !detailContext.viewModel.isRedBookDetailSupported()) {
                return false
            }
            val group = imageData.group
            if (group != null && group.isWeatherCardV1) {
                return false
            }
        }
        return detailContext.viewModel.isBottomBarEnabled()
    }

    /**
     * 是否有卡片区域
     */
    fun shouldShowCardArea(): Boolean {

        // Checks run in order and the first match hides the area; with no image info, the
        // minor-mode and coupon checks are false and do not hide it.
        if (detailContext.viewModel.isCardAreaHidden()) {
            return false
        }

        if (detailContext.imageInfo?.isMinorModeCard() == true) {
            return false
        }

        if (detailContext.imageInfo?.isCouponAdCard == true) {
            return false
        }

        return true
    }


    /**
     * 是否为简单布局页面
     */
    fun isSimplePageLayout(): Boolean {
        // With no current data this returns true, so an empty page counts as a simple layout.
        val imageData = detailContext.viewModel.getCurrentData()
        if (imageData != null) {
            if (imageData.isAppCard) {
                return false
            }
            if (imageData.isLightAppDataWithTitleArea()) {
                return false
            }
            if (imageData.isRedBook() && !detailContext.viewModel.isRedBookDetailSupported()) {
                return false
            }

            if (detailContext.viewModel.isSimpleLayoutDisabled()) {
                return false
            }

            // Because && binds tighter than ||, an embedded card only blocks the simple layout
            // when it is also expanded.
            if (detailContext.viewModel.isCustomLayoutCard() || imageData.isMusicCard() || imageData.isServiceCard() || imageData.isThemeContent || imageData.isCollectionCard || imageData.isLifecycleCard() || imageData
                    .isWallpaperContainer || imageData.isShopWindowStyle() || imageData.isMinorModeCard() || detailContext.viewModel.isSpecialLayoutCard() || detailContext.viewModel.isEmbeddedCard() && detailContext.viewModel.isEmbeddedCardExpanded()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 非简单布局且显示底栏的详情页
     */
    fun isPlainDetailPage(): Boolean {
        // App cards and light app cards with a title area are never plain pages, since they fail
        // both conditions.
        return !isSimplePageLayout() && shouldShowBottomBar()
    }

    /**
     * 是否为应用卡或带标题区的轻应用卡
     */
    fun isAppOrLightAppCard(): Boolean {
        val imageData = detailContext.viewModel.getCurrentData()

        if (imageData != null) {
            return imageData.isAppCard || imageData.isLightAppDataWithTitleArea()
        }

        return false
    }

    /***
     * 是否是weather v2卡片
     * @return boolean true是weather v2卡片，false不是weather v2卡片
     */
    fun isWeatherCardV2Active(): Boolean {
        val imageData = detailContext.viewModel.getCurrentData()

        if (imageData != null) {
            val group = imageData.group
            if (group != null && group.isWeatherCardV2 && detailContext.viewModel.isImmersiveMode()) {
                return true
            }
        }

        return false
    }

    /**
     * 是否使用计算后底栏高度比例
     */
    fun shouldUseBottomHeightRatio(): Boolean {
        // A zero offset disables the ratio even on a plain page.
        return (isPlainDetailPage() && detailContext.viewModel.getBottomHeightOffset() != 0)
    }

    /**
     * 是否弱卡或者天气
     */
    fun isAppOrWeatherCard(): Boolean {
        // Uses the same four checks as shouldShowBottomBar with the result inverted, so for
        // non-null data a true here means no bottom bar; with no data it returns false instead of
        // falling back to the view model.
        val imageData = detailContext.viewModel.getCurrentData()
        if (imageData != null) {
            if (imageData.isAppCard) {
                return true
            }
            if (imageData.isLightAppDataWithTitleArea()) {
                return true
            }
            if (imageData.isRedBook() && !detailContext.viewModel.isRedBookDetailSupported()) {
                return true
            }
            val group = imageData.group
            if (group != null && group.isWeatherCardV1) {
                return true
            }
        }
        return false
    }

    /** The page has a detail panel (its unit is bound). */
    val isPanelEnabled: Boolean get() = detailContext.detailPanelLayout != null

    /** The panel shows when the page has one and its card area is shown. */
    val isPanelVisible: Boolean get() = isPanelEnabled && shouldShowCardArea()

    /**
     * True when there is no panel layout or when the card area is hidden.
     */
    val isPanelHidden: Boolean get() = !isPanelVisible

    /** The page is opened inside a panel. */
    val isPanelMode: Boolean get() = detailContext.viewModel.isInPanelMode()

    /** An article page: not a simple layout. */
    val isArticle: Boolean get() = !isSimplePageLayout()

    /**
     * Only checks that the fold layout exists; isFoldLayoutShown also requires it to be visible.
     */
    val hasFoldLayout: Boolean get() = detailContext.foldTitleLayout?.getFoldLayout() != null

    /** The top image can be dragged when the page has a header. */
    val isTopImageDraggable: Boolean get() = detailContext.viewModel.isHeaderScrollable()

    /** A long-press scroll-up opens the page with the short enter animation. */
    val isFastEnter: Boolean get() = detailContext.viewModel.isScrollUpLongPress()

    fun isNoHeaderStyle(): Boolean = detailContext.viewModel.isNoHeaderType()

    fun isFoldLayoutShown(): Boolean = detailContext.foldTitleLayout?.getFoldLayout()?.visibility == View.VISIBLE

    /** An unfolded foldable screen. */
    fun isFoldExpanded(): Boolean = OptionConfig.isFoldDevice() && OptionConfig.isScreenAdaptive()

    /** The follow button needs a real media behind the item. */
    fun canShowFollow(): Boolean = !detailContext.viewModel.isWithoutRealMedia()

    /**
     * Both web view bar checks reduce to shouldShowBottomBar.
     */
    fun supportsWebViewBar(): Boolean = shouldShowBottomBar()

    fun isShowWebViewBar(): Boolean = supportsWebViewBar()

    fun isFeedEnabled(): Boolean = detailContext.viewModel.isFeedMode()

    fun isTitleEnabled(): Boolean = !detailContext.viewModel.isTitleHidden()

    /**
     * App and light app cards hide the title even when titles are enabled.
     */
    fun isTitleVisible(): Boolean = isTitleEnabled() && !isAppOrLightAppCard()

    /** Weak service cards show on pages that show their card area. */
    fun isWeakServiceShown(): Boolean = shouldShowCardArea()

    /**
     * 计算webContentMaxValue帮助类
     */
    class BottomHeightRatioConfig(private val detailContext: DetailContext) {
        private val tag = "BottomHeightRatioConfig"
        var bottomHeightRatio = 0f
        // Computed on first read and then fixed, so later mode changes only reach
        // bottomHeightRatio through updateBottomHeightRatio.
        private val mWebContentMaxValue: Float by lazy {
            calculateBottomHeightRatio()
        }

        /** The largest ratio of the screen the web content takes, computed once (DetailAnimContext). */
        val maxValue: Float
            get() = mWebContentMaxValue


        // Example: immersive mode on a non-adaptive screen, neither expanded nor dual panel, with
        // a simple layout gives 0.9; any other immersive case gives 1.0; half-screen mode gives
        // 0.4; everything else gives 0.75.
        private fun calculateBottomHeightRatio(): Float {
            return if (detailContext.viewModel.isImmersiveMode()) {
                if (!OptionConfig.isScreenAdaptive() && !detailContext.viewModel.isExpandedMode() && !detailContext.viewModel.isDualPanelMode() && detailContext.detailPageConfig.isSimplePageLayout()) {
                    0.9f
                } else {
                    1.0f
                }
            } else if (detailContext.viewModel.isHalfScreenMode()) {
                0.4f
            } else {
                0.75f
            }

        }

        // Must be called again after a mode change, because the field keeps its last value.
        fun updateBottomHeightRatio() {
            bottomHeightRatio = calculateBottomHeightRatio()
            PictorialLog.logDebug(tag, "[updateBottomHeightRatio],bottomHeightRatio=$bottomHeightRatio")
        }


    }


    /**
     *根据滚动偏移，计算出标题的滚动距离
     */
    class TitleHeightConfig(private val detailContext: DetailContext) {
        private val tag = "TitleHeightConfig"
        var titleHeight = 0

        /**
         * 计算出标题的滚动距离
         * @param offsetY 滚动偏移
         */
        fun updateTitleHeight(offsetY: Int) {
            // The result is always clamped to the range from 0 to detailContext.index before the
            // extra heights are added.
            var targetOffsetY = offsetY
            titleHeight = if (detailContext.viewModel.isDualPanelMode()) {
                if (detailContext.detailPageConfig.isPlainDetailPage()) {
                    // On a plain page in dual-panel mode, the scroll offset is replaced, so the
                    // title height no longer follows scrolling. Example: a panel content height of
                    // 800 with a bar of 100 gives 400 + 400 + 100 = 900 before clamping.
                    targetOffsetY = detailContext.detailPanelLayout!!.contentHeight / 2
                }
                // The dual-panel branch requires a non-null detailPanelLayout and webViewBar, or
                // the !! throws a NullPointerException.
                MathUtils.clamp(
                    targetOffsetY + detailContext.detailPanelLayout!!.contentHeight / 2
                            + detailContext.webViewBar!!.contentHeight, 0, detailContext.index
                )
            } else {
                // Example: offset 300, bar 120 and top title 200 give 220; offset 50 gives -30,
                // which clamps to 0. This branch requires a non-null webViewBar and
                // detailTopTitleLayout.
                MathUtils.clamp(
                    targetOffsetY + detailContext.webViewBar!!.contentHeight - detailContext.detailTopTitleLayout!!.contentHeight,
                    0,
                    detailContext.index
                )
            }

            PictorialLog.logDebug(tag, "[updateTitleHeight],titleHeight =$titleHeight")

            // The weak service card's height and its top and bottom spacing are added after
            // clamping, so the result can exceed detailContext.index.
            if (detailContext.viewModel.isWeakServiceCardShown()) {
                val resources =
                    detailContext.activity?.resources ?: BaseApplication.getInstance().resources
                if (resources != null) {
                    val weakServiceCardHeight =
                        resources.getDimensionPixelOffset(R.dimen.weak_service_card_height)
                    val weakServiceCardHeightTop =
                        resources.getDimensionPixelOffset(R.dimen.weak_service_card_height_top)
                    val weakServiceCardHeightBottom =
                        resources.getDimensionPixelOffset(R.dimen.weak_service_card_height_bottom)
                    titleHeight += weakServiceCardHeight + weakServiceCardHeightTop + weakServiceCardHeightBottom
                }
            }

            val imageData = detailContext.viewModel.getCurrentData()
            // Runs last, so a wallpaper container resets the height to 0 even after the weak
            // service card height was added.
            if (imageData != null && imageData.isWallpaperContainer
            ) {
                val resources =
                    detailContext.activity?.resources ?: BaseApplication.getInstance().resources
                if (resources != null) {
                    titleHeight = 0
                }
            }
        }
    }

}
