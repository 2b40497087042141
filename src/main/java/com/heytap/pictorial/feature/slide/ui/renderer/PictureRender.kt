package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.bean.ImageType

/**
 * The browser's picture pages (plain images, view type 0), bound as the basic image page
 * (isBrowserImage: built by the browser).
 */
class PictureRender(lifecycleOwner: LifecycleOwner, suits: SlidePage, isBrowserImage: Boolean) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = ImageType.NORMAL.type
}
