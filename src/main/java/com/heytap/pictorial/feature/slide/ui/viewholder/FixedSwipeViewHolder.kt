/*
 * Reuses the base slide view holder unchanged, except that isPaused always reports false.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage

class FixedSwipeViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    commonSuits: SlidePage,
) : BaseViewHolder(binding, lifecycleOwner, commonSuits) {
    override val isPaused: Boolean
        get() = false
}
