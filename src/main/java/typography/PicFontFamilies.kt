package typography

import androidx.compose.ui.text.font.FontFamily
import ui.typography.AppFonts

/**
 * Font families of the Pic type scale: display styles use the semi-bold app font, headlines the
 * medium one and body text the regular one.
 */
object PicFontFamilies {
    val displayFontFamily: FontFamily = AppFonts.semiBold
    val headlineFontFamily: FontFamily = AppFonts.medium
    val bodyFontFamily: FontFamily = AppFonts.regular
}
