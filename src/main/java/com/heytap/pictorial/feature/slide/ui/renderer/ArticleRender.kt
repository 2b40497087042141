package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.bean.ImageType

/**
 * The browser's article pages (focus-article items, image type 12), bound as the basic image page.
 */
class ArticleRender(lifecycleOwner: LifecycleOwner, suits: SlidePage) : BasicRenderer(lifecycleOwner, suits) {

    override fun getItemType(): Int = ImageType.FOCUS_ARTICLE.type
}
