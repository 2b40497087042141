/*
 * Aggregates the eight color groups into one immutable theme value; create builds an instance
 * where every entry is Color.Unspecified.
 */
package app.colors

import androidx.compose.runtime.Immutable

@Immutable
data class PicColors(
    val textColors: PicTextColors,
    val fixedDarkTextColors: PicFixedDarkTextColors,
    val fillColors: PicFillColors,
    val backgroundColors: BackgroundColors,
    val colorFullTextColors: ColorFullTextColors,
    val colorFullFillColors: ColorFullFillColors,
    val functionalColors : FunctionalColors,
    val stateColors : StateColors
)
