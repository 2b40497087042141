/*
 * Binds one selection card for a subscription. The card shows either a skeleton placeholder with a
 * scan light, or real content: a title, an update-count line and a flipping switcher of preview
 * images. bindItem chooses the mode from the item's skeleton flag and stores it, so the click
 * handler set up in init can ignore taps on placeholders. A click fires a stat and notifies the
 * listener. It then reads the item at this holder's position from the shared adapter manager and,
 * for exploration content, opens its detail route. onViewRecycled stops the flipping, and onUnbind
 * releases the current switcher adapter's video holder.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.wallpaper.WallPaperMainBaseViewHolder
import com.garberex.appcompat.cardview.COUICardView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.core.bean.DetailExamUrl
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionSmallSubData
import com.heytap.pictorial.wallpaper.selection.adapter.LockScreenSubscriptionAdapter
import com.heytap.pictorial.wallpaper.selection.adapter.SelectionAdapterManager
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionCardItemAdapter
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import support.isContextAlive

class SubscriptionCardViewHolder(
    itemView: View
) : WallPaperMainBaseViewHolder<SelectionSmallSubData>(itemView)
{

    val tag = "SubscriptionCardViewHolder"

    private val cardView: COUICardView = itemView.findViewById(R.id.cv_parent)
    /**
     * Captured once at construction, so showContent can put it back after showSkeleton has
     * replaced it with a transparent colour.
     */
    private val defaultCardBackground = cardView.background
    private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
    private val updateView: TextView? = itemView.findViewById(R.id.tv_update)
    private val switchView: CardSwitchView = itemView.findViewById(R.id.card_switch)
    private val scanLightView: ScanLightView = itemView.findViewById(R.id.scan_iv_image)
    private val skeletonView: ImageView? = itemView.findViewById(R.id.iv_skeleton)
    var listener: LockScreenSubscriptionAdapter.ChildClickListener? = null
    /**
     * Set on every bind and read by the click handler, so it always matches the most recently
     * bound item.
     */
    private var skeleton: Boolean = false
    /**
     * Its items list is indexed with absoluteAdapterPosition, so it must be the manager whose list
     * this holder is bound into.
     */
    var adapter: SelectionAdapterManager? = null

    init {
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(itemView)
        itemView.setClickWithTrigger {
            // Skeleton placeholders are not clickable
            if (skeleton) {
                return@setClickWithTrigger
            }
            // The stat fires before the listener and navigation, and it range-checks the position
            // by itself.
            reportExposure()
            listener?.onChildClick()
            val size = adapter?.items
            size?.let {
                // The position is range-checked against the current item list before indexing,
                // as in reportExposure.
                val clickPosition = absoluteAdapterPosition
                if (clickPosition !in 0 until it.size) {
                    return@let
                }
                val data = it[clickPosition].data
                if (data is  ExplorationModelContent) {
                    // The route is opened only while isContextAlive reports true; otherwise the
                    // click ends after the stat and listener call.
                    if (itemView.context?.isContextAlive() == true) {
                        ReadyGate.awaitInstance()
                            .build("/subscription/exploration_detail_from_selection")
                            .withParcelable("subscriptionBean", data)
                            .withBoolean("lookOverAll", false)
                            .withInt("detail_page_referer", SubWebShowUnit.REFERER_SELECTION)
                            .navigation(itemView.context)
                    }
                }
            }
        }
    }

    private fun reportExposure() {
        val items = adapter?.items
        // With no adapter or no item list, nothing is reported.
        val size = items?.size ?: return
        val absoluteAdapterPosition = absoluteAdapterPosition
        if (absoluteAdapterPosition in 0 until size) {
            val data = items[absoluteAdapterPosition].data
            if (data is  ExplorationModelContent) {
                // The reported position is the adapter position plus two, so the item at position
                // 0 is reported as 2.
                SelectionEventStat.fireWallpaperSubClick(data.id.toString(), absoluteAdapterPosition + 2, 1)
            }
        }
    }

    override fun bindItem(data: SelectionSmallSubData, pos: Int) {
        // The flag is stored before the early return, so the click handler also sees placeholder
        // items.
        skeleton = data.isSkeletonDiagram
        if (skeleton) {
            showSkeleton()
            return
        } else
            showContent()
        val content = data.data
        titleView?.text = content.title
        content.detailExamUrls?.let { urls ->
            if (urls.isEmpty()) {
                return@let
            }
            // At most two preview images are shown in the switcher
            val size = content.detailExamUrls?.size ?: 0
            // Five urls yield the first two, and one url yields a list holding just that url.
            val subList: List<DetailExamUrl>? = if (size > 2) content.detailExamUrls?.subList(0, 2) else content.detailExamUrls?.subList(0, size)
            subList?.let { dataList ->
                switchView.setAdapter(SubscriptionCardItemAdapter(
                    itemView.context,
                    dataList,
                    pos
                ))
                // Flipping restarts on every bind with content; onViewRecycled is what stops it.
                switchView.startFlipping()
            }
        }
        // A layout without an update view ends the bind here, after the title and switcher are
        // set.
        if (updateView == null) {
            return
        }
        // A matchType of 2 or 3 uses dailyUpdateNum, and any other value uses issuedQuantity; both
        // go into the same string resource.
        val text = when (content.matchType) {
            2,
            3 -> {
                itemView.context.getString(R.string.explore_add_list_text_update, content.dailyUpdateNum.toString())
            }
            else -> { itemView.context.getString(R.string.explore_add_list_text_update, content.issuedQuantity.toString())}
        }
        updateView.text = text ?: "每日更新 X 张"
    }

    private fun showContent() {
        cardView.background = defaultCardBackground
        skeletonView?.visibility = View.GONE
        // Clears the placeholder image so the hidden view holds no drawable while content is
        // shown.
        skeletonView?.setImageBitmap(null)
        scanLightView.stopScan()
        scanLightView.visibility = View.GONE
        titleView?.visibility = View.VISIBLE
        updateView?.visibility = View.VISIBLE
    }
    private fun showSkeleton() {
        // The card background is made transparent for the skeleton, and showContent restores
        // it.
        cardView.setCardBackgroundColor(itemView.resources.getColor(R.color.transparent))
        titleView?.visibility = View.INVISIBLE
        updateView?.visibility = View.INVISIBLE
        skeletonView?.visibility = View.VISIBLE
        skeletonView?.setImageResource(R.drawable.selection_item_atlas_bg)
        scanLightView.visibility = View.VISIBLE
        // The scan light is scheduled here and stopped through stopScan in showContent when
        // content is bound.
        scanLightView.scheduleNextFrame()
    }

    fun onViewRecycled() {
        PictorialLog.logDebug(tag, "onViewRecycled")
        // Only the flipping is stopped here; video release is handled separately in onUnbind.
        switchView.stopFlipping()
    }

    override fun onUnbind() {
        val adapter = switchView.getAdapter()
        if (adapter is SubscriptionCardItemAdapter) {
            // Only a SubscriptionCardItemAdapter is checked, and the safe call skips the release
            // when it has no current video holder.
            adapter.currentVideoHolder?.release()
        }
    }
}
