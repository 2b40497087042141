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
import app.colors.PicColorsDefaults
import app.colors.PicFillColors
import app.colors.PicFixedDarkTextColors
import app.colors.PicPalette
import app.colors.PicTextColors
import app.colors.StateColors
import corner.ShapeFactory
import typography.PicFontFamilies
import ui.typography.PicTypography
import ui.typography.PicTypographyFactory
import corner.CornerShape

/**
 * Fallback used when no PicTheme is above the caller; it is static, so changing the provided value
 * recomposes the whole subtree rather than only its readers.
 */
val LocalPicColors = staticCompositionLocalOf { PicColorsDefaults.create() }

/**
 * Without PicTheme every shadow level comes from defaultShadows, not from the light or dark set
 * below.
 */
val LocalPicShadows = staticCompositionLocalOf { defaultShadows() }

/**
 * Fallback typography from PicTypographyFactory; PicTheme itself provides createTypography
 * instead, so the two can differ.
 */
val LocalPicTypography = staticCompositionLocalOf { PicTypographyFactory.create() }

val LocalPicCornerRadius = staticCompositionLocalOf { ShapeFactory.createDefaultShape() }

/**
 * Fallback spacing equals what PicTheme provides, so spacing reads the same with or without the
 * theme.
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
    // isSystemInDarkTheme is read twice; both reads happen in the same composition, so colors and
    // shadows always agree on the mode.
    val colors = if (isSystemInDarkTheme()) darkColors() else lightColors()
    val shadows = if (isSystemInDarkTheme()) darkShadows() else lightShadows()
    // Typography, corner shapes and spacing are rebuilt on each recomposition of PicTheme; only
    // colors and shadows depend on the dark flag.
    CompositionLocalProvider(
        LocalPicColors provides colors,
        LocalPicShadows provides shadows,
        LocalPicTypography provides createTypography(),
        LocalPicCornerRadius provides ShapeFactory.createDefaultShape(),
        LocalPicSpacing provides defaultSpacing(),
        content = content
    )
}

/**
 * Dark palette. Fill and text roles are white with falling alpha so they read on the black primary
 * background.
 */
fun darkColors() = PicColors(
    text = PicTextColors(
        primary = PicPalette.whiteAlpha90,
        secondary = PicPalette.whiteAlpha80,
        tertiary = PicPalette.whiteAlpha50,
        quaternary = PicPalette.whiteAlpha40,
        inverse = PicPalette.whiteAlpha20
    ),
    reverseText = PicFixedDarkTextColors(
        primary = PicPalette.whiteAlpha90,
        secondary = PicPalette.whiteAlpha80,
        tertiary = PicPalette.whiteAlpha50,
        quaternary = PicPalette.whiteAlpha40,
        inverse = PicPalette.whiteAlpha20,
        baseWhite = PicPalette.white
    ),
    components = PicFillColors(
        primary = PicPalette.whiteAlpha5,
        secondary = PicPalette.whiteAlpha20,
        tertiary = PicPalette.whiteAlpha25,
        quaternary = PicPalette.whiteAlpha30,
        quinary = PicPalette.whiteAlpha25,
        primaryAction = PicPalette.darkGreen,
        secondaryAction = PicPalette.darkTeal,
        inverse = PicPalette.whiteAlpha10
    ),
    background = BackgroundColors(
        primary = PicPalette.black,
        secondary = PicPalette.black,
        tertiary = PicPalette.darkTeal,
        quaternary = PicPalette.darkTeal,
        inverse = PicPalette.darkIndigo,
        elevatedComponents = PicPalette.blackAlpha60,
    ),
    specialText = ColorFullTextColors(
        primary = PicPalette.lightBlue,
        secondary = PicPalette.slate,
        tertiary = PicPalette.peach,
        quaternary = PicPalette.cream,
        quinary = PicPalette.sand
    ),
    specialComponent = ColorFullFillColors(
        primary = PicPalette.darkCyan,
        secondary = PicPalette.slate,
        tertiary = PicPalette.peach,
        quaternary = PicPalette.paleBlush,
        quinary = PicPalette.sand,
        primaryAction = PicPalette.whiteShade,
        secondaryAction = PicPalette.slateTint,
        inverse = PicPalette.peachTint,
        link = PicPalette.redTint,
        superscript = PicPalette.sandTint,
    ),
    functional = FunctionalColors(
        functionalSuccessPrimary = PicPalette.slate,
        brandPrimary = PicPalette.deepBlue,
        specialPrimary = PicPalette.darkCyan
    ),
    state = StateColors(
        fillDisabled = PicPalette.blackAlpha40,
        strokeDisabled = PicPalette.whiteAlpha20,
        textDisabled = PicPalette.whiteAlpha25,
        fillPressed = PicPalette.blackAlpha30,
        textPressed = PicPalette.blackAlpha16,
        overallPressed = PicPalette.blackAlpha20,
    )
)

