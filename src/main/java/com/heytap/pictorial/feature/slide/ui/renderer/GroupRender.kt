/*
 * Renders a group page whose holder is a SlideGroupViewHolder hosting a nested pager of children.
 * onBindViewHolder sets the holder up once, switches layout sections for subscribe data and for
 * V10 detail data, and runs the BasicRenderer bind. It then hands the data to bindGroupData along
 * with any pending child position. pendingPosition is the only state kept across binds:
 * setPendingPosition stores a (group position, child position) pair, and the next bind at that
 * group position consumes it. Selecting and deselecting a page forward to releaseChild and
 * prepareChild on the group holder.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.listener.PageChangeListener
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slide.R
import app.lightapp.card.PageSwitchListener
import app.slide5.SlidePage as SlideContext

class GroupRender(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlideContext,
    private val isBrowserImage: Boolean,
    private val referer: String?,
    private val pageIndex: Int,
    private val callback: PageChangeListener?,
    private val lightDownZipManager: PageSwitchListener
) :
    BasicRenderer(lifecycleOwner, suits) {

    /**
     * The setter is renamed because the generated setPendingPosition would have the same JVM
     * signature as the explicit setPendingPosition below.
     */
    @set:JvmName("pendingPositionValue")
    var pendingPosition: Pair<Int, Int>? = null

    override fun createBaseViewHolder(
        binding: SlideItemBinding,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlideContext
    ): BaseViewHolder {
        return SlideGroupViewHolder(binding, lifecycleOwner, commonSuits, lightDownZipManager).apply {
            tabPosition = ScenesUtil.mapClickType(dataManager.getScene())
        }
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        PictorialLog.logDebug(
            "GroupRender",
            "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}"
        )
        // Holders of other types become null here, so they skip the group-only steps but still get
        // the layout switching.
        val groupViewHolder = viewHolder as? SlideGroupViewHolder
        // autoPlayEnabled works as a one-time setup flag. While it is false, the holder gets its
        // pool setting, source tag (empty when referer is null), page listener and bottom
        // container binding. The assignment just after this block sets it to true, so later binds
        // of the same holder skip the block.
        if (groupViewHolder?.autoPlayEnabled == false) {
            groupViewHolder.useSharedRecycledPool = isBrowserImage
            groupViewHolder.sourceTag = referer ?: ""
            groupViewHolder.setPageChangeListener(callback)
            groupViewHolder.itemView.findViewById<BottomContainerLayout>(R.id.bottom_container)
                .bindGroupViewPager(groupViewHolder.dataManager.getViewPager())
        }
        groupViewHolder?.autoPlayEnabled = true

        // 原生订阅底Tablayout只显示标题，其他不显示
        if (data.data.isGeneralGroupSubscribe) {
            PictorialLog.logDebug("GroupRender", "[onBindViewHolder] isPureGeneralGroupSubscribe")
            viewHolder.itemView.findViewById<View>(R.id.content_top_cl)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.bottom_control_rl)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.margin_bottom_spacing_view)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.Indicator_StubBottomView)?.visibility = View.GONE
            val indicator = viewHolder.itemView.findViewById<View>(R.id.item_indicator)
            // The cast requires item_indicator to sit inside a LinearLayout; any other parent
            // would throw ClassCastException.
            val params = indicator.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.subscribe_tab_bottom_margin)
            indicator.layoutParams = params
        } else {
            // A recycled holder may still carry the subscribe layout, so this branch shows
            // content_top_cl again and sets the indicator's bottom margin back to 0 dp.
            PictorialLog.logDebug("GroupRender", "[onBindViewHolder] isn not PureGeneralGroupSubscribe")
            // children 恢复显示
            viewHolder.itemView.findViewById<View>(R.id.content_top_cl)?.visibility = View.VISIBLE

            val indicator = viewHolder.itemView.findViewById<View>(R.id.item_indicator)
            val params = indicator.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = DensityUtils2.dpToPx(viewHolder.itemView.context, 0f)
            indicator.layoutParams = params
        }

        // Touch interception is turned off on every bind before applyV10DetailLayout runs, so it
        // stays on only for V10 detail data.
        viewHolder.itemView.findViewById<BottomContainerLayout>(R.id.bottom_container)
            ?.setTouchIntercepted(false)

        super.onBindViewHolder(viewHolder, data, isFirstEnter, position)

        // A pending child position is consumed once, when its group position is bound
        val newPosition =
            if (pendingPosition?.first == position) pendingPosition!!.second.also { pendingPosition = null } else -1
        // This runs after the subscribe toggling, so the V10 detail layout wins when both flags
        // are set.
        applyV10DetailLayout(data, viewHolder)
        // Example: with pendingPosition (3, 5), binding position 3 passes 5 and clears the field,
        // while binding position 2 passes -1 and keeps the pair.
        groupViewHolder?.bindGroupData(data, isFirstEnter, position, newPosition)
    }

    /**
     * For V10 detail data, hides the same four sections as the subscribe layout, takes the
     * indicator's bottom margin from the detail_v10 dimension, and turns on touch interception.
     * For any other data it changes nothing.
     */
    fun applyV10DetailLayout(data: PictorialDataInfo, viewHolder: SlideViewHolder<PictorialDataInfo>) {
        if (data.data.isV10DetailClickHeadImage) {
            viewHolder.itemView.findViewById<View>(R.id.content_top_cl)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.bottom_control_rl)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.margin_bottom_spacing_view)?.visibility = View.GONE
            viewHolder.itemView.findViewById<View>(R.id.Indicator_StubBottomView)?.visibility = View.GONE
            val indicator = viewHolder.itemView.findViewById<View>(R.id.item_indicator)
            val params = indicator.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.detail_v10_tab_bottom_margin)
            indicator.layoutParams = params
            viewHolder.itemView.findViewById<BottomContainerLayout>(R.id.bottom_container)?.setTouchIntercepted(true)
        }
    }

    fun getReferer(): String? {
        return referer
    }

    /**
     * A later call made before the matching bind replaces the stored pair.
     */
    fun setPendingPosition(pair: Pair<Int, Int>) {
        pendingPosition = pair
    }

    override fun getItemType(): Int {
        return if (isChild()) {
            toCacheKey(104)
        } else {
            104
        }
    }

    /**
     * Hiding passes the holder's current data, or null when none is bound, to onViewRecycled. The
     * cast throws if the holder is not a BaseViewHolder.
     */
    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as BaseViewHolder).onViewRecycled(holder.data?.data)
    }

    /**
     * Only SlideGroupViewHolder instances react; the child at curPos is released here and prepared
     * again on deselection.
     */
    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        if (holder is SlideGroupViewHolder) {
            holder.releaseChild(curPos)
        }
    }

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onHolderRelease(holder)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        if (holder is SlideGroupViewHolder) {
            holder.prepareChild(curPos)
        }
    }

    /**
     * A given child view is returned as is. The child-viewpager layout is inflated, unattached,
     * only when child is null.
     */
    override fun wrapRootView(context: Context, parent: ViewGroup, child: View?): View? {
        return child ?: LayoutInflater.from(context)
            .inflate(R.layout.image_item_child_viewpager, parent, false)
    }

    companion object {
        const val TAG = "GroupRender"
    }
}
