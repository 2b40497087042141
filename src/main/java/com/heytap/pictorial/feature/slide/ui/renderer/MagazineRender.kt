package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

/**
 * The browser's magazine pages (registered under view type 129), bound as the basic image page under the page name it is given.
 */
class MagazineRender(lifecycleOwner: LifecycleOwner, suits: SlidePage, pageName: String) : BasicRenderer(lifecycleOwner, suits) {

    init {
        this.pageName = pageName
    }

    override fun getItemType(): Int = 129
}
