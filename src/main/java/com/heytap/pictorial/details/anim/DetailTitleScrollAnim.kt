/*
 * Drives the title bar, status bar theme, media info row and bottom bar of a detail page from the
 * scroll offset and the on-screen position of the web view container. onScrollChanged is the entry
 * point. Panel layouts only toggle the toolbar divider and background from screen positions, and
 * no-header pages stop early. Otherwise a title alpha is derived from how far the container top
 * has risen between startAlphaValue and the title height, and it sets the title, the status bar
 * theme and updateTitleLayout. A second alpha for the avatar, name and follow button then goes
 * through updateMediaAlpha, which also drives the bottom bar. lastOffset, lastAlpha and the last
 * applied back icon and background resources carry state between calls, so scroll direction can be
 * detected and resources are set only when they change.
 */
package com.heytap.pictorial.details.anim

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.R
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.ceil

class DetailTitleScrollAnim(detailAnimContext: DetailAnimContext) : AbDetailAnim(detailAnimContext) {

    private val logTag: String = "DetailFbTitleAnimWithScroll"

    /**
     * 上一次的offset
     */
    private var lastOffset = 0

    /**
     * 上次的透明值
     */
    var lastAlpha = 0f
        private set

    /**
     * 上次的返回键图片
     */
    private var lastBackIconRes = -1

    /**
     * 上次的标题栏背景
     */
    private var lastTitleBgRes = -1

