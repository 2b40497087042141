package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Pressed-state fills go from thin to thick; divider, solid, bar and card are fills for
 * non-pressed states.
 */
@Immutable
data class PicFillColors(
    val thin: Color,     //  点击微透
    val regular: Color,  //  点击半透
    val medium: Color,   //  点击极透
    val thick: Color,    //  点击满
    val divider: Color,  //  分隔
    val solid: Color,    //  静止填充
    val bar: Color,      //  信息条
    val card : Color,    //  卡片
)
