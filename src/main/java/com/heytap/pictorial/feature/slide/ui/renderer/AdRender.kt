package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's ad pages (registered under view type 128), bound as the basic image page.
 */
class AdRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = 128
}
