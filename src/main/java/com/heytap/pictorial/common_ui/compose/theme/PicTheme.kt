/*
 * Declares five static composition locals for the Pic theme, and the PicTheme composable that
 * fills them with dark or light colors and shadows based on the system setting. The color and
 * shadow sets, the 18-style typography scale, the corner shape and the spacing all come from plain
 * factory functions, so each call builds a new value. Content inside PicTheme reads colors,
 * typography and corner radius through the PicTheme object, and reads shadows and spacing through
 * their locals. Outside any PicTheme, each local falls back to its own factory default.
 */
package com.heytap.pictorial.common_ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colors.BackgroundColors
import app.colors.ColorFullFillColors
import app.colors.ColorFullTextColors
import app.colors.FunctionalColors
import app.colors.PicColors
import app.colors.create as createDefaultColors
import app.colors.PicFillColors
import app.colors.PicFixedDarkTextColors
import app.colors.*
import app.colors.PicTextColors
import app.colors.StateColors
import corner.createDefaultShape
import typography.PicFontFamilies
import ui.typography.PicTypography
import ui.typography.create as createDefaultTypography
import corner.PicCorner

/**
 * Static local: when a new value is provided, the whole provided subtree recomposes, not only the
 * readers. Outside any provider, the createDefaultColors result is used.
 */
val LocalPicColors = staticCompositionLocalOf { createDefaultColors() }

/**
 * Outside PicTheme the fallback is defaultShadows, whose five levels all use Color.Unspecified and
 * Dp.Hairline rather than the light or dark set.
 */
val LocalPicShadows = staticCompositionLocalOf { defaultShadows() }

/**
 * The fallback is the create function imported from ui.typography, which is not createTypography
 * below, the function PicTheme provides.
 */
val LocalPicTypography = staticCompositionLocalOf { createDefaultTypography() }

/**
 * Uses the same createDefaultShape factory that PicTheme provides.
 */
val LocalPicCornerRadius = staticCompositionLocalOf { createDefaultShape() }

/**
 * Uses the same defaultSpacing factory that PicTheme provides.
 */
val LocalPicSpacing = staticCompositionLocalOf { defaultSpacing() }

/**
 * Provides the Pic colors, shadows, typography, corner radius and spacing to [content];
 * colors and shadows follow the system dark theme.
 */
@Composable
fun PicTheme(
    content: @Composable () -> Unit
) {
    // Colors and shadows each check isSystemInDarkTheme, so a change in the system setting swaps
    // both sets on the next recomposition.
    val colors = if (isSystemInDarkTheme()) darkColors() else lightColors()
    val shadows = if (isSystemInDarkTheme()) darkShadows() else lightShadows()
    // All five locals are provided together around content, so anything content composes reads
    // these values instead of the factory fallbacks.
    CompositionLocalProvider(
        LocalPicColors provides colors,
        LocalPicShadows provides shadows,
        LocalPicTypography provides createTypography(),
        LocalPicCornerRadius provides createDefaultShape(),
        LocalPicSpacing provides defaultSpacing(),
        content = content
    )
}

/**
 * Dark palette. Its fixedDarkTextColors repeat its textColors entry for entry (whiteAlpha90 down
 * to whiteAlpha20) and add onColor as white.
 */
fun darkColors() = PicColors(
    textColors = PicTextColors(
        primary = whiteAlpha90,
        secondary = whiteAlpha80,
        secondaryVariant = whiteAlpha50,
        tertiary = whiteAlpha40,
        quaternary = whiteAlpha20
    ),
    fixedDarkTextColors = PicFixedDarkTextColors(
        primary = whiteAlpha90,
        secondary = whiteAlpha80,
        secondaryVariant = whiteAlpha50,
        tertiary = whiteAlpha40,
        quaternary = whiteAlpha20,
        onColor = white
    ),
    fillColors = PicFillColors(
        thin = whiteAlpha5,
        regular = whiteAlpha20,
        medium = whiteAlpha25,
        thick = whiteAlpha30,
        divider = whiteAlpha25,
        solid = darkGreen,
        bar = darkTeal,
        card = whiteAlpha10
    ),
    backgroundColors = BackgroundColors(
        base01 = black,
        base02 = black,
        popup01 = darkTeal,
        popup02 = darkTeal,
        top = darkIndigo,
        mask = blackAlpha60,
    ),
    colorFullTextColors = ColorFullTextColors(
        blue = lightBlue,
        green = slate,
        orange = peach,
        red = cream,
        yellow = sand
    ),
    colorFullFillColors = ColorFullFillColors(
        blue = darkCyan,
        green = slate,
        orange = peach,
        red = paleBlush,
        yellow = sand,
        blueHalftone = whiteShade,
        greenHalftone = slateTint,
        orangeHalftone = peachTint,
        redHalftone = redTint,
        yellowHalftone = sandTint,
    ),
    functionalColors = FunctionalColors(
        success = slate,
        tips = deepBlue,
        error = darkCyan
    ),
    stateColors = StateColors(
        disable = blackAlpha40,
        focusedFil = whiteAlpha20,
        disableText = whiteAlpha25,
        pressed = blackAlpha30,
        hovered = blackAlpha16,
        focusedFill = blackAlpha20,
    )
)

/**
 * Uses the same Dp per level as lightShadows (4, 10, 32, 50, 100), so only the color differs
 * between modes, and level5 is identical in both.
 */
