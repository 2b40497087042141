package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Each Halftone entry pairs with the solid colour of the same name.
 */
@Immutable
data class ColorFullFillColors(
    val blue: Color,         // 蓝
    val green: Color,        // 绿
    val orange: Color,       // 橙
    val red: Color,          // 红
    val yellow: Color,       // 黄
    val blueHalftone: Color,     // 蓝-半透
    val greenHalftone: Color,    // 绿-半透
    val orangeHalftone: Color,   // 橙-半透
    val redHalftone: Color,      // 红-半透
    val yellowHalftone: Color,   // 黄-半透
)
