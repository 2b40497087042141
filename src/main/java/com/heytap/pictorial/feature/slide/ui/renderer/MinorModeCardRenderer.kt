package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.MinorModeCardManager
import com.heytap.pictorial.feature.slide.ui.viewholder.MinorModeCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

/**
 * Tracks only the most recently created holder; stop and restart act on that holder, not on the
 * one passed in, while recycle and destroy act on the holder passed in.
 */
class MinorModeCardRenderer(
    lifecycleOwner: LifecycleOwner,
    commonSuits: SlidePage
) : BasicRenderer(
    lifecycleOwner,
    commonSuits
) {
    private val suits = commonSuits

    override fun getItemType(): Int {
        // minor mode card item type
        return 123
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {

        // The returned value is discarded; the call is made only for whatever it does inside
        // MinorModeCardManager before the view is created.
        MinorModeCardManager.getCardData()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.slide_minor_mode_card, parent, false)
        PictorialLog.logDebug(TAG, "[onCreateViewHolder]")
        return MinorModeCardViewHolder(
            lifecycleOwner, SlideItemBinding(view),
            suits,
            view
        ).also {
            // Each new holder replaces the previous one, so with two live holders the older one
            // stops receiving stop and restart calls.
            currentHolder = it
        }
    }

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        (viewHolder as? MinorModeCardViewHolder)?.bindData(
            position
        )
    }

    /**
     * Hides the card rather than releasing it; release happens only in onViewDestroy.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as? MinorModeCardViewHolder)?.hideCard()
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
        currentHolder?.onViewStop(holder, curPos)
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(TAG, "onViewDestroy")
        (holder as? MinorModeCardViewHolder)?.release()
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
        currentHolder?.onViewRestart(holder, curPos)
    }

    /**
     * Null until the first createViewHolder, and until then every lifecycle hook is a no-op.
     */
    private var currentHolder: MinorModeCardViewHolder? = null

    companion object {
        private const val TAG = "MinorModeCardRender"
    }
}
