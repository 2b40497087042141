/*
 * Builds a new SlideStatConstantV10 on every call, so no instance is shared between callers.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.stats.units.base.SlideStatConstantV10

internal class SlideStatConstantProvider : () -> SlideStatConstantV10 {
    override fun invoke(): SlideStatConstantV10 = SlideStatConstantV10()
}
