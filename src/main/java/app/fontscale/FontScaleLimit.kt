package app.fontscale

import android.util.TypedValue
import android.widget.TextView

/**
 * The system font-scale levels (small, standard, large, larger, largest); level N caps the scale
 * at the Nth of them.
 */
private val FONT_SCALE_LEVELS = floatArrayOf(0.9f, 1.0f, 1.15f, 1.35f, 1.6f)

/**
 * Keeps this text from growing past the given font-scale level: when the system font scale is
 * larger than that level's, the text size is brought back to the level's scale.
 */
fun TextView.limitFontScale(maxLevel: Int) {
    val fontScale = resources.configuration.fontScale
    val cap = FONT_SCALE_LEVELS[(maxLevel - 1).coerceIn(0, FONT_SCALE_LEVELS.size - 1)]
    if (fontScale <= cap || fontScale <= 0f) return
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / fontScale * cap)
}
