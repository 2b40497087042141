/*
 * Connects a slide pager to a service resolved at runtime by route, and passes page-selection
 * events on to it. Call attachViewPager first: it stores the pager, resolves the service and
 * registers it under serviceKey. Until then, findCurrentViewHolder returns null and notifications
 * reach nothing. onPageSelected shifts the selected, previous and current positions, then calls
 * notifyPageSelected. That call gives the service the shared context's position together with this
 * pager's own positions and the visible holder. detach unregisters the key and drops the service.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.api.IAttiServiceV10
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewAttiContext

class AttiManager(
    private val slideViewActivity: SlideViewActivity,
    private val serviceKey: String,
    val managerCommonContext: ManagerCommonContext,
) : LoopViewPager.PageChangeCallback() {

    private var viewPager: SlideViewPager? = null

    var attiService: IAttiServiceV10? = null
        private set

    fun attachViewPager(slideViewPager: SlideViewPager?) {
        this.viewPager = slideViewPager
        attiService =
            ReadyGate.awaitInstance().build("/slide_in/attiV10").navigation() as? IAttiServiceV10
        attiService?.registerAtti(serviceKey, SlideViewAttiContext(slideViewActivity))
    }

    fun findCurrentViewHolder(isPre: Boolean = false): BaseViewHolderV10? {
        val pager = viewPager ?: return null
        // At selectedPosition 0, position 0 is used even when isPre is set, so it never asks for
        // -1. For example, selected 5 with isPre gives 4. Before any selection, selectedPosition
        // is -1 and finds no holder.
        val srcPosition = if (selectedPosition == 0) selectedPosition else if (isPre) {
            selectedPosition - 1
        } else {
            selectedPosition
        }
        val holder =
            pager.recyclerView?.findViewHolderForAdapterPosition(srcPosition) as? BaseViewHolderV10
        return holder
    }

    private var currentPosition = 0
    private var selectedPosition = -1
    private var previousPosition = -1
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        this.selectedPosition = position
        // previousPosition must read currentPosition before it is overwritten. Because
        // currentPosition starts at 0, the first selection reports 0 as previous.
        this.previousPosition = currentPosition
        this.currentPosition = position
        notifyPageSelected()
    }

    /**
     * 页面选中.
     *
     * @param forceClear 是否强制清除
     * @param lastIndex 上一个选中位置，为null则取之前的选中项
     */
    fun notifyPageSelected(forceClear: Boolean = false, lastIndex: Int? = null) {
        val fnOnPageSelected: () -> Unit = {
            attiService?.apply {
                // An explicit lastIndex overrides the tracked previous page.
                val lastPosition = lastIndex ?: previousPosition
                this.onPageSelected(
                    serviceKey,
                    managerCommonContext.currentPosition,
                    lastPosition,
                    forceClear,
                    managerCommonContext.currentData?.mainImage,
                    selectedPosition,
                    findCurrentViewHolder()
                )
            }
        }
        // If the holder is not laid out yet, there is one retry after 300 ms. The delayed call
        // runs whether or not a holder exists by then, so the service may receive null.
        if (findCurrentViewHolder() != null) {
            fnOnPageSelected.invoke()
        } else {
            // ViewHolder 尚未就绪时延迟回调
            viewPager?.postDelayed({ fnOnPageSelected.invoke() }, 300)
        }
    }

    fun detach() {
        // The key is unregistered before the reference is cleared. After detach,
        // notifyPageSelected sends nothing.
        attiService?.unregisterAtti(serviceKey)
        attiService = null
    }

    companion object {}
}
