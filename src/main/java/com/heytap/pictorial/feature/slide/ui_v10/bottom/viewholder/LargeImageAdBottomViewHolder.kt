/*
 * Shows the bottom panel for a large-image ad on a slide page and keeps it in step with the page's
 * slide and expand callbacks. bind works out the click link, loads the app icon, and picks either
 * the link-jump panel or the delayed-open panel through LargeImageAdJumpHandler. It then applies
 * the fully collapsed look. Slide progress sets the side margins, background alpha, binder
 * progress and anchor clickability, while action callbacks report clicks and pass events to the
 * current panel binder. bind must run first, because bindAdPanel returns early while data or
 * slideSuits is null.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.holder.BaseHolder
import app.slide3.SlidePage
import pririnex.PririNexReporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.cardview.COUICardView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.getAdCommonExtInfo
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui_v10.adpanel.AdPanelListener
import com.heytap.pictorial.feature.slide.ui_v10.adpanel.LinkJumpPanelBinder
import com.heytap.pictorial.feature.slide.ui_v10.adpanel.OpenDelayJumpPanelBinderV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.feature.slide.utils.LargeImageAdTrackingHelper
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import pageview.PictorialPageView

/**
 * LargeImage广告
 */
class LargeImageAdBottomViewHolder(context: ComponentActivity, itemView: View) :
    BaseHolder<NonImmGroupList>(context, itemView) {

    private val bottomPanelContainer: COUICardView = itemView.findViewById(R.id.bottom_panel_container)
    private val appIconView: RoundImageView = itemView.findViewById(R.id.iv_up_app_icon)
    private val titleLayout: View = itemView.findViewById(R.id.layout_up_slide_title)

    private val adJumpPanel: ConstraintLayout = itemView.findViewById(R.id.ad_jump_panel)              // 跳转面板
    private val delayOpenPanel: ConstraintLayout = itemView.findViewById(R.id.delay_open_panel)  // 延时开屏面板

    /**
     * Replaced whenever the panel type is rebuilt; every progress, jump, shown and recycle
     * callback goes to whichever binder was created last.
     */
    private var panelBinder: AdPanelListener? = null     // 当前面板的绑定器
    private var slideSuits: SlidePage? = null
    /**
     * Stays null until the first bind, so the first bindAdPanel call can never be skipped as
     * unchanged.
     */
    private var lastLinkPanelState: Boolean? = null      // 上次跳转面板的状态(跳转面板还是延迟开屏)
    /**
     * Holds the last value from onAnimationState; onPageScrolled fades the title only while this
     * is 0.
     */
    private var slideState: Int = 0
    /**
     * Holds "click_open_button" until the expand animation ends, then is cleared in onActionEnd.
     */
    private var refreshActionType: String? = null

    /**
     * 当前视图的可跟踪视图。
     */
    override fun getTrackViews(): List<View>? {
        return listOf(titleLayout, bottomPanelContainer)
    }

    /**
     * Used while a page is being selected or an animation is in state 1, so taps on the title or
     * panel do nothing mid-transition.
     */
    private fun clearClickListeners() {
        titleLayout.setOnClickListener(null)
        bottomPanelContainer.setOnClickListener(null)
    }

    private fun setClickListeners() {
        val onClick = View.OnClickListener { v -> onPanelClick(v) }
        titleLayout.setOnClickListener(onClick)
        bottomPanelContainer.setOnClickListener(onClick)
    }

    /**
     * 点击内容区域：上报点击并触发 recommend 动作
     *
     * @param view 这个视图.
     */
    private fun onPanelClick(view: View) {
        // Click tracking is sent only once data is set, but the recommend action is reported even
        // when data is null.
        data?.mainImage?.let {
            LargeImageAdTrackingHelper.instance.reportClickTracking(it, "slide")
        }
        (activity as? PictorialPageView)?.reportAction("recommend")
    }

    override fun bind(position: Int, data: NonImmGroupList, slideSuits: SlidePage) {
        // 获取跳转链接信息
        data.mainImage.group?.bottomLinkPair = PictorialLinkHelper.getClickLinkItem(data.mainImage, "slide")
        this.data = data
        this.slideSuits = slideSuits
        PictorialLog.logInfo("LargeImageAdPanelContainerViewHolderV10", "[onBind] LinkType: ${data.mainImage.group?.bottomLinkPair?.type}")

        bindAppIcon(data.mainImage)// 绑定应用图标

        // forceBind is true so a recycled holder rebuilds its panel even when the new item has the
        // same panel type as the old one.
        bindAdPanel(data, slideSuits, "slide", true)  // 绑定广告面板

        // 设置初始折叠状态
        applyExpandProgress(0f)
        setPanelInteractive(0f)
    }


    /**
     * 绑定应用图标
     */
    fun bindAppIcon(data: BasePictorialData) {
        // A missing icon URL becomes an empty string, which hides the icon view instead of
        // starting a load.
        val appIconUrl = data.getAdCommonExtInfo()?.appBaseDetail?.iconUrl ?: ""
        PictorialLog.logInfo("LargeImageAdPanelContainerViewHolderV10", "[onBindView] appIconUrl: $appIconUrl")
        if (appIconUrl.isNotEmpty()) {
            appIconView.visibility = View.VISIBLE
            Glide.with(activity)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .load(appIconUrl)
                .into(appIconView)
        } else {
            appIconView.visibility = View.GONE
        }
    }

    /**
     * Passes forceBind false, so the panel is rebuilt only if the panel type changes.
     */
    fun refreshPanelView(adShowType: String) = refreshAdPanel(adShowType)

    /**
     * 刷新广告面板，点击打开按钮的动作会被记录，供展开结束后使用
     */
    fun refreshAdPanel(actionType: String, forceBind: Boolean = false) {
        // Only this action type is remembered, so other refreshes never overwrite a pending
        // open-button click.
        if (actionType == "click_open_button") {
            refreshActionType = actionType
        }
        bindAdPanel(data, slideSuits, actionType, forceBind)
    }

    /**
     * 绑定广告面板，根据链接配置在跳转面板和延迟开屏面板之间切换
     */
    fun bindAdPanel(data: NonImmGroupList?, slideSuits: SlidePage?, actionType: String, forceBind: Boolean) {
        if (data == null || slideSuits == null) return

        val isLinkPanel = LargeImageAdJumpHandler.isLinkJumpPanel(data.mainImage, actionType)
        // For example, if the last state was true, the new state is true and forceBind is false,
        // the call returns and the existing binder keeps the data it was bound with.
        val shouldSkip = !forceBind && lastLinkPanelState == isLinkPanel

        if (shouldSkip) {
            PictorialLog.logInfo("LargeImageAdPanelContainerViewHolderV10","[bindAdPanel] Panel type unchanged, skip rebinding. isLinkJumpPanel=$isLinkPanel")
            return
        }

        PictorialLog.logInfo("LargeImageAdPanelContainerViewHolderV10","[bindAdPanel] isLinkJumpPanel: $isLinkPanel, forceBind=$forceBind")
        if (isLinkPanel) {
            // Exactly one of the two panels stays visible; the binder is built on that panel's
            // view before bindData runs.
            panelBinder = LinkJumpPanelBinder(adJumpPanel, data, slideSuits)
            adJumpPanel.visibility = View.VISIBLE
            delayOpenPanel.visibility = View.GONE
            panelBinder?.bindData(actionType)
        } else {
            panelBinder = OpenDelayJumpPanelBinderV10(delayOpenPanel, data, slideSuits)
            delayOpenPanel.visibility = View.VISIBLE
            adJumpPanel.visibility = View.GONE
            panelBinder?.bindData(actionType)
        }

        // 缓存当前状态
        lastLinkPanelState = isLinkPanel
    }

    /**
     * 查找广告面板锚点 View
     */
    fun findPanelAnchorView(): View? {
        // Resolved through the slide page's content holder view model, so it is null before bind.
        return slideSuits?.getContentHolder()?.viewModel?.getItemContainer()
    }

    /**
     * 上报滑动/推荐点击
     */
    fun statSlideClick(picData: BasePictorialData, clickType: String) {
        // Each report gets a fresh sequence id from ClickSceneSeq.
        val clickSceneSeq = ClickSceneSeq(18, ClickSceneSeq.createSequenceId())
        val linkItem = PictorialLinkHelper.getClickLinkItem(picData, clickType)
        PririNexReporter.reportClick(picData, clickSceneSeq, clickType, linkItem, 0, null)
        PictorialLog.logDebug("LargeImageAdPanelContainerViewHolderV10", "[statSlideClick] clickType=$clickType, linkItem=$linkItem")
    }

    fun setPanelInteractive(percent: Float) {
        val anchorView = findPanelAnchorView()
        if (anchorView != null) {
            // Exact float comparison, so only progress of exactly 0 or 1 makes the anchor
            // clickable; for example, 0.5 or 0.999 disables it.
            val isInteractive = percent == 0f || percent == 1f
            anchorView.isClickable = isInteractive
            anchorView.isFocusable = isInteractive
        }
    }

    override fun onActionStart(actionType: String) {
        PictorialLog.logDebug("LargeImageAdPanelContainerViewHolderV10", "[onEndCollapsed] actionType=$actionType")
        data?.let {
            // Only "slide" and "recommend" are reported; any other action type skips reporting but
            // is still forwarded to the binder.
            when (actionType) {
                "slide" -> {
                    statSlideClick(it.mainImage, "slide")
                    ObSlideSessionEventTracker.instance.observeScrollUp(it.mainImage)
                }

                "recommend" -> {
                    statSlideClick(it.mainImage, "recommend")
                }
            }
            panelBinder?.onJumpRequested(it, actionType)
        }
    }

    override fun onActionEnd(actionType: String) {
        PictorialLog.logDebug("LargeImageAdPanelContainerViewHolderV10", "[onEndExpand] actionType=$actionType, refreshActionType=$refreshActionType")
        data?.let {
            panelBinder?.onPanelShown(it, actionType)
            if (actionType == "expand_animation") {
                // After the expand animation the panel is rebound as "click_open_button" if one is
                // pending, otherwise as "slide". With forceBind false it rebuilds only when that
                // changes the panel type.
                val targetState = if (refreshActionType == "click_open_button") {
                    refreshActionType!!
                } else {
                    "slide"
                }
                bindAdPanel(data, slideSuits, targetState, false)
                refreshActionType = null
            }
        }
    }

    override fun onPageSelected(position: Int) {
        clearClickListeners()
    }

    override fun onPageSettled(position: Int) {
        setClickListeners()
    }

    override fun onSlideProgress(percent: Float) {
        applyExpandProgress(percent)
        // 调用面板绑定器的进度变化回调
        panelBinder?.onPercentChanged(percent)
        // 仅在完全折叠或完全展开时可点击
        setPanelInteractive(percent)
    }


    override fun onAnimationState(state: Int) {
        PictorialLog.logDebug("LargeImageAdPanelContainerViewHolderV10", "[onSlideStateChanged] state = $state")
        slideState = state
        // States other than 0 and 1 leave the click listeners as they are.
        when (state) {
            0 -> {
                setClickListeners()
            }
            1 -> {
                clearClickListeners()
            }
        }
    }

    override fun onPageScrolled(positionOffset: Float, calculatedAlpha: Float?) {
        super.onPageScrolled(positionOffset, calculatedAlpha)
        if (calculatedAlpha != null) {
            if (this.slideState == 0) {
                // Scales the given alpha by 10/3, so 0.15 gives 0.5 and 0.3 gives 1.0; the bottom
                // panel is kept fully opaque.
                this.titleLayout.alpha = calculatedAlpha / 3 * 10
                this.bottomPanelContainer.alpha = 1.0f
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // On idle both views return to full opacity, so a fade is not left partway after
            // scrolling stops.
            ViewPager2.SCROLL_STATE_IDLE -> {
                PictorialLog.logInfo("LargeImageAdPanelContainerViewHolderV10", "onPageScrollStateChanged idle state reset alpha")
                this.titleLayout.alpha = 1.0f
                this.bottomPanelContainer.alpha = 1.0f
            }
        }
    }

    override fun resetPosition() {
        super.resetPosition()
        // 重置UI变换属性
        this.titleLayout.alpha = 1.0f
        this.bottomPanelContainer.alpha = 1.0f
        // 回收面板绑定器
        panelBinder?.onViewRecycled()
    }


    fun applyExpandProgress(percent: Float) {
        // 屏幕边缘留白：
        // 默认屏幕边缘留白16dp，完全展开时为0
        val sideMarginDp = 16f - percent * 16f
        val sideMargin = DensityUtil.dpToPx(activity, sideMarginDp)

        // 调整底部面板容器的左右边距
        val lp = bottomPanelContainer.layoutParams as? ConstraintLayout.LayoutParams
        if (lp != null) {
            lp.marginStart = sideMargin
            lp.marginEnd = sideMargin
            bottomPanelContainer.layoutParams = lp
        }

        // 背景渐变：
        // 默认背景白色 8% 透明度
        // 最大程度展开时为白色 90% 透明度
        val alpha = (percent * 0.82f + 0.08f).coerceIn(0.08f, 0.9f)
        val alphaInt = (alpha * 255).toInt().coerceIn(0, 255)

        // 设置GradientDrawable以实现自定义Alpha控制与一致圆角
        val shape = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            setColor(Color.argb(alphaInt, 255, 255, 255))
            cornerRadius = DensityUtil.dpToPx(activity, 6f).toFloat()
        }
        bottomPanelContainer.background = shape
    }

    companion object
}
