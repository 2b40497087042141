package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/*
 *  界面功能性提示色，同时用于文本和填充
 *  比如：提示和反馈文本等
 */

@Immutable
data class FunctionalColors(
    val success : Color, //  成功/购买/同意
    val tips : Color,    //  信息/通用
    val error : Color    //  错误/中断/拒绝
)
