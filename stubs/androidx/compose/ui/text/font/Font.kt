// Stand-in for androidx.compose.ui.text.font (not served): font weights and families backed by Android typefaces.
package androidx.compose.ui.text.font

import android.graphics.Typeface
import androidx.compose.runtime.Immutable

/**
 * Compose requires a weight in 1..1000 and throws otherwise, but this stub takes any Int.
 */
@Immutable
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
    }
}

@Immutable
open class FontFamily(val typeface: Typeface?) {
    companion object {
        val Default = FontFamily(Typeface.DEFAULT)
        val SansSerif = FontFamily(Typeface.SANS_SERIF)
        val Serif = FontFamily(Typeface.SERIF)
        val Monospace = FontFamily(Typeface.MONOSPACE)
    }
}
