/*
 * Renders dynamic-resource cards with VideoRenderNew's behaviour and changes only the reported
 * view type.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.bean.ImageType

/**
 * 动态卡片
 */

class DynamicResRenderer(
    lifecycleOwner: LifecycleOwner,
    suits: SlidePage,
    isBrowserImage: Boolean,
    isChild: Boolean = false,
) : VideoRenderNew(lifecycleOwner, suits,isBrowserImage,isChild) {

    /**
     * As a child renderer, it reports DYNAMIC_RES plus 1000.
     */
    override fun getItemType(): Int {
        return if (isChild()) toCacheKey(ImageType.DYNAMIC_RES.type) else ImageType.DYNAMIC_RES.type
    }

}
