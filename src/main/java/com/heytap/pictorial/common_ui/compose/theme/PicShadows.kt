/*
 * Holds five ShadowLevel values, level1 to level5, as one immutable theme value.
 */
package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.runtime.Immutable

@Immutable
data class PicShadows(
    val level1: ShadowLevel,
    val level2: ShadowLevel,
    val level3: ShadowLevel,
    val level4: ShadowLevel,
    val level5: ShadowLevel,
)
