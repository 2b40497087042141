/*
 * Binds a wallpaper "interest" settings card inside a RecyclerView list, choosing once per holder
 * between two layouts based on a server config flag. The constructor shows one layout container
 * and hides the other. bind() syncs the switches from WallpaperRecommendGate and LocalDataStore,
 * then attaches click and checked listeners that forward toggles to PictorialCallback rather than
 * changing state themselves. updateInterestTags and updateInterests are called from outside to
 * fill in tag text or the chip list. The old layout shares one adapter and one layout manager
 * between the chip list and the expand/collapse "more" control.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.wallpaper.callback.PictorialCallback
import app.wallpaper.data.WallpaperRecommendInterest

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.ClickMoreView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialInterestLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.special.WallpaperInterestAdapter
import com.heytap.pictorial.wallpaper.ui.WallPaperRecommendSourceLayoutManager
import com.heytap.pictorial.wallpaper.utils.LocalDataStore

/**
 * The callback may be null; every use goes through a safe call, so a null callback turns clicks
 * and reloads into no-ops.
 */
class WallpaperInterestViewHolder(parentView: ViewGroup, val wallpaperCallback: PictorialCallback?) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
        parentView,
        R.layout.wallpaper_special_interest_layout
    ) {

    /**
     * Used as the log tag in refreshSwitches.
     */
    val tag: String = "WallpaperInterestViewHolder"
    /**
     * All view references below resolve lazily from this nullable binding, so each one is null
     * whenever the binding is null.
     */
    private val binding: WallpaperSpecialInterestLayoutBinding? by lazyBinding()
    private val interestRecycler by lazy { binding?.wallpaperSubscriptionContent }
    private val clickMoreView by lazy { binding?.wallpaperSubscriptionMore }
    /**
     * Created eagerly and shared by bind, updateMoreState and updateInterests; it only feeds the
     * old layout's chip list.
     */
    val adapter = WallpaperInterestAdapter(wallpaperCallback, context)
    private val wallpaperSwitch by lazy { binding?.wallpaperSubscriptionEdit }
    private val wallpaperSwitchLayout: View? by lazy { binding?.wallpaperSubscriptionEditLl }
    private val subscriptionDesc by lazy { binding?.wallpaperSubscriptionDesc }
    /**
     * Shared with the "more" control: its line and item counts decide whether that control is
     * shown and which range is inserted on expand.
     */
    val layoutManager = WallPaperRecommendSourceLayoutManager(context)
    private val typeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    private val wallpaperSwitchNew by lazy { binding?.wallpaperSubscriptionEditNew }
    private val wallpaperSwitchLayoutNew: View? by
        lazy { binding?.wallpaperSubscriptionEditLlNew }

    private val exploreSwitchLayout: View? by
        lazy { binding?.wallpaperSubscriptionExploreRecommendEditLl }

    private val subscriptionDescNew by lazy { binding?.wallpaperSubscriptionDescNew }
    private val exploreSwitch by
        lazy { binding?.wallpaperSubscriptionExploreRecommendEdit }
    private val chooseText by lazy { binding?.chooseText }
    private val interestContent by lazy { binding?.wallpaperSubscriptionContentNew }
    private val manageButton by lazy { binding?.manageBtn }
    private val interestGroup by lazy { binding?.interestViewGroup }
    /**
     * Lazy, so the config is read once per holder; later config changes do not switch the layout
     * of an existing holder.
     */
    private val isUseNew = lazy {
        UIServerConfig.isConfigEnabled2(
            "carousel_wallpaper_recommend_use_new_config", "0"
        )
    }

    /**
     * 折叠态 状态下的 高度，单位 dp
     */
    private val collapsedHeight = 64F

    /**
     * 展开态 状态下的 高度，单位 dp
     */
    private val expandedHeight = 187F

    /**
     * 圆角背景圆角的弧度 单位dp
     */
    private val cornerRadius = 12F

    private val interestAreaService = lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/interest_area")
            .navigation() as IInterestAreaService
    }

    init {
        // Asks for a reload before any layout branch runs; the argument is true here but false
        // when a switch turns on.
        wallpaperCallback?.reload(true)
        // 根据配置选择新旧布局
        if (isNewLayout()) {
            binding?.apply {
                // 容器的背景圆角设置
                this.rootCardContainer.run {
                    CommonUtils2.setTopMargin(this, cornerRadius)
                }
                // 隐藏老布局的容器控件
                wallpaperInterestContainer.visibility = View.GONE
                // 显示新布局的容器容器
                wallpaperInterestContainerNew?.visibility = View.VISIBLE
            }
            // The new layout's height depends on the gate, so it is set up front rather than
            // waiting for a switch change.
            updateContainerHeight()
        } else {
            binding?.wallpaperInterestContainer?.visibility = View.VISIBLE
            binding?.wallpaperInterestContainerNew?.visibility = View.GONE
            // The old layout's "more" tip icon is resized to 8 by 5.33 dp; the start margin is
            // only applied when its params are ConstraintLayout params.
            clickMoreView?.let {
                it.tipImage?.layoutParams?.let { lp ->
                    lp.width = DensityUtils2.dp2px(context, 8f)
                    lp.height = DensityUtils2.dp2px(context, 5.33f)
                    if (lp is ConstraintLayout.LayoutParams) {
                        lp.marginStart = DensityUtils2.dp2px(context, 8f)
                    }
                }
                it.setTipTypeface(typeface, Typeface.NORMAL)
            }
        }
    }

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        // Runs before the listeners below are attached, so on a first bind setting isChecked does
        // not trigger a reload or a stat report.
        refreshSwitches()
        if (isNewLayout()) {
            // Clicking the row does not flip the switch directly; it only asks the callback to
            // store the opposite of the current state.
            wallpaperSwitchLayoutNew?.setOnClickListener {
                val current = wallpaperSwitchNew?.isChecked ?: return@setOnClickListener
                // 点击容器，即切换按钮的状态
                wallpaperCallback?.setRecommendOpen(!current)
            }
            // Checked triggers a non-forced reload and the "opened" text. Either way the height is
            // recomputed and a stat is sent with type 1 or 0.
            wallpaperSwitchNew?.setOnCheckedChangeListener { _, isChecked ->
                // 处理展示的文案
                if (isChecked) {
                    wallpaperCallback?.reload(false)
                    subscriptionDescNew?.text =
                        context.getString(R.string.wallpaper_interest_opened_desc_new)
                } else {
                    subscriptionDescNew?.text =
                        context.getString(R.string.wallpaper_interest_closed_desc_new)
                }
                updateContainerHeight()
                reportSwitchStat(isChecked)
            }

            manageButton?.let {
                TouchFeedbackHelper().attach(it)
                it.setOnClickListener {
                    wallpaperCallback?.clearSelection()
                }
            }

            // Same pattern as the recommend row: the explore switch is not toggled here, only
            // reported to the callback as inverted.
            exploreSwitchLayout?.setOnClickListener {
                val current = exploreSwitch?.isChecked ?: return@setOnClickListener
                wallpaperCallback?.setExploreOpen(!current)
            }
            // The content is dimmed to 10% opacity whenever the recommend gate is off, regardless
            // of the switch's checked state.
            binding?.contentRootViewNew?.alpha =
                if (WallpaperRecommendGate.isWallpaperRecommendOn()) 1f else 0.1f
        } else {
            wallpaperSwitchLayout?.setOnClickListener {
                val current = wallpaperSwitch?.isChecked ?: return@setOnClickListener
                // 点击容器，即切换按钮的状态
                wallpaperCallback?.setRecommendOpen(!current)
            }
            wallpaperSwitch?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    wallpaperCallback?.reload(false)
                    subscriptionDesc?.text =
                        context.getString(R.string.wallpaper_interest_open_desc)
                } else {
                    // In the old layout, turning the switch off clears the chip list by passing an
                    // empty list.
                    updateInterests(ArrayList())
                    subscriptionDesc?.text =
                        context.getString(R.string.wallpaper_interest_closed_desc)
                }
            }
            interestRecycler?.let {
                it.adapter = adapter
                it.layoutManager = this.layoutManager
                // The decoration is added on the first bind only, so the offsets do not stack
                // when a holder is bound again.
                if (it.itemDecorationCount == 0) {
                    it.addItemDecoration(SpacingItemDecoration())
                }
            }
            clickMoreView?.let {
                // Collapsed view is limited to two rows, which matches the "more than two lines"
                // check in updateInterests.
                this.layoutManager.setMaxCollapsedRows(2)
                it.setOnMoreClickListener(object : ClickMoreView.OnMoreClickListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onExpandChange(isExpand: Boolean) {
                        // 跟新数据
                        it.updateMoreState(isExpand)
                    }
                })
            }
            binding?.contentRootView?.alpha =
                if (WallpaperRecommendGate.isWallpaperRecommendOn()) 1f else 0.1f
        }
    }

    /**
     * 刷新高度
     */
    fun updateContainerHeight() {
        binding?.let {
            it.wallpaperInterestContainerNew?.let { container ->
                container.visibility = View.VISIBLE

                val layoutParams = container.layoutParams
                if (WallpaperRecommendGate.isChoiceDialogEnabled()) {
                    interestGroup?.visibility = View.VISIBLE
                    // 推荐壁纸的开关是打开状态
                    layoutParams.height = DensityUtils2.dp2px(context, expandedHeight)

                } else {
                    // 推荐壁纸的开关是关闭状态
                    interestGroup?.visibility = View.GONE
                    layoutParams.height = DensityUtils2.dp2px(context, collapsedHeight)
                }
                // The params are reassigned so the view picks up the new height and requests
                // layout.
                container.layoutParams = layoutParams
            }
        }
    }

    /**
     * 壁纸推荐变更之后的统计上报
     */
    fun reportSwitchStat(recommendOpen: Boolean) {
        // Sends event personalized_switch with code 10001 and type 1 for on or 0 for off.
        StatEventBuilder.create()
            .setEventName("personalized_switch")
            .setEventCode("10001")
            .putInt("type", if (recommendOpen) 1 else 0)
            .fire()
    }

    /**
     * First flips the control's expand status, then reads its resulting isExpanded into the layout
     * manager, and finally notifies the adapter of an inserted range.
     */
    private fun ClickMoreView.updateMoreState(isExpand: Boolean) {
        applyExpandStatus(
            !isExpand,
            isExpand,
            adapter.getLastPosition()
        )
        layoutManager.setCurItemInterestExpand(isExpanded)
        // The range starts at the layout manager's visible item count and spans
        // getItemCountByPos() items.
        adapter.notifyItemRangeInserted(
            layoutManager.getVisibleItemCount(),
            layoutManager.getItemCountByPos()
        )
    }

    /**
     * 获取 切换栏位 的兴趣文本
     *
     * @param tags
     */
    fun updateInterestTags(tags: String?) {
        // 获取总开关
        val isRecommendSwitch = WallpaperRecommendGate.isChoiceDialogEnabled()
        // Empty pieces are dropped. For example, "a,,b" becomes [a, b] and shows as "a、b"; a null
        // tags value leaves interests null.
        val list = tags?.split(",")
        var interests = list?.let {
            ArrayList<String>().apply {
                for (item in it) {
                    if (item.isNotEmpty()) {
                        add(item)
                    }
                }
            }
        }
        // When the gate is off, any tags are discarded and the "go to add" text is shown.
        if (!isRecommendSwitch) {
            interests = ArrayList()
        }
        if (isNewLayout()) {
            if (interests.isNullOrEmpty()) {
                // 显示 去添加
                interestContent?.text =
                    context.getString(R.string.wallpaper_interest_content_new_desc)
                manageButton?.text =  context.getString(R.string.wallpapers_interest_goto_add)
            } else {
                // 显示具体的标签内容，以 "、" 作为分隔
                interestContent?.text = interests.joinToString("、")
                // 显示 去管理
                manageButton?.text = context.getString(R.string.wallpapers_interest_goto_manage)
            }
            // The count comes from interests?.size, which is null when tags is null and the gate
            // is on.
            chooseText?.text =
                context.getString(R.string.wallpapers_interest_choose_count_text, interests?.size)
        }
    }

    /**
     * 更新兴趣标签数据
     *
     * @param interest
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateInterests(interest: List<WallpaperRecommendInterest>) {
        // 获取总开关
        val isRecommendSwitch = WallpaperRecommendGate.isChoiceDialogEnabled()
        // When the gate is off, the incoming interests are ignored and treated as empty.
        val list: List<WallpaperRecommendInterest> =
            if (isRecommendSwitch) interest else ArrayList()

        if (isNewLayout()) {
            // 过滤掉 2023417 与 9999 两个标签，取其余标签的名称
            list.filter {
                val tag =
                    it.getInterestId() != 2023417L &&
                            it.getInterestId() != 9999L
                return@filter tag
            }.map {
                it.getInterestName()
            }
        } else {
            // 刷新兴趣UI
            adapter.updateData(list.toMutableList())
            // When the first item has id 2023417, it is not counted in the size passed to the
            // "more" control. For example, 10 items starting with that id pass 9.
            val needClickMore = list.firstOrNull()?.getInterestId() == 2023417L
            binding?.let {
                // Deferred with post so the layout manager's line count is read after the new
                // adapter data has had a chance to lay out.
                it.wallpaperSubscriptionContent?.post {
                    with(this) {
                        // The "more" control shows if there are more than two lines or if
                        // getItemCountByPos() is non-zero; otherwise it is hidden.
                        if (layoutManager.getLineCount() > 2 || layoutManager.getItemCountByPos() != 0) {
                            clickMoreView?.apply {
                                // 保持当前的展开状态
                                val expanded = isExpanded
                                binding?.wallpaperSubscriptionMore?.visibility =
                                    View.VISIBLE

                                // Passes the current expanded state and its inverse so that a data
                                // refresh keeps the user's expand choice.
                                applyExpandStatus(
                                    expanded,
                                    !expanded,
                                    list.size - (if (needClickMore) 1 else 0)
                                )
                            }
                        } else {
                            binding?.wallpaperSubscriptionMore?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新开关是否选中
     */
    fun refreshSwitches() {
        // Reads the gate rather than the switch, so the switches always follow the stored setting
        // on each bind.
        val isRecommendSwitch = WallpaperRecommendGate.isChoiceDialogEnabled()

        PictorialLog.logInfo(tag, "isRecommendSwitch=$isRecommendSwitch")
        if (isNewLayout()) {
            wallpaperSwitchNew?.isChecked = isRecommendSwitch
            exploreSwitch?.isChecked = LocalDataStore.isExploreRecommendOn()
            subscriptionDescNew?.text =
                if (isRecommendSwitch) context.getString(R.string.wallpaper_interest_opened_desc_new) else context.getString(
                    R.string.wallpaper_interest_closed_desc_new
                )
        } else {
            wallpaperSwitch?.isChecked = isRecommendSwitch
            subscriptionDesc?.text =
                if (isRecommendSwitch) context.getString(R.string.wallpaper_interest_open_desc) else context.getString(
                    R.string.wallpaper_interest_closed_desc
                )
        }
    }

    /**
     * Every branch in the class calls this helper, so all code paths agree on the layout chosen at
     * first access.
     */
    private fun isNewLayout(): Boolean {
        return isUseNew.value
    }

    /**
     * Adds the same dimen_4 offset on all four sides of each chip, so adjacent chips end up two
     * offsets apart.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
            outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
            outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
        }
    }

    companion object

}
