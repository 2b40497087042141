package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// 自定义阴影层级数据类
@Immutable
data class ShadowLevel(
    val color: Color,
    val elevation: Dp
)
