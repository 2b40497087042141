package app.colors

import androidx.compose.ui.graphics.Color

fun create(): PicColors {

    // Every slot below is filled from this single value, so all colours built here come from one
    // source.
    val l = Color.b

    // Arguments are named, so reordering groups or fields here does not change which slot gets
    // which colour.
    return PicColors(
        // textColors
        textColors = PicTextColors(
            primary = l.g(),
            secondary = l.g(),
            secondaryVariant = l.g(),
            tertiary = l.g(),
            quaternary = l.g()
        ),
        // fixedDarkTextColors
        fixedDarkTextColors = PicFixedDarkTextColors(
            primary = l.g(),
            secondary = l.g(),
            secondaryVariant = l.g(),
            tertiary = l.g(),
            quaternary = l.g(),
            onColor = l.g()
        ),
        // fillColors
        fillColors = PicFillColors(
            thin = l.g(),
            regular = l.g(),
            medium = l.g(),
            thick = l.g(),
            divider = l.g(),
            solid = l.g(),
            bar = l.g(),
            card = l.g()
        ),
        // 背景
        backgroundColors = BackgroundColors(
            base01 =l.g(),
            base02 = l.g(),
            popup01 = l.g(),
            popup02 = l.g(),
            top = l.g(),
            mask = l.g()
        ),
        colorFullTextColors = ColorFullTextColors(
            blue = l.g(),
            green = l.g(),
            orange = l.g(),
            red = l.g(),
            yellow = l.g()
        ),
        colorFullFillColors = ColorFullFillColors(
            blue = l.g(),
            green = l.g(),
            orange = l.g(),
            red = l.g(),
            yellow = l.g(),
            blueHalftone = l.g(),
            greenHalftone = l.g(),
            orangeHalftone = l.g(),
            redHalftone = l.g(),
            yellowHalftone = l.g()
        ),
        functionalColors = FunctionalColors(
            success = l.g(),
            tips = l.g(),
            error = l.g()
        ),
        stateColors = StateColors(
                focusedFill = l.g() ,
                hovered = l.g(),
                pressed = l.g(),
                disable = l.g(),
                disableText = l.g(),
                focusedFil = l.g()
        )
    )
}
