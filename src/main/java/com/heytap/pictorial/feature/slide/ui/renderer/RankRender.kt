package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's pages for rank-list cards (registered under view type 125), bound as the basic image page.
 */
class RankRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = 125
}
