/*
 * Builds a complete PicColors in which every color of every group is Color.Unspecified, so the
 * whole palette exists as one value before any concrete colors are chosen. Compose treats
 * Unspecified as a sentinel whose isSpecified is false, and many components read it as "use the
 * default or inherited color". Since PicColors and each group are data classes, a caller can keep
 * this result and swap single groups or entries with copy.
 */
package app.colors

import androidx.compose.ui.graphics.Color

/**
 * Returns a new instance on each call; two results compare equal, because data class equality
 * compares every field.
 */
fun create(): PicColors {

    // Aliases the Color companion so each argument reads as l.Unspecified.
    val l = Color.Companion

    // Every group is built with named arguments, so each value binds to its field by name rather
    // than by position in the constructor.
    return PicColors(
        // textColors
        textColors = PicTextColors(
            primary = l.Unspecified,
            secondary = l.Unspecified,
            secondaryVariant = l.Unspecified,
            tertiary = l.Unspecified,
            quaternary = l.Unspecified
        ),
        // fixedDarkTextColors
        fixedDarkTextColors = PicFixedDarkTextColors(
            primary = l.Unspecified,
            secondary = l.Unspecified,
            secondaryVariant = l.Unspecified,
            tertiary = l.Unspecified,
            quaternary = l.Unspecified,
            onColor = l.Unspecified
        ),
        // fillColors
        fillColors = PicFillColors(
            thin = l.Unspecified,
            regular = l.Unspecified,
            medium = l.Unspecified,
            thick = l.Unspecified,
            divider = l.Unspecified,
            solid = l.Unspecified,
            bar = l.Unspecified,
            card = l.Unspecified
        ),
        // 背景
        backgroundColors = BackgroundColors(
            base01 =l.Unspecified,
            base02 = l.Unspecified,
            popup01 = l.Unspecified,
            popup02 = l.Unspecified,
            top = l.Unspecified,
            mask = l.Unspecified
        ),
        colorFullTextColors = ColorFullTextColors(
            blue = l.Unspecified,
            green = l.Unspecified,
            orange = l.Unspecified,
            red = l.Unspecified,
            yellow = l.Unspecified
        ),
        colorFullFillColors = ColorFullFillColors(
            blue = l.Unspecified,
            green = l.Unspecified,
            orange = l.Unspecified,
            red = l.Unspecified,
            yellow = l.Unspecified,
            blueHalftone = l.Unspecified,
            greenHalftone = l.Unspecified,
            orangeHalftone = l.Unspecified,
            redHalftone = l.Unspecified,
            yellowHalftone = l.Unspecified
        ),
        functionalColors = FunctionalColors(
            success = l.Unspecified,
            tips = l.Unspecified,
            error = l.Unspecified
        ),
        stateColors = StateColors(
                focusedFill = l.Unspecified ,
                hovered = l.Unspecified,
                pressed = l.Unspecified,
                disable = l.Unspecified,
                disableText = l.Unspecified,
                focusedFil = l.Unspecified
        )
    )
}
