// Stand-in for androidx.compose.ui.text (not served): text styles, font weights and families, alignment and overflow.
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Immutable
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified
) {
    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return TextStyle(
            color = if (other.color.isSpecified) other.color else color,
            fontSize = if (other.fontSize.isSpecified) other.fontSize else fontSize,
            fontWeight = other.fontWeight ?: fontWeight,
            fontFamily = other.fontFamily ?: fontFamily,
            lineHeight = if (other.lineHeight.isSpecified) other.lineHeight else lineHeight,
            textAlign = other.textAlign ?: textAlign,
            letterSpacing = if (other.letterSpacing.isSpecified) other.letterSpacing else letterSpacing
        )
    }

    companion object {
        val Default = TextStyle()
    }
}

/**
 * Compose throws when start or end is negative, but this stub accepts them.
 */
@Immutable
data class TextRange(val start: Int, val end: Int = start) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    companion object {
        val Zero = TextRange(0)
    }
}
