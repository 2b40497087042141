/*
 * Bundles five hue text colors into one immutable value that PicColors carries as
 * colorFullTextColors.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ColorFullTextColors(
    val blue: Color, // 蓝
    val green: Color ,// 绿
    val orange: Color ,// 橙
    val red: Color ,// 红
    val yellow: Color , // 黄
)
