package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's pages for search-rank cards (registered under view type 126), bound as the basic image page.
 */
class SearchRankRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = 126
}
