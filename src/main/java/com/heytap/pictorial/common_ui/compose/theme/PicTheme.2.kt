package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.runtime.Composable
import app.colors.PicColors
import corner.CornerShape
import ui.typography.PicTypography

/**
 * PicTheme - 应用主题入口，便于外部统一访问
 */
object PicTheme {
    /**
     * Each getter reads its composition local at the call site, so values follow the nearest
     * provider.
     */
    val colors: PicColors
        @Composable get() = LocalPicColors.current
    
    val typography: PicTypography
        @Composable get() = LocalPicTypography.current
    
    val cornerRadius: CornerShape
        @Composable get() = LocalPicCornerRadius.current
}
