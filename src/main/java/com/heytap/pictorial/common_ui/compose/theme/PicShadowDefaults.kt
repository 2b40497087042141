package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * All five levels share one identical value built from Color.Unspecified and Dp.Hairline.
 */
private fun defaultShadow() = ShadowLevel(Color.Unspecified, Dp.Hairline)

/**
 * Used only as the fallback for LocalPicShadows when no theme is provided.
 */
fun defaultShadows() = PicShadows(
    defaultShadow(),
    defaultShadow(),
    defaultShadow(),
    defaultShadow(),
    defaultShadow(),
)