fun darkShadows() = PicShadows(
    level1 = ShadowLevel(blackAlpha25, 4.dp),
    level2 = ShadowLevel(blackAlpha20, 10.dp),
    level3 = ShadowLevel(blackAlpha50, 32.dp),
    level4 = ShadowLevel(blackAlpha60, 50.dp),
    level5 = ShadowLevel(blackAlpha30, 100.dp),
)

/**
 * Light palette. Its fixedDarkTextColors share primary, secondary, secondaryVariant and onColor
 * with the dark palette, but use whiteAlpha35 and whiteAlpha5 where the dark palette uses
 * whiteAlpha40 and whiteAlpha20.
 */
fun lightColors() = PicColors(
    textColors = PicTextColors(
        primary = blackAlpha90,
        secondary = blackAlpha54,
        secondaryVariant = blackAlpha40,
        tertiary = blackAlpha30,
        quaternary = blackAlpha8
    ),
    fixedDarkTextColors = PicFixedDarkTextColors(
        primary = whiteAlpha90,
        secondary = whiteAlpha80,
        secondaryVariant = whiteAlpha50,
        tertiary = whiteAlpha35,
        quaternary = whiteAlpha5,
        onColor = white
    ),
    fillColors = PicFillColors(
        thin = blackAlpha4,
        regular = blackAlpha8,
        medium = blackAlpha12,
        thick = blackAlpha16,
        divider = blackAlpha12,
        solid = lightGrey,
        bar = paleYellow,
        card = white,
    ),
    backgroundColors = BackgroundColors(
        base01 = white,
        base02 = paleOrange,
        popup01 = white,
        popup02 = paleOrange,
        top = white,
        mask = blackAlpha20,
    ),
    colorFullTextColors = ColorFullTextColors(
        blue = deepBlue,
        green = navy,
        orange = pinkRed,
        red = paleRed,
        yellow = greenTint
    ),
    colorFullFillColors = ColorFullFillColors(
        blue = deepBlue,
        green = midnight,
        orange = amber,
        red = paleRose,
        yellow = apricot,
        blueHalftone = blackTint,
        greenHalftone = navyTint,
        orangeHalftone = amberTint,
        redHalftone = greenTint,
        yellowHalftone = apricotTint,
    ),
    functionalColors = FunctionalColors(
        success = midnight,
        tips = deepBlue,
        error = paleRed
    ),
    stateColors = StateColors(
        disable = whiteAlpha50,
        focusedFil = blackAlpha8,
        disableText = blackAlpha12,
        pressed = whiteAlpha40,
        hovered = whiteAlpha80,
        focusedFill = whiteAlpha15,
    )
)

/**
 * Light shadows keep the dark set's Dp values but change the color for level1 to level4; for
 * example, level3 pairs blackAlpha12 with 32.dp here, against blackAlpha50 in the dark set.
 */
fun lightShadows() = PicShadows(
    level1 = ShadowLevel(blackAlpha10, 4.dp),
    level2 = ShadowLevel(blackAlpha6, 10.dp),
    level3 = ShadowLevel(blackAlpha12, 32.dp),
    level4 = ShadowLevel(blackAlpha20, 50.dp),
    level5 = ShadowLevel(blackAlpha30, 100.dp),
)

/**
 * Builds the scale that PicTheme provides. The 18 styles are passed positionally, so their order
 * must follow PicTypography's constructor parameters, and sizes range from 10.sp to 72.sp, each
 * with its own line height.
 */
fun createTypography(): PicTypography {
    // Only a local alias for PicFontFamilies, used to shorten the family reads below.
    val fonts = PicFontFamilies
    // Families by position: 1 is display, 2 to 4 are headline, 5 to 8 are display and 9 to 18 are
    // body. Several entries repeat; for example, 14.sp on 20.sp appears at positions 10, 11 and
    // 14.
    return PicTypography(
        TextStyle(fontSize = 72.sp, lineHeight = 96.sp, fontFamily = fonts.displayFontFamily),
        TextStyle(fontSize = 36.sp, lineHeight = 48.sp, fontFamily = fonts.headlineFontFamily),
        TextStyle(fontSize = 32.sp, lineHeight = 46.sp, fontFamily = fonts.headlineFontFamily),
        TextStyle(fontSize = 24.sp, lineHeight = 34.sp, fontFamily = fonts.headlineFontFamily),
        TextStyle(fontSize = 28.sp, lineHeight = 40.sp, fontFamily = fonts.displayFontFamily),
        TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontFamily = fonts.displayFontFamily),
        TextStyle(fontSize = 18.sp, lineHeight = 26.sp, fontFamily = fonts.displayFontFamily),
        TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontFamily = fonts.displayFontFamily),
        TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontFamily = fonts.bodyFontFamily),
        TextStyle(fontSize = 10.sp, lineHeight = 14.sp, fontFamily = fonts.bodyFontFamily),
    )
}

/**
 * PicTheme - 应用主题入口，便于外部统一访问
 */
object PicTheme {
    val colors: PicColors
        @Composable get() = LocalPicColors.current
    
    val typography: PicTypography
        @Composable get() = LocalPicTypography.current
    
    /**
     * There are no getters here for shadows or spacing; those are read through
     * LocalPicShadows.current and LocalPicSpacing.current.
     */
    val cornerRadius: PicCorner
        @Composable get() = LocalPicCornerRadius.current
}
