/*
 * Builds the default spacing by passing 4 to 40 dp positionally, in field order.
 */
package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.ui.unit.dp

fun defaultSpacing() = PicSpacing(
    4.dp,
    8.dp,
    12.dp,
    16.dp,
    24.dp,
    32.dp,
    40.dp,
)
