package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's web pages (registered under view type 131), bound as the basic image page under the referer it is given.
 */
class WebRender(lifecycleOwner: LifecycleOwner, suits: SlidePage, referer: String) : BasicRenderer(lifecycleOwner, suits) {

    init {
        pageName = referer
    }

    override fun getItemType(): Int = 131
}
