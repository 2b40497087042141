/*
 * Each invoke creates a new SlideStatConstantV10; nothing is cached.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.heytap.pictorial.stats.units.base.SlideStatConstantV10

internal object SlideStatConstantV10Provider : Function0<SlideStatConstantV10> by {
    SlideStatConstantV10()
}