    fun onScrollChanged(rlNewTitleLayout: RelativeLayout?,
                        mIvMediaAvatar: ImageView?, mTvMediaName: TextView?,
                        mNbFollow: COUIButton?, offset: Int,
                        isSubScribe: Boolean, isFocusArticle: Boolean) {
        if (animContext.viewModel.isPanelStyle()) {
            val rlPanelLayoutLocation = IntArray(2)
            //判断Fragment是否在最顶部，并且TabLayout和toolbar是否已经粘附状态
            animContext.rlPanelLayout?.getLocationOnScreen(rlPanelLayoutLocation)
            val panelToolbarLocation = IntArray(2)
            animContext.panelToolbarLayout?.getLocationOnScreen(panelToolbarLocation)
            // A smaller y is higher on screen: once the panel's top has moved above the toolbar's
            // top, the two overlap, so the divider is shown.
            if (rlPanelLayoutLocation[1] < panelToolbarLocation[1]) {
                //如果Fragment被顶部，并且TabLayout和toolbar已经粘附状态，则显示toolbarFrameLayout的分割线
                animContext.panelToolbarDivider?.visibility = View.VISIBLE
            } else {
                animContext.panelToolbarDivider?.visibility = View.INVISIBLE
            }
            //普通版
            if (!animContext.viewModel.isHorizontalStyle()) {
                val panelRootLocation = IntArray(2)
                animContext.panelRoot?.getLocationOnScreen(panelRootLocation)
                if (rlPanelLayoutLocation[1] < panelRootLocation[1]) {
                    //表示TabLayout被顶部并且已经粘贴，所以需要显示toolbar背景色
                    animContext.panelToolbarLayout?.alpha = 1f
                } else {
                    animContext.panelToolbarLayout?.alpha = 0f
                }
                // The non-horizontal panel style stops here, so none of the title, status bar or
                // media logic below runs for it.
                return
            }
        }
        //无头图二期样式的页面
        if ((animContext.isDetailReady && animContext.activity is NoHeaderDetailsActivity) || detailContext.detailPageConfig.isNoHeaderStyle()) {
            return
        }
        // Without a web view container there is no top to measure, so nothing is updated.
        val webViewContainer = animContext.webViewContainer ?: return
        val webTop = webViewContainer.top
        // Title height falls back to the dimen_94 resource, then to 0 when no activity is
        // attached.
        val topTitleHeight = detailContext.detailTopTitleLayout?.contentHeight
                ?: animContext.activity?.resources?.getDimensionPixelSize(R.dimen.dimen_94) ?: 0
        //原图片显示比例
        val bgBottomHeight = animContext.webViewBehavior?.bottomHeight
                ?: animContext.webContentMaxValue
        val bgImageHeight = animContext.webViewBehavior?.topHeight ?: 0.2f
        // startAlphaValue is the container top at which the title starts fading in; for example,
        // screenHeight 2000 and webContentMaxValue 0.8 give 400.
        val startAlphaValue: Float = animContext.screenHeight * (1f - animContext.webContentMaxValue)
        // Before the detail is ready and with the title-alpha flag off, an offset past the image
        // share of the screen hides the title and sets the status bar theme with true; with the
        // default topHeight of 0.2 and screenHeight 2000, that share is 1600.
        if (!animContext.isDetailReady && offset >= animContext.screenHeight * (1 - bgImageHeight) && !animContext.isTitleAlphaFlag) {
            setStatusBarTheme(true)
            rlNewTitleLayout?.visibility = View.GONE
            rlNewTitleLayout?.alpha = 0f
            return
        }
        logDebug(
            logTag,
            "bgBottomHeight = $bgBottomHeight bgImageHeight = $bgImageHeight,webTop=$webTop,startAlphaValue=" + startAlphaValue + ",topTitleHeight ="
                    + topTitleHeight + ",offset =" + offset
        )
        //上滑到topTitleHeight时，alpha为1
        if (!animContext.isDetailReady && webTop > startAlphaValue) {
            // Before the detail is ready, the title is left as it is until the container top rises
            // to startAlphaValue.
            return
        }
        // Alpha grows linearly as webTop moves from startAlphaValue to the title height; for
        // example, start 400, title 100 and webTop 250 give 150 / 300 = 0.5, clamped to 0..1.
        var alpha: Float = ((startAlphaValue - webTop) / (startAlphaValue - topTitleHeight)).coerceIn(0f, 1f)
        //横向
        if ((animContext.viewModel.isHorizontalStyle() && animContext.isDetailReady || !animContext.isDetailReady) && offset > lastOffset
            && isScrollAlphaValid(alpha, webTop, startAlphaValue, offset, (animContext.screenHeight * 0.8f).toInt())
        ) {
            // On a growing offset, an alpha flagged by isScrollAlphaValid is forced to 0 and
            // lastAlpha is left unchanged, so the next comparison is still against the last
            // accepted value.
            alpha = 0f
        } else if (animContext.viewModel.isHorizontalStyle() && animContext.isDetailReady || !animContext.isDetailReady) {
            // Only accepted alphas update lastAlpha, and onPanelShown is called only in this case.
            lastAlpha = alpha
            animContext.detailFragment?.onPanelShown()
        }
        // lastOffset is stored after the direction check so the next call compares against this
        // offset.
        lastOffset = offset
        if (!animContext.isDetailReady) {
            rlNewTitleLayout?.visibility = View.VISIBLE
            rlNewTitleLayout?.alpha = alpha
            if (animContext.isTitleAlphaFlag) {
                // Above 0.3 the title uses the light back icon and the media background colour. At
                // or below 0.3 the layout is forced fully opaque with the dark icon and a
                // transparent background. lastBackIconRes and lastTitleBgRes skip setting a
                // resource that is already applied.
                if (alpha > 0.3f) {
                    //metallic背景图片加载逻辑
                    if (lastBackIconRes != R.mipmap.ic_title_bar_back_light) {
                        lastBackIconRes = R.mipmap.ic_title_bar_back_light
                        detailContext.detailTopTitleLayout?.getIvCloseFragment()?.setImageResource(lastBackIconRes)
                    }
                    if (lastTitleBgRes != R.color.detail_content_media_bg_color) {
                        lastTitleBgRes = R.color.detail_content_media_bg_color
                        rlNewTitleLayout?.setBackgroundResource(lastTitleBgRes)
                    }
                } else if (alpha <= 0.3f) {
                    rlNewTitleLayout?.alpha = 1f
                    //metallic背景图片加载逻辑
                    if (lastBackIconRes != R.mipmap.ic_title_bar_back_dark) {
                        lastBackIconRes = R.mipmap.ic_title_bar_back_dark
                        detailContext.detailTopTitleLayout?.getIvCloseFragment()?.setImageResource(lastBackIconRes)
                    }
                    if (lastTitleBgRes != R.color.transparent) {
                        lastTitleBgRes = R.color.transparent
                        rlNewTitleLayout?.setBackgroundResource(lastTitleBgRes)
                    }
                }
            }
        }

        // The hidden-title setting overrides any visibility set above.
        if (animContext.viewModel.isTitleLayoutHidden() && rlNewTitleLayout != null) {
            rlNewTitleLayout.visibility = View.GONE
        }

        // With the title-alpha flag on, the status bar theme follows the back icon chosen above:
        // true with the dark icon, false otherwise.
        if ((alpha == 0f && !animContext.isDetailReady) || animContext.viewModel.isPanelStyle()) {
            setStatusBarTheme(true)
        } else {
            if (animContext.isTitleAlphaFlag) {
                //判断是否显示metallic风格
                if (lastBackIconRes == R.mipmap.ic_title_bar_back_dark) {
                    setStatusBarTheme(true)
                } else {
                    setStatusBarTheme(false)
                }
            } else {
                setStatusBarTheme(false)
            }
        }
        //处理标题bar
        updateTitleLayout(
            webTop,
            topTitleHeight,
            rlNewTitleLayout,
            animContext.panelToolbarLayout,
            animContext.rlPanelLayout,
            animContext.panelRoot
        )
        // Panel style and a shown fold layout skip the media row animation.
        if (animContext.viewModel.isPanelStyle() || detailContext.detailPageConfig.isFoldLayoutShown()) {
            return
        }
        // mediaStartValue is slideDistance minus dimen_26, clamped to 0..screenHeight; the
        // container must rise this far above 0 before the media row starts to fade in.
        val mediaStartValue: Int = MathUtils
            .clamp(
                    animContext.slideDistance -
                            (animContext.activity?.resources?.getDimensionPixelSize(R.dimen.dimen_26)
                                    ?: 0), 0, animContext.screenHeight
            )
        logDebug(
            logTag, "isStopScrollUp= startAlphaValue= " + startAlphaValue + ", webTop= " + webTop +
                    ",translationY = " + webViewContainer.translationY + " topTitleHeight = " +
                    topTitleHeight + "。标题开始显示做动画 alpha = " + alpha + "  mediaStartValue = " +
                    mediaStartValue + "  offset = " + offset
        )
        if (animContext.slideDistance == 0) {
            val dimensionPixelSize = animContext.activity?.resources?.getDimensionPixelSize(R.dimen.dimen_42) ?: 0
            if (webTop < dimensionPixelSize) {
                // Alpha peaks at 1 when webTop is 0 and falls to 0 at plus or minus dimen_42,
                // because of abs; for example, a 42 px dimen and a webTop of -21 give 21 / 42 =
                // 0.5, and a webTop of -50 clamps to 0.
                val alp: Float = MathUtils.clamp((dimensionPixelSize - abs(webTop)).toFloat() / dimensionPixelSize, 0f, 1f)
                //如果标题高度为0
                logDebug(
                    logTag,
                    "标题高度为0 ->媒体号相关做动画 dimensionPixelSize = $dimensionPixelSize alp = $alp  offset= $offset"
                )
                updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, alp, isSubScribe, isFocusArticle)
            } else {
                logDebug(logTag, "标题高度为0 -> 媒体号alpha为0")
                updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 0f, isSubScribe, isFocusArticle)
            }

