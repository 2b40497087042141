package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

/**
 * The browser's column-cover pages (registered under view type 130), bound as the basic image
 * page; each bound page reports the click type its stat helper holds.
 */
class CoverRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    private val statHelper = StatHelper()

    fun getStatHelper(): StatHelper = statHelper

    override fun getItemType(): Int = 130

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        (viewHolder as BaseViewHolder).ensureSourceInfo().clickType = statHelper.clickType
    }

    /** The click type the cover pages report. */
    class StatHelper {
        private var type = 0

        val clickType: Int
            get() = type

        fun setClickType(type: Int) {
            this.type = type
        }
    }
}
