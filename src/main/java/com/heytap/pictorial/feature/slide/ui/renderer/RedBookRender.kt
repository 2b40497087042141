package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's pages for red-book cards (registered under view type 127), bound as the basic image page.
 */
class RedBookRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = 127
}
