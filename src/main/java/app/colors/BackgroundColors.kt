/*
 * Holds six background-role colors as one immutable, value-compared bundle that PicColors carries
 * in its backgroundColors field.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BackgroundColors(
    val base01: Color,   // 页面底色或者说是背景色
    val base02: Color,   // 非主页面底色
    val popup01: Color,  // 弹窗元素底色
    val popup02: Color,  // 弹窗静止底色
    val top: Color,      // 系统条等
    val mask: Color,     // 遮罩
)
