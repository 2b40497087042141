package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * All five levels share one identical value built from Color.g() and Dp.c().
 */
private fun defaultShadow() = ShadowLevel(Color.g(), Dp.c())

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
