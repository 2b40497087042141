/*
 * Renders the interest card page, item type 111. createViewHolder reads the stored
 * InteractCardInfo from InterestCardMMKV, picks a layout from its config, and builds an
 * InterestCardViewHolder, which it also keeps in currentViewHolder. Binding stores the data and
 * calls bindData with the position; the payload and hide callbacks do nothing. Deselection and
 * release act on currentViewHolder, which is the last holder created, rather than on the holder
 * passed in.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.InteractCardInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.InterestCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R
import app.slide5.SlidePage as SlideContext

class InterestCardRender(lifecycleOwner: LifecycleOwner, private val commonSuits: SlideContext) :
    BasicRenderer(lifecycleOwner, commonSuits) {

    /**
     * Each createViewHolder call overwrites this, and it stays null until the first call.
     */
    private var currentViewHolder: InterestCardViewHolder? = null

    override fun getItemType() = 111

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // The data is set before bindData runs. The cast below throws if the holder is not an
        // InterestCardViewHolder.
        viewHolder.data = data
        PictorialLog.logDebug(
            TAG,
            "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}"
        )

        (viewHolder as InterestCardViewHolder).bindData(position)
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {
    }

    override fun onViewAttached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        super.onViewAttached(viewHolder, data)
    }

    override fun onViewDetached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        super.onViewDetached(viewHolder, data)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // The info is read on each holder creation, so the layout and the config given to the
        // holder reflect the stored info at that moment.
        val interCardInfo = loadInteractCardInfo()
        val layoutId = getLayoutResId(interCardInfo)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        PictorialLog.logDebug(TAG, "[onCreateViewHolder]")
        return InterestCardViewHolder(
            lifecycleOwner, SlideItemBinding(view), commonSuits, view, interCardInfo?.interactCardConfig
        ).also { this.currentViewHolder = it }
    }

    /**
     * An algorithm-type config always gets the four-card algorithm layout, whatever its itemNum.
     * Otherwise itemNum 4, 6 or 8 picks the matching layout, and any other value or a missing
     * config falls back to four cards. For example, itemNum 6 gives slide_interest_six_card, while
     * itemNum 5 gives slide_interest_four_card.
     */
    private fun getLayoutResId(interactCardInfo: InteractCardInfo?): Int {
        val config = interactCardInfo?.interactCardConfig
        if (config?.isAlgorithmType() == true) {
            return R.layout.slide_interest_four_card_algorithm
        }
        return when (config?.itemNum) {
            4 -> R.layout.slide_interest_four_card
            6 -> R.layout.slide_interest_six_card
            8 -> R.layout.slide_interest_eight_card
            else -> R.layout.slide_interest_four_card
        }
    }

    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG,"onViewStop")
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG,"onViewRestart")
        currentViewHolder?.onViewRestart(holder, curPos)
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
    }

    /**
     * Dwell time is reported through currentViewHolder, and nothing is reported if no holder has
     * been created yet.
     */
    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(TAG,"onViewDestroy")
        currentViewHolder?.reportDwellTime()
    }

    /**
     * The item count and config list size are logged as they are, possibly null. A null result
     * leads to the default layout and a null config for the holder.
     */
    private fun loadInteractCardInfo(): InteractCardInfo? {
        val mmk = InterestCardMMKV
        val interactCardInfo = mmk.getInterestCardInfo()
        val itemNum = interactCardInfo?.interactCardConfig?.itemNum
        val size = interactCardInfo?.interactCardConfig?.interactConfigs?.size
        PictorialLog.logDebug(TAG,"interactCardInfo itemNum $itemNum size $size")
        return interactCardInfo
    }

    companion object {
        const val TAG = "InterestCardRender"
    }
}