            // The threshold is the gap between bottom and top heights in pixels, plus 1; for
            // example, 0.8, 0.2 and screenHeight 2000 give 1201. Offsets at or below it count as a
            // quick scroll to the top.
            val ceil: Float = ceil((bgBottomHeight - bgImageHeight) * animContext.screenHeight).toFloat() + 1
            logDebug(logTag, "fl = $ceil")
            if (ceil >= offset) {
                //快速滑到顶部时，若webViewBar仍在标题bar处可见，则直接显示媒体号和标题bar
                val webViewBarCanShow = isWebViewBarVisible(rlNewTitleLayout)
                logDebug(logTag, "isWebViewBarCanShow $webViewBarCanShow")
                if (webViewBarCanShow) {
                    logDebug(
                        logTag, "标题高度为0 -> 快速滑动 媒体号alpha为1 bgBottomHeight = $bgBottomHeight bgImageHeight = $bgImageHeight"
                    )
                    updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 1f, isSubScribe, isFocusArticle)
                    rlNewTitleLayout?.alpha = 1f
                }
            }
        } else {
            //需要slide部分
            val scrollValue = animContext.dragProgress - 0.2f
            // dragProgress minus 0.2 is scaled the same way; for example, dragProgress 0.7 and
            // screenHeight 2000 give 1001, so offsets up to 1001 count as scrolled to the top.
            val ceil = ceil(animContext.screenHeight * scrollValue).toFloat() + 1
            val scrollToTop = ceil >= offset
            logDebug(logTag, "scrollToTop = $scrollToTop scrollValue = $scrollValue ceil = $ceil ")
            if (webTop < -mediaStartValue) {
                // The media alpha grows as the container rises from -mediaStartValue to
                // -slideDistance; for example, mediaStartValue 100, slideDistance 300 and webTop
                // -200 give 100 / 200 = 0.5.
                alpha = MathUtils.clamp(
                    (abs(webTop).toFloat() - mediaStartValue) / (animContext.slideDistance - mediaStartValue),
                    0f, 1f
                )
                if (scrollToTop) {
                    alpha = 1f
                }
                logDebug(
                    logTag,
                    "标题有高度 -> 媒体号相关做动画 mediaStartValue = $mediaStartValue alp = $alpha  offset= $offset"
                )
                updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, alpha, isSubScribe, isFocusArticle)
            } else {
                logDebug(logTag, "标题有高度 -> 媒体号alpha为0")
                updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 0f, isSubScribe, isFocusArticle)
            }
            // Being scrolled to the top overrides either branch above with full alpha for the
            // media row and the title.
            if (scrollToTop) {
                logDebug(logTag, "scrollToTop -> 媒体号alpha为1")
                updateMediaAlpha(mIvMediaAvatar, mTvMediaName, mNbFollow, 1f, isSubScribe, isFocusArticle)
                rlNewTitleLayout?.alpha = 1f
            }
        }
    }

    fun updateMediaAlpha(mIvMediaAvatar: ImageView?, mTvMediaName: TextView?, mNbFollow: COUIButton?, alpha: Float, isSubScribe: Boolean, isFocusArticle: Boolean) {
        // The bottom bar is updated first, so it follows the alpha even when the media views end
        // up hidden.
        updateBottomBarVisible(alpha)
        // Hidden media info wins unless it is forced, the page is a focus article, or it is a feed
        // story detail.
        if (animContext.viewModel.isMediaInfoHidden() && !animContext.viewModel.isMediaInfoForced() && !isFocusArticle && !animContext.viewModel.isFeedStoryDetail()) {
            hideMediaViews(mIvMediaAvatar, mTvMediaName, mNbFollow)
            return
        }
        if (alpha == 0f) {
            hideMediaViews(mIvMediaAvatar, mTvMediaName, mNbFollow)
        } else {
            // The visibility setup runs unless all three views are already visible, so the
            // per-type rules below are reapplied whenever any of them is hidden or gone.
            if ((mIvMediaAvatar != null) && mIvMediaAvatar.visibility == View.VISIBLE && mTvMediaName?.visibility == View.VISIBLE && mNbFollow?.visibility == View.VISIBLE) {
            } else {
                mIvMediaAvatar?.visibility = View.VISIBLE
                mTvMediaName?.visibility = View.VISIBLE
                mNbFollow?.visibility = View.VISIBLE

                if (isFocusArticle) {
                    //如果是关注feed流,隐藏媒体信息
                    mIvMediaAvatar?.visibility = View.GONE
                    // In a focus article the follow button keeps its space as INVISIBLE when not
                    // subscribed.
                    mNbFollow?.visibility = if (isSubScribe) View.VISIBLE else View.INVISIBLE
                } else if (animContext.viewModel.isFeedStoryDetail()) {
                    //Feed故事详情页 增加来源标签,来源布局固定，不需要媒体号以及媒体号头像、关注按钮
                    mIvMediaAvatar?.visibility = View.GONE
                    mNbFollow?.visibility = View.GONE
                } else if (isDetailFragmentActive()) {
                    mNbFollow?.visibility = View.GONE
                }
            }
        }
        // Alpha is applied after visibility on every path, including 0 when the views were just
        // hidden.
        mIvMediaAvatar?.alpha = alpha
        mTvMediaName?.alpha = alpha
        mNbFollow?.alpha = alpha
    }

    fun hideMediaViews(mediaAvatar: ImageView?, mediaName: TextView?, follow: COUIButton?) {
        mediaAvatar?.visibility = View.GONE
        mediaName?.visibility = View.GONE
        follow?.visibility = View.GONE
    }

    /**
     * 判断webViewBar底部是否仍低于标题bar顶部加其2/3高度的位置
     * @param rlNewTitleLayout 原生标题bar对象
     */
    fun isWebViewBarVisible(rlNewTitleLayout: RelativeLayout?): Boolean {
        // A missing or non-visible title bar counts as not overlapping the web view bar.
        if (rlNewTitleLayout == null || rlNewTitleLayout.visibility != View.VISIBLE) {
            return false
        }
        val webViewBarCoordinate = IntArray(2)
        val titleNewCoordinate = IntArray(2)
        animContext.webViewBar?.apply {
            getLocationOnScreen(webViewBarCoordinate)
            // The bar's y becomes its bottom edge; if webViewBar is null the value stays 0.
            webViewBarCoordinate[1] = webViewBarCoordinate[1] + measuredHeight
        }
        rlNewTitleLayout.getLocationOnScreen(titleNewCoordinate)
        val cutHeight = (rlNewTitleLayout.measuredHeight * 2f / 3).toInt()
        // The result is true when the title's top y is less than the bar bottom minus two thirds
        // of the title height; for example, a title height of 150 gives a cut of 100, so a bar
        // bottom at 300 needs a title top below 200.
        if (titleNewCoordinate[1] < (webViewBarCoordinate[1] - cutHeight)) {
            return true
        }
        return false
    }

    /**
     * 透明度回落超过0.1、透明度低于0.1，或已滑到底部且标题完全显示时返回true
     */
    fun isScrollAlphaValid(
        alpha: Float, webTop: Int, startAlphaValue: Float,
        offset: Int, mScreenValueHeight: Int
    ): Boolean {
        // Negative tops and zero divisors return false before any division.
        if (webTop < 0 || startAlphaValue == 0f || mScreenValueHeight == 0) {
            return false
        }
        //获取webViewContainer的top从最大值到网页最大滑动值的百分比
        val top = BigDecimal((webTop.toDouble() / startAlphaValue).toString()).setScale(
            1,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
        //获取offset从顶部到最大值的百分比
        val height = BigDecimal((offset / mScreenValueHeight.toDouble()).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        // The alpha is flagged when it dropped more than 0.1 below lastAlpha or is under 0.1. It
        // is also flagged when the container is near its start, the title is fully shown and the
        // offset is within 10% of the reference height.
        val result = (lastAlpha - alpha > 0.1 || alpha < 0.1) ||
                (top >= 0.9 && alpha == 1f && abs(offset - mScreenValueHeight) < mScreenValueHeight * 0.1)
        logDebug(
            logTag,
            "result-really=$result, topResult=$top,heightResult=$height, 透明差值=${lastAlpha - alpha}, lastAlpha=$lastAlpha, alpha=$alpha,webTop=$webTop, offset=$offset,mScreenValueHeight=$mScreenValueHeight"
        )
        return result
    }

    fun updateTitleLayout(
        webTop: Int,
        topTitleHeight: Int,
        rlNewTitleLayout: RelativeLayout?,
        panelToolbarLayout: ConstraintLayout?,
        rlPanelLayout: ConstraintLayout?,
        panelRoot: CoordinatorLayout?
    ) {
        // Only the horizontal style with a ready detail is handled, and panel style there is
        // delegated to updatePanelLayout.
        if (!(animContext.viewModel.isHorizontalStyle() && animContext.isDetailReady)) {
            return
        }

        if (animContext.viewModel.isPanelStyle()) {
            updatePanelLayout(panelToolbarLayout, rlPanelLayout, panelRoot)
            return
        }

        var newWebTop = webTop
        if (detailContext.detailPageConfig.isFoldLayoutShown()) {
            // With the fold layout shown, its height is added to webTop, so the title appears that
            // many pixels later.
            newWebTop += animContext.rlFoldLayout?.height ?: 0
        }
        // Once the adjusted top reaches the title height, the title is shown fully with status bar
        // theme false, unless the fold is expanded.
        if (newWebTop <= topTitleHeight && !detailContext.detailPageConfig.isFoldExpanded()) {
            //如果是二折屏展开时，不需要显示
            rlNewTitleLayout?.alpha = 1f
            rlNewTitleLayout?.visibility = View.VISIBLE
            setStatusBarTheme(false)
        } else {
            rlNewTitleLayout?.alpha = 0f
        }
        // The theme is set to true only when the title is hidden and the top is still below the
        // title height. With the fold expanded and the top at or above that height, the theme is
        // left unchanged.
        if (rlNewTitleLayout?.alpha == 0f && newWebTop > topTitleHeight) {//标题是隐藏的时候
            setStatusBarTheme(true)
        }
    }

    fun updateBottomBarVisible(alpha: Float) {
        val isNeedShow = animContext.detailFragment?.isNeedShowWithoutComment()
        PictorialLog.logInfo(logTag, "setBottomBarVisible, alpha:$alpha, isNeedShow:$isNeedShow")
        // A null or false isNeedShowWithoutComment leaves the bottom view untouched; only an alpha
        // of exactly 1 shows it.
        if (isNeedShow == true) {
            if (alpha == 1f) {
                animContext.detailFragment?.updateBottomView(true)
            } else {
                animContext.detailFragment?.updateBottomView(false)
            }
        }
    }

    fun isDetailFragmentActive(): Boolean {
        // The fragment counts as active only when follow-hide is enabled and it shows neither
        // subscribe option; updateMediaAlpha then removes the follow button.
        if (animContext.viewModel.isFollowHideEnabled()) {
            val detailFragment = animContext.detailFragment
            if (detailFragment != null && !detailFragment.isShowFocusSubscribe() && !detailFragment.isShowGeneralGroupSubscribe()) {
                return true
            }
        }
        return false
    }
}
