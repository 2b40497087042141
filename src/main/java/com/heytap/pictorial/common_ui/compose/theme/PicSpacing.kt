/*
 * Holds seven spacing sizes as immutable Dp fields, each named after its default value.
 */
package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class PicSpacing(
    val padding4: Dp,
    val padding8: Dp,
    val padding12: Dp,
    val padding16: Dp,
    val padding24: Dp,
    val padding32: Dp,
    val padding40: Dp
)
