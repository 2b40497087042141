/*
 * Renders theme content slide items by inflating a preloaded layout into a ThemeContentViewHolder
 * and binding it to a PictorialDataInfo. Each bind first drops, then registers, a listener for
 * that holder with the page's event manager, keyed by the holder's hashCode. Sub items are
 * reloaded when missing or fewer than three, before the data is handed to the holder. Hiding or
 * releasing a holder removes its listener under the same key, then recycles or destroys the
 * holder.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.ThemeContentViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.getData
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.slide.R

class ThemeContentRenderer(lifecycleOwner: LifecycleOwner, suits: SlidePage, referer: String?) :
    BasicRenderer(lifecycleOwner, suits) {

    private val suits: SlidePage = suits
    private val referer: String? = referer
    private val logTag = "ThemeContentRender"
    /**
     * Read once from the page at construction, so every holder of this renderer registers with the
     * same event manager.
     */
    private val eventManager: SlideEventManager = suits.eventManager

    private fun registerListener(item: PictorialDataInfo, holder: SlideViewHolder<PictorialDataInfo>) {

        eventManager.registerView(object : SlideItemListener {

            // Captured when bind registers the listener; onPositionChanged only logs and does not
            // update this value.
            private val position: Int = holder.adapterPosition

            private val imageId = item.getData().imageId

            private val viewHolder = holder

            private var paused = false

            override fun getPosition(): Int {
                return position
            }

            override fun getImageId(): String {
                return imageId
            }

            // The holder's hashCode is the key that bindViewHolder, onHolderHide and
            // onHolderRelease pass to unregisterView, which lets them remove this listener.
            override fun getTag(): Any {
                return viewHolder.hashCode()
            }

            override fun onVisible() {
                PictorialLog.logDebug(logTag, "[onLeave] $imageId")
            }

            override fun onOverlayChanged(isShareViewShowing: Boolean, isOpenDetail: Boolean) {
                PictorialLog.logDebug(logTag, "[onPause] $imageId")
            }

            override fun onVolumeChanged(volume: Int) {
            }

            override fun canPlay(): Boolean {
                return paused
            }

            override fun onResume() {
            }

            override fun onPositionChanged(position: Int) {
                PictorialLog.logDebug(logTag, "[onEnter] imageId: $imageId")
            }
        }, false)
    }

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)

        // Clears the listener from an earlier bind of this holder before a new one is registered
        // for the current item, using the same hashCode key.
        eventManager.unregisterView((viewHolder.hashCode()))
        // 每次bindViewHolder后需要给每个holder都注册事件
        registerListener(data, viewHolder)

        // A null list or one with fewer than three entries triggers a reload from subItemIds and
        // imageId. For example, two sub items cause a reload, while three are kept as they are.
        if (data.getData().subItems == null || (data.getData().subItems?.size ?: 0) < 3) {
            PictorialLog.logError(
                logTag, "[onBindViewHolder] before onBind, themeContent data subItems null or size lower than 3 !"
            )
            data.getData().subItems = SubDataViewModel.getSubImages(
                data.getData().subItemIds, data.getData().imageId
            )
        }

        // A reload can still leave the list short or null, and binding goes ahead anyway after the
        // error is logged.
        if (data.getData().subItems == null || (data.getData().subItems?.size ?: 0) < 3) {
            PictorialLog.logError(
                logTag, "[onBindViewHolder] after getSubImages, themeContent data subItems null or size lower than 3 !"
            )
        }
        (viewHolder as ThemeContentViewHolder).bindData(viewHolder, data)
    }

    override fun getItemType(): Int {
        return 113
    }

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        // The layout comes through LayoutPreloadHelper for this item type and uses the page
        // listener from suits.
        val view = LayoutPreloadHelper.getItemView(
            parent,
            itemType,
            R.layout.image_item_theme_content,
            suits.getPageListener()
        )
        // Referral views are hidden on the fresh view before the holder wraps it.
        MusicCardHelper.hideReferralViews(view)
        return ThemeContentViewHolder(
            SlideItemBinding(view), view, lifecycleOwner, suits, pageName
        )
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        // The listener is removed before recycling. The holder's current item is passed on with
        // null-safe calls, so a holder with no data passes null.
        eventManager.unregisterView(holder.hashCode())
        (holder as ThemeContentViewHolder).onViewRecycled(holder.getData()?.getData())
    }

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        // As with hiding, the listener is removed before the holder's views are destroyed.
        eventManager.unregisterView(holder.hashCode())
        (holder as ThemeContentViewHolder).onViewDestroy(holder)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onHolderDeselected(holder, curPos)
    }

}
