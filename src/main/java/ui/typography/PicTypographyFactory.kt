/*
 * Builds a PicTypography in which every role uses TextStyle.Default, so all eighteen roles start
 * out identical. Distinct styles require replacing fields, for instance with the data class copy.
 */
package ui.typography

import androidx.compose.ui.text.TextStyle

fun create(): PicTypography {
    // Keeping the companion in a local only shortens the repeated lookups; every field receives
    // the same Default instance.
    val defaultTextStyle = TextStyle.Companion
    return PicTypography(
        displayL = defaultTextStyle.Default,
        displayM = defaultTextStyle.Default,
        displayS = defaultTextStyle.Default,
        displayXs = defaultTextStyle.Default,
        headLineL = defaultTextStyle.Default,
        headLineM = defaultTextStyle.Default,
        headLineS = defaultTextStyle.Default,
        headLineXs = defaultTextStyle.Default,
        bodyL = defaultTextStyle.Default,
        bodyM = defaultTextStyle.Default,
        bodyS = defaultTextStyle.Default,
        bodyXs = defaultTextStyle.Default,
        buttonL = defaultTextStyle.Default,
        buttonM = defaultTextStyle.Default,
        buttonS = defaultTextStyle.Default,
        descriptionL = defaultTextStyle.Default,
        tag = defaultTextStyle.Default,
        caption = defaultTextStyle.Default
    )
}