/**
 * Each level pairs a color with a dp size that grows from 4 to 100; dark shadows use stronger
 * alphas than light ones at the lower levels so they stay visible on black.
 */
fun darkShadows() = PicShadows(
    level1 = ShadowLevel(PicPalette.blackAlpha25, 4.dp),
    level2 = ShadowLevel(PicPalette.blackAlpha20, 10.dp),
    level3 = ShadowLevel(PicPalette.blackAlpha50, 32.dp),
    level4 = ShadowLevel(PicPalette.blackAlpha60, 50.dp),
    level5 = ShadowLevel(PicPalette.blackAlpha30, 100.dp),
)

/**
 * Light palette mirroring darkColors role by role, with black alphas for text and fills on a white
 * background.
 */
fun lightColors() = PicColors(
    text = PicTextColors(
        primary = PicPalette.blackAlpha90,
        secondary = PicPalette.blackAlpha54,
        tertiary = PicPalette.blackAlpha40,
        quaternary = PicPalette.blackAlpha30,
        inverse = PicPalette.blackAlpha8
    ),
    reverseText = PicFixedDarkTextColors(
        primary = PicPalette.whiteAlpha90,
        secondary = PicPalette.whiteAlpha80,
        tertiary = PicPalette.whiteAlpha50,
        quaternary = PicPalette.whiteAlpha35,
        inverse = PicPalette.whiteAlpha5,
        baseWhite = PicPalette.white
    ),
    components = PicFillColors(
        primary = PicPalette.blackAlpha4,
        secondary = PicPalette.blackAlpha8,
        tertiary = PicPalette.blackAlpha12,
        quaternary = PicPalette.blackAlpha16,
        quinary = PicPalette.blackAlpha12,
        primaryAction = PicPalette.lightGrey,
        secondaryAction = PicPalette.paleYellow,
        inverse = PicPalette.white,
    ),
    background = BackgroundColors(
        primary = PicPalette.white,
        secondary = PicPalette.paleOrange,
        tertiary = PicPalette.white,
        quaternary = PicPalette.paleOrange,
        inverse = PicPalette.white,
        elevatedComponents = PicPalette.blackAlpha20,
    ),
    specialText = ColorFullTextColors(
        primary = PicPalette.deepBlue,
        secondary = PicPalette.navy,
        tertiary = PicPalette.specialTextTertiary,
        quaternary = PicPalette.paleRed,
        quinary = PicPalette.greenTint
    ),
    specialComponent = ColorFullFillColors(
        primary = PicPalette.deepBlue,
        secondary = PicPalette.midnight,
        tertiary = PicPalette.amber,
        quaternary = PicPalette.paleRose,
        quinary = PicPalette.apricot,
        primaryAction = PicPalette.blackTint,
        secondaryAction = PicPalette.navyTint,
        inverse = PicPalette.amberTint,
        link = PicPalette.greenTint2,
        superscript = PicPalette.apricotTint,
    ),
    functional = FunctionalColors(
        functionalSuccessPrimary = PicPalette.midnight,
        brandPrimary = PicPalette.deepBlue,
        specialPrimary = PicPalette.paleRed
    ),
    state = StateColors(
        fillDisabled = PicPalette.whiteAlpha50,
        strokeDisabled = PicPalette.blackAlpha8,
        textDisabled = PicPalette.blackAlpha12,
        fillPressed = PicPalette.whiteAlpha40,
        textPressed = PicPalette.whiteAlpha80,
        overallPressed = PicPalette.whiteAlpha15,
    )
)

/**
 * Level 5 uses the same color and size as in darkShadows; the other levels are lighter than their
 * dark counterparts.
 */
fun lightShadows() = PicShadows(
    level1 = ShadowLevel(PicPalette.blackAlpha10, 4.dp),
    level2 = ShadowLevel(PicPalette.blackAlpha6, 10.dp),
    level3 = ShadowLevel(PicPalette.blackAlpha12, 32.dp),
    level4 = ShadowLevel(PicPalette.blackAlpha20, 50.dp),
    level5 = ShadowLevel(PicPalette.blackAlpha30, 100.dp),
)

/**
 * Styles are passed by position, so their order must match the PicTypography constructor. For
 * example, the first is 72sp text on a 96sp line in the display family.
 */
fun createTypography(): PicTypography {
    val fonts = PicFontFamilies
    // Line height is always larger than font size, for example 16sp text on a 22sp or a 24sp line.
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
